/*
 * Kotlin no-argument function that runs the stored Function0<Unit> and then returns Unit.INSTANCE,
 * whatever the inner call produced.
 */
package com.quaravan.quaravan.widget;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class SaveRangeCallback extends Lambda implements Function0 {
   public final Function0<Unit> action;

   @Override
   public final Object invoke() {
      this.action.invoke();
      return Unit.INSTANCE;
   }

   public SaveRangeCallback(Function0<Unit> action) {
      super(0);
      this.action = action;
   }
}
