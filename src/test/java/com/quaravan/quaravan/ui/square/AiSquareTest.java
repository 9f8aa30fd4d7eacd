/*
 * Robolectric tests that drive the AI square screens through their real views against the server
 * that AppTest provides: the topic list with its cache, a topic's details and params, the checks
 * made before generating, the streamed result, the error dialogs and the drawing promotions.
 * Navigation goes through taps, as a user would do it. Each tap's started intent is popped with
 * nextStarted and used to build the next activity, so the extras arrive as the app sends them.
 * Server settings and prefs are shared state across the tests. restoreServer puts the server back
 * after each test; prefs the code sets are read back within the same test.
 */
package com.quaravan.quaravan.ui.square;

import static com.quaravan.quaravan.ui.note.NoteAiWritingTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import app.common.PrefsUtil;
import app.common.UserManager;
import app.elleto.flow.ImagePromoteDialog;
import app.elleto.flow.ParamsCheckListDialog;
import app.net.ConfigFetchTask;
import com.blankj.utilcode.util.ClipboardUtils;
import com.quaravan.quaravan.AppConfig;
import com.quaravan.quaravan.AppTest;
import com.quaravan.quaravan.bean.ElleToBean;
import com.quaravan.quaravan.bean.ElleToGenerateResult;
import com.quaravan.quaravan.bean.ElleToParamsBean;
import com.quaravan.quaravan.databinding.ActivityElleToDetailsBinding;
import com.quaravan.quaravan.ui.main.MainActivity;
import com.quaravan.quaravan.ui.subscribe.SubscribeActivity;
import dialog.ConfirmDialogBuilder;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The AI square: the topic list, a topic's details, generating, its errors and the promotions. */
public class AiSquareTest extends AppTest {

  /**
   * The baseline the tests start from: quotas 10 and 100, 30 ms between streamed chunks, no VIP
   * for this device's id and the promotion switched off. A test that raises quotas, grants VIP or
   * turns promotions on therefore does not carry that into the next test.
   */
  @After
  public void restoreServer() {
    server().setQuotas(10, 100);
    server().setChunkDelayMillis(30);
    server().grantVip(AppConfig.instance.getSsaid(), null, false);
    server().setConfigValue("promote_configure", Map.of("promote", false, "package_name", "com.example.draw",
        "n", 3, "promote_model", 1, "max_show", 2));
  }

  static void idle() {
    // Advances the main looper's clock by 100 ms and runs what falls due. That is enough for
    // posted layout and click work, but not for the longer guard windows the guide and tap use.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
  }

  /** A tap, after the pause that a double-tap guard wants. */
  static void tap(View view) {
    // 600 ms is passed first so the click lands outside the double-tap window. performClick
    // returns true only when a click listener handled it, so the assertion also fails on a view
    // with no listener.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    assertTrue(view.performClick());
  }

  static Intent nextStarted() {
    // Each call consumes one recorded intent, and it returns null once none are left. Callers that
    // expect a start must therefore not have popped it already.
    return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
  }

