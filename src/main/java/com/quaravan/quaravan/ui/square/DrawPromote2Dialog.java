/*
 * Shows a fixed-width promotion dialog that opens on a cover image and can switch to an inline
 * video, with buttons to learn more, replay, close and open a download link. The constructor reads
 * the image, video and download URLs from the promote_b entry of AppConfig.config. It prepares an
 * ExoPlayer without starting it and registers an observer on the host Lifecycle. Playback starts
 * from the know-more button, pauses when the host pauses, and resumes when the host resumes only
 * if that pause was what stopped it. Any dismissal removes the observer and releases the player.
 */
package com.quaravan.quaravan.ui.square;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import base.BaseDialog;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.quaravan.quaravan.AppConfig;
import com.quaravan.quaravan.bean.ConfigResponse;
import com.quaravan.quaravan.bean.PromoteConfigureBean;
import com.quaravan.quaravan.databinding.DialogDrawPromote2Binding;
import com.quaravan.quaravan.widget.ActivityClickListener;
import com.umeng.analytics.MobclickAgent;

import flow.PlayerEventListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;

import app.net.HttpUtilsKt;


public final class DrawPromote2Dialog extends BaseDialog implements View.OnClickListener {
    /**
     * The layout is inflated on the first getValue call, which the constructor triggers through
     * setContentView once super(context) has made getLayoutInflater usable.
     */
    public final Lazy<DialogDrawPromote2Binding> binding = LazyKt.lazy(
            new Function0<DialogDrawPromote2Binding>() {
                @Override 
                public final DialogDrawPromote2Binding invoke() {
                    return DialogDrawPromote2Binding.inflate(getLayoutInflater());
                }
            });
    /**
     * This is the target of the download button and holds the config's download URL only when the
     * whole promote chain below is present.
     */
    public String downloadUrl = "";
    public ExoPlayer player;
    /**
     * This is set only when onPause stopped a playing video, so onResume restarts just that
     * playback and not a video the user never started.
     */
    public boolean pausedByLifecycle;

