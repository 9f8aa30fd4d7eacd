/*
 * A Function1 that takes a String and inserts it into the note as a Markdown image. It shows the
 * keyboard, wraps the string as image syntax with alt text "alt", and sends an "insertContent"
 * action to the NoteView with a JSON object holding that text under "content".
 */
package app.note.ui;

import com.quaravan.quaravan.ui.note.NoteActivity;
import com.quaravan.quaravan.widget.NoteView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.json.JSONException;
import org.json.JSONObject;

public final class InsertImageHandler extends Lambda implements Function1 {
    public final NoteActivity activity;

    public InsertImageHandler(NoteActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object) {
        try {
            this.activity.getNoteView().showKeyboard();
            NoteView noteView = this.activity.getNoteView();
            // For example, "a.png" becomes "![alt](a.png)". The string is inserted as given.
            String content = "![alt](" + ((String) object) + ")";
            Intrinsics.checkNotNullParameter(content, "content");
            noteView.sendAction("insertContent", new JSONObject().put("content", content));
            return Unit.INSTANCE;
        } catch (JSONException e) {
            // JSONObject.put declares a checked JSONException. sneakyThrow rethrows it unchanged
            // from invoke, which declares none, and its return type lets the call be written after
            // throw.
            throw InsertImageHandler.<RuntimeException>sneakyThrow(e);
        }
    }

    // rethrows a checked exception unchanged, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
