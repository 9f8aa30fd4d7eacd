/*
 * A dialog for typing a folder name. The constructor sizes the window to 315 dp wide, requests the
 * soft keyboard, focuses the name field, and routes both buttons to onClick through
 * ActivityClickListener. On confirm, the trimmed text goes to the callback field if one is set,
 * and the dialog is dismissed. On cancel, the dialog is only dismissed. Callers assign callback,
 * and optionally call setFolderName, before showing the dialog.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import app.net.HttpUtilsKt;
import base.BaseDialog;
import com.quaravan.quaravan.databinding.DialogNewFolderBinding;
import com.quaravan.quaravan.widget.ActivityClickListener;
import com.quaravan.quaravan.widget.Callback;
import com.quaravan.quaravan.widget.ClearEditText;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * 新建文件夹弹窗
 */
public final class NewFolderDialog extends BaseDialog implements View.OnClickListener {

    public NewFolderDialog(Context context) {
        super(context);
        setContentView(getBinding().rootView);
        Window window = getWindow();
        if (window != null) {
            // The 315 dp width is converted to pixels for the current screen density. The height
            // wraps the content.
            window.setLayout(HttpUtilsKt.dpToPx(context, 315.0f), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        Window window1 = getWindow();
        if (window1 != null) {
            window1.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        ClearEditText etFolderName = getBinding().etFolderName;
        etFolderName.addTextChangedListener(new FolderNameWatcher(this));
        getBinding().etFolderName.requestFocus();
        getBinding().btnConfirm.setOnClickListener(new ActivityClickListener(this));
        getBinding().btnCancel.setOnClickListener(new ActivityClickListener(this));
    }

    public Callback<String> callback;
    /**
     * Field initializers run right after super(context), before the constructor body, so this lazy
     * holder already exists when the constructor first calls getBinding(). Inflation happens on
     * that first call, and every later call returns the same binding.
     */
    public final Lazy binding = LazyKt.lazy(new Function0() {
		@Override
        public final Object invoke() {
			return DialogNewFolderBinding.inflate(getLayoutInflater());
		}
    });

    public final void setFolderName(String folderName) {
        getBinding().etFolderName.setText(folderName);
        // Placing the cursor after the last character means editing a prefilled name continues
        // from its end.
        getBinding().etFolderName.setSelection(getBinding().etFolderName.length());
    }

    @Override
    public final void onClick(View view) {
        if (Intrinsics.areEqual(view, getBinding().btnConfirm)) {
            Callback<String> callback = this.callback;
            if (callback != null) {
                // Leading and trailing whitespace is removed before the callback sees the name. A
                // blank entry therefore arrives as an empty string.
                String v = StringsKt.trim((CharSequence) String.valueOf(getBinding().etFolderName.getText())).toString();
                callback.onResult(v);
            }
            // The dialog is dismissed on confirm whether or not a callback was set.
            dismiss();
        } else if (Intrinsics.areEqual(view, getBinding().btnCancel)) {
            dismiss();
        }
    }

    public final DialogNewFolderBinding getBinding() {
        return (DialogNewFolderBinding) binding.getValue();
    }
}
