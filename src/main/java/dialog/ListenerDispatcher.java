/*
 * Routes a view tap to one of several adapters or hosts, chosen by kind, with target and param
 * holding the objects that branch casts them to. For kind 1, kind 2 and the default branch, the
 * holder's adapter position is looked up and passed to that adapter's listener. Kind 0 hands the
 * host straight to a listener. No listener is called when the position lookup returns null or the
 * listener field is unset.
 */
package dialog;

import android.view.View;

import com.quaravan.quaravan.base.BaseAdapter;
import com.quaravan.quaravan.ui.main.NoteFileAdapter;
import com.quaravan.quaravan.ui.square.ElleToAdapter;
import com.quaravan.quaravan.ui.square.ElleToParamsAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ListenerDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object param;
    /**
     * Argument order is target, param, kind. If target or param has the wrong type for the kind,
     * the ClassCastException comes at click time, not here.
     */
    public ListenerDispatcher(Object target, Object param, int kind) {
        this.kind = kind;
        this.target = target;
        this.param = param;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0, 1 and 2 lands in default.
        switch (this.kind) {
            // The default branch treats target as an ElleToParamsAdapter and param as its dropdown
            // holder.
            default: {
                ElleToParamsAdapter adapter = (ElleToParamsAdapter)this.target;
                ElleToParamsAdapter.DropdownViewHolder holder = (ElleToParamsAdapter.DropdownViewHolder)this.param;
                Intrinsics.checkNotNullParameter((Object)adapter, "this$0");
                Intrinsics.checkNotNullParameter((Object)holder, "this$1");
                // When the lookup returns null the tap is dropped without calling anything.
                Number number = adapter.getAdapterPositionOrNull(holder);
                if (number != null) {
                    int position = number.intValue();
                    BaseAdapter.ItemClickListener itemClickListener = adapter.listener;
                    // This break leaves the whole switch, just like the one after the block.
                    if (itemClickListener == null) break;
                    itemClickListener.onItemClick(position);
                }
            }
            break;
            case 2: {
                // Kind 2 reads the same listener field through the BaseAdapter type and calls
                // onItemClick just as the default branch does.
                BaseAdapter adapter = (ElleToAdapter)this.target;
                ElleToAdapter.ItemViewHolder holder = (ElleToAdapter.ItemViewHolder)this.param;
                Intrinsics.checkNotNullParameter((Object)adapter, "this$0");
                Intrinsics.checkNotNullParameter((Object)holder, "this$1");
                Number number = adapter.getAdapterPositionOrNull(holder);
                if (number != null) {
                    int position = number.intValue();
                    BaseAdapter.ItemClickListener itemClickListener = adapter.listener;
                    if (itemClickListener == null) break;
                    itemClickListener.onItemClick(position);
                }
            }
            break;
            // Kind 1 reports a tap on the folder at that position.
            case 1: {
                NoteFileAdapter adapter = (NoteFileAdapter)this.target;
                NoteFileAdapter.FolderViewHolder holder = (NoteFileAdapter.FolderViewHolder)this.param;
                Intrinsics.checkNotNullParameter((Object)adapter, "this$0");
                Intrinsics.checkNotNullParameter((Object)holder, "this$1");
                Number number = adapter.getAdapterPositionOrNull(holder);
                if (number != null) {
                    int position = number.intValue();
                    // Folder taps go to actionListener, not to the listener field used by kind 2
                    // and the default branch.
                    NoteFileAdapter.ItemActionListener itemActionListener = adapter.actionListener;
                    if (itemActionListener == null) break;
                    itemActionListener.onFolderClick(position);
                }
            }
            break;
            case 0: {
                // Kind 0 swaps the roles: target is the listener and param is the host, and no
                // position is looked up.
                SlideHost.ItemListener listener = (SlideHost.ItemListener)this.target;
                SlideHost host = (SlideHost)this.param;
                Intrinsics.checkNotNullParameter((Object)listener, "$listener");
                Intrinsics.checkNotNullParameter((Object)host, "this$0");
                listener.onClick(host);
            }
        }
    }
}
