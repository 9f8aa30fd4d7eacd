/*
 * Closes the country code picker when the attached view is clicked. No result is set, so the
 * caller receives the default cancelled result.
 */
package app.ui.listeners;

import android.view.View;

import com.quaravan.quaravan.ui.login.CountryCodePickActivity;

public final class FinishClickListener implements View.OnClickListener {
    public final CountryCodePickActivity activity;

    public FinishClickListener(CountryCodePickActivity countryCodePickActivity) {
        this.activity = countryCodePickActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.finish();
    }
}
