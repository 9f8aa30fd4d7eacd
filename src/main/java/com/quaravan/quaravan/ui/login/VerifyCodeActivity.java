/*
 * Verification code screen for login, registration, password change and mobile or email change.
 * The Starter launches it with an integer type plus either an email or a phone and country code.
 * On resend, the type selects the purpose and channel: 1 to 4 are login and registration by phone
 * or email, 5 to 8 change password, 9 changes mobile and 10 changes email. onCreate connects the
 * view model's live data to observers, shows the keyboard and starts the view model's countdown
 * timer; onDestroy cancels that timer job.
 */
package com.quaravan.quaravan.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelLazy;

import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData;
import com.quaravan.quaravan.base.BaseActivity;
import com.quaravan.quaravan.databinding.ActivityVerifyCodeBinding;
import com.quaravan.quaravan.widget.ActivityClickListener;

import app.ui.listeners.ActivityObserver;
import app.ui.listeners.ErrorObserver;
import listeners.LoadingObserver;
import app.ui.listeners.LoginVisibilityObserver;
import app.ui.listeners.ResultObserver;
import app.ui.listeners.VerifyCodeInputWatcher;
import app.ui.listeners.VerifyCodeResultHandler;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

import com.blankj.utilcode.util.KeyboardUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class VerifyCodeActivity extends BaseActivity implements View.OnClickListener {
   /**
    * Start helpers live here so callers always set the extras this screen reads: "type" with
    * either "email" or "phone" plus "countryCode".
    */
   public static final Starter Companion = new Starter();
   public final Lazy bindingLazy$delegate = LazyKt.lazy(new BindingInitializer());
   /**
    * This field is assigned in the constructor rather than inline, because its producers capture
    * this activity. The view model itself is only resolved on the first getViewModel call.
    */
   public final ViewModelLazy viewModelLazy$delegate;
   public final Lazy typeLazy$delegate = LazyKt.lazy(new TypeInitializer());
   /**
    * Each extra is read from the intent once and then cached. A missing email or phone stays null,
    * a missing type becomes -1 and a missing country code becomes "86".
    */
   public final Lazy emailLazy$delegate = LazyKt.lazy(new EmailInitializer());
   public final Lazy phoneLazy$delegate = LazyKt.lazy(new PhoneInitializer());
   public final Lazy countryCodeLazy$delegate = LazyKt.lazy(new CountryCodeInitializer());

   public VerifyCodeActivity() {
      // ViewModelLazy takes producers for the view model store, the factory and the creation
      // extras, in that order. Each producer here is bound to this activity.
      Function0 storeProducer = new ViewModelStoreProvider(this);
      Function0 factoryProducer = new DefaultFactoryProvider(this);
      Function0 extrasProducer = new CreationExtrasProvider(this);
      Class viewModelClass = LoginViewModel.class;
      this.viewModelLazy$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(viewModelClass), storeProducer, factoryProducer, extrasProducer);
   }

   public final ActivityVerifyCodeBinding getBinding() {
      return (ActivityVerifyCodeBinding)this.bindingLazy$delegate.getValue();
   }

   public final LoginViewModel getViewModel() {
      return (LoginViewModel)this.viewModelLazy$delegate.getValue();
   }

   public final int getType() {
      return ((Number)this.typeLazy$delegate.getValue()).intValue();
   }

   public final String getEmail() {
      return (String)this.emailLazy$delegate.getValue();
   }

   public final String getPhone() {
      return (String)this.phoneLazy$delegate.getValue();
   }

   public final String getCountryCode() {
      return (String)this.countryCodeLazy$delegate.getValue();
   }

   @Override
   public void onClick(View view) {
      if (Intrinsics.areEqual(view, this.getBinding().ivBack)) {
         this.finish();
      } else if (Intrinsics.areEqual(view, this.getBinding().layoutContent)) {
         KeyboardUtils.hideSoftInput(this);
      } else if (!Intrinsics.areEqual(view, this.getBinding().tvCode1) && !Intrinsics.areEqual(view, this.getBinding().tvCode2) && !Intrinsics.areEqual(view, this.getBinding().tvCode3) && !Intrinsics.areEqual(view, this.getBinding().tvCode4)) {
         if (Intrinsics.areEqual(view, this.getBinding().tvResend)) {
            // The type maps to a purpose and channel. For example, type 3 sends "Register" with
            // the phone and country code and a null email. Types 5 and 7 share the phone request,
            // and 6 and 8 share the email request. A type of -1, or any unlisted type, sends
            // nothing.
            switch (this.getType()) {
               case 1:
                  this.getViewModel().sendCode("Login", null, this.getPhone(), this.getCountryCode());
                  break;
               case 2:
                  this.getViewModel().sendCode("Login", this.getEmail(), null, null);
                  break;
               case 3:
                  this.getViewModel().sendCode("Register", null, this.getPhone(), this.getCountryCode());
                  break;
               case 4:
                  this.getViewModel().sendCode("Register", this.getEmail(), null, null);
                  break;
               case 5:
               case 7:
                  this.getViewModel().sendCode("ChangePassword", null, this.getPhone(), this.getCountryCode());
                  break;
               case 6:
               case 8:
                  this.getViewModel().sendCode("ChangePassword", this.getEmail(), null, null);
                  break;
               case 9:
                  this.getViewModel().sendCode("ChangeMobile", null, this.getPhone(), this.getCountryCode());
                  break;
               case 10:
                  this.getViewModel().sendCode("ChangeEmail", this.getEmail(), null, null);
            }
         }
      } else {
         // Tapping any of the code boxes opens the keyboard for the code input.
         EditText codeInput = this.getBinding().etCode;
         KeyboardUtils.showSoftInput(codeInput);
      }

   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setStatusBar(ContextCompat.getColor(this.getContext(), 2131034183), true);
      this.setContentView(this.getBinding().getRoot());
      // A phone extra selects the phone message, formatted with the country code and number.
      // Otherwise the email message is used, which gets a null email if neither extra was passed.
      if (this.getPhone() != null) {
         this.getBinding().tvTips.setText(this.getString(2131821194, this.getCountryCode(), this.getPhone()));
      } else {
         this.getBinding().tvTips.setText(this.getString(2131821193, this.getEmail()));
      }

      EditText codeInput = this.getBinding().etCode;
      // The watcher is given this activity, so it can react to typed code digits.
      codeInput.addTextChangedListener(new VerifyCodeInputWatcher(this));
      // Every observer registered below is bound to this activity's lifecycle, so each one stops
      // receiving values after the activity is destroyed.
      this.getViewModel().loading.observe(this, new LoginVisibilityObserver(this, 1));
      this.getViewModel().sendCodeResult.observe(this, new ActivityObserver(this, 2));
      this.getViewModel().countDown.observe(this, new LoadingObserver(this, 1));
      ProtectedUnPeekLiveData bindResult = this.getViewModel().bindResult;
      VerifyCodeResultHandler resultHandler = new VerifyCodeResultHandler(this);
      // bindResult takes a function-style handler, so the handler is wrapped to act as an
      // Observer.
      bindResult.observe(this, new FunctionObserver(resultHandler));
      this.getViewModel().verifyCodeResult.observe(this, new ResultObserver(this, 3));
      this.getViewModel().loginResult.observe(this, new ErrorObserver(this, 3));
      // Posting defers showing the keyboard until the message queue runs, after the input has been
      // attached to the window. Calling it directly in onCreate would run before attachment.
      this.getBinding().etCode.post(() -> KeyboardUtils.showSoftInput(this.getBinding().etCode));
      this.getBinding().tvCode1.setOnClickListener(this);
      this.getBinding().tvCode2.setOnClickListener(this);
      this.getBinding().tvCode3.setOnClickListener(this);
      this.getBinding().tvCode4.setOnClickListener(this);
      this.getBinding().layoutContent.setOnClickListener(this);
      this.getBinding().ivBack.setOnClickListener(this);
      this.getBinding().tvResend.setOnClickListener(new ActivityClickListener(this));
      // The timer runs in the view model and keeps its job in timerJob, which onDestroy cancels.
      this.getViewModel().startTimer();
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // timerJob can be null, so the null check guards the cancel. A null cause makes the
      // coroutine library use its default CancellationException.
      Job job = this.getViewModel().timerJob;
      if (job != null) {
         job.cancel((CancellationException) null);
      }

   }

   final class BindingInitializer extends Lambda implements Function0 {
      BindingInitializer() {
         super(0);
      }

      @Override
      public final Object invoke() {
         return ActivityVerifyCodeBinding.inflate(VerifyCodeActivity.this.getLayoutInflater());
      }
   }

   final class EmailInitializer extends Lambda implements Function0 {
      EmailInitializer() {
         super(0);
      }

      @Override
      public final Object invoke() {
         return VerifyCodeActivity.this.getIntent().getStringExtra("email");
      }
   }

   final class PhoneInitializer extends Lambda implements Function0 {
      PhoneInitializer() {
         super(0);
      }

      @Override
      public final Object invoke() {
         // The phone extra is null when the screen was started by email, and onCreate relies on
         // that null to choose the email message.
         return VerifyCodeActivity.this.getIntent().getStringExtra("phone");
      }
   }

   final class CountryCodeInitializer extends Lambda implements Function0 {
      CountryCodeInitializer() {
         super(0);
      }

      @Override
      public final Object invoke() {
         // Falls back to "86" when no country code was passed.
         String countryCode = VerifyCodeActivity.this.getIntent().getStringExtra("countryCode");
         return countryCode == null ? "86" : countryCode;
      }
   }

   final class TypeInitializer extends Lambda implements Function0 {
      TypeInitializer() {
         super(0);
      }

      @Override
      public final Object invoke() {
         // A -1 default matches no case in the resend switch, so resend does nothing for a missing
         // type.
         return VerifyCodeActivity.this.getIntent().getIntExtra("type", -1);
      }
   }

   public static final class Starter {
      /**
       * No phone extra is set here, so the screen shows the email message and resends by email for
       * email types.
       */
      public final void startWithEmail(Context context, int type, String email) {
         Intent intent = new Intent(context, VerifyCodeActivity.class);
         intent.putExtra("type", type);
         intent.putExtra("email", email);
         context.startActivity(intent);
      }

      /**
       * A non-null phone makes onCreate show the phone message. Callers such as the send-code
       * result handler pass type 1 or 3 here.
       */
      public final void startWithPhone(Context context, int type, String phone, String countryCode) {
         Intent intent = new Intent(context, VerifyCodeActivity.class);
         intent.putExtra("type", type);
         intent.putExtra("phone", phone);
         intent.putExtra("countryCode", countryCode);
         context.startActivity(intent);
      }
   }
}
