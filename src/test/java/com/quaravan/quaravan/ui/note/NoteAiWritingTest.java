/*
 * Runs NoteActivity's AI writing end to end under Robolectric. A shadow WebView stands for the
 * editor page, and server() from AppTest sets quotas, chunk delay and VIP per test. The open
 * method creates a note, starts NoteActivity from the intent NoteActivity.Launcher builds and
 * loads the fake page. It also sets the fields activity, page and menu that every helper reads, so
 * it must run first. Tests tap NoteMenuView controls, wait on its write state, then check the
 * page's markdown, the menu's labels, dialogs, toasts and started activities. send and the waits
 * treat write state 1 as writing and 2 as a finished result. restoreServer puts the server back
 * after each test.
 */
package com.quaravan.quaravan.ui.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;
import app.common.NoteFileRepository;
import app.common.PrefsUtil;
import app.net.ConfigFetchTask;
import app.net.InitWriteTypeCoroutine;
import com.blankj.utilcode.util.ClipboardUtils;
import com.quaravan.quaravan.R;
import com.quaravan.quaravan.bean.NoteSecondaryMenuEnum;
import com.quaravan.quaravan.bean.WriteResult;
import com.quaravan.quaravan.ui.subscribe.SubscribeActivity;
import dialog.ConfirmDialogBuilder;
import dialog.RateDialog;
import com.quaravan.quaravan.bean.ConfigResponse;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.Arrays;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import com.quaravan.quaravan.AppConfig;
import com.quaravan.quaravan.AppTest;
import com.quaravan.quaravan.bean.NoteMenuBean;
import com.quaravan.quaravan.widget.NoteMenuView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** AI writing in the editor: from a prompt, on the selection, its menus, results and errors. */
@Config(shadows = NoteAiWritingTest.SizedNotePage.class)
public class NoteAiWritingTest extends AppTest {
  /**
   * The page, laid out and taking the focus in its view as on a device (Robolectric's WebView keeps
   * a zero frame and refuses the focus, which showKeyboard gives the editor).
   */
  @Implements(WebView.class)
  public static class SizedNotePage extends FakeNotePage {
    /**
     * Robolectric injects the WebView this shadow belongs to, so View's own methods can be called
     * on it.
     */
    @RealObject WebView real;

    /**
     * Overrides ShadowWebView's handling so a layout pass gives the page a real, non-zero frame.
     */
    @Implementation
    protected boolean setFrame(int left, int top, int right, int bottom) {
      // Robolectric keeps View's original method body under this $$robo$$ name, so invoking it on
      // real runs View.setFrame itself and returns its result.
      return ReflectionHelpers.callInstanceMethod(View.class, real, "$$robo$$android_view_View$setFrame",
          ClassParameter.from(int.class, left), ClassParameter.from(int.class, top),
          ClassParameter.from(int.class, right), ClassParameter.from(int.class, bottom));
    }

    /**
     * Same technique as setFrame: View's own requestFocus runs, so callers get true when the page
     * actually took the focus.
     */
    @Implementation
    protected boolean requestFocus(int direction, Rect previouslyFocusedRect) {
      return ReflectionHelpers.callInstanceMethod(View.class, real, "$$robo$$android_view_View$requestFocus",
          ClassParameter.from(int.class, direction), ClassParameter.from(Rect.class, previouslyFocusedRect));
    }
  }

  /**
   * Set by open and shared by every helper; null until open has run.
   */
  NoteActivity activity;
  FakeNotePage page;
  NoteMenuView menu;

  /**
   * Puts back the quotas, chunk delay and VIP grant after each test, because tests change them to
   * reach specific cases.
   */
  @After
  public void restoreServer() {
    server().setQuotas(10, 100);
    server().setChunkDelayMillis(30);
    server().grantVip(AppConfig.instance.getSsaid(), null, false);
  }

