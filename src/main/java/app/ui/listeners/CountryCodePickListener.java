package app.ui.listeners;

import android.content.Intent;

import com.quaravan.quaravan.base.BaseAdapter;
import com.quaravan.quaravan.ui.login.CountryCodeSearchActivity;

public final class CountryCodePickListener implements BaseAdapter.ItemClickListener {
    public final /* synthetic */ CountryCodeSearchActivity f$0;

    public /* synthetic */ CountryCodePickListener(CountryCodeSearchActivity countryCodeSearchActivity) {
        this.f$0 = countryCodeSearchActivity;
    }

    @Override // com.quaravan.quaravan.base.BaseAdapter.ItemClickListener
    public final void onItemClick(int i) {
        Intent intent = new Intent();
        intent.putExtra("returnData", String.valueOf(this.f$0.adapter.items.get(i).getCode()));
        this.f$0.setResult(-1, intent);
        this.f$0.finish();
    }
}
