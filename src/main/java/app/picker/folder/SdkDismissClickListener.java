/*
 * Click listener for the popup's root view that dismisses it only on Android versions below API 23
 * and does nothing on later ones.
 */
package app.picker.folder;

import android.os.Build;
import android.view.View;

public final class SdkDismissClickListener implements View.OnClickListener {
    public final AlbumFolderPopup popup;

    public SdkDismissClickListener(AlbumFolderPopup albumFolderPopup) {
        this.popup = albumFolderPopup;
    }

    @Override
    public final void onClick(View view) {
        if (Build.VERSION.SDK_INT < 23) {
            this.popup.dismiss();
        }
    }
}
