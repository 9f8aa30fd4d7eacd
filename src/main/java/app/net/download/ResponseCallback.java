/*
 * Defines what a request's consumer receives: parseResponse turns a response into a value,
 * onSuccess and onError report the outcome, and onStart and onProgress default to doing nothing.
 * noOp ignores every event and parses to null.
 */
package app.net.download;

import java.io.IOException;

import okhttp3.Response;

public abstract class ResponseCallback<T> {
    public static ResponseCallback noOp = new ResponseCallback() {
        @Override
        public void onSuccess(Object obj) {
        }

        @Override
        public void onError(Exception exc) {
        }

        @Override
        public Object parseResponse(Response response, int index) {
            return null;
        }
    };

    public abstract void onError(Exception exception);

    public void onProgress(float progress, long totalSize) {
    }

    public void onStart() {
    }

    public abstract void onSuccess(Object obj);

    public abstract T parseResponse(Response response, int index) throws IOException;
}
