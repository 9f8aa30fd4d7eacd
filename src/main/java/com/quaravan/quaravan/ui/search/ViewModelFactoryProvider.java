/*
 * Supplies an activity's default ViewModelProvider.Factory as a zero-argument Kotlin function;
 * NoteSearchActivity passes it to ViewModelLazy, which calls invoke when the view model is first
 * needed.
 */
package com.quaravan.quaravan.ui.search;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 初始化 ViewModel 时所需的参数
 */
public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // The factory is read from the activity on each invoke rather than kept at construction,
        // and the check below throws at once if it is null.
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
