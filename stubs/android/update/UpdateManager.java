// Stand-in for XUpdate's UpdateManager (not served): runs one update: the checker looks for a new
// version, a found one is offered by the prompter, and the prompter's download goes through the
// HTTP service into the cache dir.
package update;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.service.DownloadService;

import java.util.Map;
import java.util.TreeMap;

import download.DownloadManager;
import updateapi.HttpService;
import updateapi.UpdateChecker;
import updateapi.UpdatePrompter;
import updateapi.UpdateProxy;
import updatecore.UpdateErrors;
import updatelistener.FileDownloadListener;

public class UpdateManager implements UpdateProxy {
    public static final int CHECK_NO_WIFI = 2001;

    public static final class Builder {
        public final Context context;
        /** Check only on Wi-Fi. */
        public boolean isWifiOnly = true;
        public String updateUrl;
        public Map<String, Object> params = new TreeMap<>();
        public UpdateChecker updateChecker;
        public UpdatePrompter updatePrompter;
        /** The global HTTP service unless set. */
        public HttpService updateHttpService = DownloadManager.getInstance().requester;
        public String cacheDir;

        public Builder(Context context) {
            this.context = context;
        }
    }

    public final Builder builder;
    private DownloadService.b_2 download;

    public UpdateManager(Builder builder) {
        this.builder = builder;
    }

    public void update() {
        UpdateChecker checker = builder.updateChecker;
        checker.onBeforeCheck();
        if (builder.isWifiOnly && !isWifi()) {
            checker.onAfterCheck();
            UpdateErrors.report(CHECK_NO_WIFI, "not on Wi-Fi, no update check");
            return;
        }
        checker.checkVersion(builder.updateUrl, builder.params, this);
        checker.onAfterCheck();
    }

    /** The checker's answer: an update is offered by the prompter; none is reported to the checker. */
    public void handleUpdate(UpdateEntity updateEntity, UpdateProxy updateProxy) {
        if (!updateEntity.isHasUpdate()) {
            builder.updateChecker.onNoUpdate();
            return;
        }
        if (TextUtils.isEmpty(updateEntity.getApkCacheDir())) {
            updateEntity.setApkCacheDir(builder.cacheDir);
        }
        builder.updatePrompter.showPrompt(updateEntity, updateProxy);
    }

    @Override
    public Context getContext() {
        return builder.context;
    }

    @Override
    public void startDownload(UpdateEntity updateEntity, FileDownloadListener listener) {
        download = DownloadService.start(builder.context, builder.updateHttpService, updateEntity, listener);
    }

    @Override
    public void cancelDownload() {
        if (download != null) {
            download.cancel();
            download = null;
        }
    }

    private boolean isWifi() {
        ConnectivityManager manager = (ConnectivityManager) builder.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
