/*
 * Receives the option picked in a dropdown's check-list dialog, marks it as checked within that
 * dropdown and clears the dropdown's other entries, then redraws that dropdown's row in the params
 * list.
 */
package app.elleto.flow;

import com.quaravan.quaravan.bean.ElleToParamsBean;
import com.quaravan.quaravan.ui.square.ElleToDetailsActivity;
import com.quaravan.quaravan.widget.Callback;

import kotlin.jvm.internal.Intrinsics;

public final class DropdownCheckCallback implements Callback<ElleToParamsBean.CheckData> {
  public final ElleToParamsBean.Dropdown dropdown;
  public final ElleToDetailsActivity activity;
  public final int position;

  public DropdownCheckCallback(ElleToParamsBean.Dropdown dropdown, ElleToDetailsActivity elleToDetailsActivity, int i) {
    this.dropdown = dropdown;
    this.activity = elleToDetailsActivity;
    this.position = i;
  }

  @Override // com.quaravan.quaravan.widget.Callback
  public void onResult(ElleToParamsBean.CheckData checkData) {
    ElleToParamsBean.CheckData checkItem = checkData;
    Intrinsics.checkNotNullParameter(this.dropdown, "$it");
    Intrinsics.checkNotNullParameter(this.activity, "this$0");
    Intrinsics.checkNotNullParameter(checkItem, "checkItem");
    for (ElleToParamsBean.CheckData data : this.dropdown.getData()) {
      // Matching uses equals, so every entry equal to the pick is checked and all others are
      // cleared. Picking the already checked entry again keeps it checked.
      data.setChecked(Intrinsics.areEqual(data, checkItem));
    }
    // Only the row at the position captured when this callback was created is rebound, so that
    // position must still belong to this dropdown.
    this.activity.paramsAdapter.notifyItemChanged(this.position);
  }
}
