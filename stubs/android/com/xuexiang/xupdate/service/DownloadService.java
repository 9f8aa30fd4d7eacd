// Stand-in for XUpdate's DownloadService (not served). It downloads the new APK through the HTTP
// service, optionally with a progress notification, checks its MD5 and starts the installer.
// The one-letter members are the names the app's DownloadCallback uses.
package com.xuexiang.xupdate.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.xuexiang.xupdate.R$string;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;

import java.io.File;

import updateapi.HttpService;
import updatecore.UpdateErrors;
import updatelistener.FileDownloadListener;
import updateutil.UpdateUtils;

public class DownloadService extends ContextWrapper {
    public static final int NOTIFICATION_ID = 1000;
    public static final String CHANNEL_ID = "xupdate_channel";
    public static final int DOWNLOAD_FAILED = 4000;
    public static final int INSTALL_FAILED = 5000;

    /** The notification manager. */
    public final NotificationManager a;
    /** The builder of the progress notification; null while none is shown. */
    public NotificationCompat.Builder b;
    public final HttpService httpService;

    public DownloadService(Context context, HttpService httpService) {
        super(context.getApplicationContext());
        this.a = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        this.httpService = httpService;
    }

    /**
     * Starts downloading the entity's APK into its cache dir. The returned callback cancels it.
     */
    public static b_2 start(Context context, HttpService httpService, UpdateEntity entity, FileDownloadListener listener) {
        DownloadService service = new DownloadService(context, httpService);
        b_2 callback = new b_2(service, entity, listener);
        httpService.download(entity.getDownloadUrl(), entity.getApkCacheDir(), "update_" + entity.getVersionName() + ".apk", callback);
        return callback;
    }

    /** Shows the progress notification at 0%. */
    public final void d() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            a.createNotificationChannel(new NotificationChannel(CHANNEL_ID, UpdateUtils.getAppName(this), NotificationManager.IMPORTANCE_LOW));
        }
        b = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle(getString(R$string.xupdate_lab_downloading) + UpdateUtils.getAppName(this))
                .setContentText("0%")
                .setSmallIcon(getApplicationInfo().icon)
                .setOngoing(true)
                .setProgress(100, 0, false);
        a.notify(NOTIFICATION_ID, b.build());
    }

    /** Ends a download: its notification goes. */
    public static void a(DownloadService service) {
        service.a.cancel(NOTIFICATION_ID);
        service.b = null;
    }

    /** Opens the system installer on the APK. */
    public final void install(File file) {
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            UpdateErrors.report(INSTALL_FAILED, e.getMessage());
        }
    }

    /**
     * The download's callback: the events themselves are handled by the HTTP service's callback
     * (DownloadCallback), which reads these fields.
     */
    public static final class b_2 implements HttpService.FileCallback {
        public final DownloadService this$0;
        /** The update being downloaded. */
        public final UpdateEntity a;
        /** Who hears of the download; may be null. */
        public final FileDownloadListener b;
        /** The last progress percentage passed on. */
        public int d;
        /** Set once the download is cancelled: later events are dropped. */
        public boolean e;
        /** Posts events to the main thread. */
        public final Handler f = new Handler(Looper.getMainLooper());

        public b_2(DownloadService service, UpdateEntity entity, FileDownloadListener listener) {
            this.this$0 = service;
            this.a = entity;
            this.b = listener;
        }

        public void cancel() {
            e = true;
            this$0.httpService.cancelDownload(a.getDownloadUrl());
            DownloadService.a(this$0);
        }

        /**
         * The file is complete: an APK whose MD5 differs from the expected one is refused, else
         * the listener gets it and, if it agrees, the installer opens.
         */
        public void a(File file) {
            if (e) {
                return;
            }
            DownloadService.a(this$0);
            String md5 = a.getMd5();
            if (!TextUtils.isEmpty(md5) && !md5.equalsIgnoreCase(UpdateUtils.getFileMd5(file))) {
                UpdateErrors.report(INSTALL_FAILED, "apk md5 check failed");
                if (b != null) {
                    b.onError(new UpdateError(INSTALL_FAILED, "apk md5 check failed"));
                }
                return;
            }
            if (b == null || b.onCompleted(file)) {
                this$0.install(file);
            }
        }
    }
}
