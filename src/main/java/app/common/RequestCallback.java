/*
 * Adapts the network layer's string response callback to the update library's
 * HttpService.Callback, passing the body string and any error straight through.
 */
package app.common;

import app.net.download.StringResponseCallback;
import updateapi.HttpService;

public final class RequestCallback extends StringResponseCallback {
    public final HttpService.Callback callback;

    @Override
    public final void onSuccess(Object obj) {
        callback.onSuccess((String) obj);
    }

    public RequestCallback(HttpService.Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onError(Exception exc) {
        callback.onError(exc);
    }
}
