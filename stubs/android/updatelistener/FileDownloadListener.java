// Stand-in for XUpdate (not served): OnFileDownloadListener, the events of an APK download.
package updatelistener;

import java.io.File;

public interface FileDownloadListener {
    void onStart();

    /** progress from 0 to 1. */
    void onProgress(float progress);

    /** Called with the checked APK; return true to have it installed. */
    boolean onCompleted(File file);

    void onError(Throwable throwable);
}
