package com.quaravan.quaravan.ui.note

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.ImageCompressor
import app.common.NoteFileRepository
import app.common.PrefsUtil
import app.common.UserManager
import app.net.fromJson
import app.network.ConnectCoroutine
import app.network.EventSourceHolder
import app.note.ui.AutoSaveLoop
import com.quaravan.quaravan.AppConfig
import com.quaravan.quaravan.bean.ElleToGenerateResponse
import com.quaravan.quaravan.bean.NoteMenuBean
import com.quaravan.quaravan.bean.NoteSecondaryMenuEnum
import com.quaravan.quaravan.bean.WriteBody
import com.quaravan.quaravan.bean.WriteResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.InputStream

/**
 * The note screen's model: auto-save ticks, the images put into the note, and the AI writing
 * requests (server-sent-event streams, each event {t: 1 a chunk, 2 the end, else an error text v}).
 */
class NoteViewModel : ViewModel() {

    /** Ticks every 10 s (AutoSaveLoop); the screen saves the note on each. */
    val autoSaveTrigger = MutableLiveData<Any?>()

    /** Writing into the note itself (a completion, or a result rewritten in place). */
    @JvmField
    val writeResult = MutableLiveData<WriteResult>()

    /** Writing shown in the menu (an operation on the selection), for the user to take or drop. */
    @JvmField
    val writeState = MutableLiveData<WriteResult>()

    @JvmField
    val completionResult = writeResult

    @JvmField
    val editResult = writeState

    /** The target ("./assets/<file>") of an image just added to the note's assets. */
    val insertImage = MutableLiveData<String>()

    /** Asks the screen to show the rate dialog. */
    val gradeDialog = MutableLiveData<Unit>()

    /** The free AI uses are used up (not VIP). */
    val freeLimit = MutableLiveData<Unit>()

    /** The running writing request, if any. */
    @JvmField
    var job: Job? = null

    /** The text the last request worked on, for rewriting or continuing it. */
    @JvmField
    var sourceText: String = ""

    init {
        viewModelScope.launch { AutoSaveLoop(this@NoteViewModel) }
    }

    /**
     * Gives the AI menus their write types: without any loaded (nor cached) the screen's populator
     * falls back to the built-in list.
     */
    fun populateNoteMenu() {
        if (AppConfig.writeTypes.value == null) {
            AppConfig.writeTypes.value = emptyList()
        }
    }

    fun isRecycled(id: String): Boolean? = NoteFileRepository.INSTANCE.isRecycledNode(id)

    fun getAssetFile(id: String, name: String): File = File(NoteFileRepository.INSTANCE.getAssetsDir(id), name)

    /** A blank note is deleted for good (it never reaches the recycle bin). */
    fun deleteNote(id: String) {
        NoteFileRepository.INSTANCE.markNoteDeleted(id)
    }

