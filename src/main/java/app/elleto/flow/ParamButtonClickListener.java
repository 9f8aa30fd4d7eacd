/*
 * Handles a tap on one option of a button-group parameter. It toggles that option, clears every
 * other option in the group, then rebinds the group's holder so the buttons reflect the new state.
 */
package app.elleto.flow;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quaravan.quaravan.bean.ElleToParamsBean;
import com.quaravan.quaravan.ui.square.ElleToParamsAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ParamButtonClickListener implements View.OnClickListener {
  public final ElleToParamsBean.Buttons item;
  public final ElleToParamsAdapter adapter;
  public final RecyclerView.ViewHolder holder;
  public final ElleToParamsBean.CheckData checkData;

  public ParamButtonClickListener(ElleToParamsBean.Buttons buttons, ElleToParamsAdapter elleToParamsAdapter, RecyclerView.ViewHolder viewHolder, ElleToParamsBean.CheckData checkData) {
    this.item = buttons;
    this.adapter = elleToParamsAdapter;
    this.holder = viewHolder;
    this.checkData = checkData;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    ElleToParamsBean.Buttons buttons = this.item;
    ElleToParamsAdapter elleToParamsAdapter = this.adapter;
    RecyclerView.ViewHolder viewHolder = this.holder;
    ElleToParamsBean.CheckData checkData = this.checkData;
    Intrinsics.checkNotNullParameter(buttons, "$item");
    Intrinsics.checkNotNullParameter(elleToParamsAdapter, "this$0");
    Intrinsics.checkNotNullParameter(viewHolder, "$holder");
    Intrinsics.checkNotNullParameter(checkData, "$checkData");
    for (ElleToParamsBean.CheckData data : buttons.getData()) {
      // Only the tapped option can end up checked, and only if it was unchecked before. Tapping B
      // in a group where A is checked leaves A off and B on; tapping B again leaves all options
      // off.
      data.setChecked(Intrinsics.areEqual(data, checkData) && !data.isChecked());
    }
    // The holder is cast to ButtonsViewHolder, so this listener must only be set on holders of
    // that type.
    elleToParamsAdapter.bindCheckItems((ElleToParamsAdapter.ButtonsViewHolder) viewHolder);
  }
}
