package net.velrotia.supplier.application;

/**
 * A request callback that shows a failure's message as a toast.
 */
public abstract class RestCallback<T> implements net.velrotia.http.RestCallback<T> {

    @Override
    public void onFailure(String msg) {
        UI.showToast(msg);
    }
}
