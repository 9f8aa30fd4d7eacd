/*
 * Fills in the feedback form and submits it to the test server: the character counter, the
 * required contact, attachments from the media picker with an oversized video dropped, and a
 * server refusal that keeps the screen open. media makes attachment entries backed by real files
 * of a chosen size.
 */
package com.quaravan.quaravan.ui.setting;

import static com.quaravan.quaravan.ui.subscribe.SubscribeTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import com.luck.picture.lib.entity.LocalMedia;
import com.quaravan.quaravan.AppTest;
import com.quaravan.quaravan.R;
import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class FeedbackTest extends AppTest {

  static LocalMedia media(String name, String mimeType, long size) throws Exception {
    // A fresh temp directory each call keeps equal names apart; setLength gives a file of exactly
    // size bytes without writing data.
    File file = new File(Files.createTempDirectory("feedback").toFile(), name);
    try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
      out.setLength(size);
    }
    LocalMedia media = new LocalMedia();
    media.setPath(file.getPath());
    media.setRealPath(file.getPath());
    media.setMimeType(mimeType);
    media.setSize(size);
    return media;
  }

  @Test
  public void sendsTextPicturesAndVideosToTheServer() throws Exception {
    FeedbackActivity activity = Robolectric.setupActivity(FeedbackActivity.class);
    activity.getBinding().contentInput.setText("Export is slow");
    // "Export is slow" is 14 characters, shown against a limit of 200.
    assertEquals("14/200", activity.getBinding().countText.getText().toString());
    // the contact is required
    activity.getBinding().submit.performClick();
    assertEquals(activity.getString(R.string.feedback_please_input_contact_information), ShadowToast.getTextOfLatestToast());

    // what the picker hands back: a video over 10 MB is dropped
    new MediaSelectCallback(activity).onResult(new ArrayList<>(Arrays.asList(media("a.png", "image/png", 300),
        media("b.mp4", "video/mp4", 2000), media("c.mp4", "video/mp4", 10 * 1024 * 1024 + 1))));
    assertEquals(activity.getString(R.string.video_size_too_large_tip), ShadowToast.getTextOfLatestToast());
    assertEquals("2/3", activity.getBinding().tvImageCount.getText().toString());
    assertEquals(View.VISIBLE, activity.getBinding().ivPlayIcon2.getVisibility());
    assertEquals(View.VISIBLE, activity.getBinding().imageLayout3.getVisibility());

    // Counted before submitting, so the new entry is at index sent.
    int sent = server().feedbacks().size();
    activity.getBinding().connectionInput.setText("me@example.com");
    // A second of clock time passes between the first, refused submit tap and this one.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    activity.getBinding().submit.performClick();
    waitFor(activity::isFinishing);
    assertEquals(activity.getString(R.string.feedback_success), ShadowToast.getTextOfLatestToast());
    Map<String, Object> feedback = server().feedbacks().get(sent);
    assertEquals("Export is slow", feedback.get("content"));
    assertEquals("me@example.com", feedback.get("connection"));
    // Both kept attachments reach the server.
    assertEquals(2, ((List<?>) feedback.get("files")).size());
  }

  @Test
  public void aRefusedFeedbackShowsWhyAndStays() throws Exception {
    FeedbackActivity activity = Robolectric.setupActivity(FeedbackActivity.class);
    activity.getBinding().contentInput.setText("Crash on start");
    activity.getBinding().connectionInput.setText("me@example.com");
    // pictures are not size-checked by the app; the server refuses one over 10 MB
    new MediaSelectCallback(activity).onResult(new ArrayList<>(Arrays.asList(media("big.png", "image/png", 11 * 1024 * 1024))));
    activity.getBinding().submit.performClick();
    waitFor(() -> "file over 10 MB".equals(ShadowToast.getTextOfLatestToast()));
    assertFalse(activity.isFinishing());
    // After the failure the loading view is hidden again and the screen stays open.
    assertTrue(activity.getBinding().loadingView.getVisibility() != View.VISIBLE);
  }
}
