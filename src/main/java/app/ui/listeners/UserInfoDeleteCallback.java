/*
 * Connects the delete-account confirmation to the view model. When the callback fires, it takes
 * the user info activity's LoginViewModel and calls deleteAccount. The Void argument carries
 * nothing and is ignored.
 */
package app.ui.listeners;

import com.quaravan.quaravan.ui.login.LoginViewModel;
import com.quaravan.quaravan.ui.login.UserInfoActivity;
import com.quaravan.quaravan.widget.Callback;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class UserInfoDeleteCallback implements Callback<Void> {
    public final UserInfoActivity activity;

    public UserInfoDeleteCallback(UserInfoActivity userInfoActivity) {
        this.activity = userInfoActivity;
    }

    @Override // com.quaravan.quaravan.widget.Callback
    public final void onResult(Void obj) {
        UserInfoActivity userInfoActivity = this.activity;
        Void it = (Void) obj;
        int i = UserInfoActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(userInfoActivity, "this$0");
        LoginViewModel model = userInfoActivity.getViewModel();
        // A null view model throws NullPointerException here, so deleteAccount is never reached.
        Objects.requireNonNull(model);
        model.deleteAccount();
    }
}
