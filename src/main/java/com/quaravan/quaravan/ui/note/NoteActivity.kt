/*
 * Hosts the editor for one note, whose id and new-note flag come from the launching intent.
 * onCreate builds the NoteView, makes this activity its listener, and binds view-model and
 * repository LiveData to handler objects. The editor calls back into the overrides here.
 * onPageReady loads the stored text and chooses between a read-only recycled layout and the
 * editing controls. Leaving the screen (back, finish, pause) goes through saveContentThen, which
 * asks the editor for its markdown asynchronously and writes it only when it differs from the
 * stored text. saveAndFinish then deletes blank notes, prunes unreferenced asset files, posts a
 * folder refresh and syncs.
 */
package com.quaravan.quaravan.ui.note

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import actions.DeleteEmptyNoteAction
import actions.DiscardAiResultAction
import actions.DismissAction
import actions.NoteDeleteConfirmAction
import actions.SubscribeAction
import app.codec.HexDigits
import app.date.DateUtils
import app.common.NoteFileRepository
import app.common.NoteSyncManager
import app.common.PrefsUtil
import app.net.dpToPx
import app.net.fromJson
import app.net.isNetworkError
import app.net.isTimeoutError
import app.net.readBodyText
import app.note.ui.DialogActionListener
import app.note.ui.GradeDialogLauncher
import app.note.ui.InsertImageHandler
import app.note.ui.NoOpStringCallback
import app.note.ui.NoteMoreMenuListener
import app.note.ui.NoteNotFoundDialog
import app.note.ui.ShowFreeLimitDialog
import app.note.ui.ShowTipObserver
import app.note.ui.WriteResultHandler
import app.note.ui.WriteStateHandler
import app.note.ui.NoteMenuPopulator
import com.quaravan.quaravan.AppConfig
import com.quaravan.quaravan.R
import com.quaravan.quaravan.bean.ErrorResponse
import com.quaravan.quaravan.bean.NoteMenuBean
import com.quaravan.quaravan.bean.NoteMenuEnum
import com.quaravan.quaravan.bean.NoteSecondaryMenuEnum
import com.quaravan.quaravan.bean.SimpleEvent
import com.quaravan.quaravan.bean.ToolbarItemStateResult
import com.quaravan.quaravan.bean.WriteResult
import com.quaravan.quaravan.databinding.ActivityNoteBinding
import com.quaravan.quaravan.widget.ActivityClickListener
import com.quaravan.quaravan.widget.FocusAiInputAction
import com.quaravan.quaravan.widget.MoreMenuPopup
import com.quaravan.quaravan.widget.NoteMenuView
import com.quaravan.quaravan.widget.NoteView
import com.blankj.utilcode.util.ConvertUtils
import com.umeng.analytics.MobclickAgent
import dialog.ConfirmDialogBuilder
import retrofit2.HttpException
import java.io.File
import java.util.regex.Pattern

class NoteActivity : BaseNoteActivity(), View.OnClickListener {

    /**
     * Inflated on first access; setContentView uses it only after onCreate has passed the empty-id
     * check.
     */
    val binding by lazy { ActivityNoteBinding.inflate(layoutInflater) }

    val viewModel: NoteViewModel by viewModels()

    /**
     * A missing extra becomes an empty string. onCreate and onDestroy both test that emptiness to
     * know whether an editor was built.
     */
    val noteId: String by lazy { intent.getStringExtra("id") ?: "" }
    private val isNewNote: Boolean by lazy { intent.getBooleanExtra("isNewNote", false) }

    @JvmField
    var gradeTipTimestamp: Long? = null

