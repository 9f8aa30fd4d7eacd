/*
 * A Function1 that ignores its argument. It shows a RateDialog on the activity, with a
 * GradeResultListener as its callback, and increments the stored "SHOW_GRADE_TIMES" count.
 */
package app.note.ui;

import com.quaravan.quaravan.ui.note.NoteActivity;

import app.common.PrefsUtil;
import dialog.RateDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GradeDialogLauncher extends Lambda implements Function1 {
    public final NoteActivity activity;

    public GradeDialogLauncher(NoteActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object) {
        RateDialog gradeDialog = new RateDialog(this.activity.getContext());
        gradeDialog.callback = new GradeResultListener(this.activity, gradeDialog);
        gradeDialog.show();
        // The count is incremented when the dialog is shown, not when a rating is given. When no
        // value is stored, it starts from 0, so the first show stores 1.
        PrefsUtil.putInt("SHOW_GRADE_TIMES", PrefsUtil.getInt("SHOW_GRADE_TIMES", 0) + 1);
        return Unit.INSTANCE;
    }
}
