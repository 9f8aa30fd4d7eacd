package com.quaravan.quaravan.ui.login;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import q7.j_2;

/**
 * Same as DefaultFactoryProvider: returns the activity's default ViewModel factory for
 * LoginPwdActivity's ViewModelLazy.
 */
public final class LoginPwdFactoryProvider extends j_2 implements p7.a_2 {
    public final ComponentActivity activity;

    public LoginPwdFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        return factory;
    }
}
