/*
 * Implements the note menu's callbacks for NoteActivity, bridging the menu view, the NoteView page
 * and NoteViewModel. A menu click is dispatched first on the menu's current state, then on the
 * item id. In the AI menu, a click opens a secondary menu or generates from a fresh selection. In
 * the two result states, it keeps, discards, inserts, replaces or regenerates from the stored
 * sourceText. Editor changes are sent to the page as named actions. AI requests go through
 * generate, regenerate and requestWriting. JSON errors are rethrown unchecked.
 */
package com.quaravan.quaravan.ui.note;

import com.quaravan.quaravan.R;
import com.quaravan.quaravan.bean.NoteMenuBean;
import com.quaravan.quaravan.bean.WriteBody;
import com.quaravan.quaravan.widget.JsCallbackWrapper;
import com.quaravan.quaravan.widget.NoteMenuView;
import com.quaravan.quaravan.widget.NoteView;
import com.quaravan.quaravan.widget.SaveRangeCallback;
import com.quaravan.quaravan.widget.dsbridge.DWebView;

import app.note.ui.CameraPermissionDialog;
import app.note.ui.ContentPreviewDialog;
import app.note.ui.OpenCameraAction;
import app.note.ui.PictureSelectorLauncher;
import app.note.ui.StoragePermissionDialog;

import dialog.PermissionDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

import kotlinx.coroutines.Job;

import java.util.concurrent.CancellationException;

public final class NoteMenuCallbacks implements NoteMenuView.MenuCallback {
    public final NoteActivity activity;

    public NoteMenuCallbacks(NoteActivity noteActivity) {
        this.activity = noteActivity;
    }

    @Override
    public final void dismissMenu() {
        this.activity.getNoteView().showKeyboard();
    }

    @Override
    public final boolean hasPendingRequest() {
        // True only while the keyboard popup reports a height above zero; a hidden keyboard, at
        // height 0, gives false.
        return this.activity.getPopup().keyboardHeight > 0;
    }

    @Override
    public final boolean isEditorFocused() {
        return this.activity.getNoteView().isFocused();
    }

    @Override
    public final boolean isSelecting() {
        return this.activity.getNoteView().isSelectedContent();
    }

    @Override
    public final void onCancel() {
        // The view model keeps the running generation job. Null means nothing to cancel, and a
        // null cause cancels with the default cancellation.
        Job job = this.activity.getViewModel().job;
        if (job != null) {
            job.cancel((CancellationException) null);
        }
    }

    @Override
    public final void onEditSelection(String prompt) {
        // The edit request is not sent here. EditCompletionAction sends it with this prompt once
        // the selected text is delivered to it.
        this.activity.getNoteView().requestSelectedContent(new EditCompletionAction(this.activity, prompt));
    }

    @Override
    public final void onHideMenu() {
    }

