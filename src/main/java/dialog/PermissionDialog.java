/*
 * Shows a top-anchored banner explaining a permission and runs the permission request. The
 * constructor sets up the window and fills the title and content text for type 1 (camera) or type
 * 2 (storage/media). requestPermissions builds the permission list and calls onGranted at once if
 * everything is already granted. Otherwise it posts a delayed task, asks PermissionX, and on the
 * result cancels the task, dismisses the banner and calls onGranted or onDenied. Callers construct
 * the dialog, then call requestPermissions.
 */
package dialog;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import base.BaseDialog;

import com.permissionx.guolindev.PermissionX;
import com.quaravan.quaravan.R;
import com.quaravan.quaravan.databinding.DialogPermissionBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class PermissionDialog extends BaseDialog {
    public final FragmentActivity activity;
    public final Lazy binding;
    /**
     * Bound to the main looper, so timeoutTask runs on the UI thread whichever thread calls
     * requestPermissions.
     */
    public final Handler handler;
    public final PermissionDialogShowTask timeoutTask;
    public final int permissionType;
    public static final int NO_FLAG = 0;

    public PermissionDialog(FragmentActivity fragmentActivity, int permissionType) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        EnumNullChecks.checkNotNull(permissionType, "permissionEnum");
        this.activity = fragmentActivity;
        this.permissionType = permissionType;
        // The lazy binding must be assigned before the getBinding call below, which triggers
        // inflation for setContentView.
        this.binding = LazyKt.lazy(new PermissionBindingFactory(this));
        this.handler = new Handler(Looper.getMainLooper());
        this.timeoutTask = new PermissionDialogShowTask(this, 2);
        this.setContentView(this.getBinding().getRoot());
        // Outside taps don't close the banner; the request callback dismisses it.
        this.setCanceledOnTouchOutside(false);
        Window window = this.getWindow();
        if (window != null) {
            // Full width, height wrapping content; the following steps pin it to the top with a
            // slide animation.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if ((window = this.getWindow()) != null) {
            window.setGravity(Gravity.TOP);
        }
        if ((window = this.getWindow()) != null) {
            window.setWindowAnimations(R.style.TopSlideWindowAnim);
        }
        if (permissionType == 0) {
            // Type 0 ends construction with a NullPointerException before any text is set.
            throw null;
        }
        // Type 1 maps to index 0 (camera texts) and type 2 to index 1 (storage texts). Other
        // values keep the layout's default text. Both content strings take the app name as their
        // format argument.
        int index = permissionType - 1;
        if (index != 0) {
            if (index == 1) {
                DialogPermissionBinding dialogPermissionBinding = this.getBinding();
                TextView textView = dialogPermissionBinding.tvTitle;
                textView.setText(this.getContext().getString(R.string.permission_dialog_title_external_storage));
                dialogPermissionBinding = this.getBinding();
                textView = dialogPermissionBinding.tvContent;
                textView.setText(this.getContext().getString(R.string.permission_dialog_content_external_storage, new Object[]{this.getContext().getString(R.string.app_name)}));
            }
        } else {
            DialogPermissionBinding dialogPermissionBinding = this.getBinding();
            TextView textView = dialogPermissionBinding.tvTitle;
            textView.setText(this.getContext().getString(R.string.permission_dialog_title_camera));
            dialogPermissionBinding = this.getBinding();
            textView = dialogPermissionBinding.tvContent;
            textView.setText(this.getContext().getString(R.string.permission_dialog_content_camera, new Object[]{this.getContext().getString(R.string.app_name)}));
        }
    }

    public final void requestPermissions(Function0<Unit> onGranted, Function0<Unit> onDenied) {
        int index = this.permissionType - 1;
        ArrayList<String> list;
        // Type 1 asks for the camera, 2 for media access; any other value throws.
        if (index != 0) {
            if (index != 1) {
                throw new NoWhenBranchMatchedException();
            }
            list = new ArrayList<String>();
            // From API 33, storage access is split into READ_MEDIA_IMAGES and READ_MEDIA_VIDEO;
            // older versions ask for WRITE_EXTERNAL_STORAGE.
            if (Build.VERSION.SDK_INT >= 33) {
                list.add("android.permission.READ_MEDIA_IMAGES");
                list.add("android.permission.READ_MEDIA_VIDEO");
            } else {
                list.add("android.permission.WRITE_EXTERNAL_STORAGE");
            }
        } else {
            list = new ArrayList<String>();
            list.add("android.permission.CAMERA");
        }
        // Stays 1 only when every requested permission is already granted
        int allGranted = 1;
        if (!list.isEmpty()) {
            for (String permission : list) {
                // The scan stops at the first permission not yet granted.
                if (ContextCompat.checkSelfPermission(this.activity, permission) == PackageManager.PERMISSION_GRANTED) continue;
                allGranted = 0;
                break;
            }
        }
        if (allGranted != 0) {
            // Already granted: onGranted runs synchronously, with no request and no task posted.
            onGranted.invoke();
        } else {
            // The task runs only if the request has not reported within 200 ms, because the result
            // callback removes it.
            this.handler.postDelayed(this.timeoutTask, 200);
            // PermissionX runs the request (runtime and special permissions, each in its own way)
            // and reports once: the banner goes, then the action for the outcome runs.
            PermissionX.init(this.activity).permissions(list).request((granted, grantedList, deniedList) -> {
                // Removing before dismissing keeps the task from running after the result is
                // known.
                this.handler.removeCallbacks(this.timeoutTask);
                this.dismiss();
                if (granted) {
                    onGranted.invoke();
                } else {
                    onDenied.invoke();
                }
            });
        }
    }

    public final DialogPermissionBinding getBinding() {
        // The first call inflates through PermissionBindingFactory; later calls return the same
        // binding.
        return (DialogPermissionBinding)this.binding.getValue();
    }
}
