package com.quaravan.quaravan.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

import com.quaravan.quaravan.databinding.ViewNoteMoreBinding;

/**
 * Popup with three labels. A click on a label notifies the listener if one is set, then dismisses
 * the popup either way.
 */
public final class MoreMenuPopup extends PopupWindow implements View.OnClickListener {
   public final e7.j_2 binding$delegate;
   public MoreMenuPopup.Listener listener;

   public final ViewNoteMoreBinding getBinding() {
      // onClick compares against views from this binding. It must keep returning the binding whose
      // root was set as content view.
      return (ViewNoteMoreBinding)this.binding$delegate.getValue();
   }

   @Override
   public final void onClick(View view) {
      MoreMenuPopup.Listener listener;
      // Views other than the three labels are ignored and leave the popup open.
      if (h.c_2.d(view, this.getBinding().label3)) {
         listener = this.listener;
         if (listener != null) {
            listener.onLabel3Click();
         }

         this.dismiss();
      } else if (h.c_2.d(view, this.getBinding().label2)) {
         listener = this.listener;
         if (listener != null) {
            listener.onLabel2Click();
         }

         this.dismiss();
      } else if (h.c_2.d(view, this.getBinding().label1)) {
         listener = this.listener;
         if (listener != null) {
            listener.onLabel1Click();
         }

         this.dismiss();
      }

   }

   public MoreMenuPopup(Context context) {
      super(context);
      h.c_2.i(context, "context");
      this.binding$delegate = (e7.j_2)b8.j_2.b(new MoreMenuBindingFactory(context));
      this.setContentView(this.getBinding().constraintRoot);
      // -2 is WRAP_CONTENT, so the popup takes the size of its content.
      this.setWidth(-2);
      this.setHeight(-2);
      // Outside touches and focus let the popup be dismissed without picking a label; the listener
      // is then not called.
      this.setOutsideTouchable(true);
      this.setFocusable(true);
      // A transparent drawable gives the window a background without drawing one.
      this.setBackgroundDrawable(new ColorDrawable(0));
      this.getBinding().label3.setOnClickListener(new ActivityClickListener(this));
      this.getBinding().label2.setOnClickListener(new ActivityClickListener(this));
      this.getBinding().label1.setOnClickListener(new ActivityClickListener(this));
   }

   public interface Listener {
      void onLabel3Click();

      void onLabel2Click();

      void onLabel1Click();
   }
}