    /**
     * Takes a picked or taken image (a file path or content URI) into the note's assets, compressed
     * where it can be decoded, and posts its target for the editor.
     */
    fun handleReturnData(noteId: String, path: String) {
        viewModelScope.launch {
            val target = withContext(Dispatchers.IO) {
                try {
                    val context = AppConfig.instance.context
                    val compressed = if (path.startsWith("content://")) null
                    else ImageCompressor().compress(context, path, ImageCompressor.CompressOptions())
                    val source: InputStream = when {
                        compressed != null -> compressed.inputStream()
                        path.startsWith("content://") -> context.contentResolver.openInputStream(Uri.parse(path))!!
                        else -> File(path).inputStream()
                    }
                    val name = "${System.currentTimeMillis()}.jpg"
                    val dir = NoteFileRepository.INSTANCE.getAssetsDir(noteId)
                    dir.mkdirs()
                    source.use { input -> File(dir, name).outputStream().use { input.copyTo(it) } }
                    compressed?.delete()
                    "./assets/$name"
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
            if (target != null) {
                insertImage.value = target
            }
        }
    }

    /** An operation of the AI menu on text (the selection): the result shows in the menu. */
    fun generate(text: String, bean: NoteMenuBean, option: NoteSecondaryMenuEnum?) {
        sourceText = text
        requestWriting(
            writeState, OPERATION_URL,
            WriteBody(option?.id, text, null, if (option == null) 1 else 2, bean.id)
        )
    }

    /** An operation with an option (a tone, a target language). */
    fun requestAi(text: String, bean: NoteMenuBean, option: NoteSecondaryMenuEnum) = generate(text, bean, option)

    /**
     * Streams one writing request into result: status 0, then 1 with the text so far for every
     * chunk, then 2 with the whole text; -1 with the error. A cancelled request ends with 2 and what
     * had arrived. A new request cancels the running one.
     */
    fun requestWriting(result: MutableLiveData<WriteResult>, url: String, body: WriteBody) {
        if (isFreeLimitReached()) {
            freeLimit.value = Unit
            return
        }
        if (body.content != null || body.prompt != null) {
            sourceText = body.content ?: body.prompt ?: ""
        }
        job?.cancel()
        job = viewModelScope.launch {
            val text = StringBuilder()
            result.value = WriteResult(0, null, null)
            val config = EventSourceHolder.Holder.RequestConfig()
            config.tag = url
            config.body = body
            try {
                ConnectCoroutine(config, EventSourceHolder()).buildFlow().collect { item ->
                    val response = item.fromJson(ElleToGenerateResponse::class.java) ?: return@collect
                    when (response.t) {
                        1 -> {
                            text.append(response.v ?: "")
                            result.value = WriteResult(1, text.toString(), null)
                        }
                        2 -> Unit
                        else -> throw IllegalStateException(response.v ?: "unknown")
                    }
                }
                result.value = WriteResult(2, text.toString(), null)
                onWritingSucceeded()
            } catch (e: Exception) {
                if (e is CancellationException || !isActive) {
                    // Cancelled by the user (the stream's own error on its cancel may come first),
                    // what arrived stays; a request replaced by a newer one posts nothing more.
                    if (job === coroutineContext[Job]) {
                        result.value = WriteResult(2, text.toString(), null)
                    }
                    if (e is CancellationException) throw e
                } else {
                    e.printStackTrace()
                    result.value = WriteResult(-1, null, e)
                }
            }
        }
    }

    /** Without VIP, USAGE_TIMES counts the finished requests up to the config's freeMaxCount. */
    private fun isFreeLimitReached(): Boolean {
        val max = AppConfig.config?.data?.freeMaxCount ?: return false
        return !UserManager.isVip() && AppConfig.instance.usageTimes >= max
    }

    private fun onWritingSucceeded() {
        if (!UserManager.isVip()) {
            val times = AppConfig.instance.usageTimes + 1
            PrefsUtil.putInt("USAGE_TIMES", times)
            AppConfig.usageTimes.value = times
        }
        // With the config's scoreSwitch on, the rate dialog comes after every scoreBaseValue-th good
        // result, until rated or shown scoreMaxPopCount times.
        val successTimes = PrefsUtil.getInt("WRITE_SUCCESS_TIMES", 0) + 1
        PrefsUtil.putInt("WRITE_SUCCESS_TIMES", successTimes)
        val score = AppConfig.config?.data?.otherInfo
        if (score != null && score.scoreSwitch && score.scoreBaseValue > 0
            && successTimes % score.scoreBaseValue == 0 && !PrefsUtil.getBoolean("IS_GRADE", false)
            && PrefsUtil.getInt("SHOW_GRADE_TIMES", 0) < score.scoreMaxPopCount
        ) {
            gradeDialog.value = Unit
        }
    }

    companion object {
        const val OPERATION_URL = "https://writer-service.example/api/ai-operation/operation"

        /** Runs bean's operation again on text, writing the result into the note. */
        @JvmStatic
        fun regenerate(viewModel: NoteViewModel, text: String, bean: NoteMenuBean) {
            viewModel.requestWriting(viewModel.writeResult, OPERATION_URL, WriteBody(null, text, null, 1, bean.id))
        }
    }
}