    @Override
    public final void onMenuItemClick(NoteMenuBean noteMenuBean) {
        try {
            // Only the AI menu and the two result states are handled. A click in any other state
            // does nothing.
            int state = this.activity.getBinding().noteMenuView.getState();
            if (state == NoteMenuView.STATE_AI_MENU) {
                String id = noteMenuBean.getId();
                // The tone id and the translate id each open the secondary menu screen with their
                // own title and option list. Every other AI-menu id reads the current selection
                // and generates through ContinueWritingAction.
                if (Intrinsics.areEqual(id, "修改语气")) {
                    NoteSecondaryMenuActivity.Companion.start(this.activity, this.activity.getString(R.string.modify_tone),
                            NoteSecondaryMenuActivity.toneMenus);
                } else if (Intrinsics.areEqual(id, "翻译")) {
                    NoteSecondaryMenuActivity.Companion.start(this.activity, this.activity.getString(R.string.target_language),
                            NoteSecondaryMenuActivity.translateMenus);
                } else {
                    this.activity.getNoteView().requestSelectedContent(new ContinueWritingAction(this.activity, noteMenuBean));
                }
            } else if (state == NoteMenuView.STATE_COMPLETION_RESULT) {
                // The delete id sends restoreState to the page before showing the keyboard and
                // finishing writing. The done id skips restoreState. The continue id regenerates
                // at once, and the three rewrite ids break out to the code below.
                switch (noteMenuBean.getId()) {
                    case "删除":
                        this.activity.getNoteView().sendAction("restoreState", null);
                        this.activity.getNoteView().showKeyboard();
                        this.activity.getBinding().noteMenuView.finishWriting();
                        return;
                    case "完成":
                        this.activity.getNoteView().showKeyboard();
                        this.activity.getBinding().noteMenuView.finishWriting();
                        return;
                    case "重写":
                    case "内容扩展":
                    case "内容精简":
                        break;
                    case "继续编写":
                        NoteViewModel.regenerate(this.activity.getViewModel(), this.activity.getViewModel().sourceText, noteMenuBean);
                        return;
                    default:
                        return;
                }
                // Reached only by the three rewrite ids. restoreState is sent before regenerating
                // here, whereas the continue id above regenerates without it.
                this.activity.getNoteView().sendAction("restoreState", null);
                NoteViewModel.regenerate(this.activity.getViewModel(), this.activity.getViewModel().sourceText, noteMenuBean);
            } else if (state == NoteMenuView.STATE_SELECTION_RESULT) {
                // Here the insert and replace ids write getWritingContent into the editor.
                // The rewrite ids restart writing and generate again.
                switch (noteMenuBean.getId()) {
                    case "插入在后面": {
                        NoteView noteView = this.activity.getNoteView();
                        // The generated text is prefixed with a newline and carriage return, so it
                        // starts on a new line. For example, writing content "abc" is sent as
                        // "\n\rabc".
                        String content = "\n\r" + this.activity.getBinding().noteMenuView.getWritingContent();
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("content", content);
                        noteView.sendAction("insertContentAfterCursor", jSONObject);
                        this.activity.getNoteView().showKeyboard();
                        return;
                    }
                    // Here delete only shows the keyboard and sends nothing to the page, unlike
                    // the completion-result delete, which sends restoreState.
                    case "删除":
                        this.activity.getNoteView().showKeyboard();
                        return;
                    case "重写":
                    case "内容扩展":
                    case "内容精简":
                        break;
                    case "替换选中": {
                        NoteView noteView = this.activity.getNoteView();
                        String content = this.activity.getBinding().noteMenuView.getWritingContent();
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("content", content);
                        // Replacing the selection sends the raw writing content with no line-break
                        // prefix, unlike the insert-after-cursor case above.
                        noteView.sendAction("insertContent", jSONObject);
                        this.activity.getNoteView().showKeyboard();
                        return;
                    }
                    case "继续编写":
                        // Generation reuses the view model's stored sourceText rather than reading
                        // a new selection from the page, as the AI-menu path does.
                        this.activity.getViewModel().generate(this.activity.getViewModel().sourceText, noteMenuBean, null);
                        return;
                    default:
                        return;
                }
                this.activity.getBinding().noteMenuView.restartWriting();
                this.activity.getViewModel().generate(this.activity.getViewModel().sourceText, noteMenuBean, null);
            }
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void onSendCompletion(String prompt) {
        NoteViewModel viewModel = this.activity.getViewModel();
        // Plain completion puts only the prompt in the WriteBody and routes the response to
        // completionResult. No selection is read from the page.
        viewModel.requestWriting(viewModel.completionResult, "https://writer-service.example/api/ai-operation/completion",
                new WriteBody(null, null, prompt, 3, null));
        this.activity.onWritingStarted();
    }

    @Override
    public final void onAlbumClick() {
        NoteActivity noteActivity = this.activity;
        // The album needs the media permission (2): the picture selector launcher once granted,
        // StoragePermissionDialog when denied.
        new PermissionDialog(noteActivity, 2).requestPermissions(new PictureSelectorLauncher(noteActivity), new StoragePermissionDialog(noteActivity));
    }

    @Override
    public final void onCameraClick() {
        NoteActivity noteActivity = this.activity;
        // Same pattern with the camera permission (1): the camera action and CameraPermissionDialog.
        new PermissionDialog(noteActivity, 1).requestPermissions(new OpenCameraAction(noteActivity), new CameraPermissionDialog(noteActivity));
    }

    /**
     * Asks the page to save its current range through the bridge handler, sending one JSON object
     * with the action name and null data.
     */
    @Override
    public final void saveRange(Function0<Unit> then) {
        try {
            DWebView view = this.activity.getNoteView();
            SaveRangeCallback callback = new SaveRangeCallback(then);
            JSONObject object = new JSONObject();
            object.put("action", "saveRange");
            // In org.json, put with a null value removes the key, so the object sent carries only
            // the action entry.
            object.put("data", null);
            // then runs through SaveRangeCallback, which is handed to the JS callback wrapper
            // for this call.
            view.callHandler(new JSONObject[]{object}, new JsCallbackWrapper<>(callback));
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void showContent(String content) {
        new ContentPreviewDialog(this.activity.getHostContext(), content).show();
    }

    @Override
    public final void showResult(String itemName) {
        // Forwards the item name to the page as a toolbar click instead of handling it natively.
        this.activity.getNoteView().sendToolbarClick(itemName);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged.
        // The RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
