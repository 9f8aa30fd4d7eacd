package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.net.HttpUtilsKt;
import com.quaravan.quaravan.AppConfig;
import com.quaravan.quaravan.AppTest;
import com.quaravan.quaravan.R;
import com.quaravan.quaravan.bean.ConfigResponse;
import com.quaravan.quaravan.bean.NoteFileBean;
import com.quaravan.quaravan.bean.NoteFileInfoBean;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import org.junit.Before;
import org.junit.Test;

/** The repository's rules the main screen rests on: tree, recycle bin and its deadline, purge, move. */
public class NoteFileRepositoryTest extends AppTest {
  private static final long DAY = 86_400_000L;
  private final NoteFileRepository repo = NoteFileRepository.INSTANCE;

  /**
   * The repository is a process-wide singleton and outlives each test: its structure is emptied
   * before each test that uses it.
   */
  public static void clearNotes() {
    NoteFileRepository.majorStructure.getNoteFileInfo().clear();
    NoteFileRepository.majorStructure.getRelationDepend().clear();
    NoteFileRepository.INSTANCE.saveMajorStructure(false);
  }

  @Before
  public void empty() {
    clearNotes();
  }

  /**
   * Runs the repository's start (its class initialisation) once more, as a new process does, in a
   * loader of its own; the rest of the app stays shared. Returns the structure it built.
   */
  private static NoteFileBean restart() throws Exception {
    String name = NoteFileRepository.class.getName();
    ClassLoader parent = NoteFileRepository.class.getClassLoader();
    ClassLoader fresh = new ClassLoader(parent) {
      @Override
      protected Class<?> loadClass(String className, boolean resolve) throws ClassNotFoundException {
        if (!className.equals(name) && !className.startsWith(name + "$")) {
          return super.loadClass(className, resolve);
        }
        synchronized (getClassLoadingLock(className)) {
          Class<?> loaded = findLoadedClass(className);
          if (loaded == null) {
            try (InputStream in = parent.getResourceAsStream(className.replace('.', '/') + ".class")) {
              byte[] bytes = in.readAllBytes();
              loaded = defineClass(className, bytes, 0, bytes.length);
            } catch (IOException e) {
              throw new ClassNotFoundException(className, e);
            }
          }
          return loaded;
        }
      }
    };
    return (NoteFileBean) Class.forName(name, true, fresh).getField("majorStructure").get(null);
  }

  private static List<String> ids(List<NoteFileInfoBean> files) {
    List<String> ids = new ArrayList<>();
    for (NoteFileInfoBean file : files) {
      ids.add(file.getId());
    }
    return ids;
  }

  @Test
  public void firstStartSeedsTheStructureAndTheGuideOnlyOutsideHarmoniousMode() throws Exception {
    File file = new File(repo.getNoteDir(), "majorStructure.json");
    assertTrue(file.delete());
    // No config yet counts as harmonious: an empty structure, no guide.
    assertTrue(restart().getNoteFileInfo().isEmpty());
    assertTrue(file.exists());

    assertTrue(file.delete());
    AppConfig.config = HttpUtilsKt.fromJson("{\"data\":{\"isHarmonious\":false}}", ConfigResponse.class);
    NoteFileBean seeded = restart();
    assertEquals(1, seeded.getRelationDepend().size());
    String folderId = seeded.getRelationDepend().keySet().iterator().next();
    NoteFileInfoBean folder = seeded.getNoteFileInfo().get(folderId);
    assertTrue(folder.isFolder());
    assertEquals(AppConfig.instance.getContext().getString(R.string.getting_started), folder.getName());
    String noteId = seeded.getRelationDepend().get(folderId).keySet().iterator().next();
    String guide = repo.readNoteText(noteId);
    assertTrue(guide.length() > 1000);
    assertEquals(guide.substring(0, guide.indexOf('\n')), seeded.getNoteFileInfo().get(noteId).getName());
    // Only once: a later start keeps the one guide.
    assertEquals(2, restart().getNoteFileInfo().size());

    // A structure file left empty, as by a run ended between creating and writing it, is seeded.
    FilesKt.writeText(file, "", Charsets.UTF_8);
    assertTrue(restart().getNoteFileInfo().isEmpty());
    assertTrue(file.length() > 0);
  }

