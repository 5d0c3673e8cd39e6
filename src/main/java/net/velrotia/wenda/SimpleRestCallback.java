/*
 * Base REST callback: start and finish do nothing and a failure shows its error as a toast, so
 * subclasses need supply only onSuccess.
 */
package net.velrotia.wenda;

import net.velrotia.http.RestCallback;

/**
 * 只需要处理其中一种的情况
 * 同时做一些公共的处理
 */
abstract public class SimpleRestCallback<T> implements RestCallback<T> {

    @Override
    public void onStart() {
    }

    @Override
    public void onFinish(Object... params) {
    }

    @Override
    public void onFailure(String err) {
        ToastHelper.getInstance().showToast(err);
    }
}
