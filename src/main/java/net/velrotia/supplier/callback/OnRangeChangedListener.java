/*
 * Callback with one method that passes a page index together with the total number of pages.
 */
package net.velrotia.supplier.callback;

public interface OnRangeChangedListener {
    void onRangeChanged(int pageIndex, int totalPage);
}
