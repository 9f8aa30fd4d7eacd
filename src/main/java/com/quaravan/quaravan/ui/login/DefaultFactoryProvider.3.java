package com.quaravan.quaravan.ui.login;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import q7.j_2;

/**
 * Supplies the activity's default ViewModel factory. It is only read when ViewModelLazy first
 * creates the ViewModel.
 */
public final class DefaultFactoryProvider extends j_2 implements p7.a_2 {
   public final ComponentActivity $this_viewModels;

   public DefaultFactoryProvider(ComponentActivity activity) {
      super(0);
      this.$this_viewModels = activity;
   }

   @Override
   public final Object invoke() {
      ViewModelProvider.Factory factory = this.$this_viewModels.getDefaultViewModelProviderFactory();
      return factory;
   }
}
