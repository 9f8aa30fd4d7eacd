package app.ui.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.quaravan.quaravan.base.BaseActivity;
import com.quaravan.quaravan.ui.login.ResetPwdActivity;
import com.quaravan.quaravan.ui.login.VerifyCodeActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows or hides the loading overlay of the activity in f$0 from a Boolean LiveData value.
 * $r8$classId picks the activity type and must match it, or the cast fails.
 */
public final class LoginVisibilityObserver implements Observer {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ BaseActivity f$0;

    public /* synthetic */ LoginVisibilityObserver(BaseActivity baseActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = baseActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // 4 is View.INVISIBLE, so a false value hides the overlay but keeps its space. A true
        // value switches it to 0, VISIBLE. A null value throws.
        int i = 4;
        switch (this.$r8$classId) {
            case 0:
                ResetPwdActivity this$0 = (ResetPwdActivity) this.f$0;
                Boolean bool = (Boolean) obj;
                int i2 = ResetPwdActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                View root = this$0.getBinding().loadingLayout.rootView;
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                if (bool.booleanValue()) {
                    i = 0;
                }
                root.setVisibility(i);
                return;
            default:
                VerifyCodeActivity this$02 = (VerifyCodeActivity) this.f$0;
                Boolean bool2 = (Boolean) obj;
                VerifyCodeActivity.Starter starter = VerifyCodeActivity.Companion;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                View root2 = this$02.getBinding().loadingLayout.rootView;
                Intrinsics.checkNotNullExpressionValue(bool2, "it");
                if (bool2.booleanValue()) {
                    i = 0;
                }
                root2.setVisibility(i);
                return;
        }
    }
}
