/*
 * The RateDialog callback, which receives the chosen rating as an Integer. A rating below 5 shows
 * the grade_success_tip toast. A rating of 5 or more records the current time in gradeTipTimestamp
 * and opens the app market. In both cases "IS_GRADE" is stored as true and the dialog is
 * dismissed.
 */
package app.note.ui;

import com.quaravan.quaravan.R;
import com.quaravan.quaravan.AppConfig;
import com.quaravan.quaravan.ui.note.NoteActivity;
import com.quaravan.quaravan.widget.Callback;

import app.common.PrefsUtil;
import base.BaseDialog;
import dialog.RateDialog;
import kotlin.jvm.internal.Intrinsics;

public final class GradeResultListener implements Callback {
    public final NoteActivity activity ;
    public final RateDialog gradeDialog ;

    public GradeResultListener(NoteActivity noteActivity, RateDialog rateDialog) {
        this.activity = noteActivity;
        this.gradeDialog = rateDialog;
    }

    @Override
    public final void onResult(Object object) {

        NoteActivity noteActivity = this.activity;

        BaseDialog dialog = this.gradeDialog;

        // A null argument fails on unboxing, and a non-Integer fails on the cast, before any
        // preference is written.
        int rating = (Integer)object;
        Intrinsics.checkNotNullParameter(noteActivity, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$gradeDialog");
        // For example, a rating of 4 shows the toast, and 5 records the time and opens the market.
        if (rating < 5) {
            String tip = noteActivity.getString(R.string.grade_success_tip);
            Intrinsics.checkNotNullExpressionValue(tip, "getString(R.string.grade_success_tip)");
            noteActivity.showToast(tip);
        } else {
            // The timestamp is set before the market is opened.
            noteActivity.gradeTipTimestamp = System.currentTimeMillis();
            AppConfig.instance.openMarket(noteActivity.getContext());
        }
        PrefsUtil.putBoolean("IS_GRADE", true);
        dialog.dismiss();
    }
}
