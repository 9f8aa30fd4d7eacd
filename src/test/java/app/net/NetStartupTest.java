/*
 * Drives the app's startup network fetches under Robolectric against the test server. The first
 * test launches LauncherActivity, confirms nothing is requested until the privacy dialog's agree
 * button is clicked, then polls until config, IP info, user info, version check and write types
 * are all set, and checks where each landed in AppConfig, PrefsUtil and UserManager. The second
 * test seeds consent and a cached config in prefs, and checks that the cached copy is served until
 * the live fetch replaces it.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.common.PrefsUtil;
import app.common.UserManager;
import app.network.ServerClock;
import com.quaravan.quaravan.AppConfig;
import com.quaravan.quaravan.AppTest;
import com.quaravan.quaravan.R;
import com.quaravan.quaravan.ui.main.LauncherActivity;
import constants.UrlConstants;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The startup fetches of AppStartupKt: only after consent, and where the app reads them. */
public class NetStartupTest extends AppTest {

  /**
   * Polls up to 1000 rounds of 20 ms, about 20 seconds, running queued main-looper work between
   * checks; the last idle and assert fail the test if the condition still does not hold.
   */
  static void waitFor(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(done.getAsBoolean());
  }

  @Test
  public void fetchesLandAfterConsent() throws Exception {
    server().setIpInfo(true, "DE");
    AppConfig.ssaid = "net-startup-device";
    // VIP expiry in epoch seconds, 60 s ahead, so it lapses within the two minutes advanced later.
    server().grantVip(AppConfig.ssaid, System.currentTimeMillis() / 1000 + 60, false);
    try {
      Robolectric.buildActivity(LauncherActivity.class).setup();
      // Five seconds of looper time lets the launcher settle on the privacy dialog.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
      // Nothing is fetched while the privacy dialog waits for an answer.
      assertNull(UserManager.INSTANCE.getRefreshJob());
      assertNull(AppConfig.config);
      ShadowDialog.getLatestDialog().findViewById(R.id.tvAgree).performClick();
      waitFor(() -> AppConfig.config != null && AppConfig.ipInfo != null && UserManager.userInfo != null
          && AppConfig.checkVersionResult.getValue() != null
          && AppConfig.writeTypes.getValue() != null && !AppConfig.writeTypes.getValue().isEmpty());
      assertEquals("DE", AppConfig.ipInfo.getArea());
      assertFalse(AppConfig.instance.isHarmonious());
      assertEquals(server().url() + "terms/en", AppConfig.instance.getTermsUrl());
      // The raw config response is also kept under CONFIG_RESPONSE, the key the second test seeds.
      assertTrue(PrefsUtil.getString("CONFIG_RESPONSE").contains(server().url() + "terms/en"));
      assertTrue(PrefsUtil.getString("WRITE_TYPE").length() > 2);
      assertFalse(UserManager.userInfo.getData().getLogined());
      assertFalse(AppConfig.checkVersionResult.getValue().getData().getForceUpdate());
      assertTrue(ServerClock.synced);
      assertTrue(Math.abs(ServerClock.now() - System.currentTimeMillis()) < 5000);
      // VIP until the server's clock passes the expiry, whatever the device's clock says.
      assertTrue(UserManager.INSTANCE.isVip());
      // Advancing the main looper two minutes moves past the 60-second expiry.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
      assertFalse(UserManager.INSTANCE.isVip());
    } finally {
      // Puts the IP info back to its default so later tests are unaffected.
      server().setIpInfo(false, "US");
    }
  }

  @Test
  public void cachedConfigServesUntilFetched() throws Exception {
    // Consent is already stored, so initAnalytics starts fetching with no dialog, and the cached
    // config is read first.
    PrefsUtil.putBoolean("AGREE_PRIVATE", true);
    PrefsUtil.putString("CONFIG_RESPONSE",
        "{\"statusCode\":200,\"data\":{\"freeMaxCount\":3,\"otherInfo\":{\"enTermsURL\":\"https://cached/terms\"}}}");
    // Requests wait on this monitor (HeaderInterceptor reads the synchronized getSsaid), so the
    // fetch can't overtake these checks.
    synchronized (AppConfig.instance) {
      AppStartupKt.initAnalytics(RuntimeEnvironment.getApplication());
      assertTrue(AppConfig.config.isCache());
      assertEquals(3, AppConfig.config.getData().getFreeMaxCount());
      assertEquals("https://cached/terms", UrlConstants.enTermsUrl);
    }
    // Once the monitor is released the request goes out and the fetched config replaces the cached
    // one.
    waitFor(() -> !AppConfig.config.isCache());
    assertTrue(UrlConstants.enTermsUrl.startsWith(server().url()));
    assertFalse(AppConfig.configLiveData.getValue().isCache());
  }
}
