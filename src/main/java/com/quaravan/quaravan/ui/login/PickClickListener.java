/*
 * Click handler for the country code pick screen. It loads the country code list from the
 * activity's view model and opens the search screen with that list in the "data" extra, expecting
 * a result back under request code 1000.
 */
package com.quaravan.quaravan.ui.login;

import android.content.Intent;
import android.view.View;

import com.quaravan.quaravan.bean.CountryCodeBean;
import com.quaravan.quaravan.widget.ActivityClickListener;

import java.util.ArrayList;

public final class PickClickListener extends ActivityClickListener {
   public final CountryCodePickActivity pickActivity;

   public PickClickListener(CountryCodePickActivity pickActivity) {
      super();
      this.pickActivity = pickActivity;
   }

   @Override
   public final void handleClick(View view) {
      CountryCodePickActivity activity = this.pickActivity;
      ArrayList<CountryCodeBean> list = activity.viewModel.loadCountryCodes(false);
      Intent intent = new Intent(activity, CountryCodeSearchActivity.class);
      intent.putExtra("data", list);
      activity.startActivityForResult(intent, 1000);
   }
}
