/*
 * Lets the user pick a new parent for one note. The note id comes from the launching Intent, and
 * the list shows an unclassified entry followed by the root-level entries from NoteFileRepository,
 * with the note's current parent marked in the adapter. Companion.start launches the screen for a
 * result with a slide-in animation that finish reverses. The binding, view model and note id are
 * all lazy, so nothing is inflated or resolved until onCreate first asks for it. The new-folder
 * button opens a dialog prefilled with a name that no root-level folder uses yet.
 */
package com.quaravan.quaravan.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quaravan.quaravan.R;
import com.quaravan.quaravan.base.BaseActivity;
import com.quaravan.quaravan.bean.NoteFileInfoBean;
import com.quaravan.quaravan.databinding.ActivityNoteFileMoveBinding;
import com.quaravan.quaravan.widget.ActivityClickListener;

import app.ui.listeners.NewFolderDialog;
import app.ui.listeners.NoteFileMoveSelectListener;
import app.ui.listeners.RefreshOrMoveCallback;

import app.common.NoteFileRepository;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.net.HttpUtilsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class NoteFileMoveActivity extends BaseActivity implements View.OnClickListener {

    public static final Companion Companion = new Companion();

    public final NoteFileMoveAdapter adapter;

    public static final class Companion {
        public Companion() {
        }

        /**
         * id must be non-null; it is stored under the "id" extra that ReadNoteIdTask reads back.
         */
        public final void start(Activity activity, String id, int requestCode) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(id, "id");
            Intent intent = new Intent(activity, NoteFileMoveActivity.class);
            intent.putExtra("id", id);
            activity.startActivityForResult(intent, requestCode);
            // Paired with finish, which plays the matching slide-out animation.
            activity.overridePendingTransition(R.anim.base_slide_in_from_right, R.anim.no_anim);
        }
    }

    public final Lazy noteIdLazy;
    public final Lazy bindingLazy;
    public final ViewModelLazy viewModelLazy;

    public NoteFileMoveActivity() {
        this.bindingLazy = LazyKt.lazy(new InflateBindingTask());
        // Each provider fetches the store, factory or extras from this activity only when the view
        // model is first requested, not during this constructor.
        this.viewModelLazy = new ViewModelLazy<>(
                Reflection.getOrCreateKotlinClass(NoteFileMoveViewModel.class),
                new ViewModelStoreProvider(this),
                new ViewModelFactoryProvider(this),
                new CreationExtrasProvider(this));
        this.adapter = new NoteFileMoveAdapter();
        // Yields null when the Intent has no "id" extra, and onCreate then closes the screen.
        this.noteIdLazy = LazyKt.lazy(new ReadNoteIdTask());
    }

    public final ActivityNoteFileMoveBinding getBinding() {
        return (ActivityNoteFileMoveBinding) bindingLazy.getValue();
    }

    public final NoteFileMoveViewModel getViewModel() {
        return (NoteFileMoveViewModel) viewModelLazy.getValue();
    }

    public final String getNoteId() {
        return (String) noteIdLazy.getValue();
    }

    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.no_anim, R.anim.base_slide_out_to_right);
    }

    private final class ReadNoteIdTask extends Lambda implements Function0 {

        ReadNoteIdTask() {
            super(0);
        }

        public final Object invoke() {
            return getIntent().getStringExtra("id");
        }
    }

    private final class InflateBindingTask extends Lambda implements Function0 {

        InflateBindingTask() {
            super(0);
        }

        public final Object invoke() {
            return ActivityNoteFileMoveBinding.inflate(getLayoutInflater());
        }
    }

    public void onClick(View v) {
        // The clicked view is compared with the two binding buttons, and any other view is
        // ignored.
        if (Intrinsics.areEqual(v, getBinding().btnBack)) {
            finish();
            return;
        }
        if (Intrinsics.areEqual(v, getBinding().btnNewFolder)) {
            NewFolderDialog dialog = new NewFolderDialog(getContext());
            dialog.callback = new RefreshOrMoveCallback(this, 1);
            getViewModel();
            // Candidate names are the new_folder_name string followed by a number, starting at 1.
            String folderName = HttpUtilsKt.getStringRes(R.string.new_folder_name) + "1";
            // Only root-level entries are checked, filtered down to folders, so a same-named
            // folder nested elsewhere does not block a candidate.
            List<NoteFileInfoBean> files = NoteFileRepository.INSTANCE.getChildNotes(null);
            ArrayList folders;
            boolean found;
            folders = new ArrayList();
            Iterator iterator = files.iterator();
            while (iterator.hasNext()) {
                Object file = iterator.next();
                if (((NoteFileInfoBean)file).isFolder()) {
                    folders.add(file);
                }
            }
            // Append an increasing number until no existing folder has the name
            int index = 1;
            do {
                if (!folders.isEmpty()) {
                    Iterator iterator2 = folders.iterator();
                    found = true;
                    // Scans the folders until one has exactly the candidate name; running out of
                    // folders sets found to false. Example: if root folders ending in 1 and 2
                    // exist, candidates 1 and 2 are found, 3 is not, and 3 is used.
                    do {
                        if (!iterator2.hasNext()) {
                            found = false;
                            break;
                        }
                    } while (!Intrinsics.areEqual(((NoteFileInfoBean)iterator2.next()).getName(), folderName));
                    found = found && iterator2 != null;
                } else {
                    // With no root-level folders at all, the first candidate is accepted.
                    found = false;
                }
                if (!found) {
                    break;
                }
                int i = index + 1;
                StringBuilder sb = new StringBuilder();
                sb.append(HttpUtilsKt.getStringRes(R.string.new_folder_name));
                sb.append(i);
                folderName = sb.toString();
                index = i;
            } while (true);
            dialog.setFolderName(folderName);
            dialog.show();
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        String noteId;
        super.onCreate(savedInstanceState);
        // setContentView makes the lazy binding inflate, and every later getBinding call returns
        // that same instance.
        setContentView(getBinding().rootView);
        noteId = getNoteId();
        // A missing id ends the activity before the list or any listener is set up.
        if (noteId == null) {
            finish();
            return;
        }
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().recyclerView.setAdapter(this.adapter);
        NoteFileMoveViewModel viewModel = getViewModel();
        Intrinsics.checkNotNull(noteId);
        viewModel.getClass();
        // The note's parent id becomes selectedId, so the adapter greys out and disables that row;
        // a note whose parent is null disables the leading null row.
        this.adapter.selectedId = NoteFileRepository.INSTANCE.getParentId(noteId);
        getViewModel().getClass();
        ArrayList list = new ArrayList();
        // The adapter renders this null entry as the unclassified row, and it is always first.
        list.add(null);
        // Entries from getChildNotes(null) are added as returned, without the folder filter that
        // onClick applies.
        list.addAll(NoteFileRepository.INSTANCE.getChildNotes(null));

        this.adapter.setData(list);
        this.adapter.listener = new NoteFileMoveSelectListener(this);
        // Both buttons route to this activity's onClick.
        getBinding().btnBack.setOnClickListener(new ActivityClickListener(this));
        getBinding().btnNewFolder.setOnClickListener(new ActivityClickListener(this));
    }
}