  /** Opens a note holding text as the list does, and lets the page load. */
  void open(String text, boolean isNew) {
    // A user past the first few notes, for whom the AI input no longer opens by itself.
    PrefsUtil.putInt("AUTO_SHOW_AI_INPUT_TIMES", 5);
    // The note is created at the top level (null parent) and then given text, so NoteActivity
    // opens stored content.
    String id = NoteFileRepository.INSTANCE.createNote("n", null);
    NoteFileRepository.INSTANCE.buildTitleAndWrite(id, text);
    // A plain host activity runs Launcher.start, so the intent under test is exactly the one the
    // launcher builds; getNextStartedActivity takes it from the host.
    Activity host = Robolectric.setupActivity(Activity.class);
    NoteActivity.Launcher.start(host, id, isNew);
    activity = Robolectric.buildActivity(NoteActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    activity.getNoteView().setFocusableInTouchMode(true);
    idle();
    // Read only after idle, because page() returns the WebView that last loaded index.html, which
    // happens during setup.
    page = FakeNotePage.page();
    // Before load, the bridge script has not let native's calls through; load sends the page-ready
    // events so calls queued by the activity reach the fake page.
    page.load();
    menu = activity.getBinding().noteMenuView;
    idle();
  }

  static void idle() {
    // idleFor advances the looper clock 100 ms, so delayed posts due within that span run too, not
    // only the ones already due.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
  }

  /** A tap, after the pause that a double-tap guard wants. */
  static void tap(View view) {
    // The clock moves 600 ms first, so taps made in a row are never dropped as double taps.
    // assertTrue fails if the view has no click listener.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    assertTrue(view.performClick());
    idle();
  }

  /** Lets the main looper run until done, for at most 60 s. */
  public static void waitFor(BooleanSupplier done) throws InterruptedException {
    // The deadline uses real time. Each pass drains the main looper and sleeps 5 ms, giving other
    // threads (network answers) time to post their results.
    long end = System.nanoTime() + 60_000_000_000L;
    while (!done.getAsBoolean() && System.nanoTime() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(5);
    }
    // After done holds, one more idle runs follow-up posts; the final assert fails the test if the
    // 60 s passed first.
    idle();
    assertTrue(done.getAsBoolean());
  }

  /** The labels of the AI menu's entries now shown. */
  List<String> menuLabels() {
    List<String> labels = new ArrayList<>();
    RecyclerView rv = menu.binding.rvMenu;
    // Reads the adapter's items, not the views, so the labels come in adapter order, including
    // entries scrolled off screen.
    for (Object bean : ((NoteMenuView.NoteMenuAdapter) rv.getAdapter()).items) {
      labels.add(((NoteMenuBean) bean).getName());
    }
    return labels;
  }

  /** Taps the entry labelled label in the list rv. */
  void tapEntry(RecyclerView rv, String label) {
    List<?> items = ((NoteMenuView.NoteMenuAdapter) rv.getAdapter()).items;
    for (int i = 0; i < items.size(); i++) {
      if (((NoteMenuBean) items.get(i)).getName().equals(label)) {
        // Scrolls first because findViewHolderForAdapterPosition returns null for a position that
        // has no bound view.
        rv.scrollToPosition(i);
        idle();
        tap(rv.findViewHolderForAdapterPosition(i).itemView);
        return;
      }
    }
    // A label not in the list fails with the whole list in the message.
    throw new AssertionError(label + " not in " + items);
  }

  /** Sends the prompt from the AI input and waits for the writing to end. */
  void send(String prompt) throws InterruptedException {
    menu.binding.etAi.setText(prompt);
    tap(menu.binding.ivSend);
    // Waits only for state to leave 1, so it returns after a result (2) and also after a refused
    // request (0), as limitsAndErrors relies on.
    waitFor(() -> menu.getWriteState() != 1);
  }

  static String string(int id) {
    // Uses the application's resources, so static helpers can resolve strings without an activity.
    return RuntimeEnvironment.getApplication().getString(id);
  }

  /** The config, as the app has it once started. */
  static void loadConfig() throws InterruptedException {
    // runBlocking waits for the fetch to finish, so AppConfig.config is in place before a test
    // reads or edits it.
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new ConfigFetchTask().fetch(c));
  }

  /** Selects [start, end) in the page and opens the AI panel on it. */
  void selectAndOpenAi(int start, int end) {
    // The page reports isSelected as start != end, so an empty range counts as a caret with no
    // selection.
    page.select(start, end);
    tap(menu.binding.ivAi);
  }

  /** The next activity the note started. */
  Intent started() {
    // Each call returns the next recorded start, so two calls never return the same intent.
    return shadowOf(activity).getNextStartedActivity();
  }

  /** The text of the last toast (a plain one, or one with its own view). */
  static String toast() {
    Toast toast = ShadowToast.getLatestToast();
    // A toast with no view of its own is a plain text toast; otherwise the text is taken from the
    // first TextView inside its view.
    if (toast.getView() == null) {
      return ShadowToast.getTextOfLatestToast();
    }
    return textOf(toast.getView());
  }

