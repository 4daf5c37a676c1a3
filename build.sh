#!/usr/bin/env bash
set -eu
mkdir -p target/{gen,classes,aar}
npm install --prefix target @capacitor/android@6.2.1
capacitor=target/node_modules/@capacitor/android/capacitor/src/main
mvn -q dependency:copy-dependencies -DoutputDirectory=target/dep
resources=(-S $capacitor/res) packages=()
for aar in target/dep/*.aar; do
  folder=target/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$folder"
  unzip -qo "$folder/classes.jar" -d target/classes
  [ -d "$folder/res" ] || continue
  find "$folder/res" -name values.xml -exec sed -i 's/<id name=\("[^"]*"\)\/>/<item type="id" name=\1\/>/' {} +
  resources+=(-S "$folder/res")
  packages+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$folder/AndroidManifest.xml"))
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I target/dep/android-all-*.jar \
  "${resources[@]}" -A src/main/assets -A $capacitor/assets -F target/app.apk -J target/gen \
  --custom-package com.getcapacitor.android --extra-packages "$(IFS=:; echo "${packages[*]}")"
javac -d target/classes -cp "target/dep/*:target/classes" $(find $capacitor/java target/gen -name '*.java')
mvn -ntp test
