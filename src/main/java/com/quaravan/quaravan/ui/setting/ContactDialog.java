/*
 * Shows a fixed-width popup with three actions: open feedback, copy a support address, or close.
 * The constructor inflates the view binding, sizes the window, fills the address label and routes
 * all three buttons to onClick. For each button, onClick logs its own analytics event, performs
 * the action and then dismisses the dialog.
 */
package com.quaravan.quaravan.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import base.BaseDialog;

import kotlin.LazyKt;

import com.blankj.utilcode.util.ClipboardUtils;
import com.quaravan.quaravan.AppConfig;
import com.quaravan.quaravan.R;
import com.quaravan.quaravan.databinding.DialogFeedbackBinding;
import com.quaravan.quaravan.widget.ActivityClickListener;
import com.umeng.analytics.MobclickAgent;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import com.blankj.utilcode.util.ToastUtils;

import app.net.HttpUtilsKt;

import java.util.Arrays;

public final class ContactDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Inflated on the first getBinding() call. The constructor makes that call before
     * setContentView, and every later lookup returns the same binding.
     */
    public final Lazy binding = LazyKt.lazy(new BindingInflater());

    final class BindingInflater extends Lambda<DialogFeedbackBinding> implements Function0<DialogFeedbackBinding> {
        BindingInflater() {
            super(0);
        }

        @Override
        public final DialogFeedbackBinding invoke() {
            return DialogFeedbackBinding.inflate(ContactDialog.this.getLayoutInflater());
        }
    }

    public ContactDialog(Context context) {
        super(context);
        setContentView(getBinding().rootView);
        // getWindow() can return null, and sizing is then skipped. Width comes from
        // dpToPx(context, 305), and -2 is WRAP_CONTENT, so the height follows the content.
        Window window = getWindow();
        if (window != null) {
            window.setLayout(HttpUtilsKt.dpToPx(context, 305), -2);
        }
        TextView textView = getBinding().tvEmail;
        // The label reads as a resource string, a colon and the address, with no space after the
        // colon. The copy button copies only the bare address, not this label.
        String format = String.format("%s:%s", Arrays.copyOf(new Object[]{getContext().getString(2131820696), "support@mail.example"}, 2));
        textView.setText(format);
        getBinding().tvFeedback.setOnClickListener(new ActivityClickListener(this));
        getBinding().tvCopyEmail.setOnClickListener(new ActivityClickListener(this));
        getBinding().ivClose.setOnClickListener(new ActivityClickListener(this));
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity against the binding's views, so a click from any other
        // view does nothing.
        if (Intrinsics.areEqual(v, getBinding().tvFeedback)) {
            MobclickAgent.onEvent(AppConfig.instance.getContext(), "contact_contactpop_feedback");
            Context context = getContext();
            context.startActivity(new Intent(context, FeedbackActivity.class));
            dismiss();
        } else if (Intrinsics.areEqual(v, getBinding().tvCopyEmail)) {
            MobclickAgent.onEvent(AppConfig.instance.getContext(), "contact_contactpop_copy");
            ClipboardUtils.copyText("support@mail.example");
            String string = getContext().getString(R.string.copied);
            ToastUtils.showShort(string);
            dismiss();
        } else if (Intrinsics.areEqual(v, getBinding().ivClose)) {
            MobclickAgent.onEvent(AppConfig.instance.getContext(), "contact_contactpop_close");
            dismiss();
        }
    }

    public final DialogFeedbackBinding getBinding() {
        return (DialogFeedbackBinding) this.binding.getValue();
    }
}
