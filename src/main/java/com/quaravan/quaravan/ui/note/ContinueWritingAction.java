/*
 * Receives the editor's selected text and starts AI generation for the captured menu item by
 * calling the view model's generate with that text, the bean and null.
 */
package com.quaravan.quaravan.ui.note;

import com.quaravan.quaravan.bean.NoteMenuBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContinueWritingAction extends Lambda implements Function1 {
    public final NoteActivity activity;
    public final NoteMenuBean bean;

    public ContinueWritingAction(NoteActivity noteActivity, NoteMenuBean noteMenuBean) {
        super(1);
        this.activity = noteActivity;
        this.bean = noteMenuBean;
    }

    @Override
    public final Object invoke(Object value) {
        // The value is cast to String, so a non-String argument throws ClassCastException.
        String selectedText = (String) value;
        this.activity.getViewModel().generate(selectedText, this.bean, null);
        return Unit.INSTANCE;
    }
}
