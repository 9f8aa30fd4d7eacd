/*
 * Screen for binding or changing the account's email or phone. The "type" extra, read once,
 * selects which one: 0 for email and 1 for phone. The bind button logs an analytics event, using
 * the current user info to tell a first binding from a change. It then opens the bind screen with
 * the same type. The shared user info live data is observed for as long as the activity lives.
 */
package com.quaravan.quaravan.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.quaravan.quaravan.AppConfig;
import com.quaravan.quaravan.base.BaseActivity;
import com.quaravan.quaravan.bean.UserInfoBean;
import com.quaravan.quaravan.bean.UserInfoResponse;
import com.quaravan.quaravan.databinding.ActivityUserBindInfoBinding;
import com.quaravan.quaravan.widget.ActivityClickListener;
import com.umeng.analytics.MobclickAgent;

import app.common.UserManager;

import app.ui.listeners.ResultObserver;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserBindInfoActivity extends BaseActivity implements View.OnClickListener {
   /**
    * Type value for email. It is also the default when the intent carries no "type" extra.
    */
   public static final int TYPE_EMAIL = 0;
   /**
    * Both lazies compute once, on first access. The binding is first needed when onCreate calls
    * setContentView.
    */
   public final Lazy bindingLazy$delegate = LazyKt.lazy(new BindingInitializer());
   public final Lazy typeLazy$delegate = LazyKt.lazy(new TypeInitializer());

   public final ActivityUserBindInfoBinding getBinding() {
      return (ActivityUserBindInfoBinding)this.bindingLazy$delegate.getValue();
   }

   public final int getType() {
      return ((Number)this.typeLazy$delegate.getValue()).intValue();
   }

   @Override
   public void onClick(View view) {
      if (Intrinsics.areEqual(view, this.getBinding().ivBack)) {
         this.finish();
      } else if (Intrinsics.areEqual(view, this.getBinding().btnBind)) {
         UserManager userManager = UserManager.INSTANCE;
         // Only the current value is read. A missing response or missing data gives null, which
         // the checks below treat as nothing bound yet.
         UserInfoResponse mobileResponse = UserManager.userInfoLive.getValue();
         UserInfoBean mobileData;
         String mobile;
         if (mobileResponse != null && (mobileData = mobileResponse.getData()) != null) {
            mobile = mobileData.getMobile();
         } else {
            mobile = null;
         }

         UserInfoResponse emailResponse = UserManager.userInfoLive.getValue();
         String email;
         if (emailResponse != null) {
            UserInfoBean emailData = emailResponse.getData();
            if (emailData != null) {
               email = emailData.getEmail();
            } else {
               email = null;
            }
         } else {
            email = null;
         }

         // Report whether an account is being bound for the first time or changed.
         if (this.getType() == 1 && mobile == null) {
            // For example, type 1 with no mobile logs the phone "bind" event, while type 0 with an
            // email already present logs the email "change" event.
            MobclickAgent.onEvent(AppConfig.instance.getContext(), "change_changephone_bind");
         } else if (this.getType() == 1 && mobile != null) {
            MobclickAgent.onEvent(AppConfig.instance.getContext(), "change_changephone_change");
         } else if (this.getType() == 0 && email == null) {
            // A type other than 0 or 1 logs nothing here and also starts nothing in the switch
            // below.
            MobclickAgent.onEvent(AppConfig.instance.getContext(), "change_changeemail_bind");
         } else if (this.getType() == 0 && email != null) {
            MobclickAgent.onEvent(AppConfig.instance.getContext(), "change_changeemail_change");
         }

         // Both cases build the same intent and differ only in the type they forward to the bind
         // screen.
         switch (this.getType()) {
            case 0: {
               Context context = this.getContext();
               Intent intent = new Intent(context, BindActivity.class);
               intent.putExtra("type", TYPE_EMAIL);
               context.startActivity(intent);
               break;
            }
            case 1: {
               Context context = this.getContext();
               Intent intent = new Intent(context, BindActivity.class);
               intent.putExtra("type", 1);
               context.startActivity(intent);
               break;
            }
         }
      }

   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setStatusBar(ContextCompat.getColor(this.getContext(), 2131034183), true);
      this.setContentView(this.getBinding().getRoot());
      UserManager userManager = UserManager.INSTANCE;
      // LiveData ties this observer to the activity's lifecycle and removes it once the activity
      // is destroyed.
      UserManager.userInfoLive.observe(this, new ResultObserver(this, 2));
      this.getBinding().ivBack.setOnClickListener(this);
      this.getBinding().btnBind.setOnClickListener(new ActivityClickListener(this));
   }

   /**
    * The inflation is deferred into a lazy because getLayoutInflater needs the activity attached.
    * Running it at field initialisation would happen too early.
    */
   final class BindingInitializer extends Lambda implements Function0 {
      BindingInitializer() {
         super(0);
      }

      @Override
      public final Object invoke() {
         return ActivityUserBindInfoBinding.inflate(UserBindInfoActivity.this.getLayoutInflater());
      }
   }

   /**
    * The result is cached by the lazy, so the type is fixed by the intent that first reaches
    * getType. An absent extra yields TYPE_EMAIL.
    */
   final class TypeInitializer extends Lambda implements Function0 {
      TypeInitializer() {
         super(0);
      }

      @Override
      public final Object invoke() {
         return UserBindInfoActivity.this.getIntent().getIntExtra("type", UserBindInfoActivity.TYPE_EMAIL);
      }
   }
}
