/*
 * Zero-argument function that returns the held activity's ViewModelStore; ViewModelLazy looks up
 * or keeps MainViewModel there, so the model outlives configuration changes of that activity.
 */
package com.quaravan.quaravan.ui.main;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultStoreProvider extends Lambda implements Function0 {
   public final ComponentActivity activity;

   public DefaultStoreProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      return this.activity.getViewModelStore();
   }
}
