/*
 * Confirms a finished password reset and sends the user back toward login. The system back press,
 * the back icon and the back-to-login text all do the same two steps: post SimpleEvent(1004, null,
 * 2, null) to the shared AppConfig.simpleEvent LiveData, then finish. postValue hands the value to
 * the main thread asynchronously, so observers elsewhere receive it after this activity has begun
 * finishing.
 */
package com.quaravan.quaravan.ui.login;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.quaravan.quaravan.AppConfig;
import com.quaravan.quaravan.base.BaseActivity;
import com.quaravan.quaravan.bean.SimpleEvent;
import com.quaravan.quaravan.databinding.ActivityResetPwdSuccessBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ResetPwdSuccessActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Inflated on the first getBinding call, which onCreate makes before setContentView.
     */
    public final Lazy binding$delegate = LazyKt.lazy((Function0) new Function0() {
        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            return ActivityResetPwdSuccessBinding.inflate(ResetPwdSuccessActivity.this.getLayoutInflater());
        }
    });

    public final ActivityResetPwdSuccessBinding getBinding() {
        return (ActivityResetPwdSuccessBinding) this.binding$delegate.getValue();
    }

    @Override
    public final void onBackPressed() {
        AppConfig appConfig = AppConfig.instance;
        AppConfig.simpleEvent.postValue(new SimpleEvent(1004, null, 2, null));
        finish();
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // The back icon and the back-to-login text behave exactly like the system back press.
        if (Intrinsics.areEqual(v, getBinding().ibBack) || Intrinsics.areEqual(v, getBinding().tvBackToLogin)) {
            AppConfig appConfig = AppConfig.instance;
            AppConfig.simpleEvent.postValue(new SimpleEvent(1004, null, 2, null));
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStatusBar(ContextCompat.getColor(getContext(), 2131034183), true);
        setContentView(getBinding().getRoot());
        getBinding().ibBack.setOnClickListener(this);
        getBinding().tvBackToLogin.setOnClickListener(this);
    }
}
