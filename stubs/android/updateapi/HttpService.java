// Stand-in for XUpdate (not served): IUpdateHttpService, the HTTP side of an update.
package updateapi;

import java.util.Map;

public interface HttpService {
    /** Saves url as path/fileName, reporting to callback. */
    void download(String url, String path, String fileName, FileCallback callback);

    void post(String url, Map<String, Object> params, Callback callback);

    void cancelDownload(String url);

    /** Receiver of a download's events; the download service's callback is the one implementation. */
    interface FileCallback {
    }

    interface Callback {
        void onSuccess(String result);

        void onError(Throwable error);
    }
}
