/*
 * Runs with the editor's selected text to send an AI edit request using the prompt captured at
 * construction. It may first restart the menu's writing state. It then calls requestWriting with
 * the edit endpoint and a WriteBody built from the prompt and the selection. Finally it tells the
 * activity that writing has started.
 */
package com.quaravan.quaravan.ui.note;

import com.quaravan.quaravan.bean.WriteBody;
import com.quaravan.quaravan.widget.NoteMenuView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EditCompletionAction extends Lambda implements Function1 {
    public final NoteActivity activity;
    public final String prompt;

    public EditCompletionAction(NoteActivity noteActivity, String prompt) {
        super(1);
        this.activity = noteActivity;
        this.prompt = prompt;
    }

    @Override
    public final Object invoke(Object value) {
        String selectedText = (String) value;
        // With a selection result shown, the menu restarts writing before the edit request goes
        // out. Other states send it directly.
        if (this.activity.getBinding().noteMenuView.getState() == NoteMenuView.STATE_SELECTION_RESULT) {
            this.activity.getBinding().noteMenuView.restartWriting();
        }
        NoteViewModel viewModel = this.activity.getViewModel();
        // editResult is handed to requestWriting with the request, which keeps edit output apart
        // from the completionResult used by onSendCompletion.
        viewModel.requestWriting(viewModel.editResult, "https://writer-service.example/api/ai-operation/edit-completion",
                new WriteBody(this.prompt, selectedText, null, 4, null));
        this.activity.onWritingStarted();
        return Unit.INSTANCE;
    }
}
