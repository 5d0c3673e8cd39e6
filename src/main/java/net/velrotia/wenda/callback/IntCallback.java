/*
 * Callback that receives one int result through onResult.
 */
package net.velrotia.wenda.callback;

public interface IntCallback {
    void onResult(int result);
}
