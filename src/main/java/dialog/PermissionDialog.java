package dialog;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import delegates.LazyKt;

import base.BaseDialog;

import enums.PermissionMapper;

import com.quaravan.quaravan.databinding.DialogPermissionBinding;

import core.Lazy;
import core.NoWhenBranchException;
import core.Unit;

import runtime.Intrinsics;

import permission.SpecialPermissions;

import request.DeniedListener;
import request.ExplainListener;
import request.ForeverDeniedListener;
import request.PermissionChain;
import request.PermissionRequest;
import request.RationaleListener;
import request.ReasonListener;
import request.ResultListener;
import request.SettingsListener;

import org.libpag.R;

import functions.Function0;

import callback.PermissionResultHandler;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * Explains a camera or media permission at the top of the screen and runs the request.
 */
public final class PermissionDialog extends BaseDialog {
    public final FragmentActivity activity;
    public final Lazy binding;
    public final Handler handler;
    public final androidx.activity.i_2 timeoutTask;
    public final int permissionType;
    public static final int NO_FLAG = 0;

    public PermissionDialog(FragmentActivity fragmentActivity, int permissionType) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        androidx.appcompat.widget.c_2.e(permissionType, "permissionEnum");
        this.activity = fragmentActivity;
        this.permissionType = permissionType;
        this.binding = (Lazy)LazyKt.lazy(new PermissionBindingFactory(this));
        this.handler = new Handler(Looper.getMainLooper());
        // timeoutTask is posted 200 ms after a request starts, but only when something is still
        // missing.
        this.timeoutTask = new androidx.activity.i_2(this, 2);
        this.setContentView(this.getBinding().a);
        this.setCanceledOnTouchOutside(false);
        Window window = this.getWindow();
        if (window != null) {
            // -1 and -2 give full width and wrap-content height.
            window.setLayout(-1, -2);
        }
        if ((window = this.getWindow()) != null) {
            window.setGravity(48);
        }
        if ((window = this.getWindow()) != null) {
            window.setWindowAnimations(2131886822);
        }
        // Type values start at 1; zero is rejected by throwing.
        if (permissionType == 0) {
            throw null;
        }
        // Type 1 and type 2 each set their own title and message text, both naming the app; any
        // other type keeps the layout's texts.
        int index = permissionType - 1;
        if (index != 0) {
            if (index == 1) {
                DialogPermissionBinding dialogPermissionBinding = this.getBinding();
                TextView textView = dialogPermissionBinding.c;
                textView.setText(this.getContext().getString(2131820941));
                dialogPermissionBinding = this.getBinding();
                textView = dialogPermissionBinding.b;
                textView.setText(this.getContext().getString(2131820939, new Object[]{this.getContext().getString(R.string.app_name)}));
            }
        } else {
            DialogPermissionBinding dialogPermissionBinding = this.getBinding();
            TextView textView = dialogPermissionBinding.c;
            textView.setText(this.getContext().getString(2131820940));
            dialogPermissionBinding = this.getBinding();
            textView = dialogPermissionBinding.b;
            textView.setText(this.getContext().getString(2131820938, new Object[]{this.getContext().getString(R.string.app_name)}));
        }
    }

    /**
     * onGranted runs at once when everything is already granted; otherwise the request chain
     * decides between onGranted and onDenied.
     */
    public final void requestPermissions(Function0<Unit> onGranted, Function0<Unit> onDenied) {
        int n4 = PermissionMapper.ordinal(this.permissionType);
        ArrayList<String> list;
        // Mapped 0 asks for the camera, 1 for media access; any other value throws.
        if (n4 != 0) {
            if (n4 != 1) {
                throw new NoWhenBranchException();
            }
            list = new ArrayList<String>();
            // From API 33 media reads need READ_MEDIA_IMAGES and READ_MEDIA_VIDEO; older levels
            // ask for WRITE_EXTERNAL_STORAGE.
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
                // A result of 0 means already granted.
                if (ContextCompat.checkSelfPermission(this.activity, permission) == 0) continue;
                allGranted = 0;
                break;
            }
        }
        if (allGranted != 0) {
            onGranted.invoke();
        } else {
            this.handler.postDelayed(this.timeoutTask, 200);
            FragmentActivity activity = this.activity;
            Intrinsics.checkNotNullParameter(activity, "activity");
            // Insertion-ordered sets keep the request order and drop duplicates; set2 holds
            // permissions from SpecialPermissions.all.
            LinkedHashSet<String> set = new LinkedHashSet<String>();
            LinkedHashSet<String> set2 = new LinkedHashSet<String>();
            int sdkInt = Build.VERSION.SDK_INT;
            int targetSdkVersion = activity.getApplicationInfo().targetSdkVersion;
            for (String permission : list) {
                if (SpecialPermissions.all.contains(permission)) {
                    set2.add(permission);
                    continue;
                }
                set.add(permission);
            }
            // On API 29, or API 30 with a target below 30, background location is asked for
            // together with the normal permissions.
            if (set2.contains("android.permission.ACCESS_BACKGROUND_LOCATION") && (sdkInt == 29 || sdkInt == 30 && targetSdkVersion < 30)) {
                set2.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                set.add("android.permission.ACCESS_BACKGROUND_LOCATION");
            }
            // With both the device and the target at API 33 or above, notifications are asked for
            // as a normal runtime permission.
            if (set2.contains("android.permission.POST_NOTIFICATIONS") && sdkInt >= 33 && targetSdkVersion >= 33) {
                set2.remove("android.permission.POST_NOTIFICATIONS");
                set.add("android.permission.POST_NOTIFICATIONS");
            }
            PermissionRequest permissionRequest = new PermissionRequest(activity, null, set, set2);
            permissionRequest.callback = new PermissionResultHandler(onGranted, onDenied, this, 2);
            // The current orientation is saved and locked to portrait or landscape for the
            // request; on API 26 it is left as it is.
            if (Build.VERSION.SDK_INT != 26) {
                permissionRequest.originalOrientation = permissionRequest.getActivity().getRequestedOrientation();
                int orientation = permissionRequest.getActivity().getResources().getConfiguration().orientation;
                if (orientation != 1) {
                    if (orientation == 2) {
                        permissionRequest.getActivity().setRequestedOrientation(6);
                    }
                } else {
                    permissionRequest.getActivity().setRequestedOrientation(7);
                }
            }
            // Each step hands over to the next one in this order
            PermissionChain permissionChain = new PermissionChain(permissionRequest);
            ((((((permissionChain.next = new RationaleListener(permissionRequest)).next = new DeniedListener(permissionRequest)).next = new ForeverDeniedListener(permissionRequest)).next = new ExplainListener(permissionRequest)).next = new ReasonListener(permissionRequest)).next = new SettingsListener(permissionRequest)).next = new ResultListener(permissionRequest);
            permissionChain.request();
        }
    }

    public final DialogPermissionBinding getBinding() {
        return (DialogPermissionBinding)this.binding.getValue();
    }
}
