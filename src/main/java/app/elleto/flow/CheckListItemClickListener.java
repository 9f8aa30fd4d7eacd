package app.elleto.flow;

import com.quaravan.quaravan.base.BaseAdapter;
import com.quaravan.quaravan.bean.ElleToParamsBean;
import com.quaravan.quaravan.widget.Callback;

/**
 * Passes the tapped option to the dialog's callback, then closes the dialog.
 */
public final class CheckListItemClickListener implements BaseAdapter.ItemClickListener {
  public final ParamsCheckListDialog dialog;

  public CheckListItemClickListener(ParamsCheckListDialog paramsCheckListDialog) {
    this.dialog = paramsCheckListDialog;
  }

  @Override // com.quaravan.quaravan.base.BaseAdapter.ItemClickListener
  public final void onItemClick(int i) {
    ParamsCheckListDialog paramsCheckListDialog = this.dialog;
    Callback<ElleToParamsBean.CheckData> callback = paramsCheckListDialog.callback;
    // The index reads straight from the adapter's items, so it must be a position within that list.
    callback.onResult(paramsCheckListDialog.adapter.items.get(i));
    // Dismiss comes after the callback, so the callback runs while the dialog is still showing.
    this.dialog.dismiss();
  }
}
