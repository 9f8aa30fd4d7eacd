/*
 * Returns the activity's ViewModelStore when invoked, so LoginPwdActivity's ViewModelLazy keeps
 * its LoginViewModel in that store and reuses it from there.
 */
package com.quaravan.quaravan.ui.login;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoginPwdStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public LoginPwdStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return activity.getViewModelStore();
    }
}
