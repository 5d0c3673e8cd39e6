/*
 * Callback with one method that reports the position of a chosen item.
 */
package net.velrotia.supplier.callback;

public interface OnItemSelectedListener {
    void onItemSelected(int position);
}