    companion object Launcher {
        /**
         * Puts the two extras that the lazy noteId and isNewNote properties read back.
         */
        fun start(context: Context, noteId: String, isNewNote: Boolean) {
            context.startActivity(Intent(context, NoteActivity::class.java).apply {
                putExtra("id", noteId)
                putExtra("isNewNote", isNewNote)
            })
        }

        @JvmStatic
        fun handleWriteError(activity: NoteActivity, result: WriteResult) {
            val throwable = result.throwable
            when {
                throwable is HttpException -> {
                    val bodyString = throwable.response()?.errorBody()?.readBodyText()
                    val errResp = bodyString?.fromJson(ErrorResponse::class.java)
                    when (errResp?.statusCode) {
                        // A null status covers both an unparseable or missing body and a body
                        // without statusCode. The raw body is shown when there is one.
                        null -> activity.showToast(bodyString ?: "unknown")
                        402 -> {
                            val builder = ConfirmDialogBuilder(activity.activityContext())
                            builder.setMessage(activity.getString(R.string.exceeded_usage_limit_msg))
                            builder.setOnNegativeClick(DismissAction.NOTE_SCREEN)
                            builder.setConfirmButton(
                                activity.getString(R.string.upgrade_vip),
                                SubscribeAction(activity, 8)
                            )
                            builder.show()
                        }
                        429 -> {
                            val builder = ConfirmDialogBuilder(activity.activityContext())
                            val max = AppConfig.config?.data?.vipMaxCount
                            builder.setMessage(activity.getString(R.string.vip_exceeded_usage_limit_msg, max))
                            builder.hideNegativeButton()
                            builder.setConfirmButton(
                                activity.getString(R.string.ok),
                                DismissAction.NOTE_SCREEN
                            )
                            builder.show()
                        }
                        else -> activity.showToast(errResp!!.message)
                    }
                }
                throwable != null && throwable.isNetworkError() ->
                    activity.showToast(activity.getString(R.string.network_error))
                throwable != null && throwable.isTimeoutError() ->
                    activity.showToast(activity.getString(R.string.network_timeout))
                else -> activity.showToast(throwable?.message ?: "unknown")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar(ContextCompat.getColor(activityContext(), R.color.card_bg), true)

        // Returns before the content view and the editor exist, so nothing below may run without
        // an id.
        if (noteId.isEmpty()) {
            saveAndFinish(true)
            return
        }

        setContentView(binding.root)
        val container = binding.noteViewContainer
        // The editor is built in code, not inflated. Its listener is this activity, so editor
        // events arrive at the overrides below.
        noteView = NoteView(this)
        noteView.listener = this
        container.addView(noteView)
        binding.noteMenuView.setListener(NoteMenuCallbacks(this))

        // All observers are tied to this activity's lifecycle, and each handler gets the activity
        // to act on.
        AppConfig.writeTypes.observe(this, NoteMenuPopulator(this)::invoke)
        viewModel.autoSaveTrigger.observe(this, ShowTipObserver<Any?>(this))
        viewModel.writeResult.observe(this, WriteResultHandler(this)::invoke)
        viewModel.writeState.observe(this, WriteStateHandler(this)::invoke)
        viewModel.insertImage.observe(this, InsertImageHandler(this)::invoke)
        viewModel.gradeDialog.observe(this, GradeDialogLauncher(this)::invoke)
        viewModel.freeLimit.observe(this, ShowFreeLimitDialog(this)::invoke)
        NoteFileRepository.dataChanged.observe(this, NoteNotFoundDialog(this)::invoke)

        // Both stay disabled until onToolbarStateChanged reports their items as not disabled.
        binding.ivUndo.isEnabled = false
        binding.ivRedo.isEnabled = false

        binding.ivBack.setOnClickListener(ActivityClickListener(this))
        binding.llDelete.setOnClickListener(ActivityClickListener(this))
        binding.llRestore.setOnClickListener(ActivityClickListener(this))
        binding.ivMore.setOnClickListener(ActivityClickListener(this))
        binding.ivUndo.setOnClickListener(this)
        binding.ivRedo.setOnClickListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The editor is destroyed before it is detached from its container. Without an id there
        // is no editor: onCreate returned before making it.
        if (noteId.isNotEmpty()) {
            noteView.destroy()
            (noteView.parent as? ViewGroup)?.removeAllViews()
        }
    }

    override fun onPause() {
        super.onPause()
        // skipEmpty is true, so an empty editor leaves the stored text untouched. The content
        // handed back is ignored.
        saveContentThen(true, NoOpStringCallback.INSTANCE::invoke)
    }

    override fun onStart() {
        super.onStart()
        // Example: a timestamp 100 000 ms old is within 180 000 ms, so the toast shows and the
        // field is cleared.
        gradeTipTimestamp?.let { timestamp ->
            if (System.currentTimeMillis() - timestamp <= 3 * 60 * 1000) {
                showToast(getString(R.string.grade_success_tip))
                gradeTipTimestamp = null
            }
        }
    }

    override fun finish() {
        // Every finish goes through the save path; finishWithoutSaving is the only way to close
        // without it.
        saveAndFinish(true)
    }

    fun finishWithoutSaving() {
        super.finish()
    }

    override fun onSelectionChanged() {
        // Posted, so the menu refresh runs after the current message instead of inside the
        // selection callback.
        binding.noteMenuView.post(MenuRefreshTask(this, 6))
    }

    override fun onEditorReady() {
        binding.noteMenuView.refreshState()
    }

    override fun onPageReady() {
        super.onPageReady()

        // Content is loaded only once the editor page reports it is ready, after the padding is
        // set.
        updateBottomPadding()

        // Set editor content
        val content = NoteFileRepository.INSTANCE.readNoteText(noteId)
        noteView.setContent(content)

        // `== true` treats a null answer as not recycled.
        val isRecycled = NoteFileRepository.INSTANCE.isRecycledNode(noteId) == true
        if (isRecycled) {
            noteView.setEditEnable(false)
            binding.layoutRecycled.visibility = View.VISIBLE
            binding.noteMenuView.visibility = View.INVISIBLE
            binding.ivMore.visibility = View.INVISIBLE
            binding.ivUndo.visibility = View.INVISIBLE
            binding.ivRedo.visibility = View.INVISIBLE
        } else {
            noteView.setEditEnable(true)
            showEditorControls()

            // Auto-expands the menu only for an empty note confirmed not recycled; a null answer
            // from the repository skips it.
            if (content.isEmpty() && !AppConfig.instance.isHarmonious && NoteFileRepository.INSTANCE.isRecycledNode(noteId) == false) {
                binding.noteMenuView.expand()
            }
        }

        // Runs in both branches, after the layout for the note's state is set.
        viewModel.populateNoteMenu()
    }

    /**
     * Update bottom padding based on keyboard height.
     */
    fun updateBottomPadding() {
        // Example: keyboard 600 px, root 2000 px, density 3. The menu's bottom margin becomes 600
        // px. The editor padding becomes px2dp(1000) ≈ 333 dp. The container padding becomes 600 +
        // 132 = 732 px, which is 244 dp.
        val menuView: View = binding.noteMenuView
        val menuLayoutParam = menuView.layoutParams as ViewGroup.MarginLayoutParams
        menuLayoutParam.bottomMargin = popup.keyboardHeight
        menuView.layoutParams = menuLayoutParam
        noteView.setPaddingBottom(
            ConvertUtils.px2dp(binding.root.height / 2f)
        )
        val keyboardHeight = popup.keyboardHeight.toFloat()
        val totalBottomPadding = keyboardHeight + dpToPx(activityContext(), 44f)
        noteView.setContainerPaddingBottom(
            ConvertUtils.px2dp(totalBottomPadding)
        )
    }

    override fun onToolbarStateChanged(result: ToolbarItemStateResult) {
        binding.noteMenuView.updateToolbarState(result)
        // Only the undo and redo items also drive the header icons; every item is forwarded to the
        // menu.
        when (result.itemName) {
            "undo" -> binding.ivUndo.isEnabled = !result.isDisabled
            "redo" -> binding.ivRedo.isEnabled = !result.isDisabled
        }
    }

    override fun onFocusLost() {
        binding.noteMenuView.refreshState()
    }

    /**
     * Returns true when a dialog was shown instead of editing. A recycled note takes priority over
     * the selection-result menu state.
     */
    override fun isEditEnabled(): Boolean {
        val menuState = binding.noteMenuView.state

        // The recycled check runs first, so a recycled note never reaches the selection-result
        // dialog.
        if (viewModel.isRecycled(noteId) == true) {
            val builder = ConfirmDialogBuilder(activityContext())
            builder.setTitle(getString(R.string.restore_note_dialog_title))
            builder.setMessage(getString(R.string.restore_note_dialog_msg))
            builder.setNegativeButton(getString(R.string.cancel), ContextCompat.getColor(activityContext(), R.color.text_color_cancel), DismissAction.NOTE_SCREEN)
            builder.setPositiveButton(getString(R.string.restore), ContextCompat.getColor(activityContext(), R.color.text_color_cancel), DialogActionListener(this, 0))
            builder.show()
            return true
        }

        if (menuState == NoteMenuView.STATE_SELECTION_RESULT) {
            val builder = ConfirmDialogBuilder(activityContext())
            builder.setMessage(getString(R.string.delete_dialog_msg))
            builder.setNegativeButton(getString(R.string.cancel), ContextCompat.getColor(activityContext(), R.color.text_color_cancel), DismissAction.NOTE_SCREEN)
            builder.setPositiveButton(getString(R.string.delete), ContextCompat.getColor(activityContext(), R.color.text_color_delete), DiscardAiResultAction(this, 6))
            builder.show()
            return true
        }

        return false
    }

    /**
     * Asset files resolve per note through the view model.
     */
    override fun resolveAssetFile(name: String): File = viewModel.getAssetFile(noteId, name)

    override fun onHeightChanged(height: Int) {
        updateBottomPadding()
        binding.noteMenuView.refreshState()
        // Each keyboard height change recomputes padding and refreshes the menu. The scroll is
        // posted so it runs after that layout change.
        noteView.post(KeyboardScrollTask(this, height, 1))
    }

    override fun onContentChanged() {
        binding.noteMenuView.refreshState()
        // The counter rises only while it is below 5. Values 0 through 4 trigger, so the AI input
        // auto-shows at most five times across launches.
        if (!AppConfig.instance.isHarmonious && PrefsUtil.getInt("AUTO_SHOW_AI_INPUT_TIMES", 0) < 5) {
            binding.noteMenuView.post(MenuExpandTask(this, 3))
            PrefsUtil.putInt(
                "AUTO_SHOW_AI_INPUT_TIMES",
                PrefsUtil.getInt("AUTO_SHOW_AI_INPUT_TIMES", 0) + 1
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // A secondary-menu choice becomes a tone or translate request. Any other enum value
            // leaves the whole method through the return.
            1000 -> {
                if (resultCode == RESULT_OK && data != null) {
                    val result = data.getSerializableExtra("resultData")
                    if (result is NoteSecondaryMenuEnum) {
                        val menuType = when (result) {
                            in NoteSecondaryMenuActivity.toneMenus -> NoteMenuEnum.MODIFY_TONE
                            in NoteSecondaryMenuActivity.translateMenus -> NoteMenuEnum.TRANSLATE
                            else -> return
                        }

                        // The selected text arrives asynchronously, and the AI request is sent
                        // from the callback.
                        noteView.requestSelectedContent { selection ->
                            viewModel.requestAi(
                                selection,
                                NoteMenuBean(menuType.id, menuType.title),
                                result
                            )
                        }
                    }
                }
            }
            1001 -> {
                // The note went to another folder ("returnData" is the folder's id): the folder
                // lists refresh.
                if (resultCode == RESULT_OK) {
                    AppConfig.simpleEvent.postValue(SimpleEvent(SimpleEvent.REFRESH_FOLDER, null))
                }
            }
            1002 -> {
                // Forwarded only when the result is OK and a returnData string is present.
                if (resultCode == RESULT_OK && data != null) {
                    val returnData = data.getStringExtra("returnData")
                    if (returnData != null) {
                        viewModel.handleReturnData(noteId, returnData)
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        val menuView = binding.noteMenuView
        val mode = menuView.menuMode
        // An open menu panel consumes the back press.
        if (mode == 1 || mode == 2 || mode == 3) {
            menuView.menuPanel?.close()
            return
        }

        // The markdown arrives asynchronously, so both the dialog and the save happen in the
        // callback.
        noteView.requestMarkdown { content ->
            if (!isNewNote && NoteFileRepository.INSTANCE.isRecycledNode(noteId) == false && (content.isEmpty() || content == "\n")) {
                val builder = ConfirmDialogBuilder(activityContext())
                builder.setMessage(getString(R.string.empty_note_dialog_msg))
                builder.setNegativeButton(getString(R.string.empty_note_dialog_cancle), ContextCompat.getColor(activityContext(), R.color.text_color_cancel), DismissAction.NOTE_SCREEN)
                builder.setConfirmButton(getString(R.string.empty_note_dialog_ok), DeleteEmptyNoteAction(this, 5))
                builder.show()
                return@requestMarkdown
            }
            saveAndFinish(true)
        }
    }

    override fun onClick(view: View) {
        when (view) {
            binding.ivBack -> onBackPressed()
            // Deletion happens only through the confirm action; cancel just dismisses.
            binding.llDelete -> {
                val builder = ConfirmDialogBuilder(activityContext())
                builder.setTitle(getString(R.string.delete_note_dialog_title))
                builder.setMessage(getString(R.string.delete_note_dialog_msg))
                builder.setNegativeButton(getString(R.string.cancel), ContextCompat.getColor(activityContext(), R.color.text_color_cancel), DismissAction.NOTE_SCREEN)
                builder.setPositiveButton(getString(R.string.delete), ContextCompat.getColor(activityContext(), R.color.text_color_delete), NoteDeleteConfirmAction(this))
                builder.show()
            }
            binding.llRestore -> enterEditMode()
            binding.ivMore -> {
                MobclickAgent.onEvent(AppConfig.instance.context, "note_noteediting_more")
                val moreMenu = MoreMenuPopup(activityContext())
                moreMenu.listener = NoteMoreMenuListener(this)
                val anchor: View = binding.ivMore
                moreMenu.showAsDropDown(
                    anchor,
                    -dpToPx(anchor.context, 10),
                    -dpToPx(anchor.context, 10)
                )
            }
            binding.ivUndo -> {
                MobclickAgent.onEvent(AppConfig.instance.context, "undo_noteediting_undo")
                noteView.sendToolbarClick("undo")
            }
            binding.ivRedo -> {
                MobclickAgent.onEvent(AppConfig.instance.context, "redo_noteediting_redo")
                noteView.sendToolbarClick("redo")
            }
        }
    }

    fun enterEditMode() {
        // Nothing else changes unless the repository reports that the restore succeeded.
        if (NoteFileRepository.INSTANCE.restoreNote(noteId)) {
            // Sync runs before the UI is switched back to editing.
            NoteSyncManager.sync(null)
            showEditorControls()
            val menuView = binding.noteMenuView
            menuView.menuPanel?.enqueue(FocusAiInputAction(menuView, 500L))
            noteView.setEditEnable(true)
            AppConfig.simpleEvent.postValue(SimpleEvent(SimpleEvent.JUMP_TO_UNCLASSIFIED, null))
        }
    }

    fun saveAndFinish(skipEmpty: Boolean) {
        // A null or true answer finishes at once without saving. This also keeps saveContentThen,
        // which does nothing unless the answer is false, from leaving the finish unreached.
        if (viewModel.isRecycled(noteId) != false) {
            super.finish()
            return
        }
        saveContentThen(skipEmpty) { content ->
            if ((isNewNote || !skipEmpty) && content.isBlank()) {
                viewModel.deleteNote(noteId)
            }

            // The text is reread after the write, then each asset file is kept only if it appears
            // as a markdown image link to assets/ or ./assets/. Pattern.quote makes names such as
            // a.png match literally. Example: with text "![x](./assets/a.png)", a.png stays and
            // b.png is deleted.
            if (!content.isBlank()) {
                // Drop asset files that the note text no longer references.
                try {
                    val assetsDir = NoteFileRepository.INSTANCE.getAssetsDir(noteId)
                    val text = NoteFileRepository.INSTANCE.readNoteText(noteId)
                    assetsDir.listFiles()?.forEach { file ->
                        val pattern = Pattern.compile("!\\[.*\\]\\((\\./)?assets/${Pattern.quote(file.name)}\\)")
                        if (!pattern.matcher(text).find()) {
                            file.delete()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // The folder refresh and sync run for every non-recycled exit, blank or not.
            AppConfig.simpleEvent.postValue(
                SimpleEvent(SimpleEvent.REFRESH_FOLDER, null)
            )
            NoteSyncManager.sync(null)
            super.finish()
        }
    }

    fun saveContentThen(skipEmpty: Boolean, callback: (String) -> Unit) {
        // For a recycled or unknown note, neither the editor is asked nor the callback called.
        if (viewModel.isRecycled(noteId) == false) {
            noteView.requestMarkdown { content ->
                if (skipEmpty && (content.isEmpty() || content == "\n")) {
                    callback.invoke(content)
                    return@requestMarkdown
                }
                // Writes only when the editor text differs from the file, so an unchanged note is
                // not rewritten.
                if (content != NoteFileRepository.INSTANCE.readNoteText(noteId)) {
                    DateUtils.format("HH:mm:ss", System.currentTimeMillis())
                    HexDigits.get()
                    NoteFileRepository.INSTANCE.buildTitleAndWrite(noteId, content)
                }
                callback.invoke(content)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The listener removes itself on the first layout pass, so the popup updates once per
        // configuration change and only after the new layout is measured.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                popup.update()
            }
        })
    }

    /**
     * An AI writing request went out (its start has already switched the menu to writing): the
     * menu's writing area starts empty, so a completion ends in its own result menu (state 10).
     */
    fun onWritingStarted() {
        binding.noteMenuView.clearWriting()
    }

    override fun onAiMenuClick() {
        // The AI menu entry in the editor opens the same expanded menu as an empty new note.
        binding.noteMenuView.expand()
    }

    /**
     * The reverse of the recycled branch in onPageReady; it is used on a normal load and after a
     * successful restore.
     */
    fun showEditorControls() {
        binding.layoutRecycled.visibility = View.INVISIBLE
        binding.noteMenuView.visibility = View.VISIBLE
        binding.ivMore.visibility = View.VISIBLE
        binding.ivUndo.visibility = View.VISIBLE
        binding.ivRedo.visibility = View.VISIBLE
    }
}
