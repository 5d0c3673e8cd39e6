/*
 * Base REST callback that shows a loading box on start, removes it on finish and toasts failure
 * messages.
 */
package net.velrotia.supplier.application;

import net.velrotia.http.RestCallback;

public abstract class LoadingRestCallback<T> implements RestCallback<T> {

    @Override
    public void onStart() {
        UI.showWaitBox("加载中...");
    }

    @Override
    public void onFinish(Object... objects) {
        UI.removeWaitBox();
    }

    @Override
    public void onFailure(String msg) {
        UI.showToast(msg);
    }

}
