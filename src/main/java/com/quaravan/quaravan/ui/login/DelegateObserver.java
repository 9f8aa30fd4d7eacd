package com.quaravan.quaravan.ui.login;

import androidx.lifecycle.Observer;

import h.c_2;

import p7.l_2;

import q7.f_2;

/**
 * Adapts a callback to Observer. Equality and hashCode come from the wrapped callback, so two
 * wrappers of one callback count as the same observer.
 */
public final class DelegateObserver implements Observer, f_2 {

    public final l_2 function;

    public DelegateObserver(l_2 function) {
        this.function = function;
    }

    @Override
    public final e7.a_2<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object t) {
        function.invoke(t);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Observer && other instanceof f_2 ? c_2.d(function, ((f_2) other).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
