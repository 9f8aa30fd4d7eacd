/*
 * Turns a send-code result into a start of the verification screen from the login screen's
 * context. The result's type chooses the flow, "Login" or "Register". The email, or else the phone
 * and country code pair, chooses the channel; together these map to verify types 1 to 4. Any other
 * type, or a result with neither an email nor both phone fields, starts nothing.
 */
package com.quaravan.quaravan.ui.login;

import com.quaravan.quaravan.bean.SendCodeResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SendCodeResultHandler extends Lambda implements Function1 {
   public final LoginActivity activity;

   public SendCodeResultHandler(LoginActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      SendCodeResult result = (SendCodeResult)value;
      String email = result.getEmail();
      String countryCode = result.getCountryCode();
      String phone = result.getPhone();
      String type = result.getType();
      if (Intrinsics.areEqual(type, "Login")) {
         // Email takes precedence: when both email and phone are set, the email flow (type 2 here,
         // 4 for Register) is used.
         if (email != null) {
            VerifyCodeActivity.Companion.startWithEmail(this.activity.getContext(), 2, email);
         } else if (countryCode != null && phone != null) {
            VerifyCodeActivity.Companion.startWithPhone(this.activity.getContext(), 1, phone, countryCode);
         }
      } else if (Intrinsics.areEqual(type, "Register")) {
         if (email != null) {
            VerifyCodeActivity.Companion.startWithEmail(this.activity.getContext(), 4, email);
         } else if (countryCode != null && phone != null) {
            VerifyCodeActivity.Companion.startWithPhone(this.activity.getContext(), 3, phone, countryCode);
         }
      }

      return Unit.INSTANCE;
   }
}