  @Test
  public void startPurgesBinItemsPastTheirThirtyDays() throws Exception {
    String expired = repo.createNote("expired", null);
    String expiredOnServer = repo.createNote("expired on server", null);
    String recent = repo.createNote("recent", null);
    String active = repo.createNote("active", null);
    long now = System.currentTimeMillis();
    for (String id : Arrays.asList(expired, expiredOnServer, recent)) {
      repo.recycleNote(id);
    }
    repo.getNoteFileInfo(expired).setRecycleTime(String.valueOf((now - 31 * DAY) * 1000));
    repo.getNoteFileInfo(expiredOnServer).setRecycleTime(String.valueOf((now - 31 * DAY) * 1000));
    repo.getNoteFileInfo(expiredOnServer).setServerId(7);
    repo.getNoteFileInfo(recent).setRecycleTime(String.valueOf((now - 29 * DAY) * 1000));
    repo.saveMajorStructure(false);

    Map<String, NoteFileInfoBean> after = restart().getNoteFileInfo();
    // Never on the server: gone with its folder. On the server: kept as a tombstone to delete there.
    assertFalse(after.containsKey(expired));
    assertFalse(new File(repo.getNoteDir(), expired).exists());
    assertTrue(after.get(expiredOnServer).isDeleted());
    assertTrue(after.get(recent).isRecycled());
    assertFalse(after.get(recent).isDeleted());
    assertFalse(after.get(active).isRecycled());
  }

  @Test
  public void treeListsFoldersAtTheTopAndEverythingInsideAFolder() {
    String folder = repo.createFolder("folder", null);
    String sub = repo.createFolder("sub", folder);
    String inside = repo.createNote("inside", folder);
    String top = repo.createNote("top", null);
    String recycled = repo.createNote("recycled", null);
    repo.recycleNote(recycled);

    assertEquals(Arrays.asList(folder), ids(repo.getChildNotes(null)));
    assertEquals(2, repo.getChildNotes(folder).size());
    assertTrue(ids(repo.getChildNotes(folder)).containsAll(Arrays.asList(sub, inside)));
    // Counts are of active notes directly inside: not sub-folders, not recycled notes.
    assertEquals(1, repo.countActiveNotes(folder));
    assertEquals(1, repo.countActiveNotes(null));
    assertEquals(folder, repo.getParentId(inside));
    assertNull(repo.getParentId(top));
    // A new note gets its folder and text.md, so its text can be written.
    assertTrue(repo.getNoteTextFile(inside).exists());
    repo.buildTitleAndWrite(inside, "Plan\nmore");
    assertEquals("Plan\nmore", repo.readNoteText(inside));
    assertEquals("Plan", repo.getNoteFileInfo(inside).getName());
  }

  @Test
  public void binDeadlineIsThirtyDaysAfterRecycling() {
    String id = repo.createNote("note", null);
    assertNull(repo.getRecycleDeadline(id));
    long before = System.currentTimeMillis();
    repo.recycleNote(id);
    long recycledAt = repo.getNoteFileInfo(id).getRecycleTimeMillis();
    assertTrue(recycledAt >= before && recycledAt <= System.currentTimeMillis());
    Calendar deadline = Calendar.getInstance();
    deadline.setTimeInMillis(recycledAt);
    deadline.add(Calendar.DAY_OF_MONTH, 30);
    assertEquals(Long.valueOf(deadline.getTimeInMillis()), repo.getRecycleDeadline(id));
  }

  @Test
  public void recyclingAFolderBinsItsNotesAtTheTopAndDeletingForeverRemovesThem() {
    String folder = repo.createFolder("folder", null);
    String sub = repo.createFolder("sub", folder);
    String note = repo.createNote("note", folder);
    String deep = repo.createNote("deep", sub);

    assertTrue(repo.recycleItem(folder));
    assertNull(repo.getNoteFileInfo(folder));
    for (String id : Arrays.asList(note, deep)) {
      assertTrue(repo.getNoteFileInfo(id).isRecycled());
      assertNull(repo.getParentId(id));
      assertNotNull(repo.getRelationNode(id));
    }
    // Restored notes stay at the top, that is in Unclassified.
    assertTrue(repo.restoreNote(note));
    assertFalse(repo.getNoteFileInfo(note).isRecycled());
    assertEquals(1, repo.countActiveNotes(null));
    // Deleting forever: a note never sent to the server goes at once; one on the server waits as
    // a tombstone.
    assertTrue(repo.markNoteDeleted(deep));
    assertNull(repo.getNoteFileInfo(deep));
    assertNull(repo.getRelationNode(deep));
    repo.getNoteFileInfo(note).setServerId(3);
    assertTrue(repo.markNoteDeleted(note));
    assertTrue(repo.getNoteFileInfo(note).isDeleted());
  }

  @Test
  public void moveTakesTheWholeSubtreeAndNeedsAnExistingTarget() {
    String from = repo.createFolder("from", null);
    String to = repo.createFolder("to", null);
    String sub = repo.createFolder("sub", from);
    String note = repo.createNote("note", sub);

    assertTrue(repo.linkRelation(sub, to));
    assertEquals(to, repo.getParentId(sub));
    assertEquals(sub, repo.getParentId(note));
    assertTrue(repo.getChildNotes(from).isEmpty());
    assertTrue(repo.linkRelation(note, null));
    assertNull(repo.getParentId(note));

    assertFalse(repo.linkRelation(note, "missing"));
    assertNull(repo.getParentId(note));
    assertNotNull(repo.getRelationNode(note));
  }
}
