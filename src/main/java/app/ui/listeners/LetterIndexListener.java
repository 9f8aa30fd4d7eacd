/*
 * Scrolls the country list to the first entry whose pinyin equals the letter chosen in the side
 * index.
 */
package app.ui.listeners;

import androidx.annotation.NonNull;

import com.quaravan.quaravan.ui.login.CountryCodePickActivity;
import com.quaravan.quaravan.widget.LetterIndexView;

public final class LetterIndexListener implements LetterIndexView.OnLetterChangeListener {
    public final CountryCodePickActivity activity;

    public LetterIndexListener(CountryCodePickActivity countryCodePickActivity) {
        this.activity = countryCodePickActivity;
    }

    @Override // com.quaravan.quaravan.widget.LetterIndexView.OnLetterChangeListener
    public final void onLetterSelected(@NonNull String letter) {
        // Scans the list from the top, and the first match wins. If nothing matches, the list
        // stays where it is.
        for (int i = 0; i < this.activity.adapter.items.size(); i++) {
            if (this.activity.adapter.items.get(i).getPinyin().equals(letter)) {
                // Offset 0 puts the matching item at the top edge of the list.
                this.activity.layoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }
}
