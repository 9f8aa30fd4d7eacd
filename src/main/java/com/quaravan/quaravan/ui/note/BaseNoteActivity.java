/*
 * Base class for note screens that host a NoteView and track the on-screen keyboard height through
 * a popup. The popup is built lazily on the first getPopup call, with this activity set as its
 * listener. onPageReady shows the popup, and onDestroy detaches and dismisses it. The editor
 * callbacks are empty, so subclasses override only those they need. A subclass must assign
 * noteView before getNoteView is called.
 */
package com.quaravan.quaravan.ui.note;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;

import app.common.KeyboardHeightPopup;

import com.quaravan.quaravan.base.BaseActivity;
import com.quaravan.quaravan.widget.NoteView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class BaseNoteActivity extends BaseActivity
        implements NoteView.NoteViewListener, KeyboardHeightPopup.KeyboardHeightListener {
    /**
     * Kotlin's lazy uses synchronized initialization by default, so PopupFactory runs at most once
     * and every caller gets the same popup.
     */
    public final Lazy popupLazy = LazyKt.lazy(new PopupFactory());

    public NoteView noteView;

    public final KeyboardHeightPopup getPopup() {
        return (KeyboardHeightPopup) this.popupLazy.getValue();
    }

    /**
     * Throws UninitializedPropertyAccessException naming noteView if it was never set. The
     * trailing throw null is never reached, because the call before it always throws.
     */
    public final NoteView getNoteView() {
        NoteView noteView = this.noteView;
        if (noteView != null) {
            return noteView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("noteView");
        throw null;
    }

    @Override
    public void onContentChanged() {
    }

    @Override
    public void onEditorFocused() {
    }

    @Override
    public void onEditorReady() {
    }

    @Override
    public void onAiMenuClick() {
    }

    @Override
    public void onFocusLost() {
    }

    @Override
    public void onPageReady() {
        KeyboardHeightPopup popup = getPopup();
        // The popup is shown only if it is not already showing and its content view is attached to
        // a window. Without a window token it has nothing to anchor to. The isShowing check stops
        // repeated page-ready calls from showing it twice.
        if (!popup.isShowing() && popup.contentView.getWindowToken() != null) {
            popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popup.showAtLocation(popup.contentView, Gravity.NO_GRAVITY, 0, 0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        KeyboardHeightPopup popup = getPopup();
        // The listener is cleared before dismissing, so the popup sends no further keyboard
        // callbacks to the destroyed activity.
        popup.listener = null;
        popup.dismiss();
    }

    /**
     * Passed to lazy as a Function0; invoke creates the popup and sets this activity as its
     * keyboard-height listener.
     */
    public final class PopupFactory extends Lambda implements Function0 {

        public PopupFactory() {
            super(0);
        }

        @Override
        public final java.lang.Object invoke() {
            KeyboardHeightPopup keyboardHeightPopup = new KeyboardHeightPopup(BaseNoteActivity.this);
            keyboardHeightPopup.listener = BaseNoteActivity.this;
            return keyboardHeightPopup;
        }
    }
}
