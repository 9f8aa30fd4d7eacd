package app.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.quaravan.quaravan.AppConfig;
import com.quaravan.quaravan.AppTest;
import com.quaravan.quaravan.bean.NoteFileInfoBean;
import com.quaravan.quaravan.ui.login.LoginViewModel;
import com.quaravan.quaravan.ui.main.MainActivity;
import com.quaravan.quaravan.ui.main.NoteFileMoveActivity;
import com.quaravan.quaravan.ui.note.FakeNotePage;
import com.quaravan.quaravan.ui.note.NoteActivity;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * Cloud sync (NoteSyncManager): what one install of an account changes reaches the server
 * stand-in and the account's other installs. A second install is simulated by emptying this one
 * (structure, note files, preferences, session) and logging in to the same account again.
 */
@Config(shadows = FakeNotePage.class)
public class NoteSyncTest extends AppTest {
  private static final String PASSWORD = "secret123";
  private final NoteFileRepository repo = NoteFileRepository.INSTANCE;
  private String account;

  @Before
  public void newAccount() throws Exception {
    emptyInstall();
    account = "sync-" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
    call("POST", "api/auth/send-code", "{\"connection_type\":\"Email\",\"type\":\"Register\",\"to_connection\":\"" + account + "\"}", null);
    call("POST", "api/auth/register", "{\"password\":\"" + PASSWORD + "\",\"verifyCode\":{\"verifyCodeKind\":\"Email\","
        + "\"verifyCodeType\":\"Register\",\"verifyTarget\":\"" + account + "\",\"verifyCode\":\"" + server().lastCode(account) + "\"}}", null);
  }

  @Test
  public void noteMadeInTheAppComesBackIntoAnEmptiedInstall() throws Exception {
    logIn();
    String trips = repo.createFolder("Trips", null);
    String camping = repo.createFolder("Camping", null);
    // A note written in the editor, with an image; leaving the editor saves and syncs.
    String note = repo.createNote("unnamed", camping);
    byte[] image = {1, 2, 3, 4};
    Files.write(new File(repo.getAssetsDir(note), "1.jpg").toPath(), image);
    NoteActivity editor = Robolectric.buildActivity(NoteActivity.class,
        new Intent().putExtra("id", note).putExtra("isNewNote", true)).setup().get();
    FakeNotePage.page().load();
    FakeNotePage.page().type("Packing list\ntent ![tent](./assets/1.jpg)");
    editor.onBackPressed();
    // The move screen puts Camping into Trips; a note at the top level (unclassified) is made and
    // another goes to the recycle bin.
    NoteFileMoveActivity move = Robolectric.buildActivity(NoteFileMoveActivity.class,
        new Intent().putExtra("id", camping)).setup().get();
    move.adapter.listener.onItemClick(move.adapter.items.indexOf(repo.getNoteFileInfo(trips)));
    note("Loose", null);
    repo.recycleItem(note("Old list", trips));
    NoteSyncManager.INSTANCE.sync(null);
    await(() -> serverNote("Old list") != null && nothingDirty());
    assertEquals("Packing list\ntent ![tent](./assets/1.jpg)", serverNote("Packing list").get("text"));

    emptyInstall();
    logIn();
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    main.getBinding().refreshLayout.autoRefresh();
    await(() -> main.getBinding().refreshLayout.getState() != RefreshState.None);
    await(() -> main.getBinding().refreshLayout.getState() == RefreshState.None);
    // The main screen lists what came back.
    List<String> shown = new ArrayList<>();
    for (NoteFileInfoBean item : main.fileAdapter.items) {
      shown.add(item == null ? null : item.getName());
    }
    assertEquals(List.of("Loose"), shown);
    String back = id("Packing list");
    assertEquals("Packing list\ntent ![tent](./assets/1.jpg)", repo.readNoteText(back));
    assertArrayEquals(image, Files.readAllBytes(new File(repo.getAssetsDir(back), "1.jpg").toPath()));
    String backCamping = repo.getParentId(back);
    assertEquals("Camping", repo.getNoteFileInfo(backCamping).getName());
    assertEquals("Trips", repo.getNoteFileInfo(repo.getParentId(backCamping)).getName());
    assertEquals(Boolean.TRUE, repo.isRecycledNode(id("Old list")));
    assertTrue(nothingDirty());
  }

  @Test
  public void deletionsTravelBothWays() throws Exception {
    logIn();
    String folder = repo.createFolder("Work", null);
    String gone = note("Gone elsewhere", folder);
    String deleted = note("Deleted here", folder);
    assertTrue(sync());
    // Another install of the account deletes one note; this one deletes the other for good.
    call("DELETE", "api/notes/" + repo.getNoteFileInfo(gone).getServerId(), null, token());
    repo.recycleItem(deleted);
    repo.markNoteDeleted(deleted);
    assertNotNull(repo.getNoteFileInfo(deleted).getDeleteTime());
    assertTrue(sync());
    assertTrue(server().notes(account).isEmpty());
    assertNull(repo.getNoteFileInfo(gone));
    assertFalse(new File(repo.getNoteDir(), gone).exists());
    assertNull(repo.getNoteFileInfo(deleted));
    // A deleted folder travels as well.
    repo.recycleItem(folder);
    assertTrue(sync());
    assertTrue(server().folders(account).isEmpty());
    assertNull(repo.getNoteFileInfo(folder));
  }

