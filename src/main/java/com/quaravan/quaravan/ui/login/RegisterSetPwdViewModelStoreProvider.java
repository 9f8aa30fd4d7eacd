/*
 * Gives ViewModelLazy in RegisterSetPwdActivity the activity's own ViewModelStore, so
 * LoginViewModel is kept there and reused across configuration changes.
 */
package com.quaravan.quaravan.ui.login;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RegisterSetPwdViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public RegisterSetPwdViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // ComponentActivity throws if the activity is not yet attached to its application, so view
        // model access belongs in onCreate or later.
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
