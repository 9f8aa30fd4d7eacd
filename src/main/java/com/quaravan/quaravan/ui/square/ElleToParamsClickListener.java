/*
 * Handles taps in the details screen's parameter list. A tap on a Dropdown entry opens a
 * ParamsCheckListDialog for it, with a DropdownCheckCallback that gets the dropdown, the activity
 * and the tapped position.
 */
package com.quaravan.quaravan.ui.square;

import app.elleto.flow.DropdownCheckCallback;
import app.elleto.flow.ParamsCheckListDialog;

import com.quaravan.quaravan.base.BaseAdapter;
import com.quaravan.quaravan.bean.ElleToParamsBean;

import kotlin.collections.CollectionsKt;

public final class ElleToParamsClickListener
        implements BaseAdapter.ItemClickListener {
    public final ElleToDetailsActivity activity;

    public ElleToParamsClickListener(ElleToDetailsActivity elleToDetailsActivity) {
        this.activity = elleToDetailsActivity;
    }

    @Override 
    public final void onItemClick(int position) {
        Object item = CollectionsKt.getOrNull(this.activity.paramsAdapter.items, position);
        // Items of any other type, and positions out of range, give null here and open nothing.
        ElleToParamsBean.Dropdown dropdown =
                item instanceof ElleToParamsBean.Dropdown ? (ElleToParamsBean.Dropdown) item : null;
        if (dropdown != null) {
            ElleToDetailsActivity elleToDetailsActivity = this.activity;
            new ParamsCheckListDialog(
                            elleToDetailsActivity.getActivityContext(),
                            dropdown,
                            new DropdownCheckCallback(dropdown, elleToDetailsActivity, position))
                    .show();
        }
    }
}