  static View row(RecyclerView list, int position) {
    // Holders exist only for laid-out positions, so the list is scrolled and the looper idled
    // first. Without this, a row off screen would give a null holder and itemView would throw.
    list.scrollToPosition(position);
    idle();
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  /** The square opened from the main screen, its list loaded. */
  static ElleToActivity openSquare() throws InterruptedException {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    // The square is opened from the main screen's button rather than built directly, so its intent
    // is exactly what MainActivity starts. The wait lets the topic fetch arrive on its own thread.
    main.getBinding().elleToBtn.performClick();
    ElleToActivity square = Robolectric.buildActivity(ElleToActivity.class, nextStarted()).setup().get();
    waitFor(() -> square.listAdapter.getItemCount() > 0);
    return square;
  }

  /** The details of the topic id, opened by a tap on its row (the draw card for ai_image). */
  static ElleToDetailsActivity openDetails(String id) throws InterruptedException {
    ElleToActivity square = openSquare();
    // The drawing topic sits alone as the first card of rvDraw. Other ids are searched in
    // listAdapter's items, which mix titles and topics, so the loop index is the adapter position
    // with the titles counted.
    if (id.equals("ai_image")) {
      row(square.getBinding().rvDraw, 0).performClick();
    } else {
      for (int i = 0; i < square.listAdapter.items.size(); i++) {
        Object bean = square.listAdapter.items.get(i);
        if (bean instanceof ElleToBean.Item && ((ElleToBean.Item) bean).getId().equals(id)) {
          row(square.getBinding().recyclerView, i).performClick();
        }
      }
    }
    // The intent popped here is the one the row tap started, so the elleToBean extra reaches the
    // details screen.
    ElleToDetailsActivity details = Robolectric.buildActivity(ElleToDetailsActivity.class, nextStarted()).setup().get();
    idle();
    return details;
  }

  static String toast() {
    return ShadowToast.getTextOfLatestToast();
  }

  static String string(int id, Object... args) {
    // Picks the plain or the formatting getString by whether args were given. For example,
    // string(vip_exceeded_usage_limit_msg, 0) fills its placeholder with 0.
    return args.length == 0 ? RuntimeEnvironment.getApplication().getString(id)
        : RuntimeEnvironment.getApplication().getString(id, args);
  }

  @Test
  public void listShowsCacheThenFetchedTopicsAndOpensDetails() throws Exception {
    // A first visit fetches the topics (spinner gone once done) and caches them.
    ElleToActivity first = openSquare();
    // Once loaded the spinner layout is INVISIBLE, not GONE. The fetched JSON is kept under the
    // prefs key read below.
    assertEquals(View.INVISIBLE, first.getBinding().loadingLayout.getRoot().getVisibility());
    assertEquals(new ElleToBean.Title("Work"), first.listAdapter.items.get(0));
    assertEquals("ai_image", ((ElleToBean.Item) first.drawAdapter.items.get(0)).getId());
    assertEquals(1, first.drawAdapter.getItemCount());
    String cached = PrefsUtil.getString("AI_SQUARE_RESPONSE_EN");
    assertTrue(cached.contains("weekly_report"));

    // Next time the cached topics show first (no spinner), then the fetched ones replace them.
    PrefsUtil.putString("AI_SQUARE_RESPONSE_EN",
        "{\"statusCode\":200,\"data\":[{\"title\":\"Old\",\"topics\":[{\"id\":\"old\",\"title\":\"Old topic\","
            + "\"inputCountLimitNotVip\":10,\"inputCountLimitVip\":20,\"params\":[]}]}]}");
    // The server holds the fetch until the cached topics are posted: an answer back before the
    // request suspends would be posted at once, and LiveData keeps only the newer of two posts.
    java.lang.reflect.Field lock = server().getClass().getDeclaredField("lock");
    // Reflection reaches the server's private lock. Holding its monitor only while create() runs
    // delays the fetch's answer until create has returned and the cached topics have been posted.
    lock.setAccessible(true);
    ActivityController<ElleToActivity> controller;
    synchronized (lock.get(server())) {
      controller = Robolectric.buildActivity(ElleToActivity.class).create();
    }
    // The provider with the activity as owner returns the activity's own model. observeForever
    // needs no lifecycle, so both posts are recorded even though they happen before start.
    ElleToViewModel model = new ViewModelProvider(controller.get()).get(ElleToViewModel.class);
    List<String> shown = new ArrayList<>();
    List<Boolean> loading = new ArrayList<>();
    // Each post is reduced to the text of its list's first element. The data-class style string
    // "Title(title=Old)" first, then "Title(title=Work)", shows the cache was shown before the
    // fetch.
    model.getSquareResult().observeForever(pair -> shown.add(String.valueOf(pair.getSecond().get(0))));
    model.loading.observeForever(loading::add);
    ElleToActivity square = controller.start().resume().visible().get();
    waitFor(() -> shown.size() == 2);
    assertEquals("Title(title=Old)", shown.get(0));
    assertEquals("Title(title=Work)", shown.get(1));
    // With cached topics on screen, loading is never set to true, although the fetch still ran.
    assertFalse(loading.contains(true));
    // After the refresh the cache holds the fetched answer again, exactly as the first visit wrote
    // it, replacing the "Old" JSON.
    assertEquals(cached, PrefsUtil.getString("AI_SQUARE_RESPONSE_EN"));

    // A tap on a topic opens its details; a tap on the draw card opens the drawing topic.
    row(square.getBinding().recyclerView, 1).performClick();
    Intent intent = nextStarted();
    assertEquals(ElleToDetailsActivity.class.getName(), intent.getComponent().getClassName());
    assertEquals("weekly_report", ((ElleToBean.Item) intent.getSerializableExtra("elleToBean")).getId());
    row(square.getBinding().rvDraw, 0).performClick();
    assertEquals("ai_image", ((ElleToBean.Item) nextStarted().getSerializableExtra("elleToBean")).getId());
  }

  @Test
  public void detailsParamsExampleClearGuideAndVipTip() throws Exception {
    ElleToDetailsActivity details = openDetails("outline");
    ActivityElleToDetailsBinding b = details.getBinding();
    assertEquals("Outline", b.tvTitle.getText().toString());
    // Content box and counter, capped at the free limit.
    assertEquals("0/100", b.tvCount.getText().toString());
    b.etContent.setText("x".repeat(150));
    assertEquals("100/100", b.tvCount.getText().toString());
    assertEquals(View.VISIBLE, b.ivClear.getVisibility());
    b.ivClear.performClick();
    assertEquals("", b.etContent.getText().toString());

    // The params: text (capped), number and group number (a lone 0 is cleared), buttons (one or
    // none), dropdown (a list dialog).
    RecyclerView rv = b.rvParams;
    List<ElleToParamsBean> params = details.paramsAdapter.items;
    // Row 0 is a text param capped at 20. Of 30 characters typed, 20 reach the bean, which shows
    // the edit writes through to paramsAdapter's items.
    TextView text = row(rv, 0).findViewById(com.quaravan.quaravan.R.id.etParams);
    text.setText("a".repeat(30));
    assertEquals("a".repeat(20), ((ElleToParamsBean.Text) params.get(0)).getInput());
    TextView number = row(rv, 1).findViewById(com.quaravan.quaravan.R.id.etParams);
    // Row 1 is a number: a lone "0" is cleared in the view itself, while "900" is kept as the
    // bean's input.
    number.setText("0");
    assertEquals("", number.getText().toString());
    number.setText("900");
    assertEquals("900", ((ElleToParamsBean.Number) params.get(1)).getInput());
    TextView group = row(rv, 2).findViewById(com.quaravan.quaravan.R.id.etParams);
    group.setText("0");
    assertEquals("", ((ElleToParamsBean.GroupNumber) params.get(2)).getInput());
    android.view.ViewGroup buttons = row(rv, 3).findViewById(com.quaravan.quaravan.R.id.layoutCheck);
    List<ElleToParamsBean.CheckData> forms = ((ElleToParamsBean.Buttons) params.get(3)).getData();
    // Checking the first button and then the second leaves only the second checked, so at most one
    // is on. A second click on the checked one turns it off, leaving none.
    buttons.getChildAt(0).performClick();
    buttons.getChildAt(1).performClick();
    assertFalse(forms.get(0).isChecked());
    assertTrue(forms.get(1).isChecked());
    buttons.getChildAt(1).performClick();
    assertFalse(forms.get(1).isChecked());
    View dropdown = row(rv, 4);
    // The dropdown opens a ParamsCheckListDialog with three options. Picking position 2 closes it
    // and writes "Advanced" into the row.
    dropdown.findViewById(com.quaravan.quaravan.R.id.tvParams).performClick();
    idle();
    ParamsCheckListDialog list = (ParamsCheckListDialog) ShadowDialog.getLatestDialog();
    assertEquals("Level", list.getBinding().tvTitle.getText().toString());
    assertEquals(3, list.adapter.getItemCount());
    idle();
    row(list.getBinding().recyclerView, 2).performClick();
    idle();
    assertFalse(list.isShowing());
    assertEquals("Advanced",
        ((TextView) row(rv, 4).findViewById(com.quaravan.quaravan.R.id.tvParams)).getText().toString());

    // The example fills the content and every param.
    b.ivExample.performClick();
    idle();
    assertEquals("The water cycle", b.etContent.getText().toString());
    assertEquals("Students", ((ElleToParamsBean.Text) params.get(0)).getInput());
    assertEquals("500", ((TextView) row(rv, 1).findViewById(com.quaravan.quaravan.R.id.etParams)).getText().toString());
    assertTrue(forms.get(1).isChecked());
    assertEquals("Advanced",
        ((TextView) row(rv, 4).findViewById(com.quaravan.quaravan.R.id.tvParams)).getText().toString());

    // The guide shows once: taps in its first two seconds are ignored, then one closes it for good;
    // the title action shows it again.
    assertEquals(View.VISIBLE, b.guideView.getVisibility());
    // The first click comes within the guard period and is ignored. The looper clock is then
    // advanced 3 s, past the two seconds, so the next click hides the guide.
    b.guideView.performClick();
    assertEquals(View.VISIBLE, b.guideView.getVisibility());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    b.guideView.performClick();
    assertEquals(View.INVISIBLE, b.guideView.getVisibility());
    b.ivTitleAction.performClick();
    assertEquals(View.VISIBLE, b.guideView.getVisibility());

    // Without VIP the tip leads to the subscription; with VIP it goes and the VIP limit applies.
    assertEquals(View.VISIBLE, b.vipTip.getVisibility());
    // tap is needed here because the upgrade button has the double-tap guard.
    tap(b.tvUpgradeVip);
    assertEquals(SubscribeActivity.class.getName(), nextStarted().getComponent().getClassName());
    // VIP granted on the server is only seen after the user info is fetched again, so each round
    // of the wait asks for a refresh until the tip is GONE.
    server().grantVip(AppConfig.instance.getSsaid(), null, true);
    waitFor(() -> {
      UserManager.INSTANCE.refreshUserInfo();
      return b.vipTip.getVisibility() == View.GONE;
    });
    // The content is still the example's "The water cycle", which is 15 characters, now counted
    // against the VIP limit of 500.
    assertEquals("15/500", b.tvCount.getText().toString());

    // A second details screen for the same topic keeps the guide hidden, so having seen it is
    // remembered beyond the first activity.
    ElleToDetailsActivity again = openDetails("outline");
    assertEquals(View.INVISIBLE, again.getBinding().guideView.getVisibility());
  }

  @Test
  public void generateChecksInOrderThenStreams() throws Exception {
    // Quotas are raised so that only the input checks can refuse the request.
    server().setQuotas(1000, 1000);
    ElleToDetailsActivity details = openDetails("outline");
    ActivityElleToDetailsBinding b = details.getBinding();
    List<ElleToParamsBean> params = details.paramsAdapter.items;
    // Each tap shows only the first failing check. Empty content comes first. Then Words 2001
    // exceeds its 2000 maximum; once that is fixed, Sections 11 exceeds 10. The toasts carry the
    // param's name and its maximum.
    tap(b.tvGenerate);
    assertEquals(string(com.quaravan.quaravan.R.string.ai_square_please_input_content_tip), toast());
    b.etContent.setText("Volcanoes");
    ((ElleToParamsBean.Number) params.get(1)).setInput("2001");
    ((ElleToParamsBean.GroupNumber) params.get(2)).setInput("11");
    tap(b.tvGenerate);
    assertEquals(String.format(string(com.quaravan.quaravan.R.string.ai_square_number_tip), "Words", 2000), toast());
    ((ElleToParamsBean.Number) params.get(1)).setInput("300");
    tap(b.tvGenerate);
    assertEquals(String.format(string(com.quaravan.quaravan.R.string.ai_square_group_number_tip), "Sections", 10), toast());
    ((ElleToParamsBean.GroupNumber) params.get(2)).setInput("4");
    ((ElleToParamsBean.Dropdown) params.get(4)).getData().get(1).setChecked(true);

    // The text streams in; a second tap meanwhile (even with the content emptied) only says it
    // is generating.
    server().setChunkDelayMillis(60);
    tap(b.tvGenerate);
    waitFor(() -> b.tvResult.getText().length() > 0);
    assertTrue(details.getViewModel().getGenerateResult().getValue() instanceof ElleToGenerateResult.Loading);
    assertEquals(View.VISIBLE, b.cursorView.getVisibility());
    assertEquals(View.GONE, b.resultActions.getVisibility());
    b.etContent.setText("");
    // The content is empty, yet the toast is the generating one, so the generating check runs
    // before the content check.
    tap(b.tvGenerate);
    assertEquals(string(com.quaravan.quaravan.R.string.ai_square_generating_tip), toast());
    waitFor(() -> details.getViewModel().getGenerateResult().getValue() instanceof ElleToGenerateResult.Success);
    String result = b.tvResult.getText().toString();
    assertTrue(result, result.startsWith("# Outline: Volcanoes"));
    // The result repeats the inputs as "- Words: 300\n- Sections: 4\n- Level: Beginner", tying
    // each param's value to what was sent.
    assertTrue(result, result.contains("- Words: 300\n- Sections: 4\n- Level: Beginner"));
    assertEquals(View.VISIBLE, b.resultActions.getVisibility());
    // After this test's first successful generation, the count under CREATE_GENERATE_TIMES is 1.
    assertEquals(1, PrefsUtil.getInt("CREATE_GENERATE_TIMES", 0));

    // Copy, then reset clears the result, the content and the params.
    b.ivCopy.performClick();
    assertEquals(result, ClipboardUtils.getText().toString());
    assertEquals(string(com.quaravan.quaravan.R.string.copied), toast());
    b.etContent.setText("Rivers");
    // Reset clears the freshly typed "Rivers", the result actions, the number input and the
    // dropdown's check.
    b.ivReset.performClick();
    idle();
    assertEquals("", b.etContent.getText().toString());
    assertEquals(View.GONE, b.resultActions.getVisibility());
    assertEquals("", ((ElleToParamsBean.Number) params.get(1)).getInput());
    assertFalse(((ElleToParamsBean.Dropdown) params.get(4)).getData().get(1).isChecked());
  }

  static ElleToDetailsActivity generate(String id) throws InterruptedException {
    ElleToDetailsActivity details = openDetails(id);
    // The example fills every required input, so generating is not stopped by a check.
    details.getBinding().ivExample.performClick();
    generateAgain(details);
    return details;
  }

  /** Taps generate and waits for the stream's end. */
  static void generateAgain(ElleToDetailsActivity details) throws InterruptedException {
    tap(details.getBinding().tvGenerate);
    // One idle pass runs the tap's posted work. The wait then ends on Success or Fail, so error
    // paths return too.
    shadowOf(Looper.getMainLooper()).idle();
    waitFor(() -> details.getViewModel().getGenerateResult().getValue() instanceof ElleToGenerateResult.Success
        || details.getViewModel().getGenerateResult().getValue() instanceof ElleToGenerateResult.Fail);
  }

  @Test
  public void generateErrors() throws Exception {
    // Free uses used up: 402 offers the upgrade.
    server().setQuotas(0, 5);
    // Free quota 0 with a non-VIP user gives the 402 dialog. The cursor is hidden once the stream
    // has ended, and the right button starts SubscribeActivity.
    ElleToDetailsActivity details = generate("email");
    ConfirmDialogBuilder dialog = (ConfirmDialogBuilder) ShadowDialog.getLatestDialog();
    assertEquals(string(com.quaravan.quaravan.R.string.exceeded_usage_limit_msg), dialog.tvMsg.getText().toString());
    assertEquals(View.GONE, details.getBinding().cursorView.getVisibility());
    dialog.tvRight.performClick();
    assertEquals(SubscribeActivity.class.getName(), nextStarted().getComponent().getClassName());

    // A VIP past the day's cap: 429 says so, with the cap from the config.
    server().grantVip(AppConfig.instance.getSsaid(), null, true);
    // Quotas 0 and 0 for a VIP give the 429 path, and the refetched config makes the cap in the
    // message 0.
    server().setQuotas(0, 0);
    // runBlocking calls the suspending fetch from Java: the lambda passes its continuation c, and
    // the call returns only when the fetch has finished.
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new ConfigFetchTask().fetch(c));
    details = generate("email");
    dialog = (ConfirmDialogBuilder) ShadowDialog.getLatestDialog();
    assertEquals(string(com.quaravan.quaravan.R.string.vip_exceeded_usage_limit_msg, 0), dialog.tvMsg.getText().toString());

    // No network, or no answer in time: the result says which.
    details.getViewModel().getGenerateResult().setValue(new ElleToGenerateResult.Fail(null, new ConnectException()));
    assertEquals(string(com.quaravan.quaravan.R.string.network_error), details.getBinding().tvResult.getText().toString());
    details.getViewModel().getGenerateResult().setValue(new ElleToGenerateResult.Fail(null, new SocketTimeoutException()));
    assertEquals(string(com.quaravan.quaravan.R.string.network_timeout), details.getBinding().tvResult.getText().toString());
  }

