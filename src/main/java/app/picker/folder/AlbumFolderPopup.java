/*
 * Drop-down list of media album folders for PictureSelector. updateFolders fills the adapter and
 * caps the list height. showAsDropDown opens the popup under an anchor, turns the listener's
 * arrow, fades in the background and re-marks the folders that hold selected media. dismiss hides
 * the background, turns the arrow back and closes the window on a later frame. isDismissing
 * ignores further dismiss calls while a close is pending. The dim background always dismisses on
 * click; the root view does so only below API 23.
 */
package app.picker.folder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.R;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.adapter.PictureAlbumAdapter;
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.utils.AnimUtils;
import com.luck.picture.lib.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public final class AlbumFolderPopup extends PopupWindow {
    /**
     * More folders than this switch the list from wrap-content to maxHeight.
     */
    private static final int DEFAULT_FOLDER_COUNT = 8;
    private static final double MAX_FOLDER_HEIGHT_PERCENT = 0.6;
    /**
     * The background fade starts 250 ms after showing and lasts 250 ms.
     */
    private static final long ANIMATION_START_DELAY_MS = 250L;
    private static final long ANIMATION_DURATION_MS = 250L;

    public SelectorConfig config;
    public FolderPopupListener listener;
    public PictureAlbumAdapter albumAdapter;
    public RecyclerView folderList;
    public int maxHeight;
    public View rootViewBg;
    /**
     * True from a dismiss call until the posted super.dismiss runs; showAsDropDown clears it
     * again.
     */
    public boolean isDismissing = false;

    public AlbumFolderPopup(Context context, SelectorConfig config) {
        this.config = config;
        // Inflated without a parent, so the window size comes from setWidth and setHeight, not
        // from the layout root.
        setContentView(LayoutInflater.from(context).inflate(R.layout.ps_window_folder, null));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.PictureThemeWindowStyle);
        // Focusable together with outside-touchable lets the back key and touches outside the
        // window close the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        update();

        // The list is capped at 0.6 times the screen height; 2000 gives 1200.
        maxHeight = (int) (DensityUtil.getScreenHeight(context) * MAX_FOLDER_HEIGHT_PERCENT);
        folderList = getContentView().findViewById(R.id.folder_list);
        rootViewBg = getContentView().findViewById(R.id.rootViewBg);
        
        folderList.setLayoutManager(new WrapContentLinearLayoutManager(context));
        albumAdapter = new PictureAlbumAdapter(config);
        folderList.setAdapter(albumAdapter);

        rootViewBg.setOnClickListener(new DismissClickListener(this));
        getContentView().findViewById(R.id.rootView).setOnClickListener(new SdkDismissClickListener(this));
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateFolders(List<LocalMediaFolder> folders) {
        // The adapter is given a copy, so later changes to the caller's list do not reach it.
        albumAdapter.bindAlbumData(new ArrayList<>(folders));
        albumAdapter.notifyDataSetChanged();
        // Example: 9 folders use maxHeight, while 8 or fewer wrap their content.
        folderList.getLayoutParams().height = folders.size() > DEFAULT_FOLDER_COUNT ? maxHeight : ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public LocalMediaFolder getFirstFolder() {
        if (albumAdapter.getAlbumList().size() > 0) {
            // Returns null when the adapter holds no folders.
            return (LocalMediaFolder) albumAdapter.getAlbumList().get(0);
        }
        return null;
    }

    @Override
    public void dismiss() {
        // A second call while the close is pending does nothing.
        if (isDismissing) return;
        rootViewBg.setAlpha(0);
        if (listener != null) {
            AnimUtils.rotateArrow(listener.getImageArrow(), false);
        }
        isDismissing = true;
        // The window closes after a post, so the hidden background and arrow turn are applied
        // first.
        rootViewBg.post(() -> {
            super.dismiss();
            isDismissing = false;
        });
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Nothing is shown until updateFolders has supplied at least one folder.
        if (getFolders() == null || getFolders().size() == 0) return;
        
        // On API 24 the window is placed by hand, just below the anchor's position in its window.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            showAtLocation(anchor, Gravity.NO_GRAVITY, 0, location[1] + anchor.getHeight());
        } else {
            super.showAsDropDown(anchor);
        }
        
        isDismissing = false;
        if (listener != null) {
            AnimUtils.rotateArrow(listener.getImageArrow(), true);
        }
        // Fades from the alpha that dismiss left at 0 up to fully opaque.
        rootViewBg.animate().alpha(1).setDuration(ANIMATION_DURATION_MS).setStartDelay(ANIMATION_START_DELAY_MS).start();
        
        // Each folder's select tag is recomputed from the currently selected media.
        List<LocalMediaFolder> folders = albumAdapter.getAlbumList();
        for (int i = 0; i < folders.size(); i++) {
            LocalMediaFolder folder = folders.get(i);
            folder.setSelectTag(false);
            // Every row is redrawn, including rows whose tag does not change.
            albumAdapter.notifyItemChanged(i);
            // With nothing selected no folder is marked, not even the all-media folder (bucket -1).
            for (int j = 0; j < config.getSelectCount(); j++) {
                LocalMedia media = config.getSelectedResult().get(j);
                // Folders match by name, so two folders with the same name are both marked.
                if (TextUtils.equals(folder.getFolderName(), media.getParentFolderName()) || folder.getBucketId() == -1) {
                    folder.setSelectTag(true);
                    albumAdapter.notifyItemChanged(i);
                    // One match is enough, so the rest of the selection is skipped for this
                    // folder.
                    break;
                }
            }
        }
    }

    /**
     * Returns the adapter's own list, not a copy.
     */
    public List<LocalMediaFolder> getFolders() {
        return albumAdapter.getAlbumList();
    }

    /** The screen whose title arrow turns with the popup. */
    public interface FolderPopupListener {
        ImageView getImageArrow();
    }
}
