package com.quaravan.quaravan.widget;

import android.view.MenuItem;

import com.quaravan.quaravan.AppConfig;
import com.umeng.analytics.MobclickAgent;

public final class AiMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
   public final NoteView noteView;

   @Override
   public final boolean onMenuItemClick(MenuItem it) {
      NoteView noteView = this.noteView;
      int stable = NoteView.$stable;
      h.c_2.i(noteView, "this$0");
      h.c_2.i(it, "it");
      MobclickAgent.onEvent(AppConfig.Companion.getContext(), "ai_textsystemoperate_ai");
      NoteView.NoteViewListener listener = noteView.listener;
      if (listener != null) {
         listener.onAiMenuClick();
      }

      return true;
   }

   public AiMenuItemClickListener(NoteView noteView) {
      this.noteView = noteView;
   }
}
