/*
 * Keeps the details screen's character counter and clear button in step with the content field.
 * After each edit it rebuilds the counter label from the edited text's length and the current
 * item's maximum length, then shows or hides the clear button.
 */
package app.elleto.flow;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.quaravan.quaravan.bean.ElleToBean;
import com.quaravan.quaravan.ui.square.ElleToDetailsActivity;

public final class CharCountWatcher implements TextWatcher {
  public final ElleToDetailsActivity activity;

  public CharCountWatcher(ElleToDetailsActivity elleToDetailsActivity) {
    this.activity = elleToDetailsActivity;
  }

  @Override // android.text.TextWatcher
  public void afterTextChanged(Editable editable) {
    TextView textView = this.activity.getBinding().tvCount;
    StringBuilder sb = new StringBuilder();
    // StringBuilder.append of a null Object writes "null", so a missing editable or item puts that
    // word where the number would be. With 5 characters and a maximum of 200 the label reads
    // "5/200".
    sb.append(editable != null ? Integer.valueOf(editable.length()) : null);
    sb.append('/');
    ElleToBean.Item item = this.activity.getItemData();
    sb.append(item != null ? Integer.valueOf(item.getContentMaxLength()) : null);
    textView.setText(sb.toString());
    // INVISIBLE keeps the button's space, so the layout does not shift as text is typed or
    // cleared.
    this.activity.getBinding().ivClear.setVisibility(this.activity.getBinding().etContent.getText().length() == 0 ? View.INVISIBLE : View.VISIBLE);
  }

  @Override // android.text.TextWatcher
  public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
  }

  @Override // android.text.TextWatcher
  public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
  }
}
