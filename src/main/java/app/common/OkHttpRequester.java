/*
 * Implements the update library's HTTP service on top of an OkHttp-based client. Downloads are
 * tagged with their URL, so cancelDownload can find them among the shared client's queued and
 * running calls. Posts send params as string values and report back through RequestCallback.
 */
package app.common;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import httpclient.HttpClientHolder;
import httpdownload.DownloadRequestBuilder;
import httppost.PostRequest;
import httppost.RequestCall;
import okhttp3.Call;
import updateapi.HttpService;

public final class OkHttpRequester implements HttpService {

    @Override
    public final void download(@NonNull String url, @NonNull String path, @NonNull String fileName, @NonNull HttpService.FileCallback callback) {
        DownloadRequestBuilder builder = new DownloadRequestBuilder();
        builder.url = url;
        // The tag must equal the url, because cancelDownload picks calls by comparing their tag
        // with the url string.
        builder.tag = url;
        builder.build().execute(new DownloadCallback(path, fileName, callback));
    }

    @Override
    public final void post(@NonNull String url, @NonNull Map<String, Object> params, @NonNull HttpService.Callback callback) {
        ArrayList arrayList = new ArrayList();
        new RequestCall(new PostRequest(url, null, toStringMap(params), arrayList)).execute(new RequestCallback(callback));
    }

    @Override
    public final void cancelDownload(@NonNull String url) {
        HttpClientHolder clientHolder = HttpClientHolder.getInstance();
        // Queued calls are checked before running ones. A call whose tag differs or is missing is
        // left alone, and every matching call is cancelled.
        for (Call call : clientHolder.client.dispatcher().queuedCalls()) {
            if (url.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : clientHolder.client.dispatcher().runningCalls()) {
            if (url.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    public final Map<String, String> toStringMap(Map<String, Object> map) {
        // TreeMap orders the keys alphabetically. Each value becomes its toString, so 5 becomes
        // "5", and a null value makes toString throw NullPointerException.
        TreeMap<String, String> treeMap = new TreeMap<>();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            treeMap.put(entry.getKey(), entry.getValue().toString());
        }
        return treeMap;
    }
}
