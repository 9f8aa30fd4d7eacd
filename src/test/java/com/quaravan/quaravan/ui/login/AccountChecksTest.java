/*
 * Each test starts account screens directly through AccountTest's helpers, types into fields and
 * taps. It then compares the toast with the app's string resources, and field backgrounds with the
 * normal and error drawables. Local checks stop a tap before any request. Where they pass, the
 * next message shows how far the input got; an agreement message, for example, means the typed
 * value was accepted. Codes and accounts come from the server, read through server().lastCode and
 * set up by register.
 */
package com.quaravan.quaravan.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import com.quaravan.quaravan.R;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The checks the account screens make on what is typed, with their messages. */
public class AccountChecksTest extends AccountTest {

  /** Taps button and returns the message shown (null: none). */
  private static String tap(View button) {
    // Reset first, or a toast from an earlier tap would be read as this tap's message.
    ShadowToast.reset();
    click(button);
    return toast();
  }

  private static int background(View view) {
    return shadowOf(view.getBackground()).getCreatedFromResId();
  }

  @Test
  public void phoneNeedsElevenDigitsUnder86ElseSevenToEleven() {
    LoginActivity login = start(LoginActivity.class);
    click(login.getBinding().usePhone);
    View send = login.getBinding().tvGetCode;
    // An empty phone both shows a toast and gives the field's layout the error background; typing
    // below turns it back before any tap.
    assertEquals(str(R.string.please_input_phone), tap(send));
    assertEquals(R.drawable.bg_input_error, background(login.getBinding().phoneLayout));
    // Ten digits under the default code fail the format check; eleven pass it, so the agreement
    // check answers.
    type(login.getBinding().etPhone, "1380000000");
    assertEquals(R.drawable.bg_input_normal, background(login.getBinding().phoneLayout));
    assertEquals(str(R.string.phone_format_error), tap(send));
    type(login.getBinding().etPhone, "13800000000");
    assertEquals(str(R.string.please_agree_agreement), tap(send));

    click(login.getBinding().countryCodePicker);
    // Feeds the picker's reply as if it had returned "44" in returnData; the first intent names
    // the picker activity that the login screen started.
    shadowOf(login).receiveResult(new Intent(login, CountryCodePickActivity.class), Activity.RESULT_OK,
        new Intent().putExtra("returnData", "44"));
    // Under 44, six and twelve digits fail and seven pass.
    type(login.getBinding().etPhone, "123456");
    assertEquals(str(R.string.phone_format_error), tap(send));
    type(login.getBinding().etPhone, "123456789012");
    assertEquals(str(R.string.phone_format_error), tap(send));
    type(login.getBinding().etPhone, "1234567");
    assertEquals(str(R.string.please_agree_agreement), tap(send));

    // With no type extra this screen takes a phone; a type of 1, further down, gives it an email
    // field.
    ForgetPwdActivity forget = start(ForgetPwdActivity.class);
    type(forget.getBinding().etPhone, "1380000000");
    assertEquals(str(R.string.phone_format_error), tap(forget.getBinding().submitButton));
    // The bind screen is opened only after an account is logged in, so its checks run for a
    // signed-in user.
    loggedIn(newEmail(), null);
    BindActivity bind = start(BindActivity.class, new Intent().putExtra("type", 1));
    type(bind.getBinding().etPhone, "1380000000");
    assertEquals(str(R.string.phone_format_error), tap(bind.getBinding().btnSendCode));
  }

  @Test
  public void emailNeedsAValidAddress() {
    LoginActivity login = start(LoginActivity.class);
    View send = login.getBinding().tvGetCode;
    assertEquals(str(R.string.please_input_email), tap(send));
    // An address with no dot after the @ is rejected; here the error background is on the EditText
    // itself, not on a surrounding layout.
    type(login.getBinding().etEmail, "name@mail");
    assertEquals(str(R.string.email_format_error), tap(send));
    assertEquals(R.drawable.bg_input_error, background(login.getBinding().etEmail));
    type(login.getBinding().etEmail, "name@mail.com");
    assertEquals(str(R.string.please_agree_agreement), tap(send));

    ForgetPwdActivity forget = start(ForgetPwdActivity.class, new Intent().putExtra("type", 1));
    type(forget.getBinding().etEmail, "name.mail.com");
    assertEquals(str(R.string.email_format_error), tap(forget.getBinding().submitButton));
    loggedIn(newEmail(), null);
    BindActivity bind = start(BindActivity.class, new Intent().putExtra("type", 0));
    // Type 0 gives the bind screen an email field; left empty, it asks for one.
    assertEquals(str(R.string.please_input_email), tap(bind.getBinding().btnSendCode));
  }

