package com.quaravan.quaravan.ui.search;

import androidx.lifecycle.MutableLiveData;

import com.quaravan.quaravan.base.BaseViewModel;
import com.quaravan.quaravan.bean.NoteFileInfoBean;

import java.util.LinkedHashMap;
import java.util.List;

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
     * Null until assigned. LinkedHashMap iterates in insertion order.
     */
    public LinkedHashMap resultCache;
}
