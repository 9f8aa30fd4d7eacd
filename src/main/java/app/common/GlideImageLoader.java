package app.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * Every method does nothing unless a8.b_2.h returns true for the context.
 */
public final class GlideImageLoader implements f4.a_2 {

    @Override
    public final void a(Context context, String str, ImageView imageView) {
        if (a8.b_2.h(context)) {
            Glide.with(context).load(str).into(imageView);
        }
    }

    @Override
    public final void b(Context context) {
        if (a8.b_2.h(context)) {
            Glide.with(context).n();
        }
    }

    @Override
    public final void c(Context context) {
        if (a8.b_2.h(context)) {
            Glide.with(context).m();
        }
    }

    @Override
    public final void d(Context context, String str, ImageView imageView) {
        if (a8.b_2.h(context)) {
            RequestManager requestManager = Glide.with(context);
            // Loads the image as a Bitmap sized to 180x180.
            i1.a_2 request = (RequestBuilder) ((RequestBuilder) new RequestBuilder<>(requestManager.a, requestManager,
                    Bitmap.class, requestManager.b).a(RequestManager.k).load(str).override(180, 180)).n();
            // Both transformations are applied together as a single combined transformation.
            r0.m_2[] transformations = {new a1.i_2(), new a1.y_2()};
            ((RequestBuilder) ((RequestBuilder) request.r(new r0.g_2<>(transformations), true)).i()).into(imageView);
        }
    }

    @Override
    public final void e(Context context, ImageView imageView, String str, int width, int height) {
        if (a8.b_2.h(context)) {
            ((RequestBuilder) Glide.with(context).load(str).override(width, height)).into(imageView);
        }
    }

    @Override
    public final void f(Context context, String str, ImageView imageView) {
        if (a8.b_2.h(context)) {
            // Requests 200x200 and applies a single transformation.
            i1.a_2 request = (RequestBuilder) Glide.with(context).load(str).override(200, 200);
            ((RequestBuilder) ((RequestBuilder) request.q(new a1.i_2())).i()).into(imageView);
        }
    }

    /**
     * INSTANCE is created when InstanceHolder is first used, not when GlideImageLoader loads.
     */
    public static final class InstanceHolder {
        public static final GlideImageLoader INSTANCE = new GlideImageLoader();
    }
}
