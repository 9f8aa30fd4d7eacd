/*
 * Drives login by a one-time code for a known phone, and registration for an unknown email or
 * phone. Each test types the address on LoginActivity, ticks the agreement and asks for a code. It
 * then types the code read with lastCode into VerifyCodeActivity. The verify type tells the cases
 * apart: 1 logs in a known phone, 4 registers an email and 3 registers a phone. Registration goes
 * on to RegisterSetPwdActivity, and every path ends on UserInfoActivity with all earlier login
 * screens finishing and a token stored.
 */
package com.quaravan.quaravan.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.common.PrefsUtil;
import app.common.UserManager;
import com.quaravan.quaravan.R;
import com.quaravan.quaravan.bean.UserInfoBean;
import org.junit.Test;

/** Logging in with a code, and registering an account the server does not know yet. */
public class LoginCodeTest extends AccountTest {

  @Test
  public void phoneCodeLogsInAndClosesTheLoginScreens() {
    // With setInChina(true) the phone field is filled without first tapping usePhone, and the code
    // shown and keyed is "86".
    setInChina(true);
    String phone = newPhone();
    // Registering first with no password makes this phone a known account, so the code logs in
    // instead of registering.
    register("86 " + phone, null);
    LoginActivity login = start(LoginActivity.class);
    type(login.getBinding().etPhone, phone);
    click(login.getBinding().cbAgreement);
    click(login.getBinding().tvGetCode);

    VerifyCodeActivity verify = next(VerifyCodeActivity.class);
    assertEquals(1, verify.getType());
    // The tip is built from the country code and the number as two separate format arguments.
    assertEquals(login.getString(R.string.verification_code_sent_to_phone, "86", phone),
        verify.getBinding().tvTips.getText().toString());
    type(verify.getBinding().etCode, lastCode("86 " + phone));

    UserInfoActivity info = next(UserInfoActivity.class);
    assertEquals(str(R.string.login_success), toast());
    assertTrue(verify.isFinishing());
    assertTrue(login.isFinishing());
    assertNotNull(token());
    assertTrue(UserManager.INSTANCE.isLogined());
    assertEquals("86 " + phone, UserManager.userInfo.getData().getMobile());
    // The logged-in user is also persisted as a string under "USER_INFO", which must hold the
    // number.
    assertTrue(PrefsUtil.getString("USER_INFO").contains(phone));
    assertEquals("+86 " + phone, info.getBinding().phoneText.getText().toString());
  }

  @Test
  public void unknownEmailRegistersWithAPassword() {
    LoginActivity login = start(LoginActivity.class);
    String email = newEmail();
    type(login.getBinding().etEmail, email);
    click(login.getBinding().cbAgreement);
    click(login.getBinding().tvGetCode);

    VerifyCodeActivity verify = next(VerifyCodeActivity.class);
    assertEquals(4, verify.getType());
    type(verify.getBinding().etCode, lastCode(email));

    RegisterSetPwdActivity setPwd = next(RegisterSetPwdActivity.class);
    assertTrue(verify.isFinishing());
    // The set-password page shows which email is being registered.
    assertEquals(login.getString(R.string.current_email, email), setPwd.getBinding().tvTip.getText().toString());
    type(setPwd.getBinding().etPwd, "abc12345");
    click(setPwd.getBinding().tvNext);

    UserInfoActivity info = next(UserInfoActivity.class);
    assertTrue(setPwd.isFinishing());
    assertTrue(login.isFinishing());
    assertNotNull(token());
    UserInfoBean user = UserManager.userInfo.getData();
    assertEquals(email, user.getEmail());
    // Setting a password during registration marks it as set, and the account page shows it as
    // already set.
    assertTrue(user.getPasswordSet());
    assertEquals(email, info.getBinding().emailText.getText().toString());
    assertEquals(str(R.string.already_set), info.getBinding().passwordText.getText().toString());
  }

  @Test
  public void unknownPhoneRegistersSkippingThePassword() {
    setInChina(true);
    String phone = newPhone();
    LoginActivity login = start(LoginActivity.class);
    type(login.getBinding().etPhone, phone);
    click(login.getBinding().cbAgreement);
    click(login.getBinding().tvGetCode);

    VerifyCodeActivity verify = next(VerifyCodeActivity.class);
    // An unknown phone gets type 3, where an unknown email got 4.
    assertEquals(3, verify.getType());
    type(verify.getBinding().etCode, lastCode("86 " + phone));

    RegisterSetPwdActivity setPwd = next(RegisterSetPwdActivity.class);
    // tvPass skips the password, so the new account reports no password set.
    click(setPwd.getBinding().tvPass);

    next(UserInfoActivity.class);
    assertTrue(login.isFinishing());
    assertNotNull(token());
    assertEquals("86 " + phone, UserManager.userInfo.getData().getMobile());
    assertFalse(UserManager.userInfo.getData().getPasswordSet());
  }
}
