/*
 * Opens the details screen for a tapped entry of the activity's listAdapter and passes the tapped
 * ElleToBean itself along.
 */
package com.quaravan.quaravan.ui.square;

import com.quaravan.quaravan.base.BaseAdapter;
import com.quaravan.quaravan.bean.ElleToBean;

import kotlin.collections.CollectionsKt;

public final class ElleToItemClickListener implements BaseAdapter.ItemClickListener {
    public final ElleToActivity activity;

    public ElleToItemClickListener(ElleToActivity activity) {
        this.activity = activity;
    }

    @Override 
    public final void onItemClick(int position) {
        // getOrNull gives null for a position outside the current items, for example 5 in a 3-item
        // list, so such taps are ignored.
        ElleToBean elleToBean =
                CollectionsKt.getOrNull(this.activity.listAdapter.items, position);
        if (elleToBean != null) {
            ElleToDetailsActivity.Companion.start(this.activity.getActivityContext(), elleToBean);
        }
    }
}
