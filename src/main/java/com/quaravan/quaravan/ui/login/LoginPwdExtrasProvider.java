/*
 * Returns the activity's default ViewModel creation extras when invoked; LoginPwdActivity's
 * ViewModelLazy calls it, along with the store and factory providers, to build LoginViewModel.
 */
package com.quaravan.quaravan.ui.login;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoginPwdExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public LoginPwdExtrasProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
