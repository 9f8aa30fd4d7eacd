/*
 * Adapts a one-argument function to a LiveData Observer, so each value the LiveData delivers is
 * passed straight to the function. Equality and hash code follow the wrapped function, so two
 * wrappers around one function compare equal, and so does any Observer that is a FunctionAdapter
 * with the same delegate.
 */
package com.quaravan.quaravan.ui.main;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
   public final Function1 function;

   @Override
   public final boolean equals(Object other) {
      return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate()) : false;
   }

   @Override
   public final int hashCode() {
      return this.function.hashCode();
   }

   public FunctionObserver(Function1 function) {
      this.function = function;
   }

   @Override
   public final Function<?> getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }
}
