/*
 * Covers password login on LoginPwdActivity, the forgot-password reset through ForgetPwdActivity,
 * VerifyCodeActivity and ResetPwdActivity, and setting a password from the account page by phone
 * code. askForPassword registers the account first and switches the login page to password mode
 * before asking for the next step. Because of that, tvGetCode opens LoginPwdActivity instead of a
 * code screen. Success ends on UserInfoActivity, or, after a reset, back on the still-open login
 * page, which can log in again with the new password.
 */
package com.quaravan.quaravan.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.common.UserManager;
import com.quaravan.quaravan.R;
import org.junit.Test;

/** Logging in with a password, the forgotten password, and changing it when logged in. */
public class PasswordTest extends AccountTest {

  /** Registers email with the password abc12345, then asks the login page for its password page. */
  private static LoginActivity askForPassword(String email) {
    register(email, "abc12345");
    LoginActivity login = start(LoginActivity.class);
    // Switching to password mode before typing the email makes tvGetCode lead to the password
    // page.
    click(login.getBinding().tvPassword);
    type(login.getBinding().etEmail, email);
    click(login.getBinding().cbAgreement);
    click(login.getBinding().tvGetCode);
    return login;
  }

  @Test
  public void passwordLoginClearsAWrongPasswordThenLogsIn() {
    String email = newEmail();
    LoginActivity login = askForPassword(email);

    LoginPwdActivity pwd = next(LoginPwdActivity.class);
    assertEquals(login.getString(R.string.current_email, email), pwd.getBinding().protocolWarn.getText().toString());
    type(pwd.getBinding().etPwd, "abc99999");
    click(pwd.getBinding().loginBtn);
    // A wrong password leaves no token and keeps the page open; the emptied field shows the
    // failure was handled.
    waitFor(() -> pwd.getBinding().etPwd.length() == 0);
    assertNull(token());
    assertFalse(pwd.isFinishing());

    type(pwd.getBinding().etPwd, "abc12345");
    click(pwd.getBinding().loginBtn);
    next(UserInfoActivity.class);
    assertTrue(pwd.isFinishing());
    assertTrue(login.isFinishing());
    assertNotNull(token());
    assertEquals(email, UserManager.userInfo.getData().getEmail());
  }

  @Test
  public void forgottenPasswordIsResetByCodeAndLeadsBackToLogin() {
    String email = newEmail();
    LoginActivity login = askForPassword(email);
    LoginPwdActivity pwd = next(LoginPwdActivity.class);
    click(pwd.getBinding().forgetPwd);

    ForgetPwdActivity forget = next(ForgetPwdActivity.class);
    // The forgot-password page opens in email mode because the login page was used with an email.
    assertFalse(forget.isPhoneMode);
    type(forget.getBinding().etEmail, email);
    click(forget.getBinding().submitButton);

    VerifyCodeActivity verify = next(VerifyCodeActivity.class);
    // Verify type 6 is the password-reset code.
    assertEquals(6, verify.getType());
    type(verify.getBinding().etCode, lastCode(email));

    ResetPwdActivity reset = next(ResetPwdActivity.class);
    type(reset.getBinding().etPwd, "xyz98765");
    type(reset.getBinding().etConfirmPwd, "xyz98765");
    click(reset.getBinding().tvReset);

    ResetPwdSuccessActivity success = next(ResetPwdSuccessActivity.class);
    assertTrue(reset.isFinishing());
    click(success.getBinding().tvBackToLogin);
    // Going back to login closes the forget and password pages but keeps the original login page.
    waitFor(forget::isFinishing);
    assertTrue(pwd.isFinishing());
    assertFalse(login.isFinishing());

    // The login page still holds the email, so asking again opens the password page directly.
    click(login.getBinding().tvGetCode);
    LoginPwdActivity again = next(LoginPwdActivity.class);
    type(again.getBinding().etPwd, "xyz98765");
    click(again.getBinding().loginBtn);
    next(UserInfoActivity.class);
  }

  @Test
  public void passwordIsSetFromTheAccountPageByPhoneCode() {
    setInChina(true);
    String phone = newPhone();
    // A phone account with no password makes the page show "not set" and offer only the phone
    // item.
    loggedIn("86 " + phone, null);
    UserInfoActivity info = start(UserInfoActivity.class);
    assertEquals(str(R.string.not_set), info.getBinding().passwordText.getText().toString());
    click(info.getBinding().clChangePwd);

    ChangePwdActivity change = next(ChangePwdActivity.class);
    // 0 is View.VISIBLE and 8 is View.GONE: only the bound phone can receive the code.
    assertEquals(0, change.getBinding().phoneItem.getVisibility());
    assertEquals(8, change.getBinding().emailItem.getVisibility());
    click(change.getBinding().phoneItem);

    VerifyCodeActivity verify = next(VerifyCodeActivity.class);
    // Verify type 7 is setting a password while logged in.
    assertEquals(7, verify.getType());
    type(verify.getBinding().etCode, lastCode("86 " + phone));

    ResetPwdActivity reset = next(ResetPwdActivity.class);
    type(reset.getBinding().etPwd, "pass1234");
    type(reset.getBinding().etConfirmPwd, "pass1234");
    click(reset.getBinding().tvReset);

    // The change page closes along with the reset page once the new password is accepted.
    waitFor(change::isFinishing);
    assertTrue(reset.isFinishing());
    assertEquals(str(R.string.set_pwd_success), toast());
    assertTrue(UserManager.userInfo.getData().getPasswordSet());
    assertEquals(str(R.string.already_set), info.getBinding().passwordText.getText().toString());
  }
}
