/*
 * Opens a server-sent event stream by POSTing the config's body as JSON and passes each event's
 * data into a coroutine channel, which buildFlow exposes as a Flow. run must execute inside a
 * callbackFlow producer. It registers a listener, stores the EventSource on the shared holder,
 * then suspends in awaitClose until the channel closes. The listener ends the channel normally
 * when the stream closes, or with an error on failure. When collection stops, the stored source is
 * cancelled.
 */
package app.network

import android.util.Log
import app.net.readBodyText
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources
import retrofit2.HttpException

class ConnectCoroutine(
    private val request: EventSourceHolder.Holder.RequestConfig,
    private val holder: EventSourceHolder,
) {
    suspend fun run(producerScope: ProducerScope<String>) {
        val httpClient = request.client
        // The URL comes from the tag field, its host replaced by NetClient's host setting; a null tag
        // throws before any request is built.
        val url = NetClient.url(request.tag!!)
        val body = request.body

        // This local shadows the constructor's request property, so the config is no longer
        // reachable by that name below.
        val request =
            Request.Builder().url(url).post(
                EventSourceHolder.gsonLazy.value.toJson(body).toRequestBody("application/json".toMediaTypeOrNull())
            ).build()

        // Storing the source on the holder lets the awaitClose cleanup below cancel it.
        holder.eventSource = EventSources.createFactory(httpClient).newEventSource(request, object : EventSourceListener() {
            override fun onOpen(eventSource: EventSource, response: Response) {
                super.onOpen(eventSource, response)

            }

            override fun onClosed(eventSource: EventSource) {
                super.onClosed(eventSource)
                producerScope.close()
            }


            override fun onEvent(
                eventSource: EventSource, id: String?, type: String?, data: String
            ) {
                super.onEvent(eventSource, id, type, data)
                Log.d("e", data)
                // trySendBlocking holds the OkHttp callback thread until the channel accepts the
                // item, so a slow collector slows reading instead of losing events.
                producerScope.trySendBlocking(data)
            }


            override fun onFailure(
                eventSource: EventSource, throwable: Throwable?, response: Response?
            ) {
                super.onFailure(eventSource, throwable, response)
                throwable?.printStackTrace()
                Log.w("e", response?.body?.readBodyText() ?: "")
                // A throwable makes collection fail with it. A bare response, such as a
                // non-success status, becomes a retrofit HttpException built from that response.
                if (throwable != null) {
                    producerScope.close(throwable)
                } else if (response != null) {
                    producerScope.close(HttpException(retrofit2.Response.error<Any>(response.body!!.readBodyText().toResponseBody(), response)))
                } else {
                    producerScope.close()
                }
            }


        })
        // callbackFlow requires this suspension; cancelling here also stops the network stream
        // once the collector goes away.
        producerScope.awaitClose { holder.eventSource?.cancel() }
    }

    /**
     * A cold flow of the stream's event data; each collection opens its own stream.
     */
    fun buildFlow(): Flow<String> = callbackFlow { run(this) }
}

fun connectCoroutine(
    request: EventSourceHolder.Holder.RequestConfig,
    holder: EventSourceHolder,
) = ConnectCoroutine(request, holder)
