/*
 * Routes LiveData updates to one of four screen reactions, chosen by the type given at
 * construction: 0 closes the login screen on one event code, 1 handles a finished password reset
 * or set, 2 starts the verification code timer, and any other value rebuilds the main screen's
 * note list for the current folder. Each branch casts both the stored activity and the emitted
 * value to the types it expects. A mismatched pairing therefore fails with ClassCastException at
 * the first update rather than at construction. The main screen branch reads note data from the
 * NoteFileRepository singleton and then sets the adapters, the title, the icon and the empty
 * state.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.quaravan.quaravan.AppConfig;
import com.quaravan.quaravan.R;
import com.quaravan.quaravan.base.BaseActivity;
import com.quaravan.quaravan.bean.CurrentFolderBean;
import com.quaravan.quaravan.bean.NoteFileInfoBean;
import com.quaravan.quaravan.bean.SendCodeResult;
import com.quaravan.quaravan.bean.SimpleEvent;
import com.quaravan.quaravan.bean.UserInfoBean;
import com.quaravan.quaravan.bean.UserInfoResponse;
import com.quaravan.quaravan.ui.common.StateAdapter;
import com.quaravan.quaravan.ui.login.LoginActivity;
import com.quaravan.quaravan.ui.login.ResetPwdActivity;
import com.quaravan.quaravan.ui.login.ResetPwdSuccessActivity;
import com.quaravan.quaravan.ui.login.VerifyCodeActivity;
import com.quaravan.quaravan.ui.main.MainActivity;
import com.quaravan.quaravan.ui.main.MainViewModel;
import com.quaravan.quaravan.ui.main.NoteFileHeaderAdapter;
import com.quaravan.quaravan.ui.main.NoteFileRootAdapter;

import app.common.NoteFileRepository;
import app.common.RecycleTimeComparator;
import app.common.UpdateTimeDescComparator;
import app.common.UserManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class ActivityObserver implements Observer {
    /**
     * Selects the branch in onChanged. Values 0, 1 and 2 have their own cases, and every other
     * value falls to the main screen branch.
     */
    public final int type;
    /**
     * Must be the subclass that the chosen type casts to: LoginActivity, ResetPwdActivity,
     * VerifyCodeActivity or MainActivity.
     */
    public final BaseActivity activity;

    @Override
    public final void onChanged(Object obj) {
        // Stays false unless UserManager holds user info with non-null data, so missing info leads
        // to the set-password toast rather than the reset one.
        boolean passwordSet = false;
        switch (this.type) {
            case 0: {
                LoginActivity loginActivity = (LoginActivity) this.activity;
                SimpleEvent event = (SimpleEvent) obj;
                // Any other event code is ignored and the screen stays open.
                if (event.getEvent() == 1003) {
                    loginActivity.finish();
                }
                return;
            }
            case 1: {
                ResetPwdActivity resetPwdActivity = (ResetPwdActivity) this.activity;
                // A false result does nothing. A null emission would throw NullPointerException
                // when unboxed.
                Boolean success = (Boolean) obj;
                if (success.booleanValue()) {
                    // Only type values 5–8 act. Values 5 and 6 open the success screen, 7 and 8
                    // toast and close. Any other value leaves the screen open.
                    switch (((Number) resetPwdActivity.type$delegate.getValue()).intValue()) {
                        case 5:
                        case 6:
                            Context context = resetPwdActivity.getContext();
                            context.startActivity(new Intent(context, ResetPwdSuccessActivity.class));
                            resetPwdActivity.finish();
                            break;
                        case 7:
                        case 8:
                            AppConfig.simpleEvent.postValue(new SimpleEvent(1006, null, 2, null));
                            UserInfoResponse userInfo = UserManager.userInfo;
                            if (userInfo != null) {
                                UserInfoBean data = userInfo.getData();
                                if (data != null) {
                                    // This read must happen before the flag is forced to true
                                    // below. Otherwise the toast could never tell a reset apart
                                    // from a first-time set.
                                    passwordSet = data.getPasswordSet();
                                }
                            }
                            if (passwordSet) {
                                resetPwdActivity.showToast(resetPwdActivity.getString(R.string.reset_pwd_success));
                            } else {
                                resetPwdActivity.showToast(resetPwdActivity.getString(R.string.set_pwd_success));
                            }
                            // User info is read again and marked as having a password, then
                            // reposted through userInfoLive so its observers see the change.
                            // postValue delivers it later on the main thread, not inline.
                            UserInfoResponse updatedInfo = UserManager.userInfo;
                            if (updatedInfo != null && updatedInfo.getData() != null) {
                                updatedInfo.getData().setPasswordSet(true);
                                UserManager.userInfoLive.postValue(updatedInfo);
                            }
                            resetPwdActivity.finish();
                            break;
                    }
                }
                return;
            }
            case 2: {
                VerifyCodeActivity verifyCodeActivity = (VerifyCodeActivity) this.activity;
                SendCodeResult result = (SendCodeResult) obj;
                // Any send-code result starts the view model's timer. The value's contents play no
                // part.
                verifyCodeActivity.getViewModel().startTimer();
                return;
            }
            default: {
                MainActivity mainActivity = (MainActivity) this.activity;
                CurrentFolderBean folderBean = (CurrentFolderBean) obj;
                NoteFileRootAdapter noteFileRootAdapter = mainActivity.rootAdapter;
                // A null folder means the root. The root adapter is shown only there.
                boolean atRoot = folderBean == null;
                boolean wasVisible = noteFileRootAdapter.visible;
                // If visibility flips, the whole adapter refreshes. Otherwise only the first row
                // is rebound: staying at the root gives notifyItemRangeChanged(0, 1), and staying
                // inside a folder gives a count of 0, which changes nothing.
                if (wasVisible != atRoot) {
                    noteFileRootAdapter.visible = atRoot;
                    noteFileRootAdapter.notifyDataSetChanged();
                } else {
                    noteFileRootAdapter.notifyItemRangeChanged(0, wasVisible ? 1 : 0);
                }
                NoteFileHeaderAdapter noteFileHeaderAdapter = mainActivity.headerAdapter;
                // Follows the same root-only rule as the root adapter, but issues no rebind when
                // the visibility is unchanged.
                boolean headerVisible = folderBean == null;
                if (noteFileHeaderAdapter.visible != headerVisible) {
                    noteFileHeaderAdapter.visible = headerVisible;
                    noteFileHeaderAdapter.notifyDataSetChanged();
                }
                // 4 is View.INVISIBLE and 0 is View.VISIBLE, so at the root the back button is
                // hidden but still takes up its space.
                mainActivity.getBinding().backBtn.setVisibility(folderBean == null ? 4 : 0);
                // There are three branches: the unclassified view, the recycle bin, and everything
                // else, which covers the root and ordinary folders.
                if (folderBean instanceof CurrentFolderBean.UNCLASSIFIED) {
                    MainViewModel viewModel = mainActivity.getViewModel();
                    // The view model is only null-checked here. The data itself comes straight
                    // from the repository singleton.
                    Objects.requireNonNull(viewModel);
                    NoteFileRepository noteFileRepository = NoteFileRepository.INSTANCE;
                    ArrayList<NoteFileInfoBean> items = new ArrayList<>();
                    Map<String, NoteFileInfoBean> userFileInfos = noteFileRepository.getUserFileInfos();
                    LinkedHashMap<String, NoteFileInfoBean> linkedHashMap = new LinkedHashMap<>();
                    // Keeps only entries whose key maps to a non-null value in majorStructure's
                    // relation map. The chain of LinkedHashMaps then drops deleted entries, then
                    // recycled ones, then non-notes, and each step keeps the repository's
                    // iteration order. For example, with A (related note), B (related, recycled)
                    // and C (unrelated note), only A survives.
                    for (Map.Entry<String, NoteFileInfoBean> entry : userFileInfos.entrySet()) {
                        if (((HashMap) NoteFileRepository.majorStructure.getRelationDepend()).get(entry.getKey()) != null) {
                            linkedHashMap.put(entry.getKey(), entry.getValue());
                        }
                    }
                    LinkedHashMap<String, NoteFileInfoBean> linkedHashMap2 = new LinkedHashMap<>();
                    for (Map.Entry<String, NoteFileInfoBean> entry2 : linkedHashMap.entrySet()) {
                        if (!entry2.getValue().isDeleted()) {
                            linkedHashMap2.put(entry2.getKey(), entry2.getValue());
                        }
                    }
                    LinkedHashMap<String, NoteFileInfoBean> linkedHashMap3 = new LinkedHashMap<>();
                    for (Map.Entry<String, NoteFileInfoBean> entry3 : linkedHashMap2.entrySet()) {
                        if (!entry3.getValue().isRecycled()) {
                            linkedHashMap3.put(entry3.getKey(), entry3.getValue());
                        }
                    }
                    LinkedHashMap<String, NoteFileInfoBean> linkedHashMap4 = new LinkedHashMap<>();
                    for (Map.Entry<String, NoteFileInfoBean> entry4 : linkedHashMap3.entrySet()) {
                        if (entry4.getValue().isNote()) {
                            linkedHashMap4.put(entry4.getKey(), entry4.getValue());
                        }
                    }
                    ArrayList<NoteFileInfoBean> notes = new ArrayList<>(linkedHashMap4.size());
                    Iterator iterator = linkedHashMap4.entrySet().iterator();
                    while (iterator.hasNext()) {
                        notes.add((NoteFileInfoBean) ((Map.Entry) iterator.next()).getValue());
                    }
                    // Final order comes only from UpdateTimeDescComparator. The filter order above
                    // does not affect it.
                    items.addAll(CollectionsKt.sortedWith(notes, new UpdateTimeDescComparator()));
                    // The file list is updated before the empty state is chosen, and both read the
                    // same items.
                    mainActivity.fileAdapter.updateData(items);
                    mainActivity.getBinding().titleText.setText(mainActivity.getString(R.string.unclassified));
                    mainActivity.getBinding().folderIcon.setImageResource(R.drawable.ic_folder);
                    // 8 is View.GONE, so the recycle bar is removed from the layout in this view.
                    mainActivity.getBinding().recycleBar.setVisibility(8);
                    mainActivity.getBinding().folderIcon.setVisibility(0);
                    // The state adapter shows one placeholder row when given the single-element
                    // list [0], and none when given an empty list. The icon and text are set
                    // before submitList so that the row binds with them.
                    if (items.isEmpty()) {
                        mainActivity.stateAdapter.iconRes = R.drawable.ic_empty_note;
                        StateAdapter stateAdapter = mainActivity.stateAdapter;
                        String string = mainActivity.getString(R.string.empty_note);
                        stateAdapter.emptyText = string;
                        mainActivity.stateAdapter.submitList(CollectionsKt.listOf(0));
                    } else {
                        mainActivity.stateAdapter.submitList(CollectionsKt.emptyList());
                    }
                } else if (folderBean instanceof CurrentFolderBean.RECYCLE) {
                    MainViewModel viewModel = mainActivity.getViewModel();
                    Objects.requireNonNull(viewModel);
                    NoteFileRepository noteFileRepository = NoteFileRepository.INSTANCE;
                    ArrayList<NoteFileInfoBean> items = new ArrayList<>();
                    Map<String, NoteFileInfoBean> userFileInfos = noteFileRepository.getUserFileInfos();
                    LinkedHashMap<String, NoteFileInfoBean> linkedHashMap = new LinkedHashMap<>();
                    for (Map.Entry<String, NoteFileInfoBean> entry : userFileInfos.entrySet()) {
                        if (!entry.getValue().isDeleted()) {
                            linkedHashMap.put(entry.getKey(), entry.getValue());
                        }
                    }
                    LinkedHashMap<String, NoteFileInfoBean> linkedHashMap2 = new LinkedHashMap<>();
                    for (Map.Entry<String, NoteFileInfoBean> entry2 : linkedHashMap.entrySet()) {
                        if (entry2.getValue().isRecycled()) {
                            linkedHashMap2.put(entry2.getKey(), entry2.getValue());
                        }
                    }
                    ArrayList<NoteFileInfoBean> notes = new ArrayList<>(linkedHashMap2.size());
                    Iterator iterator = linkedHashMap2.entrySet().iterator();
                    while (iterator.hasNext()) {
                        notes.add((NoteFileInfoBean) ((Map.Entry) iterator.next()).getValue());
                    }
                    items.addAll(CollectionsKt.sortedWith(notes, new RecycleTimeComparator()));
                    mainActivity.fileAdapter.updateData(items);
                    mainActivity.getBinding().titleText.setText(mainActivity.getString(R.string.recycle));
                    mainActivity.getBinding().recycleBar.setVisibility(0);
                    mainActivity.getBinding().folderIcon.setVisibility(8);
                    if (items.isEmpty()) {
                        mainActivity.stateAdapter.iconRes = R.drawable.ic_empty_recycle;
                        StateAdapter stateAdapter2 = mainActivity.stateAdapter;
                        String string2 = mainActivity.getString(R.string.empty_recycle);
                        stateAdapter2.emptyText = string2;
                        mainActivity.stateAdapter.submitList(CollectionsKt.listOf(0));
                    } else {
                        mainActivity.stateAdapter.submitList(CollectionsKt.emptyList());
                    }
                } else {
                    MainViewModel viewModel2 = mainActivity.getViewModel();
                    // At the root the folder id is null, and that null is passed on to
                    // getChildNotes as-is.
                    String folderId = folderBean != null ? folderBean.getFolderId() : null;
                    Objects.requireNonNull(viewModel2);
                    NoteFileRepository noteFileRepository2 = NoteFileRepository.INSTANCE;
                    List<NoteFileInfoBean> childNotes = noteFileRepository2.getChildNotes(folderId);
                    mainActivity.fileAdapter.updateData(childNotes);
                    // The root gets the app name and the root icon, and a folder with an id gets
                    // its name from the view model. A folder whose id is null leaves the title and
                    // icon as they were.
                    if (folderBean == null) {
                        mainActivity.getBinding().titleText.setText(mainActivity.getString(R.string.app_name));
                        mainActivity.getBinding().folderIcon.setImageResource(R.drawable.ic_folder_root);
                    } else if (folderBean.getFolderId() != null) {
                        mainActivity.getBinding().titleText.setText(mainActivity.getViewModel().getFileName(folderBean.getFolderId()));
                        mainActivity.getBinding().folderIcon.setImageResource(R.drawable.ic_folder);
                    }
                    mainActivity.getBinding().recycleBar.setVisibility(8);
                    mainActivity.getBinding().folderIcon.setVisibility(0);
                    // The empty icon and text are set whenever the list is empty. The placeholder
                    // row, however, is only submitted inside a folder, so an empty root shows no
                    // placeholder.
                    if (childNotes.isEmpty()) {
                        mainActivity.stateAdapter.iconRes = R.drawable.ic_empty_note;
                        StateAdapter stateAdapter3 = mainActivity.stateAdapter;
                        String string3 = mainActivity.getString(R.string.empty_note);
                        stateAdapter3.emptyText = string3;
                    }
                    if (childNotes.isEmpty() && folderBean != null) {
                        mainActivity.stateAdapter.submitList(CollectionsKt.listOf(0));
                    } else {
                        mainActivity.stateAdapter.submitList(CollectionsKt.emptyList());
                    }
                }
                return;
            }
        }
    }

    /**
     * The pairing of type and activity is not checked here. A wrong pairing only fails when
     * onChanged runs.
     */
    public ActivityObserver(BaseActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }
}
