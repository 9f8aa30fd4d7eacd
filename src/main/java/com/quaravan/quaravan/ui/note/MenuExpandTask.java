package com.quaravan.quaravan.ui.note;

/**
 * Posted work of the note screen. Kind 3: the AI input opens by itself (the first few edits of a
 * user).
 */
public final class MenuExpandTask implements Runnable {
    public final Object target;
    public final int kind;

    public MenuExpandTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 3) {
            ((NoteActivity) target).getBinding().noteMenuView.expand();
        }
    }
}
