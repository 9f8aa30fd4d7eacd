package com.quaravan.quaravan.ui.square;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import base.BaseDialog;

import b8.LazyKt;

import c3.Assertions;
import c3.Util;

import com.bumptech.glide.Glide;
import com.quaravan.quaravan.AppConfig;
import com.quaravan.quaravan.bean.ConfigResponse;
import com.quaravan.quaravan.bean.PromoteConfigureBean;
import com.quaravan.quaravan.databinding.DialogDrawPromote2Binding;
import com.quaravan.quaravan.widget.ElleToItemClickListenerHolder;
import com.umeng.analytics.MobclickAgent;

import e7.j_2;

import flow.PlayerEventListener;

import h.Intrinsics;

import java.util.Collections;

import app.net.HttpUtilsKt;

import p1.ExoPlayerImpl;
import p1.ExoPlayerImplInternal;
import p1.IllegalSeekPositionException;
import p1.MediaItem;
import p1.PlaybackInfo;
import p1.Timeline;
import p1.w_2;

import p7.Function0;

/**
 * Promotion dialog that shows a cover image first and, after "know more", a video with replay and
 * download buttons. Cover, video and download link all come from promote_b in the app config.
 */
public final class DrawPromote2Dialog extends BaseDialog implements View.OnClickListener {
    /**
     * The binding is inflated on the first getBinding call, which happens in the constructor
     * through setContentView.
     */
    public final j_2 binding = (j_2) LazyKt.lazy(
            new Function0<DialogDrawPromote2Binding>() {
                @Override 
                public final DialogDrawPromote2Binding invoke() {
                    return DialogDrawPromote2Binding.inflate(getLayoutInflater());
                }
            });
    /**
     * This is the link the download button opens. It is replaced only when the promote
     * configuration is present.
     */
    public String downloadUrl = "";
    public ExoPlayerImpl player;
    /**
     * Set only when a lifecycle pause stopped a playing video, so resume restarts only playback
     * that was actually running.
     */
    public boolean pausedByLifecycle;

    public DrawPromote2Dialog(Context context, Lifecycle lifecycle) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        setContentView(getBinding().getRoot());
        Window window = getWindow();
        if (window != null) {
            // The dialog is 300dp wide, and -2 is WRAP_CONTENT for the height.
            window.setLayout(HttpUtilsKt.dpToPx(context, 300), -2);
        }
        // Taps outside the dialog do not dismiss it; the close button dismisses it.
        setCanceledOnTouchOutside(false);
        w_2 exoPlayerBuilder = new w_2(getContext());
        // buildCalled is checked and then set before the player is constructed, so one builder
        // instance never yields two players.
        Assertions.checkState(!exoPlayerBuilder.buildCalled);
        exoPlayerBuilder.buildCalled = true;
        ExoPlayerImpl exoPlayerImpl = new ExoPlayerImpl(exoPlayerBuilder);
        this.player = exoPlayerImpl;
        exoPlayerImpl.setVideoTextureView(getBinding().textureView);
        ExoPlayerImpl exoPlayerImpl2 = this.player;
        if (exoPlayerImpl2 != null) {
            // The video stays paused behind the cover image until "know more" is tapped.
            exoPlayerImpl2.setPlayWhenReady(false);
        }
        ExoPlayerImpl exoPlayerImpl3 = this.player;
        if (exoPlayerImpl3 != null) {
            exoPlayerImpl3.addListener(new PlayerEventListener(this));
        }
        AppConfig appConfig = AppConfig.instance;
        ConfigResponse config = AppConfig.config;
        // If any level of the config chain is null, no cover or media is loaded and downloadUrl
        // keeps its initial value.
        if (config != null) {
            ConfigResponse.Data data = config.getData();
            if (data != null) {
                PromoteConfigureBean promote_configure = data.getPromote_configure();
                if (promote_configure != null) {
                    PromoteConfigureBean.PromoteContent2 promote_b = promote_configure.getPromote_b();
                    Glide.with(getContext())
                            .load(promote_b.getImage_url())
                            .into(getBinding().cover);
                    ExoPlayerImpl exoPlayerImpl4 = this.player;
                    if (exoPlayerImpl4 != null) {
                        exoPlayerImpl4.addMediaItems(
                                Collections.singletonList(
                                        new MediaItem.Builder()
                                                .setUri(promote_b.getVideo_url())
                                                .build()));
                    }
                    ExoPlayerImpl exoPlayerImpl5 = this.player;
                    if (exoPlayerImpl5 != null) {
                        // Preparing here lets the video buffer while the cover is shown, before
                        // playback is requested.
                        exoPlayerImpl5.prepare();
                    }
                    this.downloadUrl = promote_b.getDownload_url();
                }
            }
        }
        getBinding().knowMore.setOnClickListener(new ElleToItemClickListenerHolder(this));
        getBinding().close.setOnClickListener(new ElleToItemClickListenerHolder(this));
        getBinding().replay.setOnClickListener(new ElleToItemClickListenerHolder(this));
        getBinding().download.setOnClickListener(new ElleToItemClickListenerHolder(this));
        lifecycle.addObserver(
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
                        ExoPlayerImpl exoPlayerImpl = drawPromote2Dialog.player;
                        // Only a video that is really playing gets paused and flagged; one already
                        // paused is left as it is.
                        if ((exoPlayerImpl != null && exoPlayerImpl.isPlaying()) == true) {
                            ExoPlayerImpl exoPlayerImpl2 = drawPromote2Dialog.player;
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
                        // Playback resumes only when onPause was the one that stopped it.
                        if (drawPromote2Dialog.pausedByLifecycle) {
                            ExoPlayerImpl exoPlayerImpl = drawPromote2Dialog.player;
                            if (exoPlayerImpl != null) {
                                exoPlayerImpl.setPlayWhenReady(true);
                            }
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
                });
    }

