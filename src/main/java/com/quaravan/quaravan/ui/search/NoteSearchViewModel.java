package com.quaravan.quaravan.ui.search;

import androidx.lifecycle.MutableLiveData;

import com.quaravan.quaravan.base.BaseViewModel;
import com.quaravan.quaravan.bean.NoteFileInfoBean;

import app.common.NoteFileRepository;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;

/**
 * 笔记搜索
 */
public final class NoteSearchViewModel extends BaseViewModel {

    /**
     * 搜索结果
     */
    public final MutableLiveData<Pair<String, List<NoteFileInfoBean>>> searchResults
            = new MutableLiveData<>();

    /**
     * Text of each note (id to text), read on the first search of this screen. Null until then.
     * LinkedHashMap iterates in insertion order.
     */
    public LinkedHashMap<String, String> noteTextCache;

    /**
     * Local search: notes (also those in the recycle bin) whose name or text contains the query,
     * ignoring case. A blank query gives no results. Posts the query with its results.
     */
    public final void search(String query) {
        List<NoteFileInfoBean> results = new ArrayList<>();
        String needle = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        if (!needle.isEmpty()) {
            this.loading.setValue(Boolean.TRUE);
            NoteFileRepository repository = NoteFileRepository.INSTANCE;
            if (this.noteTextCache == null) {
                this.noteTextCache = new LinkedHashMap<>();
                for (NoteFileInfoBean note : repository.getNotes()) {
                    if (!note.isDeleted()) {
                        this.noteTextCache.put(note.getId(), repository.readNoteText(note.getId()));
                    }
                }
            }
            for (String id : this.noteTextCache.keySet()) {
                NoteFileInfoBean note = repository.getNoteFileInfo(id);
                if (note == null || note.isDeleted()) {
                    continue;
                }
                String text = this.noteTextCache.get(id);
                if (note.getName().toLowerCase(Locale.ROOT).contains(needle)
                        || (text != null && text.toLowerCase(Locale.ROOT).contains(needle))) {
                    results.add(note);
                }
            }
            this.loading.setValue(Boolean.FALSE);
        }
        this.searchResults.setValue(new Pair<>(query, results));
    }
}
