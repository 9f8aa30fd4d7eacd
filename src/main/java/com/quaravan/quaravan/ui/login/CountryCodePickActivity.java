/*
 * Shows a scrollable list of country calling codes with a letter index beside it and a header
 * pinned over the top of the list. onCreate loads the entries from CountyCodePickViewModel and
 * hands them to the adapter. It then builds the index letters from the first character of each
 * entry's pinyin, skipping the pinned group. PinyinHeaderDecoration reads the shared layoutManager
 * and adapter to redraw the header from the first visible item, so both must be set before it
 * draws. Callers open the screen with start(), and a result that comes back under request code
 * 1000 is passed on to the caller before this screen finishes.
 */
package com.quaravan.quaravan.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.CountryCodeItemClickListener;
import app.ui.listeners.CountryCodeScrollListener;
import app.ui.listeners.FinishClickListener;
import app.ui.listeners.LetterIndexListener;

import app.net.HttpUtilsKt;

import com.quaravan.quaravan.base.BaseActivity;
import com.quaravan.quaravan.bean.CountryCodeBean;
import com.quaravan.quaravan.databinding.ActivityCountryCodePickBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.NoSuchElementException;

public class CountryCodePickActivity extends BaseActivity {
    public ActivityCountryCodePickBinding binding;
    public CountyCodePickViewModel viewModel;

    /**
     * Created with the activity; onCreate fills it, and the decoration reads its items and count.
     */
    public CountryCodeAdapter adapter = new CountryCodeAdapter();
    /**
     * Assigned in onCreate; onDrawOver depends on it, so the decoration must not draw before
     * onCreate has run.
     */
    public LinearLayoutManager layoutManager;

    /**
     * Draws a fixed 42dp header band across the top of the list showing the letter group of the
     * first visible row, and adds space under the last row.
     */
    public final class PinyinHeaderDecoration extends RecyclerView.ItemDecoration {
        public Paint backgroundPaint = new Paint();
        public Paint dividerPaint = new Paint();
        public Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public Paint.FontMetrics fontMetrics;

        public PinyinHeaderDecoration() {
            backgroundPaint.setColor(ContextCompat.getColor(getApplicationContext(), 2131034184));
            dividerPaint.setColor(ContextCompat.getColor(getApplicationContext(), 2131034180));

            textPaint.setTextSize(HttpUtilsKt.dpToPx(getApplicationContext(), 16));
            textPaint.setColor(ContextCompat.getColor(getApplicationContext(), 2131034191));
            // Font metrics are captured once, after the text size is set, because onDrawOver uses
            // them to centre the baseline; changing the text size later would require recomputing
            // them.
            fontMetrics = textPaint.getFontMetrics();
        }

        @Override
        public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            final int count = adapter.getItemCount();
            final int position = parent.getChildAdapterPosition(view);
            // Views being removed or not yet bound report NO_POSITION and keep their offsets
            // unchanged.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // Only the last row of a list with at least two rows gets a 9dp bottom gap; a single
            // row, or any other row, gets zero offsets on every side.
            if (count == 1) {
                outRect.set(0, 0, 0, 0);
            } else if ((count - 1) == position) {
                int space = HttpUtilsKt.dpToPx(getApplicationContext(), 9);
                outRect.bottom = space;
            } else {
                outRect.set(0, 0, 0, 0);
            }
        }

        @Override
        public final void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDrawOver(c, parent, state);
            final int height = HttpUtilsKt.dpToPx(getApplicationContext(), 42);
            // The header shows the group of whichever row is first visible, so it changes as
            // groups scroll under it.
            final int first = layoutManager.findFirstVisibleItemPosition();
            final int left = 0;
            final int top = 0;
            final int right = left + parent.getWidth();
            final int bottom = top + height;
            c.drawRect(left, top, right, bottom, backgroundPaint);
            String content = adapter.items.get(first).getPinyin();
            // Centres the text box vertically in the band and converts that to a baseline: e.g.
            // with a 126px band, top -40 and bottom 10, the box is 50px, (126-50)/2 = 38, and 38 +
            // 0 + 40 = 78 is the baseline y.
            float distance = ((height - (fontMetrics.bottom - fontMetrics.top)) / 2) + top - fontMetrics.top;
            c.drawText(content, HttpUtilsKt.dpToPx(getApplicationContext(), 20), distance, textPaint);
            // A thin 0.5dp divider along the bottom edge of the header band.
            c.drawRect(left, bottom - HttpUtilsKt.dpToPx(getApplicationContext(), 0.5), right, bottom, dividerPaint);
        }
    }

    public static void start(Activity context) {
        Intent intent = new Intent(context, CountryCodePickActivity.class);
        // Request code 1000 is the one onActivityResult here checks and the one ForgetPwdActivity
        // listens for.
        context.startActivityForResult(intent, 1000);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCountryCodePickBinding.inflate(getLayoutInflater());
        setStatusBar(ContextCompat.getColor(getApplicationContext(), 2131034183), true);

        setContentView(binding.getRoot());

        viewModel = new ViewModelProvider(this).get(CountyCodePickViewModel.class);

        layoutManager = new LinearLayoutManager(getApplicationContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        // Passing true pins the priority countries at the front under the group label.
        ArrayList<CountryCodeBean> codes = viewModel.loadCountryCodes(true);

        adapter.setData(codes);

        HashSet<String> letterSet = new HashSet<>();
        for (CountryCodeBean bean : codes) {
            // Entries of the pinned group carry the group label instead of a pinyin letter
            if (!Intrinsics.areEqual(HttpUtilsKt.getStringRes(2131820967), bean.getPinyin())) {
                // An entry with an empty pinyin throws NoSuchElementException here, which aborts
                // onCreate.
                char[] chars = bean.getPinyin().toCharArray();
                if (chars.length == 0) {
                    throw new NoSuchElementException("Array is empty.");
                }
                letterSet.add(String.valueOf(chars[0]));
            }
        }
        // The letters keep HashSet iteration order, which the set does not define, and each letter
        // appears once.
        ArrayList<String> letterList = new ArrayList<>(letterSet);
        binding.letterIndexView.setLetterList(letterList);

        adapter.listener = new CountryCodeItemClickListener(this);

        // Added after the data and layout manager are set, since onDrawOver reads both.
        binding.recyclerView.addItemDecoration(new PinyinHeaderDecoration());
        binding.recyclerView.addOnScrollListener(new CountryCodeScrollListener(this));
        binding.letterIndexView.setCallback(new LetterIndexListener(this));
        binding.backButton.setOnClickListener(new FinishClickListener(this));
        binding.pickButton.setOnClickListener(new PickClickListener(this));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 1000 that carries data is forwarded unchanged
        // to this screen's caller; anything else leaves the picker open.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1000 && data != null) {
                setResult(RESULT_OK, data);
                finish();
            }
        }
    }
}
