package dialog;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quaravan.quaravan.ui.common.SimpleWebActivity;

/**
 * Keeps http(s) links inside SimpleWebActivity's WebView; a link with another scheme is handed to
 * the app that handles it, if any.
 */
public final class WebViewClientImpl extends WebViewClient {
    public final SimpleWebActivity activity;

    public WebViewClientImpl(SimpleWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        String scheme = uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            return false;
        }
        try {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        return true;
    }
}
