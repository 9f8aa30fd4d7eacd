/*
 * Paints the highlight shape for a GuideLayout: a rounded rectangle covering the guide target
 * view. The rectangle is placed from the target's window coordinates and its measured width and
 * height.
 */
package app.elleto.flow;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.quaravan.quaravan.ui.square.ElleToDetailsActivity;
import com.quaravan.quaravan.widget.GuideLayout;

import kotlin.jvm.internal.Intrinsics;

import app.net.HttpUtilsKt;

public final class GuideHighlightDrawer implements GuideLayout.HighlightDrawer {
  public final ElleToDetailsActivity activity;

  public GuideHighlightDrawer(ElleToDetailsActivity elleToDetailsActivity) {
    this.activity = elleToDetailsActivity;
  }

  @Override // com.quaravan.quaravan.widget.GuideLayout.HighlightDrawer
  public void draw(Canvas canvas, Paint paint) {
    Intrinsics.checkNotNullParameter(paint, "paint");
    int[] location = new int[2];
    // Window coordinates are used, so the shape lines up only if the canvas shares the window's
    // origin.
    this.activity.getBinding().guideTarget.getLocationInWindow(location);
    int width = this.activity.getBinding().guideTarget.getWidth();
    int height = this.activity.getBinding().guideTarget.getHeight();
    float left = (float) location[0];
    float top = (float) location[1];
    // The corner radius is 10 dp converted to pixels, for example 30 px at a density of 3.
    float radius = (float) HttpUtilsKt.dpToPx(this.activity.getContext(), 10);
    canvas.drawRoundRect(left, top, left + width, top + height, radius, radius, paint);
  }
}
