/*
 * Implements PictureSelector's ImageEngine by passing each request to Glide, with a fixed size and
 * crop for each use: plain loads, loads at a size the caller gives, centre-cropped 200x200 grid
 * cells and small rounded album covers. pauseRequests and resumeRequests act on the Glide request
 * manager for the given context, so loads started through it stop and restart together.
 */
package app.common;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

/**
 * PictureSelector's image loading through Glide. Every method does nothing unless
 * ActivityCompatHelper.assertValidRequest passes for the context (not a finishing activity).
 */
public final class GlideImageLoader implements ImageEngine {

    @Override
    public final void loadImage(Context context, String str, ImageView imageView) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            // No override is given, so Glide sizes the decode from the target ImageView.
            Glide.with(context).load(str).into(imageView);
        }
    }

    @Override
    public final void pauseRequests(Context context) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            // Paused requests are not lost; they restart when resumeRequests is called for the
            // same context.
            Glide.with(context).pauseRequests();
        }
    }

    @Override
    public final void resumeRequests(Context context) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            Glide.with(context).resumeRequests();
        }
    }

    @Override
    public final void loadAlbumCover(Context context, String str, ImageView imageView) {
        // sizeMultiplier(0.5f) is applied to the override, so the bitmap is decoded at about 90x90
        // before the crop and the 8-pixel corner radius.
        if (ActivityCompatHelper.assertValidRequest(context)) {
            // Loads the image as a Bitmap sized to 180x180, cropped to the centre with rounded
            // corners (both transformations applied together).
            Glide.with(context).asBitmap().load(str).override(180, 180).sizeMultiplier(0.5f)
                    .transform(new CenterCrop(), new RoundedCorners(8)).into(imageView);
        }
    }

    @Override
    public final void loadImage(Context context, ImageView imageView, String str, int width, int height) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            // The caller's width and height replace the view size as the decode target.
            Glide.with(context).load(str).override(width, height).into(imageView);
        }
    }

    @Override
    public final void loadGridImage(Context context, String str, ImageView imageView) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            // A fixed 200x200 decode keeps grid thumbnails small, and centerCrop fills the square
            // cell without letterboxing.
            Glide.with(context).load(str).override(200, 200).centerCrop().into(imageView);
        }
    }

    /**
     * Holds the shared loader. The JVM creates INSTANCE once, when this holder class is first
     * initialised.
     */
    public static final class InstanceHolder {
        public static final GlideImageLoader INSTANCE = new GlideImageLoader();
    }
}
