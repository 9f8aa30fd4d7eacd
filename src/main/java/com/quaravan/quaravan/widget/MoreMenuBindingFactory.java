/*
 * Initializer for MoreMenuPopup's view binding. Each call inflates a new ViewNoteMoreBinding from
 * a LayoutInflater for the stored context. The popup wraps it in LazyKt.lazy, so the inflation
 * happens once per popup.
 */
package com.quaravan.quaravan.widget;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.view.LayoutInflater;

import com.quaravan.quaravan.databinding.ViewNoteMoreBinding;

public final class MoreMenuBindingFactory extends Lambda implements Function0 {
   public final Context context;

   @Override
   public final Object invoke() {
      return ViewNoteMoreBinding.inflate(LayoutInflater.from(this.context));
   }

   public MoreMenuBindingFactory(Context context) {
      super(0);
      this.context = context;
   }
}
