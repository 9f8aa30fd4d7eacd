/*
 * Returns the tapped country code to whoever started the search screen: the code at the clicked
 * position goes into the returnData extra as a string, the result is set to RESULT_OK (-1), and
 * the screen finishes.
 */
package app.ui.listeners;

import android.content.Intent;

import com.quaravan.quaravan.base.BaseAdapter;
import com.quaravan.quaravan.ui.login.CountryCodeSearchActivity;

public final class CountryCodePickListener implements BaseAdapter.ItemClickListener {
    public final CountryCodeSearchActivity activity;

    public CountryCodePickListener(CountryCodeSearchActivity countryCodeSearchActivity) {
        this.activity = countryCodeSearchActivity;
    }

    @Override // com.quaravan.quaravan.base.BaseAdapter.ItemClickListener
    public final void onItemClick(int position) {
        Intent intent = new Intent();
        // The position must be a valid index into the adapter's current item list, or get throws.
        intent.putExtra("returnData", String.valueOf(this.activity.adapter.items.get(position).getCode()));
        this.activity.setResult(-1, intent);
        this.activity.finish();
    }
}
