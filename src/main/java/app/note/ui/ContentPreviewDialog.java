/*
 * A dialog that shows a given text with a close button. The view binding is created lazily from
 * the dialog's layout inflater on the first getBinding call. The constructor triggers that call at
 * once, sets the content view, makes the window full width and wrap-content height, fills in the
 * text, and wires the close button to a BackClickListener.
 */
package app.note.ui;

import android.content.Context;
import android.view.Window;

import com.quaravan.quaravan.databinding.DialogContentPreviewBinding;

import base.BaseDialog;
import dialog.BackClickListener;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class ContentPreviewDialog extends BaseDialog {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Lazy, so the binding is inflated once and every getBinding call returns the same instance.
     */
    public final Lazy binding$delegate = LazyKt.lazy(() -> DialogContentPreviewBinding.inflate(getLayoutInflater()));

    public ContentPreviewDialog(Context context, String content) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // Both checks run before any view work, so a null argument fails before the dialog's
        // layout is inflated.
        Intrinsics.checkNotNullParameter(content, "content");
        setContentView(getBinding().getRoot());
        Window window = getWindow();
        if (window != null) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. The window may be null, in which case
            // the default size is kept.
            window.setLayout(-1, -2);
        }
        getBinding().contentText.setText(content);
        getBinding().closeButton.setOnClickListener(new BackClickListener(this, 2));
    }

    public final DialogContentPreviewBinding getBinding() {
        return (DialogContentPreviewBinding) this.binding$delegate.getValue();
    }
}
