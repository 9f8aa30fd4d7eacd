/*
 * Supplies the activity's default ViewModelProvider factory to ViewModelLazy in ForgetPwdActivity;
 * the 0 passed to Lambda is the function's arity, matching Function0.
 */
package com.quaravan.quaravan.ui.login;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public DefaultFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }

}
