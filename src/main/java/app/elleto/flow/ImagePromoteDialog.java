/*
 * Builds a promotion dialog whose download button opens a market page for the package named in the
 * cached config. The close button cancels, so the cancel listener runs, while the download button
 * dismisses and skips that listener.
 */
package app.elleto.flow;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Window;

import com.quaravan.quaravan.AppConfig;
import com.quaravan.quaravan.bean.ConfigResponse;
import com.quaravan.quaravan.bean.PromoteConfigureBean;
import com.quaravan.quaravan.databinding.DialogDrawPromote1Binding;

import app.net.HttpUtilsKt;
import base.BaseDialog;

/**
 * The first drawing promotion: an image of the promoted drawing app and a button that opens its
 * store page. Closing it counts as a cancel, which is what gets logged.
 */
public final class ImagePromoteDialog extends BaseDialog {
    public final DialogDrawPromote1Binding binding;

    public ImagePromoteDialog(Context context) {
        super(context);
        binding = DialogDrawPromote1Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            // 300 passes through dpToPx, which scales by 0.96, so the width is about 288 dp in
            // pixels; -2 is WRAP_CONTENT for the height.
            window.setLayout(HttpUtilsKt.dpToPx(context, 300), -2);
        }
        // Only outside touches are blocked; Back still cancels and reaches the cancel listener.
        setCanceledOnTouchOutside(false);
        setOnCancelListener(CancelEventListener.INSTANCE);
        binding.close.setOnClickListener(v -> cancel());
        binding.download.setOnClickListener(v -> {
            ConfigResponse config = AppConfig.config;
            // Before any config has loaded, config or its data is null, so the button only closes
            // the dialog.
            PromoteConfigureBean promote = config != null && config.getData() != null ? config.getData().getPromote_configure() : null;
            if (promote != null) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + promote.getPackage_name()));
                // Needed because the dialog's context may not be an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    getContext().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // With no app to handle market links, the failure is only logged and the
                    // dialog still closes.
                    e.printStackTrace();
                }
            }
            dismiss();
        });
    }
}
