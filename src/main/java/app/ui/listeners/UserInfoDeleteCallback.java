package app.ui.listeners;

import com.quaravan.quaravan.ui.login.LoginViewModel;
import com.quaravan.quaravan.ui.login.UserInfoActivity;
import com.quaravan.quaravan.widget.Callback;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class UserInfoDeleteCallback implements Callback<Void> {
    public final /* synthetic */ UserInfoActivity f$0;

    public /* synthetic */ UserInfoDeleteCallback(UserInfoActivity userInfoActivity) {
        this.f$0 = userInfoActivity;
    }

    @Override // com.quaravan.quaravan.widget.Callback
    public final void onResult(Void obj) {
        UserInfoActivity this$0 = this.f$0;
        Void it = (Void) obj;
        int i = UserInfoActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        LoginViewModel model = this$0.getViewModel();
        Objects.requireNonNull(model);
        model.deleteAccount();
    }
}
