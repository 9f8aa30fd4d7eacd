/*
 * Popup offering delete, move and share for a note. The constructor sets the popup up and wires
 * the three rows, creating the binding lazily and reading it through getBinding. onClick maps the
 * clicked row to the matching Listener call and then dismisses the popup. The listener is set from
 * outside and may be null; a click then only dismisses.
 */
package com.quaravan.quaravan.widget;

import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyKt;

import kotlin.Lazy;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.quaravan.quaravan.databinding.ViewNoteMoreBinding;

public final class MoreMenuPopup extends PopupWindow implements View.OnClickListener {
   /**
    * The first getBinding call inflates the layout, and later calls reuse the same binding.
    */
   public final Lazy bindingLazy;
   public MoreMenuPopup.Listener listener;

   public final ViewNoteMoreBinding getBinding() {
      return (ViewNoteMoreBinding)this.bindingLazy.getValue();
   }

   @Override
   public final void onClick(View view) {
      MoreMenuPopup.Listener listener;
      // Rows are told apart by comparing the view with the binding's three row views. A view that
      // matches none of them is ignored, and the popup stays open.
      if (Intrinsics.areEqual(view, this.getBinding().layoutDelete)) {
         listener = this.listener;
         if (listener != null) {
            listener.deleteNote();
         }

         this.dismiss();
      } else if (Intrinsics.areEqual(view, this.getBinding().layoutMove)) {
         listener = this.listener;
         if (listener != null) {
            listener.moveNote();
         }

         this.dismiss();
      } else if (Intrinsics.areEqual(view, this.getBinding().layoutShare)) {
         listener = this.listener;
         if (listener != null) {
            listener.share();
         }

         this.dismiss();
      }

   }

   public MoreMenuPopup(Context context) {
      super(context);
      Intrinsics.checkNotNullParameter(context, "context");
      this.bindingLazy = LazyKt.lazy(new MoreMenuBindingFactory(context));
      // This first getBinding call inflates the layout, so the content view and all three row
      // listeners share one binding.
      this.setContentView(this.getBinding().getRoot());
      // WRAP_CONTENT, so the popup takes the size of its content.
      this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
      this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
      // Focusable and touchable outside, so a touch outside the content can dismiss the popup. The
      // transparent drawable draws nothing behind the content.
      this.setOutsideTouchable(true);
      this.setFocusable(true);
      this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      this.getBinding().layoutDelete.setOnClickListener(new ActivityClickListener(this));
      this.getBinding().layoutMove.setOnClickListener(new ActivityClickListener(this));
      this.getBinding().layoutShare.setOnClickListener(new ActivityClickListener(this));
   }

   public interface Listener {
      void deleteNote();

      void moveNote();

      void share();
   }
}
