/*
 * Each test logs in a fresh email account, opens UserInfoActivity and walks through
 * UserBindInfoActivity, BindActivity and VerifyCodeActivity. The code is read back with lastCode,
 * keyed the same way the address is stored. The screen type numbers tell the phone path (bind type
 * 1, verify type 9) from the email path (0 and 10). After the code is typed, the bind and verify
 * screens close while both info screens stay open and show the new value. That value is polled
 * with waitFor because it is not yet there when the code is entered.
 */
package com.quaravan.quaravan.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.common.UserManager;
import com.quaravan.quaravan.R;
import org.junit.Test;

/** Binding a phone or an email to the account, or changing it, from the account page. */
public class BindTest extends AccountTest {

  @Test
  public void phoneIsBoundByCode() {
    String email = newEmail();
    String phone = newPhone();
    loggedIn(email, "abc12345");
    UserInfoActivity info = start(UserInfoActivity.class);
    assertEquals(str(R.string.have_not_bind), info.getBinding().phoneText.getText().toString());
    click(info.getBinding().clPhone);

    UserBindInfoActivity bindInfo = next(UserBindInfoActivity.class);
    assertEquals(str(R.string.you_have_not_bind_phone), bindInfo.getBinding().titleText.getText().toString());
    click(bindInfo.getBinding().btnBind);

    BindActivity bind = next(BindActivity.class);
    assertEquals(1, bind.getBindType());
    type(bind.getBinding().etPhone, phone);
    click(bind.getBinding().btnSendCode);

    VerifyCodeActivity verify = next(VerifyCodeActivity.class);
    assertEquals(9, verify.getType());
    // The code is looked up under the country code, a space and the number, the same "86 " + phone
    // shape the mobile is stored in.
    type(verify.getBinding().etCode, lastCode("86 " + phone));

    // BindActivity closes only after the code is accepted, so waiting on it orders the checks
    // after the bind result.
    waitFor(bind::isFinishing);
    assertTrue(verify.isFinishing());
    assertFalse(bindInfo.isFinishing());
    // The info page shows the number with a "+" before the country code, e.g. "+86 " and the
    // number.
    waitFor(() -> ("+86 " + phone).contentEquals(info.getBinding().phoneText.getText()));
    assertEquals("+86 " + phone, bindInfo.getBinding().accountText.getText().toString());
    assertEquals(str(R.string.change_phone), bindInfo.getBinding().actionText.getText().toString());
  }

  @Test
  public void emailIsChangedByCode() {
    String email = newEmail();
    String newEmail = newEmail();
    loggedIn(email, "abc12345");
    UserInfoActivity info = start(UserInfoActivity.class);
    click(info.getBinding().clEmail);

    UserBindInfoActivity bindInfo = next(UserBindInfoActivity.class);
    // An existing email makes the bind screen offer a change rather than a first bind.
    assertEquals(email, bindInfo.getBinding().accountText.getText().toString());
    assertEquals(str(R.string.change_email), bindInfo.getBinding().actionText.getText().toString());
    click(bindInfo.getBinding().btnBind);

    BindActivity bind = next(BindActivity.class);
    assertEquals(0, bind.getBindType());
    type(bind.getBinding().etEmail, newEmail);
    click(bind.getBinding().btnSendCode);

    VerifyCodeActivity verify = next(VerifyCodeActivity.class);
    assertEquals(10, verify.getType());
    type(verify.getBinding().etCode, lastCode(newEmail));

    waitFor(bind::isFinishing);
    // Both the shared UserManager data and the page text are waited for, since neither is known to
    // hold the new email when BindActivity finishes.
    waitFor(() -> newEmail.equals(UserManager.userInfo.getData().getEmail()));
    waitFor(() -> newEmail.contentEquals(info.getBinding().emailText.getText()));
    assertEquals(newEmail, bindInfo.getBinding().accountText.getText().toString());
  }
}
