package app.common;

import android.util.Log;
import com.kunminx.architecture.domain.message.MutableResult;
import com.quaravan.quaravan.AppConfig;
import com.quaravan.quaravan.bean.NoteFileBean;
import com.quaravan.quaravan.bean.NoteFileInfoBean;
import com.quaravan.quaravan.bean.RelationDependBean;
import com.quaravan.quaravan.bean.UserInfoBean;
import com.quaravan.quaravan.bean.UserInfoResponse;
import logging.HexDigits;
import app.net.HttpUtilsKt;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

// Keeps notes and folders, their relations, and the major structure file that stores them.
public final class NoteFileRepository {
    public static final NoteFileRepository INSTANCE = new NoteFileRepository();

    public static final MutableResult dataChanged;

    public static final NoteFileBean majorStructure;

    /**
     * Returns a new map filtered by the current user id, so putting into it never reaches
     * majorStructure. While logged out the id compared against is null. Iteration keeps the
     * insertion order of the stored map.
     */
    public final Map<String, NoteFileInfoBean> getUserFileInfos() {
        Map<String, NoteFileInfoBean> noteFileInfos = majorStructure.getNoteFileInfo();
        Map<String, NoteFileInfoBean> map = new LinkedHashMap<>();
        for (Map.Entry<String, NoteFileInfoBean> entry : noteFileInfos.entrySet()) {
            if (h.c_2.d(entry.getValue().getUserId(), INSTANCE.getCurrentUserId())) {
                map.put(entry.getKey(), entry.getValue());
            }
        }
        return map;
    }

    public final Integer getCurrentUserId() {
        UserInfoResponse response = UserManager.userInfoResponse;
        if (response != null) {
            UserInfoBean userInfo = response.getData();
            if (userInfo != null && userInfo.getLogined()) {
                return userInfo.getUserId();
            }
        }
        return null;
    }

    public final RelationDependBean getRelationNode(String id) {
        return findRelation((RelationDependBean)majorStructure.getRelationDepend(), (String)id);
    }

    /**
     * Returns the key of the node whose map holds the id. A top-level id gives the passed-in null,
     * the same result as an id that is not in the tree.
     */
    public final String findParentId(RelationDependBean relationDependBean, String parentId, String id) {
        if (relationDependBean.get((Object)id) != null) {
            return parentId;
        }
        for (Map.Entry<String, RelationDependBean> entry : relationDependBean.entrySet()) {
            String deeperParentId = INSTANCE.findParentId(entry.getValue(), entry.getKey(), id);
            if (deeperParentId == null) continue;
            return deeperParentId;
        }
        return null;
    }

    public final String getParentId(String id) {
        return findParentId(majorStructure.getRelationDepend(), null, id);
    }

    /**
     * Only the current user's entries are visible here. putNoteFileInfo and removeNoteFileInfo act
     * on the full stored map.
     */
    public final NoteFileInfoBean getNoteFileInfo(String id) {
        Map<String, NoteFileInfoBean> userFileInfos = INSTANCE.getUserFileInfos();
        return userFileInfos.get(id);
    }

    public final File getNoteTextFile(String id) {
        String path = INSTANCE.getNoteDir().getAbsolutePath() + File.separator + id;
        File file =  new File(path, "text.md");
        return file;
    }

    /**
     * Writes only when majorStructure.json already exists. Otherwise in-memory changes stay
     * unsaved and dataChanged observers are not notified.
     */
    public final void saveMajorStructure(boolean changeUpdateTime) {
        File file =  new File(getNoteDir(), "majorStructure.json");
        if (file.exists()) {
            if (changeUpdateTime) {
                majorStructure.setUpdateTime(String.valueOf(HttpUtilsKt.getCurrentTimeMicros()));
            }
            f.b_2.D(file, HttpUtilsKt.toJson(majorStructure));
            dataChanged.postValue(null);
        }
    }

