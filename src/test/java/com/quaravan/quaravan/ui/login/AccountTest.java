package com.quaravan.quaravan.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import app.common.PrefsUtil;
import app.common.UserManager;
import com.quaravan.quaravan.AppConfig;
import com.quaravan.quaravan.AppTest;
import com.quaravan.quaravan.bean.IpInfoResponse;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Helpers of the account tests: screens driven as a user would, against the server stand-in. */
public abstract class AccountTest extends AppTest {
  private static final AtomicInteger serial = new AtomicInteger();

  /** A fresh account name for this test (no account holds it yet). */
  protected static String newEmail() {
    return "user" + System.nanoTime() + serial.incrementAndGet() + "@mail.com";
  }

  protected static String newPhone() {
    return String.valueOf(13000000000L + (System.nanoTime() / 1000 + serial.incrementAndGet()) % 999999999L);
  }

  /** Lets a user-info refresh still running finish; the region (got by the startup once the
   * privacy terms are agreed) is set as the ip-info reply would set it. */
  @Before
  public void settleStartup() {
    waitFor(() -> UserManager.INSTANCE.getRefreshJob() == null || !UserManager.INSTANCE.getRefreshJob().isActive());
    setInChina(false);
  }

  protected static void setInChina(boolean inChina) {
    AppConfig.ipInfo = new IpInfoResponse.Data(inChina, inChina ? "CN" : "US");
  }

  /** Runs the main looper, and waits (at most about 30 s, the machine may be busy) for the condition while requests run on their threads. */
  protected static void waitFor(BooleanSupplier condition) {
    for (int i = 0; i < 1500; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.getAsBoolean()) {
        return;
      }
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
    fail("timed out");
  }

  protected static <T extends Activity> T start(Class<T> type, Intent intent) {
    return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
  }

  protected static <T extends Activity> T start(Class<T> type) {
    return start(type, new Intent());
  }

  /** Waits for the screen the app opens next, checks it is of type, and starts it. */
  protected static <T extends Activity> T next(Class<T> type) {
    Intent[] started = new Intent[1];
    waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
    assertEquals(type.getName(), started[0].getComponent().getClassName());
    return start(type, started[0]);
  }

  protected static void type(TextView field, String text) {
    field.setText(text);
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** A tap, a moment after the last one (taps in quick succession are dropped as double taps). */
  protected static void click(android.view.View view) {
    assertNotNull(view);
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
    view.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  protected static String toast() {
    return ShadowToast.getTextOfLatestToast();
  }

  protected static String str(int id) {
    return RuntimeEnvironment.getApplication().getString(id);
  }

  protected static String lastCode(String target) {
    String[] code = new String[1];
    waitFor(() -> (code[0] = server().lastCode(target)) != null);
    return code[0];
  }

  protected static String token() {
    return PrefsUtil.getString("AUTHORIZATION");
  }

  // ---- accounts made straight on the server stand-in ----

  /** Registers an account (email, or "countryCode phone") with the password (null: none). */
  protected static String register(String target, String password) {
    String kind = target.contains("@") ? "Email" : "Mobile";
    post("api/auth/send-code", "{\"connection_type\":\"" + kind + "\",\"type\":\"Register\",\"to_connection\":\"" + target + "\"}");
    String code = server().lastCode(target);
    String reply = post("api/auth/register", "{" + (password == null ? "" : "\"password\":\"" + password + "\",")
        + "\"verifyCode\":{\"verifyCodeKind\":\"" + kind + "\",\"verifyCodeType\":\"Register\",\"verifyTarget\":\""
        + target + "\",\"verifyCode\":\"" + code + "\"}}");
    return reply.replaceAll("(?s).*\"token\"\\s*:\\s*\"([^\"]+)\".*", "$1");
  }

  /** The app logged in to a new account, as after a login: token stored, user info refreshed. */
  protected static void loggedIn(String target, String password) {
    PrefsUtil.putString("AUTHORIZATION", register(target, password));
    // A refresh asked while one runs is dropped: the running one ends first.
    waitFor(() -> UserManager.INSTANCE.getRefreshJob() == null || !UserManager.INSTANCE.getRefreshJob().isActive());
    UserManager.INSTANCE.refreshUserInfo();
    waitFor(() -> UserManager.userInfoLive.getValue() != null && UserManager.userInfoLive.getValue().getData().getLogined());
  }

  protected static boolean accountExists(String target) {
    try {
      HttpURLConnection c = (HttpURLConnection) new URL(server().url() + "api/auth/check-account?type="
          + (target.contains("@") ? "Email" : "Mobile") + "&target=" + java.net.URLEncoder.encode(target, "UTF-8")).openConnection();
      return c.getResponseCode() == 200;
    } catch (java.io.IOException e) {
      throw new AssertionError(e);
    }
  }

  private static String post(String path, String json) {
    try {
      HttpURLConnection c = (HttpURLConnection) new URL(server().url() + path).openConnection();
      c.setRequestMethod("POST");
      c.setDoOutput(true);
      c.setRequestProperty("Content-Type", "application/json");
      try (OutputStream out = c.getOutputStream()) {
        out.write(json.getBytes(StandardCharsets.UTF_8));
      }
      assertEquals(200, c.getResponseCode());
      return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    } catch (java.io.IOException e) {
      throw new AssertionError(e);
    }
  }
}
