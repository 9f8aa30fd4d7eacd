/*
 * Builds and shows the update dialog for one UpdateEntity and runs the download through the given
 * UpdateProxy. The entity fills the title and the content. The update button hands the download to
 * the proxy, with a listener whose callbacks drive the progress bar and the button text. Whether
 * the update is forced decides three things: whether the dialog can be cancelled, whether the
 * close icon shows, and whether a finished download dismisses it.
 */
package prompt;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.quaravan.quaravan.R;
import com.quaravan.quaravan.databinding.DialogUpdateBinding;
import com.xuexiang.xupdate.entity.UpdateEntity;

import java.io.File;

import app.net.HttpUtilsKt;
import base.BaseDialog;
import updateapi.UpdatePrompter;
import updateapi.UpdateProxy;
import updatelistener.FileDownloadListener;

/**
 * Offers a new version in the app's update dialog: the version and what is new, and "update now",
 * which downloads the APK with its progress shown and then installs it. A forced update can't be
 * closed; after a failed download the button tries again.
 */
public final class UpdateDialogPrompter implements UpdatePrompter {
    public final Activity activity;

    public UpdateDialogPrompter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void showPrompt(UpdateEntity updateEntity, UpdateProxy updateProxy) {
        // A finishing activity gets no dialog, because its window could not host one.
        if (activity.isFinishing()) {
            return;
        }
        BaseDialog dialog = new BaseDialog(activity);
        DialogUpdateBinding binding = DialogUpdateBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            // The width is fixed at 300 dp, converted for this activity, and the height follows
            // the content.
            window.setLayout(HttpUtilsKt.dpToPx(activity, 300), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        boolean force = updateEntity.isForce();
        // Back dismisses only an optional update, and outside taps never dismiss.
        dialog.setCancelable(!force);
        dialog.setCanceledOnTouchOutside(false);
        binding.ivClose.setVisibility(force ? View.GONE : View.VISIBLE);
        binding.tvTitle.setText(activity.getString(R.string.find_new_version) + " " + updateEntity.getVersionName());
        binding.tvContent.setText(updateEntity.getUpdateContent());
        binding.ivClose.setOnClickListener(v -> {
            updateProxy.cancelDownload();
            dialog.dismiss();
        });
        binding.tvUpdate.setOnClickListener(v -> {
            // The button is disabled at once so a second tap can't start a second download;
            // onCompleted and onError enable it again.
            binding.tvUpdate.setEnabled(false);
            updateProxy.startDownload(updateEntity, new FileDownloadListener() {
                @Override
                public void onStart() {
                    binding.progressBar.setProgress(0);
                    binding.progressBar.setVisibility(View.VISIBLE);
                    binding.tvUpdate.setText(R.string.downloading);
                }

                @Override
                public void onProgress(float progress) {
                    // The progress is taken as a fraction: 0.425f becomes round(42.5) = 43 on the
                    // bar.
                    binding.progressBar.setProgress(Math.round(progress * 100));
                }

                @Override
                public boolean onCompleted(File file) {
                    binding.tvUpdate.setEnabled(true);
                    binding.tvUpdate.setText(R.string.update_now);
                    // A forced dialog stays on screen after the download, so there is still no way
                    // out of it.
                    if (!force) {
                        dialog.dismiss();
                    }
                    return true;
                }

                @Override
                public void onError(Throwable throwable) {
                    // The bar is hidden and the button shows the failure text while enabled, so
                    // tapping it starts a new download.
                    binding.progressBar.setVisibility(View.GONE);
                    binding.tvUpdate.setEnabled(true);
                    binding.tvUpdate.setText(R.string.download_fail);
                }
            });
        });
        dialog.show();
    }
}
