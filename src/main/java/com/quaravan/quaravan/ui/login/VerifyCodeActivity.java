package com.quaravan.quaravan.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.b_2;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelLazy;

import com.blankj.utilcode.util.g_2;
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

import e7.j_2;

import h.c_2;

import q7.q_2;

import y7.b1_2;

/**
 * Screen for entering a verification code. The "type" extra decides which purpose and channel a
 * resend uses.
 */
public final class VerifyCodeActivity extends BaseActivity implements View.OnClickListener {
   public static final Starter Companion = new Starter();
   public final j_2 bindingLazy$delegate = (j_2) b8.j_2.b(new BindingInitializer());
   /**
    * The ViewModel is scoped to this activity's ViewModelStore, so it outlives configuration
    * changes. The providers only capture this activity, and the ViewModel is resolved on the first
    * getViewModel call.
    */
   public final ViewModelLazy viewModelLazy$delegate;
   /**
    * If the "type" extra is missing, the type is -1. No resend case matches -1, so tapping resend
    * does nothing.
    */
   public final j_2 typeLazy$delegate = (j_2) b8.j_2.b(new TypeInitializer());
   public final j_2 emailLazy$delegate = (j_2) b8.j_2.b(new EmailInitializer());
   public final j_2 phoneLazy$delegate = (j_2) b8.j_2.b(new PhoneInitializer());
   public final j_2 countryCodeLazy$delegate = (j_2) b8.j_2.b(new CountryCodeInitializer());

   public VerifyCodeActivity() {
      p7.a_2 storeProducer = new ViewModelStoreProvider(this);
      p7.a_2 factoryProducer = new DefaultFactoryProvider(this);
      p7.a_2 extrasProducer = new CreationExtrasProvider(this);
      Class viewModelClass = LoginViewModel.class;
      this.viewModelLazy$delegate = new ViewModelLazy(q_2.a(viewModelClass), storeProducer, factoryProducer, extrasProducer);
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
      if (c_2.d(view, this.getBinding().ivBack)) {
         this.finish();
      } else if (c_2.d(view, this.getBinding().layoutContent)) {
         g_2.a(this);
      } else if (!c_2.d(view, this.getBinding().tvCode1) && !c_2.d(view, this.getBinding().tvCode2) && !c_2.d(view, this.getBinding().tvCode3) && !c_2.d(view, this.getBinding().tvCode4)) {
         if (c_2.d(view, this.getBinding().tvResend)) {
            // Odd types (1, 3, 5, 7, 9) resend to the phone with its country code. Even types (2,
            // 4, 6, 8, 10) resend to the email. Types 5 and 7 share ChangePassword by phone, and 6
            // and 8 share it by email. Any type outside 1–10 sends nothing.
            switch (this.getType()) {
               case 1:
                  // A phone resend passes null for the email, and an email resend passes null for
                  // the phone and country code. Keep this pairing in step with the Starter
                  // methods.
                  LoginViewModel.sendCode$default(this.getViewModel(), "Login", null, this.getPhone(), this.getCountryCode(), 2);
                  break;
               case 2:
                  LoginViewModel.sendCode$default(this.getViewModel(), "Login", this.getEmail(), null, null, 12);
                  break;
               case 3:
                  LoginViewModel.sendCode$default(this.getViewModel(), "Register", null, this.getPhone(), this.getCountryCode(), 2);
                  break;
               case 4:
                  LoginViewModel.sendCode$default(this.getViewModel(), "Register", this.getEmail(), null, null, 12);
                  break;
               case 5:
               case 7:
                  LoginViewModel.sendCode$default(this.getViewModel(), "ChangePassword", null, this.getPhone(), this.getCountryCode(), 2);
                  break;
               case 6:
               case 8:
                  LoginViewModel.sendCode$default(this.getViewModel(), "ChangePassword", this.getEmail(), null, null, 12);
                  break;
               case 9:
                  LoginViewModel.sendCode$default(this.getViewModel(), "ChangeMobile", null, this.getPhone(), this.getCountryCode(), 2);
                  break;
               case 10:
                  LoginViewModel.sendCode$default(this.getViewModel(), "ChangeEmail", this.getEmail(), null, null, 12);
            }
         }
      } else {
         // Tapping any of the code boxes opens the keyboard for the code input.
         EditText codeInput = this.getBinding().etCode;
         this.showSoftInput(codeInput);
      }

   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setStatusBarColor(ContextCompat.getColor(this.getContext(), 2131034183), true);
      this.setContentView(this.getBinding().root);
      // If a phone extra is present, the tip shows the phone; otherwise it shows the email. The
      // email can be null if neither extra was passed.
      if (this.getPhone() != null) {
         this.getBinding().tvTips.setText(this.getString(2131821194, this.getCountryCode(), this.getPhone()));
      } else {
         this.getBinding().tvTips.setText(this.getString(2131821193, this.getEmail()));
      }

      EditText codeInput = this.getBinding().etCode;
      codeInput.addTextChangedListener(new VerifyCodeInputWatcher(this));
      this.getViewModel().visibilityLive.observe(this, new LoginVisibilityObserver(this, 1));
      this.getViewModel().activityLive.observe(this, new ActivityObserver(this, 2));
      this.getViewModel().loadingLive.observe(this, new LoadingObserver(this, 1));
      ProtectedUnPeekLiveData sendCodeLive = this.getViewModel().sendCodeLive;
      VerifyCodeResultHandler resultHandler = new VerifyCodeResultHandler(this);
      // sendCodeLive takes a function-style handler, so the handler is wrapped to act as an
      // Observer.
      sendCodeLive.observe(this, new FunctionObserver(resultHandler));
      this.getViewModel().resultLive.observe(this, new ResultObserver(this, 3));
      this.getViewModel().errorLive.observe(this, new ErrorObserver(this, 3));
      // post runs this on the main thread after onCreate returns.
      this.getBinding().etCode.post(new b_2(this, 6));
      this.getBinding().tvCode1.setOnClickListener(this);
      this.getBinding().tvCode2.setOnClickListener(this);
      this.getBinding().tvCode3.setOnClickListener(this);
      this.getBinding().tvCode4.setOnClickListener(this);
      this.getBinding().layoutContent.setOnClickListener(this);
      this.getBinding().ivBack.setOnClickListener(this);
      this.getBinding().tvResend.setOnClickListener(new ActivityClickListener(this));
      // The timer is started on every onCreate, including after recreation. onDestroy deals with
      // the job each time.
      this.getViewModel().startTimer();
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // timerJob is null-checked because it may never have been set.
      b1_2 job = this.getViewModel().timerJob;
      if (job != null) {
         job.b(null);
      }

   }

