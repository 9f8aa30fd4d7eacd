/*
 * Shows a confirmation dialog for deleting the account, with a delete button and a cancel button
 * sharing one click handler. Cancel logs an analytics event through MobclickAgent and dismisses
 * the dialog. Delete logs its own event and hands off to callback, and the dialog stays open. The
 * layout is inflated lazily on the first getBinding call and reused afterwards.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.View;
import android.view.Window;

import com.quaravan.quaravan.AppConfig;
import com.quaravan.quaravan.databinding.DialogDeleteAccountBinding;
import com.quaravan.quaravan.widget.ActivityClickListener;
import com.quaravan.quaravan.widget.Callback;
import com.umeng.analytics.MobclickAgent;

import app.net.HttpUtilsKt;
import base.BaseDialog;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteAccountDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Set by the owner before delete is pressed. While it is null, delete only logs its event.
     */
    public Callback<Void> callback;
    /**
     * Inflated on the first getValue and then cached, so the constructor and onClick work on the
     * same view tree.
     */
    public final Lazy bindingLazy = LazyKt.lazy(() -> DialogDeleteAccountBinding.inflate(getLayoutInflater()));

    public final DialogDeleteAccountBinding getBinding() {
        return (DialogDeleteAccountBinding) bindingLazy.getValue();
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // Buttons are told apart by comparing the clicked view with each binding field. A view
        // that is neither does nothing.
        if (Intrinsics.areEqual(v, getBinding().cancel)) {
            MobclickAgent.onEvent(AppConfig.instance.getContext(), "deleteacc_deleteaccpop_cancel");
            dismiss();
        } else if (Intrinsics.areEqual(v, getBinding().delete)) {
            // The dialog is not dismissed in this branch, so closing it after a delete is left to
            // the callback's side.
            MobclickAgent.onEvent(AppConfig.instance.getContext(), "deleteacc_deleteaccpop_deleteacc");
            Callback<Void> callback = this.callback;
            if (callback != null) {
                callback.onResult(null);
            }
        }
    }

    public DeleteAccountDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        setContentView(getBinding().rootView);
        Window window = getWindow();
        if (window != null) {
            // The width is 270 dp converted to pixels, and -2 is WRAP_CONTENT for the height.
            window.setLayout(HttpUtilsKt.dpToPx(context, 270), -2);
        }
        // Both buttons go through an ActivityClickListener built around this dialog, and onClick
        // then separates them by view identity.
        getBinding().delete.setOnClickListener(new ActivityClickListener(this));
        getBinding().cancel.setOnClickListener(new ActivityClickListener(this));
    }
}
