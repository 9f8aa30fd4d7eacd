/*
 * Returns the activity's ViewModelStore when invoked, so ViewModelLazy in ForgetPwdActivity keeps
 * its LoginViewModel in that activity's store.
 */
package com.quaravan.quaravan.ui.login;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getViewModelStore();
    }
}
