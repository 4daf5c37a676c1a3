/*
 * Android activity taking all its behavior from Capacitor's BridgeActivity, adding none.
 */
package co.torvovo.aliado;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
