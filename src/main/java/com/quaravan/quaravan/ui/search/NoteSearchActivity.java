/*
 * Hosts the note search screen. It inflates its layout lazily and gets NoteSearchViewModel through
 * a ViewModelLazy wired to three providers built on this activity. Results appear in one
 * RecyclerView that chains a count header ahead of the note list. Typing reaches the search
 * through SearchTextWatcher, and LiveData observers registered in onCreate feed loading state and
 * results back to the screen. Cancelling closes it with a custom exit animation.
 */
package com.quaravan.quaravan.ui.search;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.quaravan.quaravan.R;
import com.quaravan.quaravan.base.BaseActivity;
import com.quaravan.quaravan.databinding.ActivityNoteSearchBinding;
import com.quaravan.quaravan.widget.ActivityClickListener;
import com.quaravan.quaravan.widget.ClearEditText;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import listeners.SearchItemListener;
import listeners.SearchTextWatcher;

import app.ui.listeners.ErrorObserver;
import app.ui.listeners.ResultObserver;

/**
 * 搜索笔记
 */
public final class NoteSearchActivity extends BaseActivity implements View.OnClickListener {

    public final ViewModelLazy viewModelLazy;
    public final Lazy bindingLazy;

    public final NoteSearchAdapter searchAdapter;
    public final NoteSearchHeaderAdapter headerAdapter;

    public NoteSearchActivity() {
        // Inflation waits until the first getBinding call, the one inside setContentView in
        // onCreate, and every later call reuses that same binding.
        bindingLazy = LazyKt.lazy(new Function0<>() {
            @Override
            public ActivityNoteSearchBinding invoke() {
                return ActivityNoteSearchBinding.inflate(getLayoutInflater());
            }
        });
        // The view model is resolved on the first getViewModel call from this activity's store,
        // default factory and default creation extras, so later calls return the instance held in
        // that store.
        viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(NoteSearchViewModel.class),
                new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this), new CreationExtrasProvider(this));

        searchAdapter = new NoteSearchAdapter();
        headerAdapter = new NoteSearchHeaderAdapter();
    }

    public final ActivityNoteSearchBinding getBinding() {
        return (ActivityNoteSearchBinding) bindingLazy.getValue();
    }

    public final NoteSearchViewModel getViewModel() {
        return (NoteSearchViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void finish() {
        // overridePendingTransition has to follow super.finish so the chosen animations apply to
        // this closing transition.
        super.finish();
        // 退出动画
        overridePendingTransition(R.anim.no_anim, R.anim.search_exit);
    }

    @Override
    public void onClick(View view) {
        // Only the cancel view closes the screen; a click from any other view is ignored.
        if (Intrinsics.areEqual(view, getBinding().tvCancel)) {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getBinding().getRoot());

        KeyboardUtils.showSoftInput(getBinding().etSearch);

        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The header adapter comes first so the result-count row sits above the notes, and each
        // adapter decides its own row count.
        getBinding().recyclerView.setAdapter(new ConcatAdapter(headerAdapter, searchAdapter));

        searchAdapter.listener = new SearchItemListener(this);

        // 观察结果
        getViewModel().loading.observe(this, new ResultObserver(this, 4));
        // 刷新列表
        getViewModel().searchResults.observe(this, new ErrorObserver(this, 4));

        // 监听输入
        ClearEditText searchInput = getBinding().etSearch;
        Intrinsics.checkNotNullExpressionValue(searchInput, "binding.etSearch");
        searchInput.addTextChangedListener(new SearchTextWatcher(this));

        getBinding().tvCancel.setOnClickListener(new ActivityClickListener(this));
    }
}
