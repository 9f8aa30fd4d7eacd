package com.quaravan.quaravan.ui.login;

import androidx.lifecycle.Observer;

import h.c_2;

import p7.l_2;

import q7.f_2;

/**
 * Lets a one-argument function act as a LiveData Observer. Equality and hashCode follow the
 * wrapped function, so two wrappers around the same function compare equal.
 */
public final class FunctionObserver implements Observer, f_2 {
   public final l_2 function;

   public FunctionObserver(l_2 function) {
      this.function = function;
   }

   @Override
   public final e7.a_2<?> getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (other instanceof Observer && other instanceof f_2) {
         result = c_2.d(this.function, ((f_2)other).getFunctionDelegate());
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.function.hashCode();
   }
}
