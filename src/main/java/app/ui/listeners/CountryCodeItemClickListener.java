/*
 * Sends the tapped country code back to the screen that opened the picker, then closes the picker.
 */
package app.ui.listeners;

import android.content.Intent;

import com.quaravan.quaravan.base.BaseAdapter;
import com.quaravan.quaravan.ui.login.CountryCodePickActivity;

public final class CountryCodeItemClickListener implements BaseAdapter.ItemClickListener {
    public final CountryCodePickActivity activity;

    public CountryCodeItemClickListener(CountryCodePickActivity countryCodePickActivity) {
        this.activity = countryCodePickActivity;
    }

    @Override // com.quaravan.quaravan.base.BaseAdapter.ItemClickListener
    public final void onItemClick(int position) {
        Intent intent = new Intent();
        // The position indexes the adapter's items list directly. The code is turned into text
        // with String.valueOf and sent under the extra key returnData.
        intent.putExtra("returnData", String.valueOf(this.activity.adapter.items.get(position).getCode()));
        // -1 is Activity.RESULT_OK, so the caller sees a successful result.
        this.activity.setResult(-1, intent);
        this.activity.finish();
    }
}
