package base;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/**
 * Common base of the app's dialogs. Subclasses set their own content view and window size.
 */
public class BaseDialog extends Dialog {
    /**
     * True when the dialog's own buttons are the only way out of it: Back does not cancel it.
     */
    public boolean customLayout;

    public BaseDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void onBackPressed() {
        if (customLayout) {
            return;
        }
        super.onBackPressed();
    }
}
