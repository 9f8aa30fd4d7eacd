// Stand-in for XUpdate (not served): IUpdateProxy, what a prompter can ask of the update in hand.
package updateapi;

import android.content.Context;

import com.xuexiang.xupdate.entity.UpdateEntity;

import updatelistener.FileDownloadListener;

public interface UpdateProxy {
    Context getContext();

    /** Downloads the entity's APK, reporting to listener. */
    void startDownload(UpdateEntity updateEntity, FileDownloadListener listener);

    void cancelDownload();
}
