/*
 * Checks the account page's confirm dialogs: logging out through a ConfirmDialogBuilder and
 * deleting the account through a DeleteAccountDialog. Each test first cancels, checking that
 * nothing changed, then opens the dialog again and confirms. The info screen then finishes, the
 * token is cleared and UserManager no longer reports a login. ShadowDialog.getLatestDialog is read
 * again after each tap, since every tap opens a new dialog.
 */
package com.quaravan.quaravan.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import app.common.UserManager;
import app.ui.listeners.DeleteAccountDialog;
import com.quaravan.quaravan.R;
import dialog.ConfirmDialogBuilder;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The account page: what is bound, logging out and deleting the account, each after a confirm. */
public class UserInfoTest extends AccountTest {

  @Test
  public void logOutAfterConfirm() {
    String email = newEmail();
    loggedIn(email, null);
    UserInfoActivity info = start(UserInfoActivity.class);
    assertEquals(email, info.getBinding().emailText.getText().toString());
    assertEquals(str(R.string.have_not_bind), info.getBinding().phoneText.getText().toString());
    // A fresh email account with no password shows the phone as unbound and the password as not
    // set.
    assertEquals(str(R.string.not_set), info.getBinding().passwordText.getText().toString());

    click(info.getBinding().tvLogout);
    ConfirmDialogBuilder confirm = (ConfirmDialogBuilder) ShadowDialog.getLatestDialog();
    assertEquals(str(R.string.confirm_logout_dialog_title), confirm.tvTitle.getText().toString());
    // tvLeft cancels: the page stays open and the token is kept.
    click(confirm.tvLeft);
    assertFalse(info.isFinishing());
    assertNotNull(token());

    click(info.getBinding().tvLogout);
    confirm = (ConfirmDialogBuilder) ShadowDialog.getLatestDialog();
    assertEquals(str(R.string.confirm_logout_dialog_ok), confirm.tvRight.getText().toString());
    // tvRight confirms the logout.
    click(confirm.tvRight);
    waitFor(info::isFinishing);
    assertNull(token());
    assertFalse(UserManager.INSTANCE.isLogined());
  }

  @Test
  public void deleteAccountAfterConfirm() {
    String email = newEmail();
    loggedIn(email, "abc12345");
    UserInfoActivity info = start(UserInfoActivity.class);

    click(info.getBinding().clDeleteAccount);
    DeleteAccountDialog dialog = (DeleteAccountDialog) ShadowDialog.getLatestDialog();
    click(dialog.getBinding().cancel);
    assertFalse(dialog.isShowing());
    // Cancelling closes the dialog and leaves the account in place.
    assertTrue(accountExists(email));

    click(info.getBinding().clDeleteAccount);
    dialog = (DeleteAccountDialog) ShadowDialog.getLatestDialog();
    click(dialog.getBinding().delete);
    waitFor(info::isFinishing);
    // After confirming, the account no longer exists, and the local login state is cleared as
    // well.
    assertFalse(accountExists(email));
    assertNull(token());
    assertFalse(UserManager.INSTANCE.isLogined());
  }
}
