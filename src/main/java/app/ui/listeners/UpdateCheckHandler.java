/*
 * Receives a version-check response and starts the update flow only when the response flags a
 * forced update; all other responses are ignored. It configures an UpdateManager.Builder:
 * AppUpdateStarter carries the version, notes, URL and MD5 as the checker, UpdateDialogPrompter
 * handles the prompt, and the Wi-Fi-only restriction is off. It then fills in a default cache
 * directory if needed before calling update().
 */
package app.ui.listeners;

import android.text.TextUtils;

import app.common.AppUpdateStarter;
import com.quaravan.quaravan.bean.CheckVersionResponse;
import com.quaravan.quaravan.ui.main.MainActivity;

import files.FileUtils;
import kotlin.Unit;
import prompt.UpdateDialogPrompter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import update.UpdateManager;

import java.util.Objects;

public final class UpdateCheckHandler extends Lambda implements Function1 {
    public final MainActivity activity;

    public UpdateCheckHandler(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument is cast to CheckVersionResponse, and its data is read directly for the
        // force flag.
        CheckVersionResponse response = (CheckVersionResponse) p1;
        MainActivity activity = this.activity;
        if (response.getData().getForceUpdate()) {
            String version = response.getData().getVersion();
            String updateContent = response.getData().getUpdateContent();
            String updateUrl = response.getData().getUpdateUrl();
            String updateMd5 = response.getData().getUpdateMd5();
            UpdateManager.Builder builder = new UpdateManager.Builder(activity);
            builder.isWifiOnly = false;
            builder.updateUrl = "http://baidu.com";
            // The version, content, URL and MD5 from the response go to the checker, not to the
            // builder fields.
            builder.updateChecker = new AppUpdateStarter(version, updateContent, updateUrl, activity, updateMd5);
            builder.updatePrompter = new UpdateDialogPrompter(activity);
            // The builder must already hold an HTTP service. Otherwise this throws
            // NullPointerException with the given message, and no update starts.
            Objects.requireNonNull(builder.updateHttpService, "[UpdateManager.Builder] : updateHttpService == null");
            // A null or empty cache directory is replaced with the default from FileUtils before
            // the manager is created.
            if (TextUtils.isEmpty(builder.cacheDir)) {
                builder.cacheDir = FileUtils.getDefaultCacheDir();
            }
            new UpdateManager(builder).update();
        }
        return Unit.INSTANCE;
    }
}
