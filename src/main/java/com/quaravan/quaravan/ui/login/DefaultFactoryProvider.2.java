package com.quaravan.quaravan.ui.login;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import q7.j_2;

/**
 * Supplies the activity's default ViewModel factory. ViewModelLazy calls this only when the view
 * model is first created.
 */
public final class DefaultFactoryProvider extends j_2 implements p7.a_2 {
    public final ComponentActivity activity;

    public DefaultFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        return factory;
    }
}