  @Test
  public void agreementMustBeTickedBeforeACodeIsSent() {
    String email = newEmail();
    LoginActivity login = start(LoginActivity.class);
    type(login.getBinding().etEmail, email);
    assertEquals(str(R.string.please_agree_agreement), tap(login.getBinding().tvGetCode));
    // Read straight from the server rather than through lastCode, which would wait until a code
    // came.
    assertNull(server().lastCode(email));

    TextView agreement = login.getBinding().agreementText;
    long t = SystemClock.uptimeMillis();
    // A tap on the agreement text near its start ticks the checkbox; down and up share one time,
    // so it is a plain tap.
    agreement.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 2, 2, 0));
    agreement.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 2, 2, 0));
    assertTrue(login.getBinding().cbAgreement.isChecked());
    click(login.getBinding().tvGetCode);
    next(VerifyCodeActivity.class);
  }

  @Test
  public void passwordsNeedEightToThirtyTwoWithALetterAndADigit() {
    RegisterSetPwdActivity setPwd = start(RegisterSetPwdActivity.class,
        new Intent().putExtra("email", newEmail()).putExtra("code", "0000"));
    View next = setPwd.getBinding().tvNext;
    assertEquals(str(R.string.please_input_pwd), tap(next));
    String weak = str(R.string.pwd_does_not_meet_requirements);
    // Letters only, digits only, 7 characters and 33 characters are all rejected, on either side
    // of the 8 to 32 range.
    for (String pwd : new String[] {"abcdefgh", "12345678", "abc1234", "a1234567890123456789012345678901x"}) {
      type(setPwd.getBinding().etPwd, pwd);
      // The password is the assertion message, so a failure names the one that got through.
      assertEquals(pwd, weak, tap(next));
    }
    assertEquals(R.drawable.bg_input_error, background(setPwd.getBinding().llPwd));
    // 32 characters with letters and digits, the longest accepted; typing alone resets the error
    // background.
    type(setPwd.getBinding().etPwd, "a123456789012345678901234567890x");
    assertEquals(R.drawable.bg_input_normal, background(setPwd.getBinding().llPwd));
    ShadowToast.reset();
    click(next);
    // Past the local checks a request goes out and its reply shows a toast later, so only that the
    // message differs is asserted.
    waitFor(() -> toast() != null);
    assertNotEquals(weak, toast());

    ResetPwdActivity reset = start(ResetPwdActivity.class,
        new Intent().putExtra("email", newEmail()).putExtra("code", "0000").putExtra("type", 6));
    type(reset.getBinding().etPwd, "abc12345");
    // An empty confirmation gets the same message as an empty password, with the error shown on
    // llConfirmPwd.
    assertEquals(str(R.string.please_input_pwd), tap(reset.getBinding().tvReset));
    assertEquals(R.drawable.bg_input_error, background(reset.getBinding().llConfirmPwd));
    type(reset.getBinding().etConfirmPwd, "abc12346");
    assertEquals(R.drawable.bg_input_normal, background(reset.getBinding().llConfirmPwd));
    assertEquals(str(R.string.pwd_do_not_match), tap(reset.getBinding().tvReset));
    // Typing the password re-marks the confirmation, which no longer matches, with the error
    // background.
    type(reset.getBinding().etPwd, "abcdefgh");
    assertEquals(R.drawable.bg_input_normal, background(reset.getBinding().llPwd));
    assertEquals(R.drawable.bg_input_error, background(reset.getBinding().llConfirmPwd));
    type(reset.getBinding().etConfirmPwd, "abcdefgh");
    assertEquals(weak, tap(reset.getBinding().tvReset));

    LoginPwdActivity loginPwd = start(LoginPwdActivity.class, new Intent().putExtra("email", newEmail()));
    assertEquals(str(R.string.please_input_pwd), tap(loginPwd.getBinding().loginBtn));
  }

  private static void assertBoxesCleared(VerifyCodeActivity verify, String code) {
    type(verify.getBinding().etCode, code);
    // A rejected code empties the field once the server replies, hence the wait.
    waitFor(() -> verify.getBinding().etCode.length() == 0);
    for (TextView box : new TextView[] {verify.getBinding().tvCode1, verify.getBinding().tvCode2,
        verify.getBinding().tvCode3, verify.getBinding().tvCode4}) {
      assertEquals("", box.getText().toString());
      assertEquals(R.drawable.bg_code_box_error, background(box));
    }
    assertFalse(verify.isFinishing());
  }

  private static String wrong(String code) {
    // For example "0042" gives "0043" and "9999" wraps to "0000": always four digits and never the
    // code given.
    return String.format("%04d", (Integer.parseInt(code) + 1) % 10000);
  }

  @Test
  public void wrongCodeClearsTheBoxes() {
    String email = newEmail();
    register(email, null);
    VerifyCodeActivity login = start(VerifyCodeActivity.class,
        new Intent().putExtra("type", 2).putExtra("email", email));
    click(login.getBinding().tvResend);
    // A code of 0000 from the server is answered with 0001, and any other code with 0000.
    assertBoxesCleared(login, "0000".equals(server().lastCode(email)) ? "0001" : "0000");

    String other = newEmail();
    LoginActivity loginScreen = start(LoginActivity.class);
    type(loginScreen.getBinding().etEmail, other);
    click(loginScreen.getBinding().cbAgreement);
    click(loginScreen.getBinding().tvGetCode);
    VerifyCodeActivity register = next(VerifyCodeActivity.class);
    // After a wrong code the right one still goes through, to the password step of the new
    // account.
    assertBoxesCleared(register, wrong(lastCode(other)));
    type(register.getBinding().etCode, lastCode(other));
    next(RegisterSetPwdActivity.class);

    loggedIn(newEmail(), null);
    String bound = newEmail();
    BindActivity bindScreen = start(BindActivity.class, new Intent().putExtra("type", 0));
    type(bindScreen.getBinding().etEmail, bound);
    click(bindScreen.getBinding().btnSendCode);
    VerifyCodeActivity bind = next(VerifyCodeActivity.class);
    assertBoxesCleared(bind, wrong(lastCode(bound)));
  }

  @Test
  public void codeCanBeSentAgainOnlyAfterTheCountdown() {
    String email = newEmail();
    register(email, null);
    LoginActivity login = start(LoginActivity.class);
    type(login.getBinding().etEmail, email);
    click(login.getBinding().cbAgreement);
    click(login.getBinding().tvGetCode);
    VerifyCodeActivity verify = next(VerifyCodeActivity.class);
    String first = lastCode(email);
    TextView resend = verify.getBinding().tvResend;
    assertFalse(resend.isEnabled());
    // The countdown starts at 60 s and keeps resend disabled.
    assertTrue(resend.getText().toString().endsWith("(60s)"));

    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
    assertFalse(resend.isEnabled());
    // After 30 s the text may show 30 or 31, depending on where the ticks fall.
    assertTrue(resend.getText().toString().matches(".*\\((30|31)s\\)"));
    // 61 s in total passes the 60 s mark, which re-enables resend with its own text.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
    assertTrue(resend.isEnabled());
    assertEquals(str(R.string.send_verification_code_again), resend.getText().toString());

    click(resend);
    // Disabled again means the countdown restarted after the second send.
    waitFor(() -> !resend.isEnabled());
    String second = lastCode(email);
    type(verify.getBinding().etCode, second);
    // The account already exists, so the right code leads to the user info screen.
    next(UserInfoActivity.class);
    assertTrue(first != null && second != null);
  }
}
