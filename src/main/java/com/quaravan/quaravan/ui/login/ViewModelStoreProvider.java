package com.quaravan.quaravan.ui.login;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import q7.j_2;

/**
 * Supplies the activity's ViewModelStore, which scopes the view model to this activity and keeps
 * it across configuration changes.
 */
public final class ViewModelStoreProvider extends j_2 implements p7.a_2 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = activity.getViewModelStore();
        return viewModelStore;
    }
}