    public DrawPromote2Dialog(Context context, Lifecycle lifecycle) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        setContentView(getBinding().getRoot());
        Window window = getWindow();
        if (window != null) {
            // The height of -2 is WRAP_CONTENT, so the dialog keeps the fixed width from dpToPx
            // and sizes vertically to its content.
            window.setLayout(HttpUtilsKt.dpToPx(context, 300), -2);
        }
        // Outside taps are ignored, while the dismiss listener registered below still runs on any
        // other way the dialog is dismissed.
        setCanceledOnTouchOutside(false);
        ExoPlayer exoPlayerImpl = new ExoPlayer.Builder(getContext()).build();
        this.player = exoPlayerImpl;
        exoPlayerImpl.setVideoTextureView(getBinding().textureView);
        ExoPlayer exoPlayerImpl2 = this.player;
        if (exoPlayerImpl2 != null) {
            // With playWhenReady false, prepare() later loads the video without playing it while
            // the cover image is on screen, and play begins only from onClick or onResume.
            exoPlayerImpl2.setPlayWhenReady(false);
        }
        ExoPlayer exoPlayerImpl3 = this.player;
        if (exoPlayerImpl3 != null) {
            exoPlayerImpl3.addListener(new PlayerEventListener(this));
        }
        ConfigResponse config = AppConfig.config;
        // Any level of this chain may be null, and then no cover, media item or download URL is
        // set and the player is left without media.
        if (config != null) {
            ConfigResponse.Data data = config.getData();
            if (data != null) {
                PromoteConfigureBean promote_configure = data.getPromote_configure();
                if (promote_configure != null) {
                    PromoteConfigureBean.PromoteContent2 promote_b = promote_configure.getPromote_b();
                    Glide.with(getContext())
                            .load(promote_b.getImage_url())
                            .into(getBinding().cover);
                    ExoPlayer exoPlayerImpl4 = this.player;
                    if (exoPlayerImpl4 != null) {
                        exoPlayerImpl4.addMediaItems(
                                Collections.singletonList(
                                        new MediaItem.Builder()
                                                .setUri(promote_b.getVideo_url())
                                                .build()));
                    }
                    ExoPlayer exoPlayerImpl5 = this.player;
                    if (exoPlayerImpl5 != null) {
                        exoPlayerImpl5.prepare();
                    }
                    this.downloadUrl = promote_b.getDownload_url();
                }
            }
        }
        getBinding().knowMore.setOnClickListener(new ActivityClickListener(this));
        getBinding().close.setOnClickListener(new ActivityClickListener(this));
        getBinding().replay.setOnClickListener(new ActivityClickListener(this));
        getBinding().download.setOnClickListener(new ActivityClickListener(this));
        // The observer ties playback to the host, where only onPause and onResume act and the
        // other callbacks just fall back to the interface defaults.
        DefaultLifecycleObserver observer =
                new DefaultLifecycleObserver() {
                    @Override 
                    public final void onCreate(LifecycleOwner lifecycleOwner) {
                        DefaultLifecycleObserver.super.onCreate(lifecycleOwner);
                    }

                    @Override 
                    public final void onPause(LifecycleOwner lifecycleOwner) {
                        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
                        DefaultLifecycleObserver.super.onPause(lifecycleOwner);
                        DrawPromote2Dialog drawPromote2Dialog = DrawPromote2Dialog.this;
                        ExoPlayer exoPlayerImpl = drawPromote2Dialog.player;
                        // Checking isPlaying first keeps a video that is already paused, or was
                        // never started from the image panel, from being marked for auto-resume.
                        if (exoPlayerImpl != null && exoPlayerImpl.isPlaying()) {
                            ExoPlayer exoPlayerImpl2 = drawPromote2Dialog.player;
                            if (exoPlayerImpl2 != null) {
                                exoPlayerImpl2.setPlayWhenReady(false);
                            }
                            drawPromote2Dialog.pausedByLifecycle = true;
                        }
                    }

                    @Override 
                    public final void onDestroy(LifecycleOwner lifecycleOwner) {
                        DefaultLifecycleObserver.super.onDestroy(lifecycleOwner);
                    }

                    @Override 
                    public final void onResume(LifecycleOwner lifecycleOwner) {
                        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
                        DefaultLifecycleObserver.super.onResume(lifecycleOwner);
                        DrawPromote2Dialog drawPromote2Dialog = DrawPromote2Dialog.this;
                        if (drawPromote2Dialog.pausedByLifecycle) {
                            ExoPlayer exoPlayerImpl = drawPromote2Dialog.player;
                            if (exoPlayerImpl != null) {
                                exoPlayerImpl.setPlayWhenReady(true);
                            }
                            // The flag is cleared so that a later resume without a fresh pause in
                            // between does not restart playback.
                            drawPromote2Dialog.pausedByLifecycle = false;
                        }
                    }

                    @Override 
                    public final void onStart(LifecycleOwner lifecycleOwner) {
                        DefaultLifecycleObserver.super.onStart(lifecycleOwner);
                    }

                    @Override 
                    public final void onStop(LifecycleOwner lifecycleOwner) {
                        DefaultLifecycleObserver.super.onStop(lifecycleOwner);
                    }
                };
        lifecycle.addObserver(observer);
        // Each showing builds a new dialog, so a dismissed one lets go of the host and its player.
        setOnDismissListener(dialog -> {
            lifecycle.removeObserver(observer);
            // The player is released after the observer is removed, so no later host onResume
            // reaches a released player.
            player.release();
        });
    }

    public final DialogDrawPromote2Binding getBinding() {
        return this.binding.getValue();
    }

    /**
     * Clicks are told apart by comparing the view with the four bound buttons, and any other view
     * falls through every branch without effect.
     */
    @Override 
    public final void onClick(View view) {
        if (Intrinsics.areEqual(view, getBinding().knowMore)) {
            MobclickAgent.onEvent(AppConfig.instance.getContext(), "imagepromote_pop2_knowmore");
            // Here 8 is GONE and 0 is VISIBLE, so the image panel is hidden and the video panel
            // shown, which is the state the close branch later reads.
            getBinding().imageLayout.setVisibility(8);
            getBinding().videoLayout.setVisibility(0);
            ExoPlayer exoPlayerImpl = this.player;
            if (exoPlayerImpl != null) {
                exoPlayerImpl.setPlayWhenReady(true);
                return;
            }
            return;
        }
        if (Intrinsics.areEqual(view, getBinding().replay)) {
            ExoPlayer exoPlayerImpl2 = this.player;
            if (exoPlayerImpl2 != null) {
                // Seek back to the default position of the current item
                exoPlayerImpl2.seekToDefaultPosition();
            }
            return;
        }
        if (Intrinsics.areEqual(view, getBinding().close)) {
            // The visible panel decides which analytics event is logged: if the image panel is
            // still shown, the video panel was never opened.
            if (getBinding().imageLayout.getVisibility() == 0) {
                MobclickAgent.onEvent(AppConfig.instance.getContext(), "imagepromote_pop2_close");
                dismiss();
                return;
            } else {
                MobclickAgent.onEvent(AppConfig.instance.getContext(), "imagepromote_pop2vedio_close");
                dismiss();
                return;
            }
        }
        if (Intrinsics.areEqual(view, getBinding().download)) {
            MobclickAgent.onEvent(AppConfig.instance.getContext(), "imagepromote_pop2vedio_download");
            // This hands downloadUrl to whichever app handles ACTION_VIEW for that URI, and the
            // dialog stays open afterwards.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.downloadUrl));
            // FLAG_ACTIVITY_NEW_TASK lets startActivity also work when the context
            // the dialog was built with is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        }
    }
}
