/*
 * Refreshes the details screen when user info arrives. It toggles the VIP tip for the current
 * user. If an item is loaded, it also redraws the character counter, caps the content field at the
 * item's maximum length and rebinds the whole parameter list.
 */
package app.elleto.flow;

import android.text.InputFilter;
import android.widget.TextView;

import com.quaravan.quaravan.bean.ElleToBean;
import com.quaravan.quaravan.bean.UserInfoResponse;
import com.quaravan.quaravan.ui.square.ElleToDetailsActivity;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.common.UserManager;

public final class UserInfoObserver extends Lambda<Unit> implements Function1<UserInfoResponse, Unit> {
  public final ElleToDetailsActivity activity;

  public UserInfoObserver(ElleToDetailsActivity elleToDetailsActivity) {
    super(1);
    this.activity = elleToDetailsActivity;
  }

  @Override // kotlin.jvm.functions.Function1
  public Unit invoke(UserInfoResponse userInfoResponse) {
    // 8 is View.GONE and 0 is View.VISIBLE, so VIP users see no tip and it takes up no space.
    this.activity.getBinding().vipTip.setVisibility(UserManager.INSTANCE.isVip() ? 8 : 0);
    ElleToBean.Item item = this.activity.getItemData();
    // With no item loaded, the counter, the input filter and the list are left as they were.
    if (item != null) {
      ElleToDetailsActivity elleToDetailsActivity = this.activity;
      TextView textView = elleToDetailsActivity.getBinding().tvCount;
      // Produces, for example, "12/500" for 12 typed characters and a maximum of 500.
      String format = String.format("%d/%d", Arrays.copyOf(new Object[]{Integer.valueOf(elleToDetailsActivity.getBinding().etContent.getText().length()), Integer.valueOf(item.getContentMaxLength())}, 2));
      Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
      textView.setText(format);
      // setFilters replaces any filters the field already had, leaving only this length cap.
      elleToDetailsActivity.getBinding().etContent.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(item.getContentMaxLength())});
      elleToDetailsActivity.paramsAdapter.notifyDataSetChanged();
    }
    return Unit.INSTANCE;
  }
}
