package com.quaravan.quaravan.ui.login;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import q7.j_2;

/**
 * Supplies the activity's default creation extras to the ViewModel factory when the ViewModel is
 * created.
 */
public final class CreationExtrasProvider extends j_2 implements p7.a_2 {
   public final ComponentActivity $this_viewModels;

   public CreationExtrasProvider(ComponentActivity activity) {
      super(0);
      this.$this_viewModels = activity;
   }

   @Override
   public final Object invoke() {
      CreationExtras extras = this.$this_viewModels.getDefaultViewModelCreationExtras();
      return extras;
   }
}
