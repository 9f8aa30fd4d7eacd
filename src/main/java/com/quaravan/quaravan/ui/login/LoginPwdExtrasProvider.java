package com.quaravan.quaravan.ui.login;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import q7.j_2;

/**
 * Same as CreationExtrasProvider: supplies default CreationExtras when LoginPwdActivity's view
 * model is created.
 */
public final class LoginPwdExtrasProvider extends j_2 implements p7.a_2 {
    public final ComponentActivity activity;

    public LoginPwdExtrasProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        CreationExtras creationExtras = activity.getDefaultViewModelCreationExtras();
        return creationExtras;
    }
}
