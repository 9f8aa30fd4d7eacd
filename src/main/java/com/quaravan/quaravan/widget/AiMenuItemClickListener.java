/*
 * Handles the AI entry of the text selection menu. It records an analytics event, then passes the
 * click on to the note view's listener if one is set.
 */
package com.quaravan.quaravan.widget;

import kotlin.jvm.internal.Intrinsics;

import android.view.MenuItem;

import com.quaravan.quaravan.AppConfig;
import com.umeng.analytics.MobclickAgent;

public final class AiMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
   public final NoteView noteView;

   @Override
   public final boolean onMenuItemClick(MenuItem it) {
      NoteView noteView = this.noteView;
      Intrinsics.checkNotNullParameter(noteView, "this$0");
      Intrinsics.checkNotNullParameter(it, "it");
      MobclickAgent.onEvent(AppConfig.instance.getContext(), "ai_textsystemoperate_ai");
      NoteView.NoteViewListener listener = noteView.getListener();
      if (listener != null) {
         listener.onAiMenuClick();
      }

      // Always consumes the click, even when no listener is set, so no further handler runs for
      // it.
      return true;
   }

   public AiMenuItemClickListener(NoteView noteView) {
      this.noteView = noteView;
   }
}
