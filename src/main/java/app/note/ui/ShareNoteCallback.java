/*
 * Shares the open note through the system chooser. It reads the note's title, text file and assets
 * directory from NoteFileRepository. It then writes either a copy of the text as a .md file or a
 * zip of the text plus the assets into the app cache. That file is sent as a FileProvider content
 * URI with a matching MIME type. Any exception while reading or writing is printed and ends the
 * share without a message.
 */
package app.note.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import app.common.NoteFileRepository;
import com.quaravan.quaravan.R;
import com.quaravan.quaravan.AppConfig;
import com.quaravan.quaravan.ui.note.NoteActivity;
import com.quaravan.quaravan.ui.note.NoteViewModel;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ZipUtils;

import java.io.File;
import java.util.Arrays;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShareNoteCallback extends Lambda implements Function1 {
    public final NoteActivity activity;

    public ShareNoteCallback(NoteActivity noteActivity) {
        super(1);
        this.activity = noteActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        File file;
        Intrinsics.checkNotNullParameter((String) obj, "it");
        NoteViewModel viewModel = this.activity.getViewModel();
        String noteId = this.activity.getNoteId();
        Intrinsics.checkNotNullExpressionValue(noteId, "id");
        Objects.requireNonNull(viewModel);
        try {
            NoteFileRepository repository = NoteFileRepository.INSTANCE;
            String readTitle = repository.readTitle(noteId);
            boolean noAssets = false;
            // Strip characters that are not allowed in file names.
            String fileName = readTitle.replace("/", "").replace("\\", "").replace("|", "").replace(":", "").replace("?", "").replace("\"", "").replace("*", "").replace("<", "").replace(">", "");
            String[] list = repository.getAssetsDir(noteId).list();
            // list() returns null when the directory is missing or cannot be read, and that case
            // is treated like an empty directory, so only the text is shared.
            if (list == null || list.length == 0) {
                noAssets = true;
            }
            // Without assets only the markdown file is shared; otherwise text and assets are zipped.
            if (noAssets) {
                File textFile = repository.getNoteTextFile(noteId);
                Context context = AppConfig.instance.getContext();
                Intrinsics.checkNotNullParameter(context, "context");
                // Both branches use the same cache/shareCache directory and create it when needed;
                // the FileProvider configuration must expose this directory, or getUriForFile
                // below throws.
                File shareDir = new File(context.getCacheDir(), "shareCache");
                if (!shareDir.exists()) {
                    shareDir.mkdirs();
                }
                String absolutePath = shareDir.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "file.absolutePath");
                // Example: the title "a/b:c?" becomes "abc", giving abc.md here or abc.zip below.
                // A title made only of stripped characters leaves just the extension, and notes
                // whose cleaned titles match write to the same path.
                File mdFile = new File(absolutePath, fileName + ".md");
                // If copy returns false, file stays null and sharing is skipped without any
                // message.
                if (FileUtils.copy(textFile, mdFile)) {
                    file = mdFile;
                } else {
                    file = null;
                }
            } else {
                Context context = AppConfig.instance.getContext();
                Intrinsics.checkNotNullParameter(context, "context");
                File shareDir = new File(context.getCacheDir(), "shareCache");
                if (!shareDir.exists()) {
                    shareDir.mkdirs();
                }
                String absolutePath = shareDir.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "file.absolutePath");
                File zipFile = new File(absolutePath, fileName + ".zip");
                // The zip gets two sources, the text file and the whole assets directory.
                if (ZipUtils.zipFiles(Arrays.asList(repository.getNoteTextFile(noteId), repository.getAssetsDir(noteId)), zipFile)) {
                    file = zipFile;
                } else {
                    file = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            file = null;
        }
        if (file != null) {
            NoteViewModel viewModel2 = this.activity.getViewModel();
            Objects.requireNonNull(viewModel2);
            AppConfig appConfig = AppConfig.instance;
            // This call is outside the try block, so a failure here reaches the caller instead of
            // being caught. The authority is the package name plus ".provider".
            Uri uriForFile = FileProvider.getUriForFile(appConfig.getContext(), appConfig.getContext().getPackageName() + ".provider", file);
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            String name = file.getName();
            Intrinsics.checkNotNullExpressionValue(name, "file.name");
            // The MIME type follows the extension chosen above: .zip means the assets case, and
            // anything else is sent as text/markdown.
            if (name.endsWith(".zip")) {
                intent.setType("application/zip");
            } else {
                intent.setType("text/markdown");
            }
            intent.putExtra("android.intent.extra.STREAM", uriForFile);
            NoteActivity noteActivity = this.activity;
            noteActivity.startActivity(Intent.createChooser(intent, noteActivity.getString(R.string.share)));
        }
        return Unit.INSTANCE;
    }
}
