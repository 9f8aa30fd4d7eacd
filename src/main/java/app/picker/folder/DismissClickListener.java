/*
 * Click listener that closes the given AlbumFolderPopup through its dismiss; the popup puts it on
 * its dim background.
 */
package app.picker.folder;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final AlbumFolderPopup popup;

    public DismissClickListener(AlbumFolderPopup albumFolderPopup) {
        this.popup = albumFolderPopup;
    }

    @Override
    public final void onClick(View view) {
        this.popup.dismiss();
    }
}
