/*
 * Robolectric tests of the subscription page: buying a plan, the payment results, the promotions
 * offered on closing, VIP expiry and the page opening itself from the main screen. loadConfig must
 * run first in each test, because the plans and promotions come from the config it waits for. The
 * server's orders list records each purchase, and its planId ties the chosen plan to the request
 * sent. noVip takes VIP away on the server after each test. Flags such as
 * MainActivity.autoSubscribeShown and prefs counters are set directly to reach the wanted case.
 */
package com.quaravan.quaravan.ui.subscribe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.lifecycle.ViewModelProvider;
import app.common.PayResultDispatcher;
import app.common.PrefsUtil;
import app.common.UserManager;
import app.net.AppStartupKt;
import com.quaravan.quaravan.AppConfig;
import com.quaravan.quaravan.AppTest;
import com.quaravan.quaravan.R;
import com.quaravan.quaravan.bean.PayInfoBean;
import com.quaravan.quaravan.ui.main.MainActivity;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SubscribeTest extends AppTest {

  /** Runs the main looper until done, while requests run on their threads (bounded: 10 s). */
  public static void waitFor(BooleanSupplier done) throws InterruptedException {
    // 400 rounds with a 25 ms sleep give the 10 s bound. Each round idles the main looper before
    // checking, so results posted from request threads reach their observers first.
    for (int i = 0; i < 400; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      if (done.getAsBoolean()) {
        return;
      }
      Thread.sleep(25);
    }
    fail("timed out");
  }

  /** The config as the app loads it after the privacy agreement. */
  public static void loadConfig() throws InterruptedException {
    // The agreement flag is set before analytics init, as the app does after the privacy
    // agreement.
    PrefsUtil.putBoolean("AGREE_PRIVATE", true);
    AppStartupKt.initAnalytics(RuntimeEnvironment.getApplication());
    // A cached config would already be non-null, so the wait also requires isCache() to be false,
    // which means the fetched config has arrived.
    waitFor(() -> AppConfig.config != null && !AppConfig.config.isCache());
  }

  /** The user info fetched anew (a refresh asked while one runs is dropped: that one ends first). */
  static void refreshUser() throws InterruptedException {
    // A null job means no refresh was ever started; otherwise the running one must end before the
    // new request.
    waitFor(() -> UserManager.INSTANCE.getRefreshJob() == null || !UserManager.INSTANCE.getRefreshJob().isActive());
    UserManager.INSTANCE.refreshUserInfo();
  }

  static SubscribeActivity open(boolean isAutoOpen) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubscribeActivity.class)
        .putExtra("isAutoOpen", isAutoOpen);
    // setup() takes the page through create, start and resume, and the idle runs what they posted.
    SubscribeActivity activity = Robolectric.buildActivity(SubscribeActivity.class, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  @After
  public void noVip() {
    // Only the server's record changes here. UserManager keeps its state until the next refresh.
    server().grantVip(AppConfig.instance.getSsaid(), null, false);
  }

  @Test
  public void buyRunsThePaymentAndReportsItsResult() throws Exception {
    loadConfig();
    SubscribeActivity activity = open(false);
    assertEquals(3, activity.getAdapter().getItemCount());
    int orders = server().orders().size();
    // Of the three plans, position 1 is selected, and the order the server receives carries planId
    // 2.
    activity.getAdapter().setSelectedPosition(1);
    activity.getBinding().buyButton.performClick();
    // the billing stand-in answers "cancelled"
    waitFor(() -> activity.getString(R.string.pay_cancel).equals(ShadowToast.getTextOfLatestToast()));
    assertEquals(orders + 1, server().orders().size());
    assertEquals(2, server().orders().get(orders).planId);
    // the SDK's other answers, through the dispatcher under the paying view model's key
    String key = String.valueOf(new ViewModelProvider(activity).get(SubscribeViewModel.class).hashCode());
    PayInfoBean info = new PayInfoBean("o1", "quarter", "30.00");
    PayResultDispatcher.instance.dispatchResult(key, info, 2);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(activity.getString(R.string.pay_fail), ShadowToast.getTextOfLatestToast());
    assertFalse(activity.isFinishing());
    PayResultDispatcher.instance.dispatchResult(key, info, 1);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(activity.getString(R.string.payment_success), ShadowToast.getTextOfLatestToast());
    assertTrue(activity.isFinishing());
  }

  @Test
  public void closingAsNonVipOffersPromotionAOrB() throws Exception {
    loadConfig();
    SubscribeActivity activity = open(false);
    // A non-VIP back press shows promotion A. Its right button places an order for plan 3, and its
    // left button closes the page.
    activity.onBackPressed();
    PromoteDialog dialog = (PromoteDialog) ShadowDialog.getLatestDialog();
    assertEquals("Limited offer", dialog.getBinding().tvTitle.getText().toString());
    assertEquals(activity.getString(R.string.subscribe_promote_a_dialog_left_btn), dialog.getBinding().tvLeft.getText().toString());
    int orders = server().orders().size();
    dialog.getBinding().tvRight.performClick();
    waitFor(() -> server().orders().size() == orders + 1);
    assertEquals(3, server().orders().get(orders).planId);
    dialog.getBinding().tvLeft.performClick();
    assertTrue(activity.isFinishing());

    // every promotion_plan_base_value-th close (3) offers plan B
    PrefsUtil.putInt("CLOSE_SUBSCRIBE_TIMES", 3);
    // With CLOSE_SUBSCRIBE_TIMES preset to 3, this close is the third and offers plan B, titled
    // "Try VIP for a month".
    open(false).onBackPressed();
    dialog = (PromoteDialog) ShadowDialog.getLatestDialog();
    assertEquals("Try VIP for a month", dialog.getBinding().tvTitle.getText().toString());

    // the page opened by itself on the first launch closes without an offer
    PrefsUtil.putInt("APP_LAUNCH_TIMES", 1);
    SubscribeActivity auto = open(true);
    auto.onBackPressed();
    assertTrue(auto.isFinishing());
    // No new dialog was shown, so the latest is still the plan B one.
    assertEquals(dialog, ShadowDialog.getLatestDialog());
  }

  @Test
  public void vipStateFollowsTheServerAndItsClock() throws Exception {
    loadConfig();
    long serverNow = System.currentTimeMillis() / 1000;
    // The expiry is one hour ahead in server seconds, taken from the local clock.
    server().grantVip(AppConfig.instance.getSsaid(), serverNow + 3600, false);
    refreshUser();
    waitFor(UserManager.INSTANCE::isVip);
    SubscribeActivity activity = open(false);
    // A VIP sees renew_now, and back closes the page with no promotion.
    assertEquals(activity.getString(R.string.renew_now), activity.getBinding().buyButton.getText().toString());
    activity.onBackPressed();
    assertTrue(activity.isFinishing());
    assertEquals(null, ShadowDialog.getLatestDialog());
    // Advancing the main looper's clock 3601 s, one second past the expiry, makes isVip false
    // without another fetch.
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3601));
    assertFalse(UserManager.INSTANCE.isVip());
  }

  @Test
  public void opensItselfOnceFromTheMainScreenForNonVip() throws Exception {
    loadConfig();
    // The first main screen starts the page with isAutoOpen true. The second start finds the flag
    // already set and starts nothing.
    Robolectric.buildActivity(MainActivity.class).setup();
    Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(SubscribeActivity.class.getName(), started.getComponent().getClassName());
    assertTrue(started.getBooleanExtra("isAutoOpen", false));
    Robolectric.buildActivity(MainActivity.class).setup();
    assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

    // The static flag is cleared, so the VIP case is decided by VIP alone.
    MainActivity.autoSubscribeShown = false;
    server().grantVip(AppConfig.instance.getSsaid(), null, true);
    refreshUser();
    waitFor(UserManager.INSTANCE::isVip);
    Robolectric.buildActivity(MainActivity.class).setup();
    assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
  }
}
