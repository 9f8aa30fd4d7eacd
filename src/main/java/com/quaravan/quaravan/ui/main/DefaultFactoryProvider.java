package com.quaravan.quaravan.ui.main;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Gives ViewModelLazy the activity's default ViewModel factory. It is read only when the ViewModel
 * is first requested.
 */
public final class DefaultFactoryProvider extends Lambda implements Function0 {
   public final ComponentActivity $this_viewModels;

   public DefaultFactoryProvider(ComponentActivity activity) {
      super(0);
      this.$this_viewModels = activity;
   }

   @Override
   public final Object invoke() {
      ViewModelProvider.Factory defaultViewModelProviderFactory = this.$this_viewModels.getDefaultViewModelProviderFactory();
      return defaultViewModelProviderFactory;
   }
}
