/*
 * Runs the update flow end to end against the test server. A published version reaches
 * MainActivity's update dialog, the button downloads the file, and the file is handed to the
 * installer. The second test posts a check-version reply with an MD5 the file is expected not to
 * match, and expects the failure text and no installer launch. After each test the server's update
 * is put back to 1.3.2, with no content and not forced.
 */
package app.common;

import static com.quaravan.quaravan.ui.subscribe.SubscribeTest.loadConfig;
import static com.quaravan.quaravan.ui.subscribe.SubscribeTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import app.net.HttpUtilsKt;
import com.quaravan.quaravan.AppConfig;
import com.quaravan.quaravan.AppTest;
import com.quaravan.quaravan.R;
import com.quaravan.quaravan.bean.CheckVersionResponse;
import com.quaravan.quaravan.ui.main.MainActivity;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class AppUpdateTest extends AppTest {
  /**
   * The bytes the server serves as the 1.4.0 package; the downloaded file is compared with them
   * byte for byte.
   */
  private static final byte[] APK = "QuaraVan 1.4.0 package".getBytes(StandardCharsets.UTF_8);

  @After
  public void unpublish() {
    server().publishUpdate("1.3.2", "", false, "QuaraVan 1.3.2 update package\n".getBytes(StandardCharsets.UTF_8));
  }

  /**
   * Drains started activities until one has ACTION_VIEW, the install request. Earlier launches are
   * consumed and skipped, and the result is null once none is left.
   */
  private static Intent installer() {
    Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    while (started != null && !Intent.ACTION_VIEW.equals(started.getAction())) {
      started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
    return started;
  }

  @Test
  public void forcedUpdateDownloadsTheCheckedFileAndInstallsIt() throws Exception {
    server().publishUpdate("1.4.0", "Faster sync", true, APK);
    Robolectric.buildActivity(MainActivity.class).setup();
    loadConfig();
    // The dialog appears only after the version check answers, so the test waits until the latest
    // dialog is showing and holds the update button.
    waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
        && ShadowDialog.getLatestDialog().findViewById(R.id.tvUpdate) != null);
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(((android.widget.TextView) dialog.findViewById(R.id.tvTitle)).getText().toString().endsWith("1.4.0"));
    assertEquals("Faster sync", ((android.widget.TextView) dialog.findViewById(R.id.tvContent)).getText().toString());
    // Forced, so the close icon is GONE.
    assertEquals(View.GONE, dialog.findViewById(R.id.ivClose).getVisibility());
    dialog.findViewById(R.id.tvUpdate).performClick();
    Intent[] install = new Intent[1];
    // The one-element array lets the lambda hand the found intent back out.
    waitFor(() -> (install[0] = installer()) != null);
    assertEquals("application/vnd.android.package-archive", install[0].getType());
    // The download is saved in the cache's downloadCache folder under a name built from the
    // version.
    assertTrue(install[0].getData().toString().endsWith("/downloadCache/update_1.4.0.apk"));
    assertArrayEquals(APK, Files.readAllBytes(new File(RuntimeEnvironment.getApplication().getCacheDir(), "downloadCache/update_1.4.0.apk").toPath()));
    // a forced update stays on screen
    assertTrue(dialog.isShowing());
  }

  @Test
  public void aFileFailingItsMd5IsNotInstalled() throws Exception {
    Robolectric.buildActivity(MainActivity.class).setup();
    // No check request is made: a reply built by hand goes straight to checkVersionResult,
    // pointing at the real download but carrying this MD5.
    String reply = "{\"statusCode\":200,\"data\":{\"forceUpdate\":true,\"version\":\"1.4.0\",\"updateContent\":\"x\","
        + "\"updateUrl\":\"" + server().url() + "download/quaravan-1.4.0.apk\",\"updateMd5\":\"0123456789abcdef0123456789abcdef\"}}";
    AppConfig.checkVersionResult.setValue(HttpUtilsKt.fromJson(reply, CheckVersionResponse.class));
    Dialog dialog = ShadowDialog.getLatestDialog();
    dialog.findViewById(R.id.tvUpdate).performClick();
    String fail = RuntimeEnvironment.getApplication().getString(R.string.download_fail);
    // The failure shows through the button text that onError sets.
    waitFor(() -> fail.contentEquals(((android.widget.TextView) dialog.findViewById(R.id.tvUpdate)).getText()));
    // No ACTION_VIEW intent was started, so nothing was installed.
    assertNull(installer());
  }
}
