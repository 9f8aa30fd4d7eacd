/*
 * Keeps the home screen's folder navigation as a stack of CurrentFolderBean and publishes its top
 * through currentFolderLiveData. pushFolder and deleteFile end by calling postCurrentFolder, so
 * observers receive the top that holds after the change.
 */
package com.quaravan.quaravan.ui.main;

import androidx.lifecycle.MutableLiveData;

import com.quaravan.quaravan.base.BaseViewModel;
import com.quaravan.quaravan.bean.CurrentFolderBean;
import com.quaravan.quaravan.bean.NoteFileInfoBean;

import app.common.NoteFileRepository;
import app.common.NoteSyncManager;

import kotlin.collections.CollectionsKt;

import java.util.LinkedList;

public final class MainViewModel extends BaseViewModel {
   // The last entry is the folder being shown; an empty stack means the folder list
   public final LinkedList<CurrentFolderBean> folderStack;
   public final MutableLiveData<CurrentFolderBean> currentFolderLiveData;

   public MainViewModel() {
      // Starts with UNCLASSIFIED both in the stack and as the initial live value, so the home
      // screen opens inside that folder rather than the folder list.
      LinkedList<CurrentFolderBean> list = new LinkedList<>();
      CurrentFolderBean.UNCLASSIFIED unclassified = CurrentFolderBean.UNCLASSIFIED.INSTANCE;
      list.add(unclassified);
      this.folderStack = list;
      this.currentFolderLiveData = new MutableLiveData<>(unclassified);
   }

   public final void pushFolder(CurrentFolderBean currentFolder) {
      // offer appends at the tail, which makes the pushed folder the one getCurrentFolder returns.
      this.folderStack.offer(currentFolder);
      postCurrentFolder();
   }

   public final String getFileName(String id) {
      NoteFileInfoBean bean = NoteFileRepository.INSTANCE.getNoteFileInfo(id);
      if (bean != null) {
         String name = bean.getName();
         if (name != null) {
            return name;
         }
      }
      // An unknown id or an entry without a name yields an empty string, never null.
      return "";
   }

   public final void deleteFile(String id) {
      NoteFileRepository.INSTANCE.recycleItem(id);
      NoteSyncManager.INSTANCE.sync(null);
      postCurrentFolder();
   }

   public final CurrentFolderBean getCurrentFolder() {
      // Null when the stack is empty, which callers read as the folder list.
      return CollectionsKt.lastOrNull(this.folderStack);
   }

   public final void postCurrentFolder() {
      // postValue hands the value to the main thread, so this works from any thread; several posts
      // before delivery collapse into the last one.
      this.currentFolderLiveData.postValue(getCurrentFolder());
   }
}
