/*
 * Keeps the feedback screen's character counter current: after each edit it writes the input's
 * length against a fixed 200, as in "37/200".
 */
package app.ui.settings;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.quaravan.quaravan.ui.setting.FeedbackActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class FeedbackTextWatcher implements TextWatcher {
    public final FeedbackActivity activity;

    public FeedbackTextWatcher(FeedbackActivity feedbackActivity) {

        this.activity = feedbackActivity;
    }


    @Override
    public final void afterTextChanged(Editable editable) {
        TextView textView = this.activity.getBinding().countText;
        // The length is read from the bound input view, not from the passed Editable, and 200 is
        // only displayed here, not applied as a limit.
        String format = String.format("%d/%d", Arrays.copyOf(new Object[]{Integer.valueOf(activity.getBinding().contentInput.getText().length()), 200}, 2));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        textView.setText(format);
    }


    /**
     * Only afterTextChanged does work; the other two callbacks are required by TextWatcher and
     * left empty.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
