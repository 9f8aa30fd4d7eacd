package dialog;

import android.webkit.WebChromeClient;

import com.quaravan.quaravan.ui.common.SimpleWebActivity;

/**
 * Chrome client of SimpleWebActivity's WebView; it keeps the platform's default handling.
 */
public final class WebChromeClientImpl extends WebChromeClient {
    public final SimpleWebActivity activity;

    public WebChromeClientImpl(SimpleWebActivity activity) {
        this.activity = activity;
    }
}