    public final File getAssetsDir(String id) {
        String path = INSTANCE.getNoteDir().getAbsolutePath() + File.separator + id + File.separator + "assets";
        File file =  new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * The parent is resolved before the node is detached, so a missing parent leaves the tree
     * unchanged. The whole subtree moves with the node.
     */
    public final boolean linkRelation(String id, String parentId) {
        RelationDependBean parentNode = INSTANCE.getRelationNode(parentId);
        if (parentNode == null) {
            return false;
        }
        RelationDependBean removedBean = INSTANCE.removeRelationById(id);
        if (removedBean == null) {
            return false;
        }
        parentNode.put(id, removedBean);
        return true;
    }

    public final boolean addRelation(String id, String parentId) {
        RelationDependBean parentNode = INSTANCE.getRelationNode(parentId);
        if (parentNode == null) {
            return false;
        }
        parentNode.put(id, new RelationDependBean());
        return true;
    }

    public final RelationDependBean removeRelationById(String id) {
        return removeRelation((RelationDependBean)majorStructure.getRelationDepend(), (String)id);
    }

    /**
     * Removes the first entry with this key found depth-first and returns its subtree. Returns
     * null when the id is absent.
     */
    public final RelationDependBean removeRelation(RelationDependBean relationDependBean, String id) {
        for (Map.Entry<String, RelationDependBean> entry : relationDependBean.entrySet()) {
            if (h.c_2.d(entry.getKey(), id)) {
                return (RelationDependBean)relationDependBean.remove((Object)id);
            }
            RelationDependBean removedBean = INSTANCE.removeRelation(entry.getValue(), id);
            if (removedBean == null) continue;
            return removedBean;
        }
        return null;
    }

    public final String createNote(String name, String parentId) {
        String id = UUID.randomUUID().toString();
        String syncTime = String.valueOf(HttpUtilsKt.getCurrentTimeMicros());
        INSTANCE.putNoteFileInfo(id, new NoteFileInfoBean(id, null, INSTANCE.getCurrentUserId(), name, "1", syncTime, syncTime, null, null, null, true));
        boolean added = INSTANCE.addRelation(id, parentId);
        if (!added) {
            return null;
        }
        INSTANCE.saveMajorStructure(true);
        return id;
    }

    public final String createFolder(String name, String parentId) {
        String id = UUID.randomUUID().toString();
        String syncTime = String.valueOf(HttpUtilsKt.getCurrentTimeMicros());
        INSTANCE.putNoteFileInfo(id, new NoteFileInfoBean(id, null, INSTANCE.getCurrentUserId(), name, "2", syncTime, syncTime, null, null, null, true));
        boolean added = INSTANCE.addRelation(id, parentId);
        if (!added) {
            return null;
        }
        // Folders also get a directory with an empty text.md.
        INSTANCE.ensureNoteDir(id, null);
        INSTANCE.saveMajorStructure(true);
        return id;
    }

    /**
     * Despite the name, this re-keys the existing note rather than duplicating it. The same info
     * object is moved to a fresh id, its relation entry is swapped inside the same parent, and its
     * directory is renamed. Afterwards the old id no longer exists anywhere.
     */
    public final boolean copyNote(String id) {
        String newId = UUID.randomUUID().toString();
        NoteFileInfoBean oldInfo = INSTANCE.removeNoteFileInfo(id);
        if (oldInfo == null) {
            return false;
        }
        INSTANCE.putNoteFileInfo(newId, oldInfo);
        oldInfo.setId(newId);
        oldInfo.setServerId(null);
        oldInfo.setDirty(true);
        oldInfo.setSyncTime(null);
        // The parent must be looked up by the old id before that id is removed from the tree. For
        // a top-level note the parent id is null, which getRelationNode maps to the root.
        RelationDependBean parentNode = INSTANCE.getRelationNode(INSTANCE.getParentId(id));
        if (parentNode == null) {
            return false;
        }
        RelationDependBean oldDepend = (RelationDependBean)parentNode.remove((Object)id);
        if (oldDepend == null) {
            return false;
        }
        parentNode.put(newId, oldDepend);
        // Move the note's directory to the new id
        File oldFile = new File(getNoteDir(), id);
        if (oldFile.exists() && !com.blankj.utilcode.util.p.d(newId) && !newId.equals(oldFile.getName())) {
            File newFile = new File(oldFile.getParent() + File.separator + newId);
            // The rename is skipped when the target directory already exists, so an existing
            // directory is never overwritten. In that case the text read below comes from whatever
            // the target holds.
            if (!newFile.exists()) {
                oldFile.renameTo(newFile);
            }
        }
        // This reads from the new id, so it relies on the directory rename above. If the old
        // directory was missing, the text is empty, and buildTitleAndWrite writes nothing because
        // text.md does not exist.
        String originText = INSTANCE.readNoteText(newId);
        String newContent = String.format(HttpUtilsKt.getStringRes(2131820669), Arrays.copyOf(new Object[]{originText}, 1));
        INSTANCE.buildTitleAndWrite(newId, newContent);
        INSTANCE.saveMajorStructure(true);
        return true;
    }

    /**
     * For a folder, every note beneath it at any depth is recycled first. Because each one is
     * moved to the root, purging the folder's relation does not take those notes with it. A failed
     * note stops the loop, and notes already recycled stay recycled.
     */
    public final boolean recycleItem(String id) {
        NoteFileInfoBean info = INSTANCE.getNoteFileInfo(id);
        if (info == null) {
            return false;
        }
        if (info.isFolder()) {
            RelationDependBean folderNode = INSTANCE.getRelationNode(id);
            if (folderNode == null) {
                return false;
            }
            List<String> idList = INSTANCE.collectNoteIds(folderNode);
            Iterator<String> noteId = idList.iterator();
            while (noteId.hasNext()) {
                boolean recycled = INSTANCE.recycleNote(noteId.next());
                if (recycled) continue;
                return false;
            }
            NoteFileInfoBean info2 = INSTANCE.getNoteFileInfo(id);
            if (info2 == null) {
                return false;
            }
            info2.setDirty(true);
            // A folder without a server id is removed locally at once. Otherwise it stays and only
            // gets a delete time.
            if (info2.getServerId() == null) {
                INSTANCE.purgeNote(id);
            } else {
                info2.setDeleteTime(String.valueOf(HttpUtilsKt.getCurrentTimeMicros()));
            }
            INSTANCE.saveMajorStructure(false);
            return true;
        }
        return INSTANCE.recycleNote(id);
    }

    /**
     * Recycling moves the note to the root of the tree (null parent) and stamps the recycle time
     * in microseconds.
     */
    public final boolean recycleNote(String id) {
        NoteFileInfoBean info = INSTANCE.getNoteFileInfo(id);
        if (info == null) {
            return false;
        }
        boolean linked = INSTANCE.linkRelation(id, null);
        if (!linked) {
            return false;
        }
        info.setRecycleTime(String.valueOf(HttpUtilsKt.getCurrentTimeMicros()));
        info.setDirty(true);
        INSTANCE.saveMajorStructure(false);
        return true;
    }

    /**
     * Only the recycle time is cleared. The relation is not touched, so the note stays at the root
     * where recycling put it.
     */
    public final boolean restoreNote(String id) {
        NoteFileInfoBean info = INSTANCE.getNoteFileInfo(id);
        if (info == null) {
            return false;
        }
        info.setRecycleTime(null);
        info.setDirty(true);
        INSTANCE.saveMajorStructure(false);
        return true;
    }

    /**
     * A null id means the root itself. Otherwise the search is depth-first, and the first match in
     * map iteration order wins.
     */
    public final RelationDependBean findRelation(RelationDependBean relationDependBean, String id) {
        if (id == null) {
            return majorStructure.getRelationDepend();
        }
        if (relationDependBean.get((Object)id) != null) {
            return (RelationDependBean)relationDependBean.get((Object)id);
        }
        for (Map.Entry<String, RelationDependBean> entry : relationDependBean.entrySet()) {
            RelationDependBean foundBean = INSTANCE.findRelation(entry.getValue(), id);
            if (foundBean == null) continue;
            return foundBean;
        }
        return null;
    }

    public final File getNoteDir() {
        File file =  new File(AppConfig.INSTANCE.getContext().getFilesDir(), "note");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Returns null, not false, when the id is unknown or belongs to another user. Callers compare
     * the result to Boolean.TRUE.
     */
    public final Boolean isFolderNode(String id) {
        NoteFileInfoBean info = INSTANCE.getNoteFileInfo(id);
        if (info != null) {
            boolean bl = info.isFolder();
            Boolean bl2 = bl;
            return bl2;
        }
        return null;
    }

    public final Boolean isNoteNode(String id) {
        NoteFileInfoBean info = INSTANCE.getNoteFileInfo(id);
        if (info != null) {
            boolean bl = info.isNote();
            Boolean bl2 = bl;
            return bl2;
        }
        return null;
    }

    public final Boolean isRecycledNode(String id) {
        NoteFileInfoBean info = INSTANCE.getNoteFileInfo(id);
        if (info != null) {
            boolean bl = info.isRecycled();
            Boolean bl2 = bl;
            return bl2;
        }
        return null;
    }

    public final void putNoteFileInfo(String id, NoteFileInfoBean noteFileInfoBean) {
        majorStructure.getNoteFileInfo().put(id, noteFileInfoBean);
    }

    public final NoteFileInfoBean removeNoteFileInfo(String id) {
        return (NoteFileInfoBean)majorStructure.getNoteFileInfo().remove((Object)id);
    }

    /**
     * Descends only through entries known as folders. Ids with no info for the current user are
     * skipped together with their subtree.
     */
    public final List<String> collectNoteIds(RelationDependBean root) {
        ArrayList result = new ArrayList();
        for (Map.Entry<String, RelationDependBean> entry : root.entrySet()) {
            if (h.c_2.d(INSTANCE.isNoteNode(entry.getKey()), Boolean.TRUE)) {
                result.add(entry.getKey());
                continue;
            }
            if (!h.c_2.d(INSTANCE.isFolderNode(entry.getKey()), Boolean.TRUE)) continue;
            List<String> list = INSTANCE.collectNoteIds(entry.getValue());
            result.addAll(list);
        }
        return result;
    }

    /**
     * Text is written only when text.md is newly created. An existing file is left as it is.
     */
    public final void ensureNoteDir(String id, String text) {
        try {
            File folderFolder = INSTANCE.getNoteDir();
            File folderFile =  new File(folderFolder, id);
            if (!folderFile.exists()) {
                folderFile.mkdirs();
            }
            File noteTextFile = INSTANCE.getNoteTextFile(id);
            if (!noteTextFile.exists()) {
                noteTextFile.createNewFile();
                if (text != null) {
                    f.b_2.D(noteTextFile, text);
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * A missing text file reads as an empty string, not an error.
     */
    public final String readNoteText(String id) {
        File noteTextFile = INSTANCE.getNoteTextFile(id);
        if (noteTextFile.exists()) {
            return f.b_2.A(noteTextFile);
        }
        return "";
    }

    /**
     * Only the first line is read. An empty file gives null, which buildTitle turns into the
     * default title. A missing file is rethrown unchecked through sneakyThrow.
     */
    public final String readTitle(String id) {
        try {
            File noteTextFile = INSTANCE.getNoteTextFile(id);
            Charset charset = x7.a_2.b;
            Reader reader = new InputStreamReader(new FileInputStream(noteTextFile), charset);
            BufferedReader bufferedReader = reader instanceof BufferedReader ? (BufferedReader)reader : new BufferedReader(reader, 8192);
            try {
                String text = bufferedReader.readLine();
                String title = INSTANCE.buildTitle(text);
                bufferedReader.close();
                return title;
            } catch (Throwable throwable) {
                try {
                    bufferedReader.close();
                } catch (Throwable closeError) {
                    a8.b_2.f(throwable, closeError);
                }
                throw throwable;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public final String buildTitle(String text) {
        String title;
        if (text == null) {
            title = HttpUtilsKt.getStringRes(2131821186);
            return title;
        }
        // The title is the first trimmed line, at most 64 characters long
        if (x7.n_2.b0(x7.n_2.q0(text).toString(), "\n", 0, false, 6) != -1) {
            CharSequence charSequence = x7.n_2.q0(text).toString();
            int n = 0;
            title = ((String)charSequence).substring(n, x7.n_2.b0(x7.n_2.q0(text).toString(), "\n", 0, false, 6));
        } else if (!x7.j_2.O(x7.n_2.q0(text).toString())) {
            title = x7.n_2.q0(text).toString();
        } else {
            title = HttpUtilsKt.getStringRes(2131821186);
        }
        // Example: a 100-character first line becomes its first 64 characters.
        if (title.length() > 64) {
            String string = title;
            int n = 0;
            int n2 = 64;
            title = string.substring(n, n2);
        }
        return title;
    }

    /**
     * Does nothing if text.md is missing. Otherwise the note's name is rebuilt from the new text,
     * and the note is marked dirty and saved.
     */
    public final void buildTitleAndWrite(String id, String text) {
        File noteTextFile = INSTANCE.getNoteTextFile(id);
        if (!noteTextFile.exists()) {
            return;
        }
        f.b_2.D(noteTextFile, text);
        String realTitle = INSTANCE.buildTitle(text);
        String updateTime = String.valueOf(HttpUtilsKt.getCurrentTimeMicros());
        NoteFileInfoBean noteFileInfo = INSTANCE.getNoteFileInfo(id);
        if (noteFileInfo != null) {
            noteFileInfo.setUpdateTime(updateTime);
            noteFileInfo.setName(realTitle);
            noteFileInfo.setDirty(true);
            INSTANCE.saveMajorStructure(true);
        }
    }

    /**
     * Current-user notes that are missing from the tree are attached at the root and marked dirty.
     * The structure is saved once, after all of them.
     */
    public final boolean repairDependencies() {
        List<NoteFileInfoBean> notes = INSTANCE.getNotes();
        List<NoteFileInfoBean> notesWithoutRelation = new ArrayList<>();
        for (NoteFileInfoBean it : notes) {
            String string = it.getId();
            boolean bl = INSTANCE.getRelationNode(string) == null;
            if (!bl) continue;
            notesWithoutRelation.add(it);
        }
        if (!notesWithoutRelation.isEmpty()) {
            for (NoteFileInfoBean note : notesWithoutRelation) {
                note.setDirty(true);
                INSTANCE.addRelation(note.getId(), null);
                String msg = "\u4fee\u590d\u4f9d\u8d56\uff1a" + note.getId() + ',' + note.getName();
                Log.w(HexDigits.getTag(), "" + msg);
            }
            INSTANCE.saveMajorStructure(false);
            return true;
        }
        return false;
    }

    /**
     * Steps one version at a time and calls itself until no branch matches. Each step is saved
     * before the next, so "1.0.0" goes through "1.1.0" to "1.2.0". Unknown or current versions do
     * nothing.
     */
    public final void upgradeVersion() {
        NoteFileBean fileBean = majorStructure;
        String version = fileBean.getVersion();
        if (h.c_2.d(version, "1.0.0")) {
            fileBean.setVersion("1.1.0");
            for (Map.Entry<String, NoteFileInfoBean> entry : fileBean.getNoteFileInfo().entrySet()) {
                entry.getValue().setDirty(true);
            }
            INSTANCE.saveMajorStructure(false);
            NoteFileRepository.INSTANCE.upgradeVersion();
        } else if (h.c_2.d(version, "1.1.0")) {
            fileBean.setVersion("1.2.0");
            for (Map.Entry<String, NoteFileInfoBean> entry : fileBean.getNoteFileInfo().entrySet()) {
                // Every entry, whatever user it had, is assigned the current user id. This is null
                // while logged out.
                entry.getValue().setUserId(INSTANCE.getCurrentUserId());
            }
            INSTANCE.saveMajorStructure(false);
            NoteFileRepository.INSTANCE.upgradeVersion();
        }
    }

    /**
     * A missing path counts as already deleted and returns true.
     */
    public final boolean deleteFileOrDir(File file) {
        if (file.isDirectory()) {
            return INSTANCE.deleteRecursively(file);
        }
        if (!file.exists()) {
            return true;
        }
        if (!file.isFile()) return false;
        if (file.delete()) return true;
        return false;
    }

    /**
     * Stops at the first failed delete, which can leave a partly deleted tree. Entries that are
     * neither file nor directory are skipped. A missing path counts as success.
     */
    public final boolean deleteRecursively(File file) {
        if (!file.exists()) {
            return true;
        }
        if (!file.isDirectory()) {
            return false;
        }
        File[] files = file.listFiles();
        if (files != null && files.length > 0) {
            for (File f : files) {
                if (f.isFile()) {
                    if (!f.delete()) {
                        return false;
                    }
                    continue;
                }
                if (!f.isDirectory()) continue;
                boolean bl = NoteFileRepository.INSTANCE.deleteRecursively(f);
                if (bl) continue;
                return false;
            }
        }
        return file.delete();
    }

    /**
     * Removes the info, the relation subtree and the directory, then saves.
     */
    public final void purgeNote(String id) {
        INSTANCE.removeNoteFileInfo(id);
        INSTANCE.removeRelationById(id);
        INSTANCE.deleteFileOrDir(new File(INSTANCE.getNoteDir(), id));
        INSTANCE.saveMajorStructure(false);
    }

    public final boolean markNoteDeleted(String id) {
        NoteFileInfoBean info = INSTANCE.getNoteFileInfo(id);
        if (info == null) {
            return false;
        }
        info.setDirty(true);
        // Same rule as for folders: without a server id the note is purged now, otherwise it is
        // kept with a delete time.
        if (info.getServerId() == null) {
            INSTANCE.purgeNoteData(id);
        } else {
            info.setDeleteTime(String.valueOf(HttpUtilsKt.getCurrentTimeMicros()));
        }
        INSTANCE.saveMajorStructure(false);
        return true;
    }

    public final void purgeNoteData(String id) {
        INSTANCE.removeNoteFileInfo(id);
        INSTANCE.removeRelationById(id);
        INSTANCE.deleteFileOrDir(new File(INSTANCE.getNoteDir(), id));
        INSTANCE.saveMajorStructure(false);
    }

    /**
     * Only the current user's folders are searched. The first folder whose server id matches is
     * returned, or null if none does.
     */
    public final String findNoteIdByServerId(int serverId) {
        List folders = INSTANCE.getFolders();
        Collection destination = new ArrayList();
        for (Object element : folders) {
            NoteFileInfoBean it = (NoteFileInfoBean)element;
            Integer n = it.getServerId();
            boolean bl = n != null && n == serverId;
            if (!bl) continue;
            destination.add(element);
        }
        List found = (List)destination;
        NoteFileInfoBean noteFileInfoBean = (NoteFileInfoBean)f7.l_2.K(found);
        if (noteFileInfoBean != null) return noteFileInfoBean.getId();
        return null;
    }

    /**
     * The deadline is the recycle time plus 30 calendar days (field 5 is Calendar.DAY_OF_MONTH),
     * at the same local time of day. Across a daylight-saving change the gap can differ from 30 ×
     * 86,400,000 ms.
     */
    public final Long getRecycleDeadline(String id) {
        NoteFileInfoBean info = INSTANCE.getNoteFileInfo(id);
        Number recycleTime = info != null ? info.getRecycleTimeMillis() : null;
        if (recycleTime != null) {
            long recycleTimeValue = recycleTime.longValue();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(recycleTimeValue);
            calendar.add(5, 30);
            return calendar.getTimeInMillis();
        }
        return null;
    }

    /**
     * Counts only direct children of the node, with null meaning the root. Recycled, deleted and
     * folder entries are skipped, as are ids of other users.
     */
    public final int countActiveNotes(String parentId) {
        RelationDependBean parent = INSTANCE.getRelationNode(parentId);
        if (parent == null) {
            return 0;
        }
        int count = 0;
        for (Map.Entry<String, RelationDependBean> entry : parent.entrySet()) {
            if (h.c_2.d(INSTANCE.isRecycledNode(entry.getKey()), Boolean.TRUE)) continue;
            NoteFileInfoBean info = INSTANCE.getNoteFileInfo(entry.getKey());
            Boolean bl = info != null ? Boolean.valueOf(info.getDeleteTime() != null) : null;
            if (h.c_2.d(bl, Boolean.TRUE)) continue;
            if (!h.c_2.d(INSTANCE.isNoteNode(entry.getKey()), Boolean.TRUE)) continue;
            ++count;
        }
        return count;
    }

    public final List<NoteFileInfoBean> getFolders() {
        Map<String, NoteFileInfoBean> userInfos = INSTANCE.getUserFileInfos();
        Map<String, NoteFileInfoBean> map = new LinkedHashMap<>();
        for (Map.Entry<String, NoteFileInfoBean> entry : userInfos.entrySet()) {
            if (!entry.getValue().isFolder()) continue;
            map.put(entry.getKey(), entry.getValue());
        }
        ArrayList<NoteFileInfoBean> result = new ArrayList<>(map.size());
        for (Map.Entry<String, NoteFileInfoBean> entry : map.entrySet()) {
            result.add(entry.getValue());
        }
        return result;
    }

    public final List<NoteFileInfoBean> getNotes() {
        Map<String, NoteFileInfoBean> userInfos = INSTANCE.getUserFileInfos();
        Map<String, NoteFileInfoBean> map = new LinkedHashMap<>();
        for (Map.Entry<String, NoteFileInfoBean> entry : userInfos.entrySet()) {
            if (!entry.getValue().isNote()) continue;
            map.put(entry.getKey(), entry.getValue());
        }
        ArrayList<NoteFileInfoBean> result = new ArrayList<>(map.size());
        for (Map.Entry<String, NoteFileInfoBean> entry : map.entrySet()) {
            result.add(entry.getValue());
        }
        return result;
    }

    /**
     * Other users' ids and ids without info are dropped, along with deleted and recycled entries.
     * Inside a folder, both notes and folders are returned.
     */
    public final List<NoteFileInfoBean> getChildNotes(String parentId) {
        ArrayList list = new ArrayList();
        Map<String, NoteFileInfoBean> userInfos = INSTANCE.getUserFileInfos();
        if (parentId == null) {
            // At the root only folders are listed
            RelationDependBean root = INSTANCE.getRelationNode(parentId);
            List folders;
            if (root != null) {
                Map<String, RelationDependBean> map = new LinkedHashMap<>();
                for (Map.Entry<String, RelationDependBean> entry : root.entrySet()) {
                    NoteFileInfoBean info = userInfos.get(entry.getKey());
                    if (info == null || info.isDeleted()) continue;
                    map.put(entry.getKey(), entry.getValue());
                }
                Map<String, RelationDependBean> map2 = new LinkedHashMap<>();
                for (Map.Entry<String, RelationDependBean> entry : map.entrySet()) {
                    NoteFileInfoBean info = userInfos.get(entry.getKey());
                    if (info == null || info.isRecycled()) continue;
                    map2.put(entry.getKey(), entry.getValue());
                }
                Map<String, RelationDependBean> map3 = new LinkedHashMap<>();
                for (Map.Entry<String, RelationDependBean> entry : map2.entrySet()) {
                    if (!h.c_2.d(INSTANCE.isFolderNode(entry.getKey()), Boolean.TRUE)) continue;
                    map3.put(entry.getKey(), entry.getValue());
                }
                Collection<NoteFileInfoBean> collection = new ArrayList<>(map3.size());
                for (Map.Entry<String, RelationDependBean> entry : map3.entrySet()) {
                    collection.add(userInfos.get(entry.getKey()));
                }
                folders = f7.l_2.T(f7.l_2.I(collection), new UpdateTimeDescComparator<>());
            } else {
                folders = f7.n_2.a;
            }
            list.addAll(folders);
        } else {
            RelationDependBean root = INSTANCE.getRelationNode(parentId);
            List children;
            if (root != null) {
                Map<String, RelationDependBean> map = new LinkedHashMap<>();
                for (Map.Entry<String, RelationDependBean> entry : root.entrySet()) {
                    NoteFileInfoBean info = userInfos.get(entry.getKey());
                    if (info == null || info.isDeleted()) continue;
                    map.put(entry.getKey(), entry.getValue());
                }
                Map<String, RelationDependBean> map4 = new LinkedHashMap<>();
                for (Map.Entry<String, RelationDependBean> entry : map.entrySet()) {
                    NoteFileInfoBean info = userInfos.get(entry.getKey());
                    if (info == null || info.isRecycled()) continue;
                    map4.put(entry.getKey(), entry.getValue());
                }
                Collection<NoteFileInfoBean> collection = new ArrayList<>(map4.size());
                for (Map.Entry<String, RelationDependBean> entry : map4.entrySet()) {
                    collection.add(userInfos.get(entry.getKey()));
                }
                children = f7.l_2.T(f7.l_2.I(collection), new UpdateTimeDescComparatorAlt<>());
            } else {
                children = f7.n_2.a;
            }
            list.addAll(children);
        }
        return list;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
