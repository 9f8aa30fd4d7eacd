/*
 * Runs a country code search with the field's current text whenever an editor action fires, then
 * hides the keyboard.
 */
package app.ui.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import com.quaravan.quaravan.ui.login.CountryCodeSearchActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CountryCodeSearchEditorListener implements TextView.OnEditorActionListener {
    public final CountryCodeSearchActivity activity;

    public CountryCodeSearchEditorListener(CountryCodeSearchActivity countryCodeSearchActivity) {
        this.activity = countryCodeSearchActivity;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        CountryCodeSearchActivity searchActivity = this.activity;
        Intrinsics.checkNotNullParameter(searchActivity, "this$0");
        // The action id and key event are ignored, so any editor action, not only search, triggers
        // a search.
        searchActivity.search(textView.getText().toString());
        searchActivity.hideKeyboard();
        // Returning true marks the action as handled here.
        return true;
    }
}
