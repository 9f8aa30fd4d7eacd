/*
 * Feeds a fixed, already-known update into the update framework instead of asking a server.
 * checkVersion ignores its url and params and fills an UpdateEntity from the constructor's version
 * name, notes, download URL and MD5. It marks the entity as a forced, available update and passes
 * it to the proxy, which must be an UpdateManager or the casts throw ClassCastException.
 */
package app.common;

import android.content.Context;

import com.xuexiang.xupdate.entity.UpdateEntity;

import java.io.File;
import java.util.Map;

import updateapi.UpdateChecker;
import updateapi.UpdateProxy;
import update.UpdateManager;

public final class AppUpdateStarter implements UpdateChecker {
    public final String versionName;
    public final String updateContent;
    public final String downloadUrl;
    public final Context context;
    public final String md5;

    /**
     * The check lifecycle hooks do nothing; the whole check happens inside checkVersion.
     */
    @Override
    public final void onBeforeCheck() {
    }

    @Override
    public final void onAfterCheck() {
    }

    @Override
    public final void onNoUpdate() {
    }

    @Override
    public final void checkVersion(String url, Map params, UpdateProxy updateProxy) {
        UpdateEntity updateEntity = new UpdateEntity();
        updateEntity.setForce(true);
        updateEntity.setVersionName(this.versionName);
        updateEntity.setHasUpdate(true);
        updateEntity.setUpdateContent(this.updateContent);
        updateEntity.setDownloadUrl(this.downloadUrl);
        // The APK cache folder downloadCache sits under the app cache directory and is created on
        // first use, so the path handed to the entity names an existing folder.
        File file = new File(context.getCacheDir(), "downloadCache");
        if (!file.exists()) {
            file.mkdirs();
        }
        updateEntity.setApkCacheDir(file.getAbsolutePath());
        updateEntity.setMd5(this.md5);
        ((UpdateManager) updateProxy).handleUpdate(updateEntity, (UpdateManager) updateProxy);
    }

    public AppUpdateStarter(String versionName, String updateContent, String downloadUrl, Context context, String md5) {
        this.versionName = versionName;
        this.updateContent = updateContent;
        this.downloadUrl = downloadUrl;
        this.context = context;
        this.md5 = md5;
    }
}
