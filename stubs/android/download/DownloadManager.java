// Stand-in for XUpdate (com.github.xuexiangjys:XUpdate, not served): its global settings, set once
// by the application: where APKs are saved, the HTTP service that fetches them, the app context.
package download;

import android.content.Context;

import updateapi.HttpService;

public final class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();

    public String downloadPath;
    public HttpService requester;
    public Context context;

    public static DownloadManager getInstance() {
        return INSTANCE;
    }
}
