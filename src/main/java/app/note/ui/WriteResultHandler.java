/*
 * A Function1 that applies a WriteResult to the note editor according to its status. Status 0
 * intercepts touch, sends "saveState" to the NoteView, and sets the menu's write state to 1.
 * Status 1 sends the result text with "restoreStateAndInsertContent" and leaves touch and menu
 * state as they are. Status 2 sends the same action, then stops intercepting touch and sets state
 * 2. Any other status stops intercepting touch, sets state 0, and passes the result to
 * NoteActivity.handleWriteError. Only status 0 sends "saveState".
 */
package app.note.ui;

import com.quaravan.quaravan.bean.WriteResult;
import com.quaravan.quaravan.ui.note.NoteActivity;
import com.quaravan.quaravan.widget.NoteView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.json.JSONException;
import org.json.JSONObject;

public final class WriteResultHandler extends Lambda implements Function1 {
    public final NoteActivity activity;

    public WriteResultHandler(NoteActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object) {
        WriteResult writeResult = (WriteResult) object;
        try {
            switch (writeResult.getStatus()) {
                case 2: {
                    NoteView noteView = this.activity.getNoteView();
                    String content = writeResult.getResult();
                    // A null result throws here, before any action is sent to the NoteView.
                    Intrinsics.checkNotNullParameter(content, "content");
                    JSONObject params = new JSONObject();
                    params.put("content", content);
                    noteView.sendAction("restoreStateAndInsertContent", params);
                    // Touch interception is turned off only after the content action has been
                    // sent.
                    this.activity.getNoteView().setInterceptTouch(false);
                    this.activity.getBinding().noteMenuView.setWriteState(2);
                    this.activity.getBinding().noteMenuView.updateWriteUi();
                    break;
                }
                // Touch stays intercepted and the write state stays at whatever status 0 set, so
                // later status-1 results keep inserting content.
                case 1: {
                    NoteView noteView = this.activity.getNoteView();
                    String content = writeResult.getResult();
                    Intrinsics.checkNotNullParameter(content, "content");
                    JSONObject params = new JSONObject();
                    params.put("content", content);
                    noteView.sendAction("restoreStateAndInsertContent", params);
                    break;
                }
                case 0: {
                    // Touch interception is turned on before "saveState" is sent, and "saveState"
                    // is sent with null parameters.
                    this.activity.getNoteView().setInterceptTouch(true);
                    this.activity.getNoteView().sendAction("saveState", null);
                    this.activity.getBinding().noteMenuView.setWriteState(1);
                    this.activity.getBinding().noteMenuView.updateWriteUi();
                    break;
                }
                // Any status other than 0, 1 or 2, including negative values, ends here.
                default: {
                    this.activity.getNoteView().setInterceptTouch(false);
                    this.activity.getBinding().noteMenuView.setWriteState(0);
                    this.activity.getBinding().noteMenuView.updateWriteUi();
                    // The error is handled after the touch and menu state have been reset.
                    NoteActivity.handleWriteError(this.activity, writeResult);
                }
            }
        } catch (JSONException e) {
            // The checked JSONException from JSONObject.put is rethrown unchanged through
            // sneakyThrow.
            throw WriteResultHandler.<RuntimeException>sneakyThrow(e);
        }
        return Unit.INSTANCE;
    }

    // rethrows a checked exception unchanged, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
