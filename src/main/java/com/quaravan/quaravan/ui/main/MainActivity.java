/*
 * Home screen listing notes and folders, with buttons for new notes or folders, search, settings,
 * subscription, the tutorial and ElleTo. The folder on show is the top of MainViewModel's folder
 * stack: onClick, onBackPressed, onActivityResult and onResume change or re-post it, and the
 * currentFolderLiveData observer registered in onCreate reacts to each post. The list is one
 * RecyclerView over a ConcatAdapter of root, header, file and state adapters. onCreate also
 * subscribes to app-wide LiveData for version checks, config, sync time and data changes, may open
 * a note named by the launch intent, and may open the subscribe page once per process.
 */
package com.quaravan.quaravan.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.quaravan.quaravan.AppConfig;
import com.quaravan.quaravan.R;
import com.quaravan.quaravan.base.BaseActivity;
import com.quaravan.quaravan.bean.CheckVersionResponse;
import com.quaravan.quaravan.bean.ConfigResponse;
import com.quaravan.quaravan.bean.CurrentFolderBean;
import com.quaravan.quaravan.bean.IpInfoResponse;
import com.quaravan.quaravan.bean.LanguageEnum;
import com.quaravan.quaravan.bean.NoteFileInfoBean;
import com.quaravan.quaravan.databinding.ActivityMainBinding;
import com.quaravan.quaravan.ui.common.SimpleWebActivity;
import com.quaravan.quaravan.ui.common.StateAdapter;
import com.quaravan.quaravan.ui.note.NoteActivity;
import com.quaravan.quaravan.ui.search.NoteSearchActivity;
import com.quaravan.quaravan.ui.setting.SettingActivity;
import com.quaravan.quaravan.ui.square.ElleToActivity;
import com.quaravan.quaravan.ui.subscribe.SubscribeActivity;
import com.quaravan.quaravan.widget.ActivityClickListener;
import com.umeng.analytics.MobclickAgent;

import app.common.NoteFileRepository;
import app.common.NoteSyncManager;
import app.common.PrefsUtil;
import app.common.UserManager;

import dialog.ConfirmDialogBuilder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.ui.listeners.ActivityObserver;
import listeners.SimpleEventObserver;

import app.ui.listeners.ConfigLoadedHandler;
import app.ui.listeners.FolderMissingHandler;
import app.ui.listeners.NewFolderDialog;
import app.ui.listeners.RefreshOrMoveCallback;
import app.ui.listeners.SelectionCallback;
import app.ui.listeners.SwipeMenuCloseListener;
import app.ui.listeners.SyncHandler;
import app.ui.listeners.UpdateCheckHandler;

import app.net.HttpUtilsKt;

