/*
 * Opens the picture-selector gallery from the NoteActivity it holds, restyled with the app's
 * colors and icons, and routes the picked image to CoverImageCallback. The method first fills four
 * style objects (title bar, main screen, bottom bar and window animations). Next it attaches them
 * to one PictureSelectorStyle, and only then does it build the selector. Any style change must
 * therefore be made before the attach calls.
 */
package app.note.ui;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.quaravan.quaravan.R;
import com.quaravan.quaravan.base.BaseActivity;
import com.quaravan.quaravan.ui.note.NoteActivity;

import app.common.GlideImageLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PictureSelectorLauncher extends Lambda implements Function0 {
    public final NoteActivity activity;

    public PictureSelectorLauncher(NoteActivity noteActivity) {
        super(0);
        this.activity = noteActivity;
    }

    @Override
    public final Object invoke() {
        // The same activity serves as the selector's context and, as a BaseActivity, as the host
        // context for every color lookup below.
        Context context = this.activity.getHostContext();
        BaseActivity baseActivity = this.activity;
        PictureSelectorStyle style = new PictureSelectorStyle();
        // The title bar and the preview title share the page_bg background and the ic_picker_back
        // back icon, and the cancel button is hidden.
        TitleBarStyle headerStyle = new TitleBarStyle();
        headerStyle.setTitleBackgroundColor(ContextCompat.getColor(baseActivity.getHostContext(), R.color.page_bg));
        headerStyle.setPreviewTitleBackgroundColor(ContextCompat.getColor(baseActivity.getHostContext(), R.color.page_bg));
        headerStyle.setTitleDrawableRightResource(R.drawable.ic_picker_title_arrow);
        headerStyle.setTitleLeftBackResource(R.drawable.ic_picker_back);
        headerStyle.setPreviewTitleLeftBackResource(R.drawable.ic_picker_back);
        headerStyle.setTitleTextColor(ContextCompat.getColor(baseActivity.getHostContext(), R.color.text_color_main));
        headerStyle.setAlbumTitleRelativeLeft(true);
        headerStyle.setHideCancelButton(true);
        SelectMainStyle mainStyle = new SelectMainStyle();
        // Colors are turned into int values here through ContextCompat, so the picker receives
        // values and not resource ids.
        mainStyle.setStatusBarColor(ContextCompat.getColor(baseActivity.getHostContext(), R.color.page_bg));
        mainStyle.setSelectTextColor(ContextCompat.getColor(baseActivity.getHostContext(), R.color.text_color_main));
        mainStyle.setNavigationBarColor(ContextCompat.getColor(baseActivity.getHostContext(), R.color.text_color_value));
        mainStyle.setDarkStatusBarBlack(false);
        BottomNavBarStyle footerStyle = new BottomNavBarStyle();
        footerStyle.setBottomNarBarBackgroundColor(ContextCompat.getColor(baseActivity.getHostContext(), R.color.page_bg));
        footerStyle.setCompleteCountTips(true);
        footerStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(baseActivity.getHostContext(), R.color.text_color_value));
        footerStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(baseActivity.getHostContext(), R.color.text_color_main));
        footerStyle.setBottomSelectNumResources(R.drawable.picker_select_num_bg);
        // picker_select_num_bg is set both as the select-number resource and as the original-image
        // left drawable.
        footerStyle.setBottomOriginalDrawableLeft(R.drawable.picker_select_num_bg);
        footerStyle.setBottomPreviewNarBarBackgroundColor(ContextCompat.getColor(baseActivity.getHostContext(), R.color.page_bg));
        PictureWindowAnimationStyle animationStyle = new PictureWindowAnimationStyle();
        // The enter and exit animations come from the library's own resources, not the app's, and
        // the preview screen reuses the same pair.
        animationStyle.setActivityEnterAnimation(com.luck.picture.lib.R.anim.ps_anim_up_in);
        animationStyle.setActivityExitAnimation(com.luck.picture.lib.R.anim.ps_anim_down_out);
        animationStyle.setActivityPreviewEnterAnimation(com.luck.picture.lib.R.anim.ps_anim_up_in);
        animationStyle.setActivityPreviewExitAnimation(com.luck.picture.lib.R.anim.ps_anim_down_out);

        // Only these four calls connect the sub-styles to the selector style, so any new sub-style
        // must be attached here as well.
        style.setTitleBarStyle(headerStyle);
        style.setSelectMainStyle(mainStyle);
        style.setBottomBarStyle(footerStyle);
        style.setWindowAnimationStyle(animationStyle);

        // One image, returned on the first tap; no camera entry in the grid (the menu has its own).
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(style)
                .isDisplayCamera(false)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setMaxSelectNum(1)
                .isDirectReturnSingle(true)
                .setImageEngine(GlideImageLoader.InstanceHolder.INSTANCE)
                .forResult(new CoverImageCallback(this.activity));
        // The picked image arrives later through CoverImageCallback; the caller only gets Unit
        // back.
        return Unit.INSTANCE;
    }
}
