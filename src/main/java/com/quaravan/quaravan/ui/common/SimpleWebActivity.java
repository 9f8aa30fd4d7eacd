/*
 * Shows one web page in a WebView that is built in code and added to the layout's web container,
 * under a title bar with a back button. Launcher.start puts the url and title into the intent, and
 * onCreate reads them back, sets up the WebView and loads the page. The webView field is shared by
 * onCreate, onBackPressed and onDestroy. It stays null if the WebView cannot be built, so every
 * use checks it first.
 */
package com.quaravan.quaravan.ui.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import com.quaravan.quaravan.R;
import com.quaravan.quaravan.base.BaseActivity;
import com.quaravan.quaravan.databinding.ActivitySimpleWebBinding;

import dialog.BackClickListener;
import dialog.WebChromeClientImpl;
import dialog.WebViewClientImpl;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SimpleWebActivity extends BaseActivity {
    /**
     * Holds no state, so this one shared instance serves every caller that opens the screen.
     */
    public static final Launcher launcher = new Launcher();
    /**
     * Inflates the layout on the first getBinding call, which onCreate makes before
     * setContentView; every later call returns that same binding.
     */
    public final Lazy bindingLazy;
    /**
     * Null until onCreate builds it and null again after onDestroy; it also stays null when the
     * WebView constructor throws.
     */
    public WebView webView;

    public SimpleWebActivity() {
        // Inflates the view binding on first access
        final class BindingInflater extends Lambda implements Function0 {
            BindingInflater() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ActivitySimpleWebBinding.inflate(SimpleWebActivity.this.getLayoutInflater());
            }
        }
        this.bindingLazy = LazyKt.lazy(new BindingInflater());
    }

    /**
     * Back first walks the WebView's own history. Only when there is no earlier page, or no
     * WebView at all, does the activity take the normal back action and close.
     */
    @Override
    public final void onBackPressed() {
        boolean canGoBack;
        WebView webView = this.webView;
        if (webView != null) {
            canGoBack = webView.canGoBack();
        } else {
            canGoBack = false;
        }
        if (canGoBack) {
            WebView webView2 = this.webView;
            if (webView2 != null) {
                webView2.goBack();
                return;
            }
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar(ContextCompat.getColor(getContext(), R.color.page_bg), true);
        setContentView(getBinding().rootView);
        WebView createdWebView = null;
        try {
            // The chained assignment leaves both the local and the field null if the constructor
            // throws, so the whole setup block below is skipped.
            createdWebView = this.webView = new WebView(getContext());
        } catch (Exception e) {
            // Without a WebView this screen cannot work, so it is closed
            e.printStackTrace();
            finish();
        }
        // finish() does not end onCreate early: the title and back button are still set further
        // down, while the null webView skips loading.
        if (createdWebView != null) {
            createdWebView.setWebChromeClient(new WebChromeClientImpl(this));
            WebView webView2 = this.webView;
            if (webView2 != null) {
                webView2.setWebViewClient(new WebViewClientImpl(this));
            }
            WebView webView3 = this.webView;
            if (webView3 != null) {
                WebSettings settings = webView3.getSettings();
                if (settings != null) {
                    // Remote debugging of page contents is turned on only when the app's manifest
                    // marks it debuggable.
                    WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
                    if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                        // Forced dark rendering is off, so pages keep their own colours.
                        WebSettingsCompat.setForceDark(settings, WebSettingsCompat.FORCE_DARK_OFF);
                    }
                    settings.setJavaScriptEnabled(true);
                    settings.setDomStorageEnabled(true);
                    // In compatibility mode an HTTPS page may load some insecure subresources
                    // instead of having all of them blocked.
                    settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                    settings.setTextZoom(100);
                    // LOAD_NO_CACHE, so every load goes to the network.
                    settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                    // Index 0 places the WebView beneath any other children of the container. The
                    // WebView is attached only after its settings were obtained, so one with null
                    // settings is never shown.
                    getBinding().webContainer.addView(this.webView, 0);
                }
            }
        }
        // A missing title extra gives null, which TextView shows as empty text.
        getBinding().tvTitle.setText(getIntent().getStringExtra("title"));
        getBinding().ivBack.setOnClickListener(new BackClickListener(this, 0));
        WebView webView = this.webView;
        if (webView != null) {
            String url = getIntent().getStringExtra("url");
            // A missing url extra becomes an empty string, so loadUrl is never passed null.
            if (url == null) {
                url = "";
            }
            webView.loadUrl(url);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing the root detaches the container that holds the WebView before destroy() is
        // called on it. Nulling the field afterwards means a later onBackPressed falls through to
        // the default back action.
        getBinding().rootView.removeAllViews();
        WebView webView = this.webView;
        if (webView != null) {
            webView.destroy();
        }
        this.webView = null;
    }

    public final ActivitySimpleWebBinding getBinding() {
        return (ActivitySimpleWebBinding) this.bindingLazy.getValue();
    }

    /**
     * The url and title become the extras that onCreate reads; either may be null and is then
     * treated as empty. A null context throws at once.
     */
    public static final class Launcher {
        public final void start(Context context, String url, String title) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, SimpleWebActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", title);
            context.startActivity(intent);
        }
    }
}
