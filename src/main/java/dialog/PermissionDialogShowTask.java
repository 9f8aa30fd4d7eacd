package dialog;

import dialog.PermissionDialog;

/**
 * Posted work. Kind 2: a permission request is still open 200 ms after it started (the system
 * asks the user), so PermissionDialog shows its explanation at the top of the screen.
 */
public final class PermissionDialogShowTask implements Runnable {
    public final Object target;
    public final int kind;

    public PermissionDialogShowTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 2) {
            PermissionDialog dialog = (PermissionDialog) target;
            if (!dialog.activity.isFinishing() && !dialog.isShowing()) {
                dialog.show();
            }
        }
    }
}
