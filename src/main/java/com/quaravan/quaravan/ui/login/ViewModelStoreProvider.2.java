package com.quaravan.quaravan.ui.login;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import q7.j_2;

/**
 * Supplies the activity's ViewModelStore. The ViewModel's lifetime is therefore tied to that
 * store.
 */
public final class ViewModelStoreProvider extends j_2 implements p7.a_2 {
   public final ComponentActivity $this_viewModels;

   public ViewModelStoreProvider(ComponentActivity activity) {
      super(0);
      this.$this_viewModels = activity;
   }

   @Override
   public final Object invoke() {
      ViewModelStore store = this.$this_viewModels.getViewModelStore();
      return store;
   }
}
