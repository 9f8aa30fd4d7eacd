/*
 * Checks that a picture from the album picker or the camera screen ends up in the note as an image
 * link and as a non-empty file in the note's assets folder, and that a refused camera permission
 * leads to the app's settings page. FakeCamera stands in for CameraView, so no device opens and
 * the shutter hands back a generated 40×30 JPEG; the cameraview package is instrumented so the
 * shadow applies. insertedImage polls the fake page with real sleeps as well as looper flushes
 * until an insertContent message arrives. The note helpers come from NoteEditorTest.
 */
package com.quaravan.quaravan.ui.note;

import static com.quaravan.quaravan.ui.note.NoteEditorTest.click;
import static com.quaravan.quaravan.ui.note.NoteEditorTest.idle;
import static com.quaravan.quaravan.ui.note.NoteEditorTest.note;
import static com.quaravan.quaravan.ui.note.NoteEditorTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import app.common.NoteFileRepository;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.size.Size;
import com.quaravan.quaravan.AppTest;
import com.quaravan.quaravan.R;
import com.quaravan.quaravan.ui.common.CameraActivity;
import dialog.PermissionDialog;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Images from the album or the camera, behind their permission dialogs (issue 5). */
@Config(shadows = {FakeNotePage.class, NoteImageTest.FakeCamera.class},
    instrumentedPackages = "com.otaliastudios.cameraview")
public class NoteImageTest extends AppTest {

  /** The camera device: the shutter gives a small JPEG, as the engine reports a taken picture. */
  @Implements(CameraView.class)
  public static class FakeCamera extends ShadowViewGroup {
    /**
     * The shadowed camera view, used to reach its internal callback dispatcher.
     */
    @RealObject CameraView view;

    /**
     * Does nothing, so no camera engine starts under test.
     */
    @Implementation
    protected void open() {
    }

    @Implementation
    protected void takePicture() throws Exception {
      // Builds the library's PictureResult.Stub by reflection and sets its JPEG bytes, format and
      // 40×30 size, then hands it to the view's internal callbacks as if the engine had taken a
      // picture.
      Object stub = ReflectionHelpers.callConstructor(Class.forName(PictureResult.class.getName() + "$Stub"));
      ReflectionHelpers.setField(stub, "data", jpeg());
      ReflectionHelpers.setField(stub, "format", PictureFormat.JPEG);
      ReflectionHelpers.setField(stub, "size", new Size(40, 30));
      Object callbacks = ReflectionHelpers.getField(view, "mCameraCallbacks");
      ReflectionHelpers.callInstanceMethod(callbacks, "dispatchOnPictureTaken",
          ClassParameter.from(stub.getClass(), stub));
    }
  }

  // Encodes a blank 40×30 ARGB bitmap as JPEG at quality 90, giving a small but real image file
  // content.
  static byte[] jpeg() {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
    return out.toByteArray();
  }

  /** Waits (bounded) until the page was told to insert an image, and gives the file it names. */
  static File insertedImage(String id) throws InterruptedException {
    // At most 100 rounds of a 50 ms sleep plus a looper flush, about 5 s; if the message never
    // arrives, the next line fails on null.
    for (int i = 0; i < 100 && FakeNotePage.page().lastData("insertContent") == null; i++) {
      Thread.sleep(50);
      idle();
    }
    String content = FakeNotePage.page().lastData("insertContent").optString("content");
    // The whole content must be one image link with alt text "alt" under ./assets ending in .jpg;
    // from "![alt](./assets/x.jpg)" the group is "x.jpg", looked up in the note's assets folder.
    Matcher m = Pattern.compile("!\\[alt\\]\\(\\./assets/(.+\\.jpg)\\)").matcher(content);
    assertTrue(content, m.matches());
    File file = new File(NoteFileRepository.INSTANCE.getAssetsDir(id), m.group(1));
    // A length above 0 shows the image was written, not only named.
    assertTrue(file.length() > 0);
    return file;
  }

  @Test
  public void albumImageLandsInTheNote() throws Exception {
    // Both media permissions are granted up front, so the album opens without the permission
    // dialog.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
    String id = note("photo:");
    NoteActivity activity = open(id, false).get();
    click(activity.getBinding().noteMenuView.binding.civTabImage);
    // The picker drops a tap within 600 ms (elapsedRealtime) of its last one; Robolectric's clock
    // starts near 0.
    ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", -600_000L);
    click(activity.getBinding().noteMenuView.binding.layoutAlbum);
    // Only the picker's start is checked; its result is then given straight to the selector's
    // registered result listener with one picked file.
    assertTrue(shadowOf(activity).getNextStartedActivity().getComponent().getClassName().contains("PictureSelector"));

    // The user picks a picture.
    File picked = new File(activity.getCacheDir(), "picked.jpg");
    try (FileOutputStream out = new FileOutputStream(picked)) {
      out.write(jpeg());
    }
    LocalMedia media = LocalMedia.create();
    media.setRealPath(picked.getAbsolutePath());
    SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(Arrays.asList(media)));
    insertedImage(id);
  }

  @Test
  public void cameraPhotoLandsInTheNote() throws Exception {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    String id = note("photo:");
    NoteActivity activity = open(id, false).get();
    click(activity.getBinding().noteMenuView.binding.civTabImage);
    click(activity.getBinding().noteMenuView.binding.layoutCamera);
    // The camera screen is started for a result with request code 1002, and the test builds it
    // from that same intent.
    ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(1002, started.requestCode);

    CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, started.intent).setup().get();
    click(camera.getBinding().ivCapture);
    // Polls up to about 5 s for the captured result layout to show before confirming.
    for (int i = 0; i < 100 && camera.getBinding().layoutResult.getVisibility() != View.VISIBLE; i++) {
      Thread.sleep(50);
      idle();
    }
    click(camera.getBinding().tvConfirm);
    assertTrue(camera.isFinishing());
    // The camera's result intent goes back to the editor as RESULT_OK, and the photo must then be
    // inserted.
    shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(camera).getResultIntent());
    idle();
    insertedImage(id);
  }

  @Test
  public void deniedCameraOffersTheSettings() {
    // No permission is granted here, so opening the camera shows the permission dialog first.
    NoteActivity activity = open(note(""), false).get();
    click(activity.getBinding().noteMenuView.binding.civTabImage);
    click(activity.getBinding().noteMenuView.binding.layoutCamera);
    // Clock time of 300 ms passes before the permission dialog is checked.
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
    assertTrue(ShadowDialog.getLatestDialog() instanceof PermissionDialog);
    assertTrue(ShadowDialog.getLatestDialog().isShowing());

    // The user refuses the system's request.
    ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
    assertEquals(Arrays.asList(Manifest.permission.CAMERA), Arrays.asList(request.requestedPermissions));
    // -1 is PERMISSION_DENIED; after the refusal, confirming the next dialog opens the app's
    // details settings page.
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {-1});
    idle();
    NoteEditorTest.dialog().tvRight.performClick();
    idle();
    assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        shadowOf(activity).getNextStartedActivity().getAction());
  }
}
