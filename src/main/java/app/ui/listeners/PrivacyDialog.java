/*
 * Shows a privacy consent dialog whose message holds two tappable links, and reports the user's
 * choice through a Boolean callback. The constructor inflates the layout lazily through
 * getBinding, sizes the window, builds the linked message and hooks up both buttons. onClick then
 * passes true for agree or false for disagree to callback, which callers set after construction.
 * No method here dismisses the dialog.
 */
package app.ui.listeners;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;

import app.net.HttpUtilsKt;

import base.BaseDialog;

import com.quaravan.quaravan.R;
import com.quaravan.quaravan.databinding.DialogPrivacyBinding;
import com.quaravan.quaravan.widget.ActivityClickListener;
import com.quaravan.quaravan.widget.Callback;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyDialog extends BaseDialog implements View.OnClickListener {
    public final Lazy<DialogPrivacyBinding> bindingDelegate;
    /**
     * Receives the result from onClick. While this is null, taps on either button do nothing.
     */
    public Callback<Boolean> callback;

    public PrivacyDialog(Context context) {
        super(context);
        bindingDelegate = LazyKt.lazy(() -> DialogPrivacyBinding.inflate(getLayoutInflater()));
        // This first getBinding call triggers the lazy inflation, so the binding exists from here
        // on.
        setContentView(getBinding().rootView);
        Window window = getWindow();
        if (window != null) {
            // 300dp wide, height wraps content
            window.setLayout(HttpUtilsKt.dpToPx(context, 300), -2);
        }
        customLayout = true;
        // Taps outside the window leave the dialog open, so the two buttons are the way to answer
        // it.
        setCanceledOnTouchOutside(false);
        PrivacyAgreementSpan agreementSpan = new PrivacyAgreementSpan(this);
        PrivacyPolicySpan privacySpan = new PrivacyPolicySpan(this);
        // The text joins five string resources. The second and fourth carry the agreement and
        // privacy spans.
        getBinding().tvContent.setText(new SpannableStringBuilder().append(getContext().getString(R.string.privacy_dialog_msg_1))
                .append(getContext().getString(R.string.privacy_dialog_msg_2), agreementSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE).append(getContext().getString(R.string.privacy_dialog_msg_3))
                .append(getContext().getString(R.string.privacy_dialog_msg_4), privacySpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE).append(getContext().getString(R.string.privacy_dialog_msg_5)));
        // Without LinkMovementMethod, the TextView does not route taps to the ClickableSpans, and
        // the two links would not open.
        getBinding().tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        getBinding().btnDisagree.setOnClickListener(new ActivityClickListener(this));
        getBinding().btnAgree.setOnClickListener(new ActivityClickListener(this));
    }

    @Override
    public final void onClick(View view) {
        // areEqual is a null-safe equality check. A view that is neither button is ignored.
        if (Intrinsics.areEqual(view, getBinding().btnDisagree)) {
            Callback<Boolean> callback = this.callback;
            if (callback != null) {
                callback.onResult(Boolean.FALSE);
            }
        } else if (Intrinsics.areEqual(view, getBinding().btnAgree)) {
            Callback<Boolean> callback2 = this.callback;
            if (callback2 != null) {
                callback2.onResult(Boolean.TRUE);
            }
        }
    }

    public final DialogPrivacyBinding getBinding() {
        // Kotlin's lazy inflates the binding on the first call and returns that same binding on
        // every later call.
        return bindingDelegate.getValue();
    }
}
