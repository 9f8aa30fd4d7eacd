/*
 * Hands the activity's default ViewModelProvider.Factory to ViewModelLazy in
 * RegisterSetPwdActivity, which uses it to build LoginViewModel when the store holds none yet.
 */
package com.quaravan.quaravan.ui.login;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RegisterSetPwdViewModelFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public RegisterSetPwdViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Fails fast on null, naming the property in the message, rather than passing null on to
        // ViewModelLazy.
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