  /**
   * Depth-first search, children in order: returns the first TextView's text, or null when there
   * is none. The loop condition stops at once for a view that is not a ViewGroup.
   */
  static String textOf(View view) {
    if (view instanceof TextView) {
      return ((TextView) view).getText().toString();
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      String text = textOf(((ViewGroup) view).getChildAt(i));
      if (text != null) {
        return text;
      }
    }
    return null;
  }

  static ConfirmDialogBuilder dialog() {
    // The cast fails with ClassCastException if the latest dialog is of another type.
    return (ConfirmDialogBuilder) ShadowDialog.getLatestDialog();
  }

  @Test
  public void writesFromAPromptIntoThePage() throws Exception {
    // High quotas keep limits out of the way. The 80 ms chunk delay makes the result arrive in
    // pieces, so the writing state can be seen mid-stream.
    server().setQuotas(1000, 1000);
    server().setChunkDelayMillis(80);
    loadConfig();
    // The config asks for the rate dialog after every good result, once.
    ConfigResponse.OtherInfo score = AppConfig.config.getData().getOtherInfo();
    score.setScoreSwitch(true);
    score.setScoreBaseValue(1);
    score.setScoreMaxPopCount(1);
    open("", true);
    // An empty note opens with the AI input.
    assertEquals(View.VISIBLE, menu.binding.layoutAiInput.getVisibility());
    menu.binding.etAi.setText("Garden birds");
    tap(menu.binding.ivSend);
    // Waits only for the first text to reach the page, then checks the screen is still in the
    // writing state: cancel shown and touches on the note intercepted.
    waitFor(() -> page.markdown.length() > 0);
    assertEquals(1, menu.getWriteState());
    assertEquals(View.VISIBLE, menu.binding.tvCancel.getVisibility());
    assertTrue(activity.getNoteView().getInterceptTouch());
    waitFor(() -> menu.getWriteState() == 2);
    // The saveState sent just before the first restoreStateAndInsertContent makes the result land
    // at the selection saved when writing began.
    assertEquals("saveState", page.actions().get(page.actions().indexOf("restoreStateAndInsertContent") - 1));
    assertTrue(page.markdown, page.markdown.startsWith("# Garden birds\n"));
    assertTrue(page.markdown, page.markdown.endsWith("In short, Garden birds deserves attention."));
    assertFalse(activity.getNoteView().getInterceptTouch());
    assertEquals(Arrays.asList("Done", "Delete", "Rewrite", "Expand", "Simplify", "Continue writing"), menuLabels());
    // This one result counts as one use.
    assertEquals(1, AppConfig.instance.getUsageTimes());
    assertTrue(ShadowDialog.getLatestDialog() instanceof RateDialog);
    ShadowDialog.getLatestDialog().dismiss();
    tapEntry(menu.binding.rvMenu, "Done");
    assertEquals(0, menu.getMenuMode());
    assertTrue(page.markdown.startsWith("# Garden birds"));
  }

  @Test
  public void editsTheSelection() throws Exception {
    server().setQuotas(1000, 1000);
    loadConfig();
    open("hello world. second sentence. third one.", false);
    // The range 0 to 29 covers "hello world. second sentence."; "hello world." is 12 characters,
    // then a space, then 16 more.
    selectAndOpenAi(0, 29);
    // With text selected, the panel opens with the edit choice checked.
    assertTrue(menu.binding.tvEdit.isChecked());
    send("make it short");
    // The result shows in the menu, the note stays as it was until the user takes it.
    assertEquals("hello world.", menu.getWritingContent());
    assertEquals("hello world. second sentence. third one.", page.markdown);
    assertEquals(11, menu.getState());
    assertEquals(Arrays.asList("Replace selection", "Insert below", "Copy", "Rewrite", "Expand", "Simplify",
        "Continue writing", "Delete"), menuLabels());
  }