   final class BindingInitializer extends q7.j_2 implements p7.a_2 {
      BindingInitializer() {
         super(0);
      }

      @Override
      public final Object invoke() {
         return ActivityVerifyCodeBinding.inflate(VerifyCodeActivity.this.getLayoutInflater());
      }
   }

   final class EmailInitializer extends q7.j_2 implements p7.a_2 {
      EmailInitializer() {
         super(0);
      }

      @Override
      public final Object invoke() {
         return VerifyCodeActivity.this.getIntent().getStringExtra("email");
      }
   }

   final class PhoneInitializer extends q7.j_2 implements p7.a_2 {
      PhoneInitializer() {
         super(0);
      }

      @Override
      public final Object invoke() {
         return VerifyCodeActivity.this.getIntent().getStringExtra("phone");
      }
   }

   final class CountryCodeInitializer extends q7.j_2 implements p7.a_2 {
      CountryCodeInitializer() {
         super(0);
      }

      @Override
      public final Object invoke() {
         // Falls back to "86" when no country code was passed.
         String countryCode = VerifyCodeActivity.this.getIntent().getStringExtra("countryCode");
         // If no country code was passed, "86" is used. This includes startWithPhone being called
         // with a null countryCode.
         return countryCode == null ? "86" : countryCode;
      }
   }

   final class TypeInitializer extends q7.j_2 implements p7.a_2 {
      TypeInitializer() {
         super(0);
      }

      @Override
      public final Object invoke() {
         return VerifyCodeActivity.this.getIntent().getIntExtra("type", -1);
      }
   }

   /**
    * Entry points for this screen. The type must be one of the values the resend switch handles,
    * with the email or phone that matches it.
    */
   public static final class Starter {
      public final void startWithEmail(Context context, int type, String email) {
         Intent intent = new Intent(context, VerifyCodeActivity.class);
         intent.putExtra("type", type);
         intent.putExtra("email", email);
         context.startActivity(intent);
      }

      public final void startWithPhone(Context context, int type, String phone, String countryCode) {
         Intent intent = new Intent(context, VerifyCodeActivity.class);
         intent.putExtra("type", type);
         intent.putExtra("phone", phone);
         intent.putExtra("countryCode", countryCode);
         context.startActivity(intent);
      }
   }
}
