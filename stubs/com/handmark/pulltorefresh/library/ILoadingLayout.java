/*
 * Stand-in for com.handmark.pulltorefresh.library.ILoadingLayout: the refresh header's texts.
 */
package com.handmark.pulltorefresh.library;

public interface ILoadingLayout {
    void setLastUpdatedLabel(CharSequence label);
}
