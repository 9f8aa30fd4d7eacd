package com.quaravan.quaravan.ui.square;

import com.quaravan.quaravan.base.BaseActivity;
import com.quaravan.quaravan.base.BaseAdapter;
import com.quaravan.quaravan.bean.ElleToBean;

import kotlin.collections.CollectionsKt;

/**
 * Behaves like ElleToItemClickListener but reads from secondAdapter, so positions index the
 * second list.
 */
public final class ElleToSecondItemClickListener implements BaseAdapter.ItemClickListener {
    public final ElleToActivity activity;

    public ElleToSecondItemClickListener(ElleToActivity activity) {
        this.activity = activity;
    }

    @Override 
    public final void onItemClick(int i) {
        ElleToBean elleToBean =
                (ElleToBean) CollectionsKt.getOrNull(this.activity.drawAdapter.items, i);
        // A position outside the second list yields null and the click is dropped.
        if (elleToBean != null) {
            BaseActivity elleToActivity = this.activity;
            ElleToDetailsActivity.Companion.start(elleToActivity.getActivityContext(), elleToBean);
        }
    }
}
