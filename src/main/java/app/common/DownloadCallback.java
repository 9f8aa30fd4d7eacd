/*
 * Bridges file-download events from the network layer to the update library's DownloadService.
 * Each callback casts the stored FileCallback to DownloadService.b_2. For start, progress and
 * error, nothing happens while that proxy's e flag is set. Listener calls run directly on the main
 * thread; from any other thread an equivalent task is posted to the proxy's f handler instead.
 * Progress also refreshes the notification with id 1000, which onStart and onError cancel.
 */
package app.common;

import android.app.Notification;

import androidx.core.app.NotificationCompat;

import com.xuexiang.xupdate.R$string;
import com.xuexiang.xupdate.service.DownloadService;

import java.io.File;

import app.net.download.FileResponseCallback;
import updateapi.HttpService;
import updatecore.UpdateErrors;
import updatelistener.FileDownloadListener;
import updateutil.UpdateUtils;

public final class DownloadCallback extends FileResponseCallback {
    /**
     * Must be a DownloadService.b_2 instance; every callback casts it without a check.
     */
    public final HttpService.FileCallback callback;

    public DownloadCallback(String path, String fileName, HttpService.FileCallback callback) {
        super(path, fileName);
        this.callback = callback;
    }

    @Override
    public final void onProgress(float progress, long totalSize) {
        DownloadService.b_2 downloadServiceProxy = (DownloadService.b_2) this.callback;
        if (!downloadServiceProxy.e) {
            // progress is a fraction from 0 to 1, so 0.437 becomes 44 percent here.
            int round = Math.round(progress * 100.0f);
            // while a notification builder exists, progress is only pushed in steps of at least 4%
            boolean shouldNotify = false;
            if (downloadServiceProxy.this$0.b != null) {
                // Example: with d at 40 and round at 44 the difference is 4, so an update goes
                // out; at 43 it would be skipped.
                if (Math.abs(round - downloadServiceProxy.d) >= 4) {
                    shouldNotify = true;
                }
            } else if (Math.abs(round - downloadServiceProxy.d) >= 1) {
                shouldNotify = true;
            }
            if (shouldNotify) {
                if (UpdateUtils.isMainThread()) {
                    FileDownloadListener listener = downloadServiceProxy.b;
                    if (listener != null) {
                        listener.onProgress(progress);
                    }
                } else {
                    downloadServiceProxy.f.post(new com.xuexiang.xupdate.service.b_2(downloadServiceProxy, progress, totalSize));
                }
                NotificationCompat.Builder builder = downloadServiceProxy.this$0.b;
                if (builder != null) {
                    builder.setContentTitle(downloadServiceProxy.this$0.getString(R$string.xupdate_lab_downloading) + UpdateUtils.getAppName(downloadServiceProxy.this$0)).setContentText(round + "%").setProgress(100, round, false).setWhen(System.currentTimeMillis());
                    Notification build = downloadServiceProxy.this$0.b.build();
                    build.flags = 24;
                    downloadServiceProxy.this$0.a.notify(1000, build);
                }
                // The next threshold check is measured from this last reported percent, not from
                // the previous callback's value.
                downloadServiceProxy.d = round;
            }
        }
    }

    @Override
    public final void onStart() {
        DownloadService.b_2 downloadServiceProxy = (DownloadService.b_2) this.callback;
        if (!downloadServiceProxy.e) {
            // Clears any notification left from an earlier download and drops the old builder. d()
            // is called only when the proxy's a reports that notifications are enabled.
            downloadServiceProxy.this$0.a.cancel(1000);
            DownloadService downloadService = downloadServiceProxy.this$0;
            downloadService.b = null;
            if (downloadServiceProxy.a.isShowNotification()) {
                downloadService.d();
            }
            if (UpdateUtils.isMainThread()) {
                FileDownloadListener listener = downloadServiceProxy.b;
                if (listener != null) {
                    listener.onStart();
                }
            } else {
                downloadServiceProxy.f.post(new com.xuexiang.xupdate.service.a_2(downloadServiceProxy));
            }
        }
    }

    @Override
    public final void onError(Exception exc) {
        DownloadService.b_2 downloadServiceProxy = (DownloadService.b_2) this.callback;
        if (!downloadServiceProxy.e) {
            if (exc != null) {
                // A null exception is still reported, with a fixed message, so the report never
                // depends on exc; the listener still receives exc as given.
                UpdateErrors.report(4000, exc.getMessage());
            } else {
                UpdateErrors.report(4000, "unknown error!");
            }
            if (UpdateUtils.isMainThread()) {
                FileDownloadListener listener = downloadServiceProxy.b;
                if (listener != null) {
                    listener.onError(exc);
                }
            } else {
                downloadServiceProxy.f.post(new com.xuexiang.xupdate.service.d_2(downloadServiceProxy, exc));
            }
            // Cleanup failures are printed and swallowed so they cannot escape the error callback.
            try {
                downloadServiceProxy.this$0.a.cancel(1000);
                DownloadService.a(downloadServiceProxy.this$0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Success is not gated by the e flag. The file goes to the proxy's a(File), either directly or
     * through the handler.
     */
    @Override
    public final void onSuccess(Object obj) {
        File file = (File) obj;
        DownloadService.b_2 downloadServiceProxy = (DownloadService.b_2) this.callback;
        if (UpdateUtils.isMainThread()) {
            downloadServiceProxy.a(file);
        } else {
            downloadServiceProxy.f.post(new com.xuexiang.xupdate.service.c_2(downloadServiceProxy, file));
        }
    }
}
