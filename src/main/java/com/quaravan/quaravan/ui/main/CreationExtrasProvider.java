/*
 * Supplies the activity's default ViewModel creation extras as a no-argument Kotlin function, so a
 * ViewModelLazy fetches them only when the view model is first requested; invoke throws
 * NullPointerException if the activity returns null.
 */
package com.quaravan.quaravan.ui.main;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public CreationExtrasProvider(ComponentActivity activity) {

        super(0);
        this.activity = activity;
    }

    public final Object invoke()
    {
        CreationExtras creationExtras = this.activity.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(creationExtras, "this.defaultViewModelCreationExtras");
        return creationExtras;
    }


}
