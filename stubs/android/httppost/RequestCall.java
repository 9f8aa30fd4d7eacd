// Stand-in for the OkHttpUtils library (com.zhy:okhttputils, not served): runs a request on the
// shared client and reports to a ResponseCallback. onStart, onSuccess and onError arrive on the
// main thread; parseResponse runs on the network thread.
package httppost;

import java.io.IOException;
import java.util.concurrent.Executor;

import app.executor.AppExecutors;
import app.net.download.ResponseCallback;
import httpclient.HttpClientHolder;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public final class RequestCall {
    public final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    public RequestCall(PostRequest request) {
        this(request.build());
    }

    public Call execute(ResponseCallback<?> callback) {
        Executor delivery = AppExecutors.getInstance().delivery.getExecutor();
        delivery.execute(callback::onStart);
        Call call = HttpClientHolder.getInstance().client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                delivery.execute(() -> callback.onError(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        IOException e = new IOException("request failed, response code: " + response.code());
                        delivery.execute(() -> callback.onError(e));
                        return;
                    }
                    // This stub always passes id 0, whereas OkHttpUtils passes the id given to the
                    // request builder, 0 only by default.
                    Object result = callback.parseResponse(response, 0);
                    delivery.execute(() -> callback.onSuccess(result));
                } catch (Exception e) {
                    delivery.execute(() -> callback.onError(e));
                } finally {
                    response.close();
                }
            }
        });
        return call;
    }
}
