/*
 * Parses a response by reading its whole body into a string, leaving onSuccess and onError to
 * subclasses.
 */
package app.net.download;

import java.io.IOException;

import okhttp3.Response;

public abstract class StringResponseCallback extends ResponseCallback {
    @Override
    public final Object parseResponse(Response response, int index) throws IOException {
        return response.body().string();
    }
}