import refresh.RefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class MainActivity extends BaseActivity implements View.OnClickListener {
   /**
    * Static, so it is shared by every MainActivity instance and stays true for the rest of the
    * process once showSubscribeIfNeeded has opened the page; a recreated activity does not
    * auto-open it again.
    */
   public static boolean autoSubscribeShown;
   public ConfirmDialogBuilder folderMissingDialog;
   public final Lazy bindingLazy;
   /**
    * Nothing is looked up or created until getViewModel first reads it through the three provider
    * lambdas.
    */
   public final ViewModelLazy viewModelLazy;
   public final NoteFileRootAdapter rootAdapter;
   public final NoteFileHeaderAdapter headerAdapter;
   public final NoteFileAdapter fileAdapter;
   public final StateAdapter stateAdapter;
   public final RefreshOrMoveCallback finishRefreshCallback;

   public MainActivity() {
      // Deferred because getLayoutInflater needs the activity's window, which does not exist yet
      // while the constructor runs.
      this.bindingLazy = LazyKt.lazy(new Function0() {
         @Override
         public final Object invoke() {
            return ActivityMainBinding.inflate(MainActivity.this.getLayoutInflater());
         }
      });
      DefaultFactoryProvider factoryProvider = new DefaultFactoryProvider(this);
      this.viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(MainViewModel.class), new DefaultStoreProvider(this), factoryProvider, new DefaultExtrasProvider(this));
      this.rootAdapter = new NoteFileRootAdapter();
      this.headerAdapter = new NoteFileHeaderAdapter();
      this.fileAdapter = new NoteFileAdapter();
      this.stateAdapter = new StateAdapter();
      this.finishRefreshCallback = new RefreshOrMoveCallback(this, 0);
   }

   /**
    * Opens SubscribeActivity with isAutoOpen true at most once per process, and skips it when the
    * last version check asks for a forced update or the user is VIP.
    */
   public final void showSubscribeIfNeeded() {
      if (autoSubscribeShown) {
         return;
      }
      CheckVersionResponse value = AppConfig.checkVersionResult.getValue();
      CheckVersionResponse.Data data;
      boolean forceUpdate;
      // A missing version result or missing data counts as no forced update.
      if (value != null && (data = value.getData()) != null) {
         forceUpdate = data.getForceUpdate();
      } else {
         forceUpdate = false;
      }
      if (forceUpdate) {
         return;
      }
      if (UserManager.INSTANCE.isVip()) {
         return;
      }
      ConfigResponse config = AppConfig.config;
      ConfigResponse.Data configData;
      Boolean autoSubscribeSwitch;
      boolean autoOpen;
      // Without a config value the subscribe page opens by default
      if (config != null && (configData = config.getData()) != null
            && (autoSubscribeSwitch = configData.getOpen_auto_subscrip_switch()) != null) {
         autoOpen = autoSubscribeSwitch;
      } else {
         autoOpen = true;
      }
      if (autoOpen) {
         Context context = getContext();
         Intent intent = new Intent(context, SubscribeActivity.class);
         intent.putExtra("isAutoOpen", true);
         context.startActivity(intent);
         // Only an Activity context can override the transition; with any other context the page
         // starts with the default animation.
         if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.base_slide_in_from_bottom, R.anim.no_anim);
         }
         // Set only after the page was started, so when the config switch is false the flag stays
         // unset and a later onCreate checks again.
         autoSubscribeShown = true;
      }
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
      super.onActivityResult(requestCode, resultCode, intent);
      // Only request 1000 refreshes the list.
      if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
         getViewModel().postCurrentFolder();
      }
   }

   @Override
   public final void onBackPressed() {
      // An open swipe menu is closed first, so that press only closes the menu and leaves the
      // folder and the task as they are.
      if (SwipeMenuLayout.getViewCache() != null) {
         SwipeMenuLayout viewCache = SwipeMenuLayout.getViewCache();
         if (viewCache != null) {
            viewCache.smoothClose();
         }
      } else {
         // Leave the current folder; at the top level send the task to the back
         MainViewModel model = getViewModel();
         boolean wentUp;
         // Example: starting from the stack holding only UNCLASSIFIED, one press empties it and
         // posts null, which shows the folder list; the next press finds it empty and sends the
         // task back instead of finishing the activity.
         if (model.folderStack.isEmpty()) {
            wentUp = false;
         } else {
            model.folderStack.pollLast();
            model.postCurrentFolder();
            wentUp = true;
         }
         if (!wentUp) {
            moveTaskToBack(true);
         }
      }
   }

   /**
    * Tells the buttons apart by comparing the view with each binding field in turn; a view that
    * matches none of them is ignored.
    */
   @Override
   public void onClick(View view) {
      if (Intrinsics.areEqual(view, getBinding().addNote)) {
         // A null current folder means the folder list is on show, so the add button creates a
         // folder there instead of a note.
         if (getViewModel().getCurrentFolder() == null) {
            MobclickAgent.onEvent(AppConfig.instance.getContext(), "folder_list_create");
            NewFolderDialog folderDialog = new NewFolderDialog(getContext());
            folderDialog.callback = new SelectionCallback(this, 0);
            CurrentFolderBean bean = getViewModel().getCurrentFolder();
            // Null here, since this branch runs only when getCurrentFolder returned null, so the
            // lookup asks for the children of a null folder id.
            String folderId = bean != null ? bean.getFolderId() : null;
            String folderName = HttpUtilsKt.getStringRes(R.string.new_folder) + "1";
            List<NoteFileInfoBean> files = NoteFileRepository.INSTANCE.getChildNotes(folderId);
            // Only folders count for a name clash; a note with the suggested name does not block
            // it.
            List<NoteFileInfoBean> folders = new ArrayList<>();
            for (NoteFileInfoBean file : files) {
               if (file.isFolder()) {
                  folders.add(file);
               }
            }
            // Count up the default name until no folder beside it uses it
            int index = 1;
            while (true) {
               boolean taken = false;
               for (NoteFileInfoBean folder : folders) {
                  if (Intrinsics.areEqual(folder.getName(), folderName)) {
                     taken = true;
                     break;
                  }
               }
               // Example: with sibling folders named by the new_folder text plus 1 and plus 2, the
               // loop rejects 1 and 2 and offers the text plus 3; it ends because there are only
               // finitely many sibling folders.
               if (!taken) {
                  folderDialog.setFolderName(folderName);
                  folderDialog.show();
                  return;
               }
               index++;
               folderName = HttpUtilsKt.getStringRes(R.string.new_folder) + index;
            }
         }
         // Otherwise a note is created in the current folder, the folder is re-posted so the list
         // shows the note, and the editor opens only when the repository returned an id.
         MobclickAgent.onEvent(AppConfig.instance.getContext(), "note_home_create");
         MainViewModel model = getViewModel();
         String noteName = getString(R.string.unnamed_note);
         CurrentFolderBean bean = getViewModel().getCurrentFolder();
         String folderId = bean != null ? bean.getFolderId() : null;
         String noteId = NoteFileRepository.INSTANCE.createNote(noteName, folderId);
         model.postCurrentFolder();
         if (noteId != null) {
            Context context = getContext();
            Intent intent = new Intent(context, NoteActivity.class);
            intent.putExtra("id", noteId);
            intent.putExtra("isNewNote", true);
            context.startActivity(intent);
         }
      } else if (Intrinsics.areEqual(view, getBinding().backBtn)) {
         // The on-screen back button goes through the same logic as the back key, including
         // closing an open swipe menu.
         onBackPressed();
      } else if (Intrinsics.areEqual(view, getBinding().searchBtn)) {
         Context context = getContext();
         context.startActivity(new Intent(context, NoteSearchActivity.class));
         if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.search_enter, R.anim.no_anim);
         }
      } else if (Intrinsics.areEqual(view, getBinding().settingBtn)) {
         MobclickAgent.onEvent(AppConfig.instance.getContext(), "set_page_set");
         Context context = getContext();
         context.startActivity(new Intent(context, SettingActivity.class));
      } else if (Intrinsics.areEqual(view, getBinding().subscribeBtn)) {
         MobclickAgent.onEvent(AppConfig.instance.getContext(), "buy_home_enter");
         Context context = getContext();
         Intent intent = new Intent(context, SubscribeActivity.class);
         // false marks a manual open, unlike the true sent by showSubscribeIfNeeded.
         intent.putExtra("isAutoOpen", false);
         context.startActivity(intent);
         if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.base_slide_in_from_bottom, R.anim.no_anim);
         }
      } else if (Intrinsics.areEqual(view, getBinding().tutorialBtn)) {
         MobclickAgent.onEvent(AppConfig.instance.getContext(), "videotutorial_home_videotutorial");
         // Together with IS_CLICK_TUTORIAL_CLOSE this flag decides in onCreate whether the button
         // is shown on later launches.
         PrefsUtil.putBoolean("IS_CLICK_TUTORIAL", true);
         String url = null;
         LanguageEnum language = AppConfig.instance.getLanguage();
         // Each handled language picks its own video-course URL from the loaded config; a missing
         // config, data or other-info block leaves url null, and then nothing opens.
         switch (language) {
            case HANS: {
               ConfigResponse config = AppConfig.config;
               if (config != null) {
                  ConfigResponse.Data data = config.getData();
                  if (data != null) {
                     ConfigResponse.OtherInfo otherInfo = data.getOtherInfo();
                     if (otherInfo != null) {
                        url = otherInfo.getH5UrlZhHansCnVideoCourse();
                     }
                  }
               }
               break;
            }
            case HANT: {
               ConfigResponse config = AppConfig.config;
               if (config != null) {
                  ConfigResponse.Data data = config.getData();
                  if (data != null) {
                     ConfigResponse.OtherInfo otherInfo = data.getOtherInfo();
                     if (otherInfo != null) {
                        url = otherInfo.getH5UrlZhHansTcVideoCourse();
                     }
                  }
               }
               break;
            }
            case EN: {
               ConfigResponse config = AppConfig.config;
               if (config != null) {
                  ConfigResponse.Data data = config.getData();
                  if (data != null) {
                     ConfigResponse.OtherInfo otherInfo = data.getOtherInfo();
                     if (otherInfo != null) {
                        url = otherInfo.getH5UrlEnUsVideoCourse();
                     }
                  }
               }
               break;
            }
            // Reached only for a language value outside the three handled cases.
            default:
               throw new NoWhenBranchMatchedException();
         }
         if (url != null) {
            Context context = getContext();
            String title = getString(R.string.tutorial);
            Intent intent = new Intent(context, SimpleWebActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", title);
            context.startActivity(intent);
         }
      } else if (Intrinsics.areEqual(view, getBinding().tutorialCloseBtn)) {
         MobclickAgent.onEvent(AppConfig.instance.getContext(), "videotutorial_home_close");
         // This flag only affects later launches via onCreate; the line below hides the button at
         // once.
         PrefsUtil.putBoolean("IS_CLICK_TUTORIAL_CLOSE", true);
         // INVISIBLE, so the button keeps its layout space.
         getBinding().tutorialBtn.setVisibility(View.INVISIBLE);
      } else if (Intrinsics.areEqual(view, getBinding().elleToBtn)) {
         MobclickAgent.onEvent(AppConfig.instance.getContext(), "elleto_homepage_elleto");
         Context context = getContext();
         context.startActivity(new Intent(context, ElleToActivity.class));
      }
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      setContentView(getBinding().getRoot());
      // With no item animator, list updates apply without change animations.
      getBinding().recyclerView.setItemAnimator(null);
      getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
      // Adapters are stacked in this order: root items come first, then the header, the files and
      // last the state rows.
      getBinding().recyclerView.setAdapter(new ConcatAdapter(rootAdapter, headerAdapter, fileAdapter, stateAdapter));
      getBinding().recyclerView.setOnTouchListener(SwipeMenuCloseListener.INSTANCE);
      getBinding().refreshLayout.setOnRefreshListener(new RefreshListener(this, 6));
      rootAdapter.rootItemListener = new RootItemListenerImpl(this);
      fileAdapter.actionListener = new NoteListActionHandler(this);
      // Observing with the activity as owner ties each subscription to its lifecycle, so callbacks
      // stop once the activity is destroyed.
      getViewModel().currentFolderLiveData.observe(this, new ActivityObserver(this, 3));
      AppConfig.simpleEvent.observe(this, new SimpleEventObserver(this, 2));
      AppConfig.checkVersionResult.observe(this, new FunctionObserver(new UpdateCheckHandler(this)));
      AppConfig.configLiveData.observe(this, new FunctionObserver(new ConfigLoadedHandler(this)));
      NoteSyncManager.lastSyncTime.observe(this, new FunctionObserver(new SyncHandler(this)));
      NoteFileRepository.dataChanged.observe(this, new FunctionObserver(new FolderMissingHandler(this)));
      // The button stays visible until the user has both opened and closed the tutorial. Tapping
      // only one of them keeps it visible.
      if (!AppConfig.instance.isHarmonious() && (!PrefsUtil.getBoolean("IS_CLICK_TUTORIAL", false) || !PrefsUtil.getBoolean("IS_CLICK_TUTORIAL_CLOSE", false))) {
         getBinding().tutorialBtn.setVisibility(View.VISIBLE);
      } else {
         getBinding().tutorialBtn.setVisibility(View.INVISIBLE);
      }
      // In harmonious mode the tutorial button is INVISIBLE and the ElleTo button GONE, so only
      // the latter gives up its layout space.
      getBinding().elleToBtn.setVisibility(AppConfig.instance.isHarmonious() ? View.GONE : View.VISIBLE);
      getBinding().addNote.setOnClickListener(new ActivityClickListener(this));
      getBinding().backBtn.setOnClickListener(new ActivityClickListener(this));
      getBinding().searchBtn.setOnClickListener(new ActivityClickListener(this));
      getBinding().settingBtn.setOnClickListener(new ActivityClickListener(this));
      getBinding().subscribeBtn.setOnClickListener(new ActivityClickListener(this));
      getBinding().tutorialBtn.setOnClickListener(new ActivityClickListener(this));
      getBinding().tutorialCloseBtn.setOnClickListener(new ActivityClickListener(this));
      getBinding().elleToBtn.setOnClickListener(new ActivityClickListener(this));
      // A note id in the launch intent, for example one among the extras LauncherActivity
      // forwards, opens that note as an existing one above the home screen.
      String launchNoteId = getIntent().getStringExtra("launchNoteId");
      if (launchNoteId != null) {
         Context context = getContext();
         Intent intent = new Intent(context, NoteActivity.class);
         intent.putExtra("id", launchNoteId);
         intent.putExtra("isNewNote", false);
         context.startActivity(intent);
      }
      // Runs on every onCreate, but the static flag limits the auto-open to once per process.
      showSubscribeIfNeeded();
      if (UserManager.INSTANCE.isVip()) {
         MobclickAgent.onEvent(AppConfig.instance.getContext(), "vipstartup_home");
      }
      // Builds the analytics tag as area, '+', then the default locale's language tag; with no IP
      // info and an en-US locale it is "+en-US".
      StringBuilder builder = new StringBuilder();
      IpInfoResponse.Data ipInfo = AppConfig.ipInfo;
      String area;
      if (ipInfo == null || (area = ipInfo.getArea()) == null) {
         area = "";
      }
      String areaTag = builder.append(area).append('+').append(Locale.getDefault().toLanguageTag()).toString();
      Map<String, Object> map = new HashMap<>();
      map.put("area", areaTag);
      MobclickAgent.onEventObject(AppConfig.instance.getContext(), "startup_home_nation", map);
   }

   @Override
   public final void onResume() {
      super.onResume();
      // Re-posts the current folder each time the screen comes back to the front, so changes made
      // on other screens show up in the list.
      getViewModel().postCurrentFolder();
   }

   /**
    * The first call inflates the layout; later calls return the same binding.
    */
   public final ActivityMainBinding getBinding() {
      return (ActivityMainBinding) this.bindingLazy.getValue();
   }

   /**
    * Created in or fetched from the activity's ViewModelStore on the first call, so the same model
    * and its folder stack survive recreation.
    */
   public final MainViewModel getViewModel() {
      return (MainViewModel) this.viewModelLazy.getValue();
   }
}
