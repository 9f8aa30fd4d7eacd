package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * Close button listener: kind 0 finishes the activity it was made for, kind 2 dismisses the
 * dialog it was made for.
 */
public final class BackClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public BackClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((Activity) this.target).finish();
                return;
            default:
                ((Dialog) this.target).dismiss();
        }
    }
}