  @Test
  public void writeTypesFromConfigOrBuiltIn() throws Exception {
    server().setQuotas(1000, 1000);
    loadConfig();
    open("", true);
    // None loaded: continue writing and the eleven built-in types.
    List<String> builtIn = menuLabels();
    // Twelve entries: continue writing plus eleven built-in types.
    assertEquals(12, builtIn.size());
    assertEquals("Continue writing", builtIn.get(0));
    assertEquals("Brainstorm", builtIn.get(1));
    assertFalse(builtIn.contains("Weekly report"));

    // The config's types replace them.
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new InitWriteTypeCoroutine().fetch(c));
    idle();
    // The panel starts open for an empty new note, so the first tap closes it and the second opens
    // it again, now listing the loaded types.
    tap(menu.binding.ivAi);
    tap(menu.binding.ivAi);
    assertEquals(13, menuLabels().size());
    assertEquals("Weekly report", menuLabels().get(12));
    // A type starts the prompt; the user completes it and sends.
    tapEntry(menu.binding.rvMenu, "Weekly report");
    // Picking a type only fills the input with its opening words and a trailing space; send then
    // replaces the whole input text.
    assertEquals("Weekly report about ", menu.binding.etAi.getText().toString());
    send("Weekly report about sprint 5");
    assertTrue(page.markdown, page.markdown.startsWith("# Weekly report about sprint 5"));
  }

  @Test
  public void secondaryMenuChangesToneAndTranslates() throws Exception {
    server().setQuotas(1000, 1000);
    loadConfig();
    open("hello world. second sentence.", false);
    // 0 to 12 is exactly "hello world.".
    selectAndOpenAi(0, 12);
    tap(menu.binding.tvGenerate);
    assertEquals(View.VISIBLE, menu.binding.layoutSelected.getVisibility());
    tapEntry(menu.binding.rvSelectedMenu, "Change tone");
    Intent intent = started();
    assertEquals(NoteSecondaryMenuActivity.class.getName(), intent.getComponent().getClassName());
    NoteSecondaryMenuActivity tones = Robolectric.buildActivity(NoteSecondaryMenuActivity.class, intent).setup().get();
    assertEquals("Change tone", ((TextView) tones.findViewById(R.id.tvTitle)).getText().toString());
    assertEquals(NoteSecondaryMenuActivity.toneMenus, tones.adapter.items);
    // The position is looked up from the enum, so the test does not depend on the list order.
    int friendly = tones.adapter.items.indexOf(NoteSecondaryMenuEnum.TONE_FRIENDLY);
    tap(((RecyclerView) tones.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(friendly).itemView);
    assertTrue(tones.isFinishing());
    // Robolectric does not pass a result between separately built activities, so the test hands it
    // over, with the same intent the note started.
    shadowOf(activity).receiveResult(intent, shadowOf(tones).getResultCode(), shadowOf(tones).getResultIntent());
    waitFor(() -> menu.getWriteState() == 2);
    assertEquals("[友好的] hello world.", menu.getWritingContent());

    tapEntry(menu.binding.rvMenu, "Delete");
    assertEquals(0, menu.getMenuMode());
    // 13 to 29 is "second sentence.", the text after "hello world. ".
    selectAndOpenAi(13, 29);
    tap(menu.binding.tvGenerate);
    tapEntry(menu.binding.rvSelectedMenu, "Translate");
    intent = started();
    NoteSecondaryMenuActivity languages = Robolectric.buildActivity(NoteSecondaryMenuActivity.class, intent).setup().get();
    assertEquals(string(R.string.target_language), ((TextView) languages.findViewById(R.id.tvTitle)).getText().toString());
    assertEquals(15, languages.adapter.getItemCount());
    // The first language in the list is the one picked.
    tap(((RecyclerView) languages.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView);
    shadowOf(activity).receiveResult(intent, shadowOf(languages).getResultCode(), shadowOf(languages).getResultIntent());
    waitFor(() -> menu.getWriteState() == 2);
    assertEquals("[英语] second sentence.", menu.getWritingContent());
  }

  @Test
  public void resultActions() throws Exception {
    server().setQuotas(1000, 1000);
    loadConfig();
    open("first point. second point.", false);
    // On the selection: copy, rewrite, insert below.
    selectAndOpenAi(0, 12);
    tap(menu.binding.tvGenerate);
    tapEntry(menu.binding.rvSelectedMenu, "Expand");
    waitFor(() -> menu.getWriteState() == 2);
    String expanded = menu.getWritingContent();
    // Expand keeps the selected text and adds to it after a blank line.
    assertTrue(expanded, expanded.startsWith("first point.\n\nFurthermore"));
    tapEntry(menu.binding.rvMenu, "Copy");
    assertEquals(expanded, ClipboardUtils.getText().toString());
    assertEquals(string(R.string.copied), toast());
    tapEntry(menu.binding.rvMenu, "Simplify");
    waitFor(() -> menu.getWriteState() == 2);
    assertEquals("first ", menu.getWritingContent());
    tapEntry(menu.binding.rvMenu, "Insert below");
    // Insert below puts the result after the selection end, not in place of it. "first point."
    // plus "\n\rfirst " plus " second point." gives the text checked here.
    assertEquals("first point.\n\rfirst  second point.", page.markdown);

    // Replace the selection.
    selectAndOpenAi(0, 5);
    send("upper case");
    assertEquals("FIRST", menu.getWritingContent());
    tapEntry(menu.binding.rvMenu, "Replace selection");
    // Only the five selected characters change; the rest of the note is as it was.
    assertEquals("FIRST point.\n\rfirst  second point.", page.markdown);

    // In the note: delete takes it out again, rewrite writes it anew in its place.
    page.select(page.markdown.length(), page.markdown.length());
    tap(menu.binding.ivAi);
    send("Owls");
    String before = "FIRST point.\n\rfirst  second point.";
    assertTrue(page.markdown.startsWith(before + "# Owls"));
    tapEntry(menu.binding.rvMenu, "Delete");
    // Delete takes out exactly what the writing inserted, leaving the earlier text as it was.
    assertEquals(before, page.markdown);
    tap(menu.binding.ivAi);
    send("Owls");
    tapEntry(menu.binding.rvMenu, "Rewrite");
    waitFor(() -> menu.getWriteState() == 2);
    // Rewrite replaces the earlier result in place; the old heading is gone.
    assertTrue(page.markdown, page.markdown.startsWith(before + "# Rewrite: Owls"));
    assertFalse(page.markdown.contains("# Owls"));

    // Cancel while writing keeps what arrived.
    server().setChunkDelayMillis(300);
    tapEntry(menu.binding.rvMenu, "Done");
    tap(menu.binding.ivAi);
    menu.binding.etAi.setText("Herons");
    tap(menu.binding.ivSend);
    // Waits until part of the heading has arrived, then cancels.
    waitFor(() -> page.markdown.contains("# Heron"));
    tap(menu.binding.tvCancel);
    waitFor(() -> menu.getWriteState() == 2);
    String kept = page.markdown;
    // Two seconds of looper time and one of real time, so any chunks still in flight would have
    // had time to reach the page.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    Thread.sleep(1000);
    idle();
    assertEquals(kept, page.markdown);
    assertFalse(kept.contains("Herons deserves attention"));
    assertFalse(activity.getNoteView().getInterceptTouch());
  }

  @Test
  public void limitsAndErrors() throws Exception {
    server().setQuotas(10, 0);
    loadConfig();
    open("", true);
    // Free uses used up on the server: 402 offers VIP.
    server().setQuotas(0, 0);
    send("Tides");
    // The refused request leaves the page empty and the write state back at 0.
    assertEquals(string(R.string.exceeded_usage_limit_msg), dialog().tvMsg.getText().toString());
    assertEquals("", page.markdown);
    assertEquals(0, menu.getWriteState());
    // The dialog's right button opens the subscription screen.
    tap(dialog().tvRight);
    assertEquals(SubscribeActivity.class.getName(), started().getComponent().getClassName());

    // A VIP past the day's cap: 429 tells the cap.
    server().grantVip(AppConfig.instance.getSsaid(), null, true);
    send("Tides");
    // The message is formatted with the daily cap, which is 0 here.
    assertEquals(activity.getString(R.string.vip_exceeded_usage_limit_msg, 0), dialog().tvMsg.getText().toString());

    // Without VIP, once the config's free uses are counted here, nothing is sent.
    PrefsUtil.putInt("USAGE_TIMES", 10);
    send("Tides");
    assertEquals(string(R.string.no_free_used_times), dialog().tvMsg.getText().toString());
    // The request is refused before anything is sent, so the write state stays at 0.
    assertEquals(0, menu.getWriteState());

    // No network, or no answer in time.
    activity.getViewModel().writeResult.setValue(new WriteResult(-1, null, new ConnectException()));
    assertEquals(string(R.string.network_error), toast());
    activity.getViewModel().writeResult.setValue(new WriteResult(-1, null, new SocketTimeoutException()));
    assertEquals(string(R.string.network_timeout), toast());
  }
}
