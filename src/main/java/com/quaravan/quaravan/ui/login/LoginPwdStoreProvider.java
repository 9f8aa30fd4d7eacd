package com.quaravan.quaravan.ui.login;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import q7.j_2;

/**
 * Same as ViewModelStoreProvider: scopes LoginPwdActivity's view model to that activity's own
 * store.
 */
public final class LoginPwdStoreProvider extends j_2 implements p7.a_2 {
    public final ComponentActivity activity;

    public LoginPwdStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = activity.getViewModelStore();
        return viewModelStore;
    }
}
