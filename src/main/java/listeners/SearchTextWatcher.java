/*
 * Sends each edit of the search field to the activity's view model. Only afterTextChanged acts,
 * and it passes the whole current text, so every change runs a new search on the full query.
 */
package listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.quaravan.quaravan.ui.search.NoteSearchActivity;

/**
 * Searches again each time the search field changes.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final NoteSearchActivity activity;

    public SearchTextWatcher(NoteSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // A null Editable is searched as the empty string.
        this.activity.getViewModel().search(s == null ? "" : s.toString());
    }
}
