/*
 * Turns a tap on a secondary-menu list row into the activity's result. The adapter item at the
 * tapped position is returned under the extra key "resultData", and then the activity finishes.
 */
package app.note.ui;

import android.content.Intent;

import com.quaravan.quaravan.base.BaseAdapter;
import com.quaravan.quaravan.ui.note.NoteSecondaryMenuActivity;

public final class NoteSecondaryMenuItemListener implements BaseAdapter.ItemClickListener {
    public final NoteSecondaryMenuActivity activity;

    public NoteSecondaryMenuItemListener(NoteSecondaryMenuActivity noteSecondaryMenuActivity) {
        this.activity = noteSecondaryMenuActivity;
    }

    @Override
    public final void onItemClick(int position) {
        Intent intent = new Intent();
        intent.putExtra("resultData", this.activity.adapter.items.get(position));
        // -1 is Activity.RESULT_OK.
        this.activity.setResult(-1, intent);
        this.activity.finish();
    }
}
