/*
 * Supplies an activity's default CreationExtras on demand as a zero-argument Kotlin function, so
 * NoteSearchActivity can pass it to ViewModelLazy as the extras source beside the store and
 * factory providers.
 */
package com.quaravan.quaravan.ui.search;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 初始化 ViewModel 时所需的参数
 */
public final class CreationExtrasProvider extends Lambda implements Function0 {

    public final ComponentActivity mActivity;

    /**
     * super(0) sets the lambda's arity, so invoke takes no arguments.
     */
    public CreationExtrasProvider(ComponentActivity mActivity) {
        super(0);
        this.mActivity = mActivity;
    }

    @Override
    public final Object invoke() {
        CreationExtras defaultViewModelCreationExtras = mActivity.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
