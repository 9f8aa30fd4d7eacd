/*
 * Loads the topic square for the current language, showing a cached copy first and then the
 * server's copy. The cache is one JSON string per language in PrefsUtil, and every emitted
 * response is written back, so the fetched one replaces the cache. Each response is split into an
 * optional "ai_image" item taken from the "special" group and a flat list of group titles, each
 * followed by its items. That pair is posted to squareResult. The loading flag is raised only when
 * there is no cache, and failures are reported without posting.
 */
package app.elleto.flow

import app.common.PrefsUtil
import app.log.report
import app.net.fromJson
import app.net.toJson
import com.quaravan.quaravan.AppConfig
import com.quaravan.quaravan.bean.ElleToBean
import com.quaravan.quaravan.bean.ElleToResponse
import com.quaravan.quaravan.bean.LanguageEnum
import com.quaravan.quaravan.ui.square.ElleToViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

suspend fun ElleToViewModel.getElleTo() {
    // The when covers the three languages, and a missing key yields null, so nothing cached is
    // emitted.
    val elleToResponse = when (AppConfig.instance.language) {
        LanguageEnum.HANS -> PrefsUtil.getString("AI_SQUARE_RESPONSE_HANS")
            ?.fromJson<ElleToResponse>()

        LanguageEnum.HANT -> PrefsUtil.getString("AI_SQUARE_RESPONSE_HANT")
            ?.fromJson<ElleToResponse>()

        LanguageEnum.EN -> PrefsUtil.getString("AI_SQUARE_RESPONSE_EN")
            ?.fromJson<ElleToResponse>()
    }
    // The cached response is emitted first, then the fresh one from the server
    flow {
        if (elleToResponse != null) {
            emit(elleToResponse)
        }
        // The server is asked even when a cache exists, and if this call throws, the cached result
        // already posted stays shown.
        emit(getApi().fetchElleTo())
    }.onStart {
        // With a cache there is already something to show, so no loading indicator is raised.
        if (elleToResponse == null) {
            loading.postValue(true)
        }
    }.onCompletion {
        // onCompletion runs after success or failure, so the loading flag is always cleared.
        loading.postValue(false)
    }.onEach {
        // The cached response is written back unchanged, then the fetched one overwrites it.
        when (AppConfig.instance.language) {
            LanguageEnum.HANS -> PrefsUtil.putString("AI_SQUARE_RESPONSE_HANS", it.toJson())
            LanguageEnum.HANT -> PrefsUtil.putString("AI_SQUARE_RESPONSE_HANT", it.toJson())
            LanguageEnum.EN -> PrefsUtil.putString("AI_SQUARE_RESPONSE_EN", it.toJson())
        }
    }.map { item ->

        val special = item.data.find { it.title == "special" }
        // specialItem stays null unless a "special" group with a topic whose id is "ai_image"
        // exists.
        val specialItem = special?.topics?.find { it.id == "ai_image" }?.let {
            ElleToBean.Item(
                it.id,
                it.title,
                it.imageUrl,
                it.inputTitle,
                it.inputExample,
                it.inputCountLimitNotVip,
                it.inputCountLimitVip,
                buildParams(it.params)
            )
        }
        val list = arrayListOf<ElleToBean>()
        // For groups A (two topics), special, B (one topic), the list becomes Title A, Item, Item,
        // Title B, Item.
        val filter = item.data.filter { it.title != "special" }
        filter.forEach { response ->
            list.add(ElleToBean.Title(response.title))

            response.topics.forEach { topic ->
                list.add(
                    ElleToBean.Item(
                        topic.id,
                        topic.title,
                        topic.imageUrl,
                        topic.inputTitle,
                        topic.inputExample,
                        topic.inputCountLimitNotVip,
                        topic.inputCountLimitVip,
                        buildParams(topic.params)
                    )
                )
            }
        }
        specialItem to list
    }.catch { e ->
        e.printStackTrace()
        // catch sits after map, so parse and mapping errors are reported too, and the flow then
        // ends without posting.
        report(e)
    }.collect {
        squareResult.postValue(it)
    }
}
