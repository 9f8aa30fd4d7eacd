/*
 * Forwards a click on a draw-list row to the adapter's item click listener. It passes the row's
 * position at click time, looked up from the holder, rather than a position captured at bind time.
 */
package app.elleto.flow;

import android.view.View;

import com.quaravan.quaravan.base.BaseAdapter;
import com.quaravan.quaravan.ui.square.ElleToDrawAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class DrawItemClickListener implements View.OnClickListener {
  public final ElleToDrawAdapter adapter;
  public final ElleToDrawAdapter.ViewHolder viewHolder;

  public DrawItemClickListener(ElleToDrawAdapter elleToDrawAdapter, ElleToDrawAdapter.ViewHolder viewHolder) {
    this.adapter = elleToDrawAdapter;
    this.viewHolder = viewHolder;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    ElleToDrawAdapter elleToDrawAdapter = this.adapter;
    ElleToDrawAdapter.ViewHolder viewHolder = this.viewHolder;
    // Both checks throw if either captured reference is null.
    Intrinsics.checkNotNullParameter(elleToDrawAdapter, "this$0");
    Intrinsics.checkNotNullParameter(viewHolder, "this$1");
    // A null position means the holder no longer maps to an adapter row, so the click is dropped;
    // a missing listener likewise drops it.
    Number adapterPositionOrNull = elleToDrawAdapter.getAdapterPositionOrNull(viewHolder);
    if (adapterPositionOrNull != null) {
      int intValue = adapterPositionOrNull.intValue();
      BaseAdapter.ItemClickListener listener = elleToDrawAdapter.listener;
      if (listener != null) {
        listener.onItemClick(intValue);
      }
    }
  }
}
