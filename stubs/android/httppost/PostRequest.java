// Stand-in for the OkHttpUtils library (com.zhy:okhttputils, not served): a form POST request.
package httppost;

import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

public final class PostRequest {
    public final String url;
    public final Object tag;
    public final Map<String, String> params;
    /** Header lines "Name: value". */
    public final List<String> headers;

    public PostRequest(String url, Object tag, Map<String, String> params, List<String> headers) {
        this.url = url;
        this.tag = tag;
        this.params = params;
        this.headers = headers;
    }

    public Request build() {
        FormBody.Builder body = new FormBody.Builder();
        // Unlike OkHttpUtils, which skips null params or headers, this stub needs both maps
        // non-null.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            body.add(entry.getKey(), entry.getValue());
        }
        Request.Builder builder = new Request.Builder().url(url).tag(tag).post(body.build());
        for (String header : headers) {
            int colon = header.indexOf(':');
            builder.addHeader(header.substring(0, colon).trim(), header.substring(colon + 1).trim());
        }
        return builder.build();
    }
}
