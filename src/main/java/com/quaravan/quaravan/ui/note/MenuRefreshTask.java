package com.quaravan.quaravan.ui.note;

/**
 * Posted work of the note screen. Kind 6: after the editor's selection changed, the menu follows
 * it (the AI menus differ with and without a selection).
 */
public final class MenuRefreshTask implements Runnable {
    public final Object target;
    public final int kind;

    public MenuRefreshTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 6) {
            ((NoteActivity) target).getBinding().noteMenuView.refreshState();
        }
    }
}
