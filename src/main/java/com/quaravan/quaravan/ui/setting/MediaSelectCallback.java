/*
 * Receives the media picker's selection for FeedbackActivity, filters out oversized videos,
 * appends the rest to the activity's mediaList and asks it to redraw.
 */
package com.quaravan.quaravan.ui.setting;

import com.luck.picture.lib.entity.LocalMedia;
import com.quaravan.quaravan.R;

import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import com.luck.picture.lib.config.PictureMimeType;

import java.util.ArrayList;
import java.util.Iterator;

public final class MediaSelectCallback implements OnResultCallbackListener<LocalMedia> {
    public final FeedbackActivity activity;

    public MediaSelectCallback(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        // A 12 MB video (12,582,912 bytes) fails the size check and is left out, while non-video
        // items pass whatever their size.
        ArrayList<LocalMedia> kept = new ArrayList<>();
        Iterator<LocalMedia> it = result.iterator();
        while (it.hasNext()) {
            LocalMedia next = it.next();
            // Videos larger than 10 MB are dropped
            if (!PictureMimeType.isHasVideo(next.getMimeType()) || next.getSize() <= 10485760L) {
                kept.add(next);
            }
        }
        // A shorter kept list means something was dropped, so the tip shows once per batch. An
        // empty result adds nothing, but refreshMedia still runs.
        if (kept.size() < result.size()) {
            FeedbackActivity feedbackActivity = this.activity;
            String string = feedbackActivity.getString(R.string.video_size_too_large_tip);
            feedbackActivity.showToast(string);
        }
        // addAll appends, so earlier picks stay in mediaList across several picker rounds.
        this.activity.mediaList.addAll(kept);
        this.activity.refreshMedia();
    }
}
