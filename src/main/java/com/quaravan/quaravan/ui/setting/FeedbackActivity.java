/*
 * Collects a feedback form and hands it to FeedbackViewModel. The picked media live in mediaList,
 * and it drives the three slots: clicks add items through the gallery picker or remove them by
 * index, and refreshMedia redraws every slot from the list after each change. Submitting checks
 * both text fields before sending. The view model's loading and result LiveData are observed from
 * onCreate.
 */
package com.quaravan.quaravan.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import app.common.GlideImageLoader;
import app.ui.listeners.FinishOrVisibilityObserver;
import app.ui.listeners.VisibilityNavigationObserver;
import app.ui.settings.FeedbackTextWatcher;

import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.quaravan.quaravan.R;
import com.quaravan.quaravan.base.BaseActivity;
import com.quaravan.quaravan.databinding.ActivityFeedbackBinding;
import com.quaravan.quaravan.widget.ActivityClickListener;

import java.util.ArrayList;

/**
 * Feedback form: a description (up to 200 characters), a contact, and up to three pictures or
 * videos. The slot after the last picked one adds more; each picked one can be removed.
 */
public final class FeedbackActivity extends BaseActivity implements View.OnClickListener {
    public static final Companion companion = new Companion();
    public static final int MAX_MEDIA = 3;

    public final ArrayList<LocalMedia> mediaList = new ArrayList<>();
    private ActivityFeedbackBinding binding;
    private FeedbackViewModel viewModel;
    private View[] imageLayouts;
    private ImageView[] imageViews;
    private View[] deleteViews;
    private View[] playIcons;

    public static final class Companion {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(true);
        binding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Pushes the title bar down by the status bar's height as its top margin, so it starts
        // below the status bar.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.titleBar.getLayoutParams();
        layoutParams.topMargin = BarUtils.getStatusBarHeight();
        binding.titleBar.setLayoutParams(layoutParams);
        viewModel = new ViewModelProvider(this).get(FeedbackViewModel.class);
        // The four arrays line up with each other and with mediaList: slot i shows
        // mediaList.get(i), its delete button and its play icon.
        imageLayouts = new View[]{binding.imageLayout1, binding.imageLayout2, binding.imageLayout3};
        imageViews = new ImageView[]{binding.imageView1, binding.imageView2, binding.imageView3};
        deleteViews = new View[]{binding.ivDeleteImage1, binding.ivDeleteImage2, binding.ivDeleteImage3};
        playIcons = new View[]{binding.ivPlayIcon1, binding.ivPlayIcon2, binding.ivPlayIcon3};
        binding.contentInput.addTextChangedListener(new FeedbackTextWatcher(this));
        viewModel.loading.observe(this, new FinishOrVisibilityObserver(this, 3));
        viewModel.getFeedbackResult().observe(this, new VisibilityNavigationObserver(this, 4));
        binding.ivBack.setOnClickListener(this);
        binding.submit.setOnClickListener(new ActivityClickListener(this));
        for (int i = 0; i < MAX_MEDIA; i++) {
            imageViews[i].setOnClickListener(this);
            deleteViews[i].setOnClickListener(this);
        }
        refreshMedia();
    }

    public final ActivityFeedbackBinding getBinding() {
        return binding;
    }

    @Override
    public void onClick(View v) {
        if (v == binding.ivBack) {
            finish();
        } else if (v == binding.submit) {
            submit();
        }
        for (int i = 0; i < MAX_MEDIA; i++) {
            // A slot opens the picker only when it is the add slot, the one just after the last
            // picked item, so tapping a filled slot does nothing. With one item picked, slot 1 is
            // the add slot and the picker allows 3 - 1 = 2 more.
            if (v == imageViews[i] && i == mediaList.size()) {
                PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofAll())
                        .setImageEngine(GlideImageLoader.InstanceHolder.INSTANCE)
                        .setMaxSelectNum(MAX_MEDIA - mediaList.size())
                        .forResult(new MediaSelectCallback(this));
            } else if (v == deleteViews[i]) {
                // Removing an item shifts later items down by one, so the slots are redrawn to
                // keep them in line with the list.
                mediaList.remove(i);
                refreshMedia();
            }
        }
    }

    private void submit() {
        String content = binding.contentInput.getText().toString().trim();
        String connection = binding.connectionInput.getText().toString().trim();
        // Content is checked before the contact, so only the first missing field is reported.
        if (content.isEmpty()) {
            showToast(getString(R.string.feedback_please_input_question));
        } else if (connection.isEmpty()) {
            showToast(getString(R.string.feedback_please_input_contact_information));
        } else {
            viewModel.feedback(content, connection, mediaList);
        }
    }

    /**
     * Shows the picked media in the slots, then one empty slot to add more while there is room,
     * and the count out of MAX_MEDIA.
     */
    public final void refreshMedia() {
        // Slot i is shown while i <= count, so the slot at index count stays visible as the add
        // slot. With 0 picked only slot 0 shows; with 3 picked all three are filled and none is
        // left for adding.
        int count = mediaList.size();
        for (int i = 0; i < MAX_MEDIA; i++) {
            imageLayouts[i].setVisibility(i <= count ? View.VISIBLE : View.GONE);
            deleteViews[i].setVisibility(i < count ? View.VISIBLE : View.GONE);
            // The play icon marks a video item.
            playIcons[i].setVisibility(i < count && PictureMimeType.isHasVideo(mediaList.get(i).getMimeType()) ? View.VISIBLE : View.GONE);
            if (i < count) {
                Glide.with(this).load(mediaList.get(i).getAvailablePath()).into(imageViews[i]);
            } else {
                // Clearing the unused slot drops the picture of an item that was just removed from
                // it.
                Glide.with(this).clear(imageViews[i]);
            }
        }
        binding.tvImageCount.setText(count + "/" + MAX_MEDIA);
    }
}
