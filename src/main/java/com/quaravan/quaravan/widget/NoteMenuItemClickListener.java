/*
 * Click handler for one row of the NoteMenuView preset list. It finds the clicked row's
 * NoteMenuBean through the adapter and logs an analytics event with the item name, then picks one
 * of three actions. Items in the input-menu list fill the AI input with the item name plus a
 * string resource. The item whose id equals copyId copies the current writing content and shows a
 * toast. Any other item goes to the NoteMenuView listener.
 */
package com.quaravan.quaravan.widget;

import android.view.View;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import kotlin.jvm.internal.Intrinsics;
import com.quaravan.quaravan.R;
import com.quaravan.quaravan.AppConfig;
import com.quaravan.quaravan.base.BaseAdapter;
import com.quaravan.quaravan.bean.NoteMenuBean;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import app.net.HttpUtilsKt;

public final class NoteMenuItemClickListener implements View.OnClickListener {
   public final NoteMenuView.NoteMenuAdapter adapter;
   public final NoteMenuView.NoteMenuAdapter.ViewHolder viewHolder;
   public final NoteMenuView noteMenuView;

   @Override
   public final void onClick(View view) {
      BaseAdapter adapter = this.adapter;
      NoteMenuView.NoteMenuAdapter.ViewHolder viewHolder = this.viewHolder;
      NoteMenuView noteMenuView = this.noteMenuView;
      int viewType = NoteMenuView.NoteMenuAdapter.ViewHolder.VIEW_TYPE;
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      Intrinsics.checkNotNullParameter(viewHolder, "this$1");
      Intrinsics.checkNotNullParameter(noteMenuView, "this$2");
      // The position is read through the adapter when the click happens. If it comes back null,
      // nothing happens, not even the analytics event.
      Number position = adapter.getAdapterPositionOrNull(viewHolder);
      if (position != null) {
         int index = position.intValue();
         NoteMenuBean item = (NoteMenuBean)adapter.items.get(index);
         String it = item.getName();
         HashMap<String, Object> params = new HashMap<>();
         String text = "type";
         params.put(text, it);
         MobclickAgent.onEventObject(AppConfig.instance.getContext(), "ai_presetpop_operation", params);
         NoteMenuView.Companion companion = NoteMenuView.Companion;
         // Membership in NoteMenuView.INPUT_MENU_ITEMS decides between filling the input and
         // acting on the item id.
         if (!NoteMenuView.INPUT_MENU_ITEMS.contains(item)) {
            it = item.getId();
            String copyId = "复制";
            if (Intrinsics.areEqual(it, copyId)) {
               ClipboardUtils.copyText(noteMenuView.getWritingContent());
               ToastUtils.showShort(HttpUtilsKt.getStringRes(R.string.copied));
            } else {
               NoteMenuView.MenuCallback listener = noteMenuView.getListener();
               if (listener != null) {
                  listener.onMenuItemClick(item);
               }
            }
         } else {
            text = item.getName();
            // For example, an item named N gives N followed by the R.string.about text as the new
            // input content.
            text = text + HttpUtilsKt.getStringRes(R.string.about);
            noteMenuView.setInputContent(text);
         }
      }

   }

   public NoteMenuItemClickListener(NoteMenuView.NoteMenuAdapter adapter, NoteMenuView.NoteMenuAdapter.ViewHolder viewHolder, NoteMenuView noteMenuView) {
      this.adapter = adapter;
      this.viewHolder = viewHolder;
      this.noteMenuView = noteMenuView;
   }
}
