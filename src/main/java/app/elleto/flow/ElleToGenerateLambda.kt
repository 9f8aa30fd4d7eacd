/*
 * Streams a generated answer for one topic and publishes each stage to generateResult. It bumps a
 * stored generation counter, posts an initial Loading, then hands a request config to
 * ConnectCoroutine inside a callbackFlow. Each emitted string is parsed into a response whose t
 * field decides whether it extends, completes or replaces the text kept in one StringBuilder.
 * Stream exceptions become Fail with the exception attached.
 */
package app.elleto.flow

import app.common.PrefsUtil
import app.net.fromJson
import app.network.ConnectCoroutine
import app.network.EventSourceHolder
import com.quaravan.quaravan.bean.ElleToGenerateBody
import com.quaravan.quaravan.bean.ElleToGenerateResponse
import com.quaravan.quaravan.bean.ElleToGenerateResult
import com.quaravan.quaravan.ui.square.ElleToDetailsViewModel
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

suspend fun ElleToDetailsViewModel.elleToGenerate(
    topicId: String, input: String, params: Map<String, Any?>
) {
    val answer = StringBuilder()
    // A missing key reads as 0, so the first call stores 1.
    val generateTimes = PrefsUtil.getInt("CREATE_GENERATE_TIMES", 0)
    PrefsUtil.putInt("CREATE_GENERATE_TIMES", generateTimes + 1)
    generateResult.postValue(ElleToGenerateResult.Loading(null))
    val connectTag =
        "https://api.example/api/ai-operation/square-topic-completion"
    val requestConfig = EventSourceHolder.Holder.RequestConfig()
    requestConfig.tag = connectTag
    requestConfig.body = ElleToGenerateBody(topicId, input, params)
    val holder = EventSourceHolder()
    // ConnectCoroutine produces into this flow's scope, and collect suspends this function until
    // the flow ends.
    callbackFlow { ConnectCoroutine(requestConfig, holder).run(this) }
        .catch { e ->
            e.printStackTrace()
            generateResult.postValue(ElleToGenerateResult.Fail(null, e))
        }.collect { item ->
            val response = item.fromJson<ElleToGenerateResponse>()
            // Items that do not parse give null and are skipped without any posted state.
            if (response != null) {
                // t == 1: partial chunk, t == 2: finished, anything else: error message
                if (response.t == 1) {
                    // Chunks accumulate, so chunks "Hel" then "lo" post Loading("Hel") and then
                    // Loading("Hello").
                    answer.append(response.v)
                    generateResult.postValue(ElleToGenerateResult.Loading(answer.toString()))
                } else if (response.t == 2) {
                    // Success carries the accumulated text, and the finishing message's own v is
                    // not appended.
                    generateResult.postValue(ElleToGenerateResult.Success(answer.toString()))
                } else {
                    // The error text replaces any partial answer rather than being appended to it.
                    answer.clear()
                    answer.append(response.v)
                    generateResult.postValue(ElleToGenerateResult.Fail(answer.toString(), null))
                }
            }
        }
}
