package dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import base.BaseDialog;

import com.quaravan.quaravan.R;

/**
 * Message dialog with an optional title and one or two buttons (left: cancel, right: confirm).
 * A button runs its listener, then the dialog closes.
 */
public class ConfirmDialogBuilder extends BaseDialog {

    /** Action of a dialog button; it receives the dialog whose button was pressed. */
    public interface OnClickListener {
        void onClick(ConfirmDialogBuilder dialog);
    }

    /** When set, Back does not close the dialog. */
    public boolean blockBackPress;

    /** When set, Back does not close the dialog (same as blockBackPress). */
    public boolean uncancelable;

    public final TextView tvTitle;
    public final TextView tvMsg;
    public final TextView tvLeft;
    public final TextView tvRight;
    public final View divider;

    private OnClickListener negativeListener;
    private OnClickListener positiveListener;
    private int addedButtons;

    public ConfirmDialogBuilder(Context context) {
        super(context);
        setContentView(R.layout.dialog_simple_msg);
        Window window = getWindow();
        if (window != null) {
            window.setLayout((int) (280 * context.getResources().getDisplayMetrics().density + 0.5f), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        tvTitle = findViewById(R.id.tvTitle);
        tvMsg = findViewById(R.id.tvMsg);
        tvLeft = findViewById(R.id.tvLeft);
        tvRight = findViewById(R.id.tvRight);
        divider = findViewById(R.id.divider);
        tvTitle.setVisibility(View.GONE);
        tvLeft.setText(context.getString(R.string.cancel));
        tvRight.setText(context.getString(R.string.ok));
        tvLeft.setOnClickListener(v -> onButton(negativeListener));
        tvRight.setOnClickListener(v -> onButton(positiveListener));
    }

    private void onButton(OnClickListener listener) {
        if (listener != null) {
            listener.onClick(this);
        }
        dismiss();
    }

    @Override
    public void onBackPressed() {
        if (blockBackPress || uncancelable) {
            return;
        }
        super.onBackPressed();
    }

    public final void setTitleText(String title) {
        tvTitle.setText(title);
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setTitle(CharSequence title) {
        setTitleText(title == null ? null : title.toString());
    }

    public final void setMessageText(String message) {
        tvMsg.setText(message);
    }

    public final void setMessage(String message) {
        setMessageText(message);
    }

    public final void setCancelButton(String text, int color, OnClickListener listener) {
        tvLeft.setText(text);
        tvLeft.setTextColor(color);
        negativeListener = listener;
    }

    public final void setNegativeButton(String text, int color, OnClickListener listener) {
        setCancelButton(text, color, listener);
    }

    /** Keeps the default text and colour of the cancel button. */
    public final void setOnNegativeClick(OnClickListener listener) {
        negativeListener = listener;
    }

    public static void setNegativeButton(ConfirmDialogBuilder dialog, OnClickListener listener) {
        dialog.setOnNegativeClick(listener);
    }

    public final void setConfirmButton(String text, int color, OnClickListener listener) {
        tvRight.setText(text);
        tvRight.setTextColor(color);
        positiveListener = listener;
    }

    public final void setPositiveButton(String text, int color, OnClickListener listener) {
        setConfirmButton(text, color, listener);
    }

    /** Sets the confirm text and action, keeping the default colour. */
    public final void setConfirmButton(String text, OnClickListener listener) {
        tvRight.setText(text);
        positiveListener = listener;
    }

    public static void setConfirmButton(ConfirmDialogBuilder dialog, String text, OnClickListener listener) {
        dialog.setConfirmButton(text, listener);
    }

    public static void setPositiveButton(ConfirmDialogBuilder dialog, String text, OnClickListener listener) {
        dialog.setConfirmButton(text, listener);
    }

    public static void setPositiveButton$default(ConfirmDialogBuilder dialog, String text, OnClickListener listener) {
        dialog.setConfirmButton(text, listener);
    }

    /** The first added button is the left (cancel) one, the next the right (confirm) one. */
    public final void addButton(String text, OnClickListener listener) {
        if (addedButtons++ == 0) {
            tvLeft.setText(text);
            negativeListener = listener;
        } else {
            tvRight.setText(text);
            positiveListener = listener;
        }
    }

    /** Leaves only the confirm button. */
    public final void setSingleButton() {
        tvLeft.setVisibility(View.GONE);
        if (divider != null) {
            divider.setVisibility(View.GONE);
        }
    }

    public final void hideNegativeButton() {
        setSingleButton();
    }
}
