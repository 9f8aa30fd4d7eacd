// Stand-in for the OkHttpUtils library (com.zhy:okhttputils, not served): builder of a GET request,
// e.g. a file download.
package httpdownload;

import httppost.RequestCall;
import okhttp3.Request;

public final class DownloadRequestBuilder {
    public String url;
    /** Set on the request, so the call can be found (and cancelled) by it later. */
    public Object tag;

    public RequestCall build() {
        return new RequestCall(new Request.Builder().url(url).tag(tag).get().build());
    }
}
