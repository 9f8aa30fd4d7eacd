/*
 * Runs the country code search again after every edit, so the result list follows the typed text
 * as the user types.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.quaravan.quaravan.ui.login.CountryCodeSearchActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CountryCodeSearchTextWatcher implements TextWatcher {
    public final CountryCodeSearchActivity activity;

    public CountryCodeSearchTextWatcher(CountryCodeSearchActivity countryCodeSearchActivity) {
        this.activity = countryCodeSearchActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        Intrinsics.checkNotNullParameter(s, "s");
        CountryCodeSearchActivity searchActivity = this.activity;
        // The query is taken from binding.etSearch, not from s. The search always uses that
        // field's contents, whatever view the watcher is attached to.
        searchActivity.search(String.valueOf(searchActivity.getBinding().etSearch.getText()));
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // The two pre-change callbacks only check s for null and do no other work.
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(s, "s");
    }
}
