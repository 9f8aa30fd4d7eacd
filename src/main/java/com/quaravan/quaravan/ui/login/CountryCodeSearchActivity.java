package com.quaravan.quaravan.ui.login;

import android.os.Bundle;
import android.view.GestureDetector;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.quaravan.quaravan.base.BaseActivity;
import com.quaravan.quaravan.bean.CountryCodeBean;
import com.quaravan.quaravan.databinding.ActivityCountryCodeSearchBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.ui.listeners.CountryCodePickListener;
import app.ui.listeners.CountryCodeSearchEditorListener;
import app.ui.listeners.CountryCodeSearchTextWatcher;
import app.ui.listeners.SearchTouchListener;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Searches the list passed in "data" (an ArrayList of CountryCodeBean) by name or calling code. A
 * picked row returns its code under "returnData" with RESULT_OK, as the picker does.
 */
public final class CountryCodeSearchActivity extends BaseActivity {
    public final Lazy bindingLazy = LazyKt.lazy(() -> ActivityCountryCodeSearchBinding.inflate(getLayoutInflater()));
    /**
     * Hides the keyboard when the results are scrolled or tapped.
     */
    public final Lazy gestureDetectorLazy = LazyKt.lazy(() -> new GestureDetector(this, new SearchGestureListener(this)));
    public final CountryCodeSearchAdapter adapter = new CountryCodeSearchAdapter();
    public List<CountryCodeBean> data = new ArrayList<>();

    public final ActivityCountryCodeSearchBinding getBinding() {
        return (ActivityCountryCodeSearchBinding) bindingLazy.getValue();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar(ContextCompat.getColor(getContext(), 2131034183), true);
        setContentView(getBinding().getRoot());
        Object extra = getIntent().getSerializableExtra("data");
        if (extra instanceof List) {
            data = (List<CountryCodeBean>) extra;
        }
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().recyclerView.setAdapter(adapter);
        getBinding().recyclerView.setOnTouchListener(new SearchTouchListener(this));
        adapter.listener = new CountryCodePickListener(this);
        getBinding().etSearch.addTextChangedListener(new CountryCodeSearchTextWatcher(this));
        getBinding().etSearch.setOnEditorActionListener(new CountryCodeSearchEditorListener(this));
        getBinding().tvCancel.setOnClickListener(view -> finish());
        search("");
        getBinding().etSearch.post(() -> KeyboardUtils.showSoftInput(getBinding().etSearch));
    }

    /**
     * A blank keyword lists every country. Otherwise a row matches when its name contains the
     * keyword (ignoring case), its sort key starts with it, or its calling code starts with the
     * keyword's digits ("+44" and "44" both find 44). No match shows the empty row.
     */
    public final void search(String keyword) {
        String key = keyword.trim().toLowerCase(Locale.ROOT);
        String digits = key.startsWith("+") ? key.substring(1) : key;
        ArrayList<CountryCodeBean> result = new ArrayList<>();
        for (CountryCodeBean bean : data) {
            if (key.isEmpty()
                    || bean.getName().toLowerCase(Locale.ROOT).contains(key)
                    || bean.getPinyin().toLowerCase(Locale.ROOT).startsWith(key)
                    || (!digits.isEmpty() && String.valueOf(bean.getCode()).startsWith(digits))) {
                result.add(bean);
            }
        }
        adapter.showEmptyState = result.isEmpty();
        adapter.setData(result);
    }

    public final void hideKeyboard() {
        KeyboardUtils.hideSoftInput(getBinding().etSearch);
    }
}
