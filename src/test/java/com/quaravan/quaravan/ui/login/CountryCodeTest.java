/*
 * Tests the country calling code picker two ways: by scrolling the list through its letter index,
 * and through the search screen that returns a code via the picker. Pickers are started for a
 * result with request code 1000; nextForResult checks that start and builds the screen from the
 * recorded intent. returnResult checks that the picker finished with RESULT_OK and delivers its
 * intent to the caller, so the caller's onActivityResult runs as on a device. The code travels
 * under the "returnData" extra as digits without "+", e.g. "44", and the login page shows it as
 * "+44".
 */
package com.quaravan.quaravan.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.quaravan.quaravan.R;
import com.quaravan.quaravan.widget.LetterIndexView;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** Picking a country calling code from the list (with its letter index) or by search. */
public class CountryCodeTest extends AccountTest {

  /** The screen caller started for a result, started in turn. */
  private static <T extends Activity> T nextForResult(Activity caller, Class<T> type) {
    // Takes the start out of the caller's own record of activities started for a result.
    ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
    // Takes the same start out of the application's queue as well, so a later next() sees the
    // following screen rather than this picker.
    shadowOf(caller.getApplication()).getNextStartedActivity();
    assertEquals(1000, started.requestCode);
    assertEquals(type.getName(), started.intent.getComponent().getClassName());
    // Builds the picker from the exact recorded intent, so any extras the caller put on it reach
    // the picker.
    return start(type, started.intent);
  }

  /** Hands the result the finished screen set back to the screen that started it. */
  private static String returnResult(Activity picker, Activity caller, Class<?> type) {
    assertTrue(picker.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
    Intent data = shadowOf(picker).getResultIntent();
    // The request intent names the same screen class the caller started, so Robolectric can match
    // it to the recorded request and its request code.
    shadowOf(caller).receiveResult(new Intent(caller, type), Activity.RESULT_OK, data);
    // Runs the UI work posted by the caller's result handling before the caller's views are read.
    shadowOf(Looper.getMainLooper()).idle();
    return data.getStringExtra("returnData");
  }

  /** The row now on screen whose name is name. */
  private static View row(RecyclerView list, String name) {
    // Only rows currently attached to the list are searched; a row scrolled out of view is not
    // found and fails the test.
    for (int i = 0; i < list.getChildCount(); i++) {
      View child = list.getChildAt(i);
      TextView nameText = child.findViewById(R.id.name_text);
      if (nameText != null && name.contentEquals(nameText.getText())) {
        return child;
      }
    }
    throw new AssertionError(name + " not shown");
  }

  /** Slides a finger down the letter index until letter is under it. */
  private static void slideTo(LetterIndexView index, String letter) {
    long t = SystemClock.uptimeMillis();
    // The touch goes down near the top-left of the index; every event shares time t, since only
    // the coordinates matter here.
    index.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 1, 0));
    // Moves down two pixels at a time until the index reports the wanted letter or the bottom is
    // reached, so the loop always ends.
    for (int y = 1; y < index.getHeight() && !letter.equals(index.getSelectText()); y += 2) {
      index.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 5, y, 0));
    }
    // The finger lifts at mid-height; the selected letter was already fixed by the last move.
    index.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 5, index.getHeight() / 2f, 0));
    // Lets the list scroll that the slide triggered finish before the first visible item is read.
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void codePickedInTheListIsUsedForThePhoneCode() {
    LoginActivity login = start(LoginActivity.class);
    click(login.getBinding().usePhone);
    click(login.getBinding().countryCodePicker);

    CountryCodePickActivity pick = nextForResult(login, CountryCodePickActivity.class);
    RecyclerView list = pick.binding.recyclerView;
    // the first row shows below the group header drawn over the top of the list
    float header = 42 * pick.getResources().getDisplayMetrics().density;
    assertTrue(row(list, "China").getTop() >= header);
    slideTo(pick.binding.letterIndexView, "U");
    // The first visible item's pinyin equals the slid-to letter, which shows the list jumped to
    // the start of the "U" group.
    assertEquals("U", pick.adapter.items.get(pick.layoutManager.findFirstVisibleItemPosition()).getPinyin());
    click(row(list, "United Kingdom"));

    assertEquals("44", returnResult(pick, login, CountryCodePickActivity.class));
    assertEquals("+44", login.getBinding().tvCountryCode.getText().toString());
    String phone = newPhone().substring(1);
    type(login.getBinding().etPhone, phone);
    click(login.getBinding().cbAgreement);
    click(login.getBinding().tvGetCode);
    VerifyCodeActivity verify = next(VerifyCodeActivity.class);
    assertEquals("44", verify.getCountryCode());
    // A code recorded under "44 " and the number shows the send used the picked code, not the
    // default one.
    assertNotNull(lastCode("44 " + phone));
  }

  @Test
  public void codeFoundBySearchIsReturnedThroughThePicker() {
    CountryCodePickActivity pick = start(CountryCodePickActivity.class);
    click(pick.binding.pickButton);

    CountryCodeSearchActivity search = nextForResult(pick, CountryCodeSearchActivity.class);
    type(search.getBinding().etSearch, "jap");
    // "jap" matches a single entry, while "zzz" matches none.
    assertEquals(1, search.adapter.getItemCount());
    type(search.getBinding().etSearch, "zzz");
    shadowOf(Looper.getMainLooper()).idle();
    // With no match, the list's first child is a plain TextView holding the empty tip instead of a
    // country row.
    assertEquals(str(R.string.search_empty_tip),
        ((TextView) search.getBinding().recyclerView.getChildAt(0)).getText().toString());
    // Typing the calling code itself also finds the country.
    type(search.getBinding().etSearch, "+81");
    shadowOf(Looper.getMainLooper()).idle();
    click(row(search.getBinding().recyclerView, "Japan"));

    assertEquals("81", returnResult(search, pick, CountryCodeSearchActivity.class));
    // The picker closes as soon as the search result arrives and passes the same code on to its
    // own caller.
    assertTrue(pick.isFinishing());
    assertEquals("81", shadowOf(pick).getResultIntent().getStringExtra("returnData"));
  }
}
