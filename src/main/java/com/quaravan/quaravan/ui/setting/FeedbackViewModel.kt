/*
 * Sends feedback as one multipart upload and posts the server's reply to feedbackResult. Building
 * the file parts and making the API call both run on the IO dispatcher. The base class's
 * handleLoading wraps the flow, and failures go to handleThrowable.
 */
package com.quaravan.quaravan.ui.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.error.handleThrowable
import com.luck.picture.lib.entity.LocalMedia
import com.quaravan.quaravan.base.BaseViewModel
import com.quaravan.quaravan.bean.FeedbackBody
import com.quaravan.quaravan.bean.FeedbackResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class FeedbackViewModel : BaseViewModel() {

    val feedbackResult = MutableLiveData<FeedbackResponse>()

    /**
     * Sends the text, the contact and the chosen pictures or videos (as files) in one request.
     */
    fun feedback(content: String, connection: String, mediaList: List<LocalMedia>) {
        viewModelScope.launch {
            flow {
                val body = FeedbackBody()
                body.content = content
                body.connection = connection
                // Each item becomes a part named "files" with the file's name. A missing or
                // unparsable MIME type gives the part no media type. The upload reads realPath,
                // not the path the form displays.
                val files = mediaList.map {
                    val file = File(it.realPath)
                    MultipartBody.Part.createFormData(
                        "files", file.name, file.asRequestBody(it.mimeType?.toMediaTypeOrNull())
                    )
                }
                emit(getApi().feedback(body, files))
            }
                .flowOn(Dispatchers.IO)
                .catch { e ->
                    e.printStackTrace()
                    // A failure emits nothing, so feedbackResult keeps its last value.
                    handleThrowable(e)
                }
                .let { handleLoading(it) }
                .collect { feedbackResult.postValue(it) }
        }
    }
}
