/*
 * Zero-argument function that, each time it is invoked, returns the held activity's default
 * view-model creation extras; MainActivity passes it to ViewModelLazy as the extras source.
 */
package com.quaravan.quaravan.ui.main;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultExtrasProvider extends Lambda implements Function0 {
   public final ComponentActivity activity;

   public DefaultExtrasProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      return this.activity.getDefaultViewModelCreationExtras();
   }
}
