/*
 * Keeps the letter index sidebar in step with the country list. On each scroll callback it
 * highlights the pinyin letter of the first visible item. The scroll-state override only calls the
 * default behaviour.
 */
package app.ui.listeners;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaravan.quaravan.ui.login.CountryCodePickActivity;

public final class CountryCodeScrollListener extends RecyclerView.OnScrollListener {
    public final CountryCodePickActivity activity;

    public CountryCodeScrollListener(CountryCodePickActivity countryCodePickActivity) {
        this.activity = countryCodePickActivity;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The first visible row is read again on every onScrolled call. This keeps the highlighted
        // letter following each scroll step, both during a drag and during a fling.
        int firstVisiblePosition = this.activity.layoutManager.findFirstVisibleItemPosition();
        CountryCodePickActivity countryCodePickActivity = this.activity;
        // The item's getPinyin value is passed to setSelectText as it stands. The sidebar
        // therefore shows whatever letter string the list item holds.
        countryCodePickActivity.binding.letterIndexView.setSelectText(countryCodePickActivity.adapter.items.get(firstVisiblePosition).getPinyin());
    }
}