    public final DialogDrawPromote2Binding getBinding() {
        return (DialogDrawPromote2Binding) this.binding.getValue();
    }

    @Override 
    public final void onClick(View view) {
        if (Intrinsics.areEqual(view, getBinding().knowMore)) {
            MobclickAgent.onEvent(AppConfig.instance.getContext(), "imagepromote_pop2_knowmore");
            // 8 is GONE and 0 is VISIBLE, so the image layout is swapped for the video layout
            // before playback starts.
            getBinding().imageLayout.setVisibility(8);
            getBinding().videoLayout.setVisibility(0);
            ExoPlayerImpl exoPlayerImpl = this.player;
            if (exoPlayerImpl != null) {
                exoPlayerImpl.setPlayWhenReady(true);
                return;
            }
            return;
        }
        if (Intrinsics.areEqual(view, getBinding().replay)) {
            ExoPlayerImpl exoPlayerImpl2 = this.player;
            if (exoPlayerImpl2 != null) {
                // Seek back to the default position of the current item
                int currentMediaItemIndex = exoPlayerImpl2.getCurrentMediaItemIndex();
                exoPlayerImpl2.verifyApplicationThread();
                exoPlayerImpl2.analyticsCollector.notifySeekStarted();
                Timeline timeline = exoPlayerImpl2.playbackInfo.timeline;
                // The index must be non-negative, and with a non-empty timeline it must also be
                // below the window count. Any other index throws IllegalSeekPositionException
                // below.
                if (currentMediaItemIndex >= 0
                        && (timeline.isEmpty() || currentMediaItemIndex < timeline.getWindowCount())) {
                    // Counts the acknowledgement the playback thread will send back for this seek.
                    exoPlayerImpl2.pendingOperationAcks++;
                    if (exoPlayerImpl2.isPlayingAd()) {
                        Log.w(
                                "ExoPlayerImpl",
                                "seekTo ignored because an ad is playing");
                        // The seek is refused while an ad plays. A synthetic update carrying one
                        // acknowledgement is still delivered so the counter raised above stays
                        // balanced.
                        ExoPlayerImplInternal.PlaybackInfoUpdate playbackInfoUpdate =
                                new ExoPlayerImplInternal.PlaybackInfoUpdate(exoPlayerImpl2.playbackInfo);
                        playbackInfoUpdate.incrementPendingOperationAcks(1);
                        exoPlayerImpl2.playbackInfoUpdateListener.onPlaybackInfoUpdate(playbackInfoUpdate);
                        return;
                    }
                    // An idle player stays idle (state 1). Otherwise the masked state is buffering
                    // (state 2) until the seek completes.
                    boolean z = exoPlayerImpl2.getPlaybackState() != 1;
                    int oldMediaItemIndex = exoPlayerImpl2.getCurrentMediaItemIndex();
                    // The masked info lets getters report the target position at once, before the
                    // playback thread has seeked. -9223372036854775807L is TIME_UNSET, which
                    // requests the item's default position.
                    PlaybackInfo maskTimeline =
                            exoPlayerImpl2
                                    .maskTimelineAndPosition(
                                            exoPlayerImpl2.playbackInfo.copyWithPlaybackState(z ? 2 : 1),
                                            timeline,
                                            exoPlayerImpl2.maskWindowPositionMsOrGetPeriodPositionUs(
                                                    timeline, currentMediaItemIndex, -9223372036854775807L));
                    // The real seek runs on the internal playback thread. msToUs passes TIME_UNSET
                    // through unchanged.
                    exoPlayerImpl2
                            .internalPlayer
                            .handler
                            .obtainMessage(
                                    3,
                                    new ExoPlayerImplInternal.SeekPosition(
                                            timeline,
                                            currentMediaItemIndex,
                                            Util.msToUs(-9223372036854775807L)))
                            .sendToTarget();
                    // Publishes the masked state to listeners now; the playback thread's later
                    // acknowledgement reconciles it.
                    exoPlayerImpl2.updatePlaybackInfo(
                            maskTimeline,
                            0,
                            1,
                            true,
                            true,
                            1,
                            exoPlayerImpl2.getCurrentPositionUsInternal(maskTimeline),
                            oldMediaItemIndex);
                    return;
                }
                throw new IllegalSeekPositionException();
            }
            return;
        }
        if (Intrinsics.areEqual(view, getBinding().close)) {
            // The analytics event depends on which layout is showing. A visible (0) image layout
            // means the video was never opened.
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
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(this.downloadUrl));
            // 268435456 is FLAG_ACTIVITY_NEW_TASK, so startActivity also works when the context
            // the dialog was built with is not an Activity.
            intent.addFlags(268435456);
            getContext().startActivity(intent);
        }
    }
}
