package callbacks;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.quaravan.quaravan.ui.subscribe.SubscribeAdapter;

/**
 * Shares the list's width among the plans, up to three side by side (more scroll), and rebinds
 * the rows when that width changes.
 */
public final class LayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final RecyclerView recyclerView;
    public final SubscribeAdapter adapter;

    public LayoutChangeListener(RecyclerView recyclerView, SubscribeAdapter adapter) {
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }

    @Override
    public void onGlobalLayout() {
        int count = Math.min(this.adapter.getItemCount(), 3);
        int width = this.recyclerView.getWidth() - this.recyclerView.getPaddingLeft() - this.recyclerView.getPaddingRight();
        if (count == 0 || width <= 0) {
            return;
        }
        Integer itemWidth = width / count;
        if (!itemWidth.equals(this.adapter.getItemWidth())) {
            this.adapter.setItemWidth(itemWidth);
            this.adapter.notifyDataSetChanged();
        }
    }
}
