// Stand-in for XUpdate (not served): its default place for downloaded APKs.
package files;

import android.content.Context;

import java.io.File;

import download.DownloadManager;

public final class FileUtils {
    /** The download path set at start-up, else the app's cache folder "xupdate". */
    public static String getDefaultCacheDir() {
        DownloadManager manager = DownloadManager.getInstance();
        if (manager.downloadPath != null && !manager.downloadPath.isEmpty()) {
            return manager.downloadPath;
        }
        Context context = manager.context;
        return new File(context.getCacheDir(), "xupdate").getAbsolutePath();
    }
}