  @Test
  public void bothSidesChangedKeepsAConflictCopy() throws Exception {
    logIn();
    String folder = repo.createFolder("Plans", null);
    String note = note("Plan\nday one", folder);
    assertTrue(sync());
    int serverId = repo.getNoteFileInfo(note).getServerId();
    // Another install changes the note; this one changes it too before they sync.
    call("POST", "api/notes", "{\"localId\":\"" + note + "\",\"hash\":\"x\",\"name\":\"Plan\",\"category\":\""
        + repo.getNoteFileInfo(folder).getServerId() + "\"}", token());
    call("PUT", "api/notes/" + serverId + "/text", "Plan\nday two, elsewhere", token());
    repo.buildTitleAndWrite(note, "Plan\nday one, here");
    assertTrue(sync());
    assertEquals("Plan\nday two, elsewhere", repo.readNoteText(note));
    assertFalse(repo.getNoteFileInfo(note).getDirty());
    String copy = id(String.format(AppConfig.instance.getContext().getString(com.quaravan.quaravan.R.string.conflict_prefix), "Plan"));
    assertNotNull(copy);
    assertEquals(folder, repo.getParentId(copy));
    assertTrue(repo.readNoteText(copy).endsWith("Plan\nday one, here"));
    // The copy reaches the server as a note of its own.
    assertEquals(2, server().notes(account).size());
    assertFalse(repo.getNoteFileInfo(copy).getDirty());
  }

  @Test
  public void loggedOutNothingIsSentNorTaken() throws Exception {
    logIn();
    note("Shared", repo.createFolder("Ours", null));
    assertTrue(sync());
    // The user logs out (as the settings screen's logout does) while a sync waits for the server.
    List<Boolean> result = new ArrayList<>();
    NoteSyncManager.INSTANCE.sync(result::add);
    shadowOf(Looper.getMainLooper()).idle();
    UserManager.userInfo = null;
    PrefsUtil.remove("AUTHORIZATION");
    await(() -> !result.isEmpty());
    assertFalse(result.get(0));
    assertTrue(repo.getUserFileInfos().isEmpty());
    // Logged out, a new note stays here; pull to refresh ends, unsuccessful.
    String note = note("Private", repo.createFolder("Mine", null));
    assertFalse(sync());
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    main.getBinding().refreshLayout.autoRefresh();
    await(() -> main.getBinding().refreshLayout.getState() != RefreshState.None);
    await(() -> main.getBinding().refreshLayout.getState() == RefreshState.None);
    assertEquals(1, server().notes(account).size());
    assertEquals(1, server().folders(account).size());
    assertNull(repo.getNoteFileInfo(note).getServerId());
    assertTrue(repo.getNoteFileInfo(note).getDirty());
  }

  // ---- helpers ----

  /** Logs in to the account with its password through the login screen's view model (which syncs). */
  private void logIn() throws InterruptedException {
    new LoginViewModel().login(account, null, null, PASSWORD, null);
    await(UserManager.INSTANCE::isLogined);
  }

  private static String token() {
    return PrefsUtil.getString("AUTHORIZATION");
  }

  /** A note with this text in the folder, as the editor writes it. */
  private String note(String text, String folder) {
    String id = repo.createNote("unnamed", folder);
    repo.buildTitleAndWrite(id, text);
    return id;
  }

  private boolean nothingDirty() {
    for (NoteFileInfoBean info : repo.getUserFileInfos().values()) {
      if (info.getDirty()) {
        return false;
      }
    }
    return true;
  }

  /** The id of the account's item of that name here, or null. */
  private String id(String name) {
    for (NoteFileInfoBean info : repo.getUserFileInfos().values()) {
      if (info.getName().equals(name)) {
        return info.getId();
      }
    }
    return null;
  }

  private Map<String, Object> serverNote(String name) {
    for (Map<String, Object> note : server().notes(account)) {
      if (name.equals(note.get("name"))) {
        return note;
      }
    }
    return null;
  }

  /** Runs a sync as the app's callers do and returns its result. */
  private static boolean sync() throws InterruptedException {
    List<Boolean> result = new ArrayList<>();
    NoteSyncManager.INSTANCE.sync(result::add);
    await(() -> !result.isEmpty());
    return result.get(0);
  }

  /** Empties this install (after its syncs): note structure and files, preferences and the session. */
  private void emptyInstall() throws InterruptedException {
    if (UserManager.INSTANCE.isLogined()) {
      assertTrue(sync());
    }
    NoteFileRepository.majorStructure.getNoteFileInfo().clear();
    NoteFileRepository.majorStructure.getRelationDepend().clear();
    for (File dir : repo.getNoteDir().listFiles(File::isDirectory)) {
      repo.deleteFileOrDir(dir);
    }
    PrefsUtil.getPrefs(AppConfig.instance.getContext()).edit().clear().commit();
    UserManager.userInfo = null;
  }

  /** Lets the main looper and the network run until done holds (at most 20 s). */
  private static void await(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      Thread.sleep(20);
    }
    assertTrue(done.getAsBoolean());
  }

  /** A request to the server stand-in as another install of the account would make it. */
  private static void call(String method, String path, String body, String token) throws Exception {
    HttpURLConnection connection = (HttpURLConnection) new URL(server().url() + path).openConnection();
    connection.setRequestMethod(method);
    if (token != null) {
      connection.setRequestProperty("Authorization", "Bearer " + token);
    }
    if (body != null) {
      connection.setDoOutput(true);
      connection.setRequestProperty("Content-Type", "application/json");
      try (OutputStream out = connection.getOutputStream()) {
        out.write(body.getBytes(StandardCharsets.UTF_8));
      }
    }
    assertEquals(path, 200, connection.getResponseCode());
    try (InputStream in = connection.getInputStream()) {
      in.readAllBytes();
    }
  }
}
