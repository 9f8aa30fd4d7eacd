/*
 * An Observer that ignores the changed value and, on each change, calls the activity's
 * saveContentThen with true and NoOpStringCallback.INSTANCE.
 */
package app.note.ui;

import androidx.lifecycle.Observer;

import com.quaravan.quaravan.ui.note.NoteActivity;

public final class ShowTipObserver<T> implements Observer {
    public final NoteActivity activity ;

    public ShowTipObserver(NoteActivity noteActivity) {
        this.activity = noteActivity;
    }

    @Override
    public final void onChanged(Object v) {

        this.activity.saveContentThen(true, NoOpStringCallback.INSTANCE);
    }
}
