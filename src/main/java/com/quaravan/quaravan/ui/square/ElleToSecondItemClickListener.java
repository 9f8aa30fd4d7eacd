/*
 * Looks up the ElleToBean at the tapped position of drawAdapter and opens ElleToDetailsActivity
 * for it through the activity's context.
 */
package com.quaravan.quaravan.ui.square;

import com.quaravan.quaravan.base.BaseAdapter;
import com.quaravan.quaravan.bean.ElleToBean;

import kotlin.collections.CollectionsKt;

/**
 * Behaves like ElleToItemClickListener but reads from drawAdapter, so positions index the
 * second list.
 */
public final class ElleToSecondItemClickListener implements BaseAdapter.ItemClickListener {
    public final ElleToActivity activity;

    public ElleToSecondItemClickListener(ElleToActivity activity) {
        this.activity = activity;
    }

    @Override 
    public final void onItemClick(int position) {
        // A position outside the current items gives null and the tap is dropped, just as in the
        // first list.
        ElleToBean elleToBean =
                CollectionsKt.getOrNull(this.activity.drawAdapter.items, position);
        if (elleToBean != null) {
            ElleToDetailsActivity.Companion.start(this.activity.getActivityContext(), elleToBean);
        }
    }
}
