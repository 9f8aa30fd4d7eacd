/*
 * Drives SimpleWebActivity through its url and title extras. One test checks the title shown and
 * the URL loaded, then that back steps through the WebView's history before finishing. The other
 * swaps in a WebView shadow whose constructor throws, and checks that the screen finishes with no
 * webView.
 */
package com.quaravan.quaravan.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.AndroidRuntimeException;
import android.webkit.WebView;
import com.quaravan.quaravan.AppTest;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

public class SimpleWebTest extends AppTest {

  /** A device whose WebView can't be made (e.g. its package is missing or updating). */
  @Implements(WebView.class)
  public static class ShadowMissingWebView extends ShadowWebView {
    @Implementation
    protected void __constructor__(Context context) {
      throw new AndroidRuntimeException("No WebView installed");
    }
  }

  private static SimpleWebActivity open(String url, String title) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), SimpleWebActivity.class)
        .putExtra("url", url).putExtra("title", title);
    // setup takes the activity through create, start and resume before it is returned.
    return Robolectric.buildActivity(SimpleWebActivity.class, intent).setup().get();
  }

  @Test
  public void opensTheUrlWithItsTitleAndBackWalksHistory() {
    String terms = server().url() + "terms/en";
    SimpleWebActivity activity = open(terms, "Terms");
    assertEquals("Terms", activity.getBinding().tvTitle.getText().toString());
    assertEquals(terms, shadowOf(activity.webView).getLastLoadedUrl());
    // the engine's history: the page, then a link followed in it
    shadowOf(activity.webView).pushEntryToHistory(terms);
    shadowOf(activity.webView).pushEntryToHistory(server().url() + "privacy/en");
    activity.onBackPressed();
    // Runs what the back press posted before the URL is read.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(terms, activity.webView.getUrl());
    assertFalse(activity.isFinishing());
    activity.onBackPressed();
    assertTrue(activity.isFinishing());
  }

  @Test
  @Config(shadows = ShadowMissingWebView.class)
  public void finishesWhenThePageCantBeMade() {
    SimpleWebActivity activity = open(server().url() + "privacy/en", "Privacy");
    assertTrue(activity.isFinishing());
    assertNull(activity.webView);
  }
}
