/*
 * Returns the activity's default ViewModelProvider factory when invoked; LoginPwdActivity's
 * ViewModelLazy uses it to create LoginViewModel when the store does not already hold one.
 */
package com.quaravan.quaravan.ui.login;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoginPwdFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public LoginPwdFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