  @Test
  public void drawPromotions() throws Exception {
    // With n and max_show both 1 and model 1, one promotion may appear. Chunks 5 ms apart keep
    // each stream short.
    server().setQuotas(1000, 1000);
    server().setChunkDelayMillis(5);
    server().setConfigValue("promote_configure", Map.of("promote", true, "package_name", "com.example.draw",
        "n", 1, "promote_model", 1, "max_show", 1));
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new ConfigFetchTask().fetch(c));
    // Another topic never promotes.
    generate("poem");
    // No dialog has been shown yet in this test, so null means the poem generation offered
    // nothing.
    assertNull(ShadowDialog.getLatestDialog());
    // Model 1, at most max_show times.
    ElleToDetailsActivity details = generate("ai_image");
    Dialog shown = ShadowDialog.getLatestDialog();
    // After the ai_image generation finishes, model 1 shows an ImagePromoteDialog.
    assertTrue(shown instanceof ImagePromoteDialog);
    shown.dismiss();
    generateAgain(details);
    // After a further generation the latest dialog is still that same instance, so max_show 1
    // stopped a second one.
    assertEquals(shown, ShadowDialog.getLatestDialog());

    // Model 2: the cover, then the video.
    server().setConfigValue("promote_configure", Map.of("promote", true, "package_name", "com.example.draw",
        "n", 1, "promote_model", 2, "max_show", 1,
        "promote_b", Map.of("image_url", server().url() + "files/promote.png", "video_url",
            server().url() + "files/promote.mp4", "download_url", server().url() + "download/draw.apk")));
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new ConfigFetchTask().fetch(c));
    // Under model 2 the next generation shows a DrawPromote2Dialog, starting on its image layout.
    // knowMore switches it to the video layout with the player set to play when ready.
    generateAgain(details);
    DrawPromote2Dialog video = (DrawPromote2Dialog) ShadowDialog.getLatestDialog();
    assertEquals(View.VISIBLE, video.getBinding().imageLayout.getVisibility());
    video.getBinding().knowMore.performClick();
    assertEquals(View.VISIBLE, video.getBinding().videoLayout.getVisibility());
    assertTrue(video.player.getPlayWhenReady());
    video.getBinding().download.performClick();
    // Download starts a view intent whose data is the config's download_url.
    assertEquals(server().url() + "download/draw.apk", nextStarted().getDataString());
    // The observer count is taken before close, so the removal of exactly one observer can be
    // checked after the looper has run.
    int observers = ((LifecycleRegistry) details.getLifecycle()).getObserverCount();
    video.getBinding().close.performClick();
    assertFalse(video.isShowing());
    shadowOf(Looper.getMainLooper()).idle();
    // Closed: the host lets go of the dialog, and its player is released.
    assertEquals(observers - 1, ((LifecycleRegistry) details.getLifecycle()).getObserverCount());
    assertTrue((Boolean) ReflectionHelpers.getField(video.player, "playerReleased"));
  }
}
