package com.quaravan.quaravan.ui.note;

import com.quaravan.quaravan.widget.NoteView;

/**
 * Posted work with a size. Kind 1: the keyboard of the note screen came up (size = its height in
 * px); the editor scrolls so that the cursor stays above the keyboard and the menu.
 */
public final class KeyboardScrollTask implements Runnable {
    public final Object target;
    public final int size;
    public final int kind;

    public KeyboardScrollTask(Object target, int size, int kind) {
        this.target = target;
        this.size = size;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind != 1 || size <= 0) {
            return;
        }
        NoteActivity activity = (NoteActivity) target;
        NoteView noteView = activity.getNoteView();
        noteView.requestCursorPosition(position -> {
            float density = noteView.getResources().getDisplayMetrics().density;
            // The cursor's line (about 24 dp) must end above the keyboard and the menu on it.
            int cursorBottom = (int) ((position.getTop() + 24) * density);
            int visibleBottom = noteView.getHeight() - size - activity.getBinding().noteMenuView.getHeight();
            if (cursorBottom > visibleBottom) {
                noteView.scrollBy(0, cursorBottom - visibleBottom);
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
