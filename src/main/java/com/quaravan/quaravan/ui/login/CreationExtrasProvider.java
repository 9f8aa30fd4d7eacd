/*
 * Supplies the activity's default ViewModel creation extras on demand; ForgetPwdActivity passes it
 * to ViewModelLazy, which calls invoke only when the view model is first requested.
 */
package com.quaravan.quaravan.ui.login;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public CreationExtrasProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
