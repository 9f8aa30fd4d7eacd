package handler

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

/**
 * Runs blocks by posting them to [handler]. With [invokeImmediately], a block already on the
 * handler's looper thread runs in place instead of being posted.
 */
class MainHandler(
    private val handler: Handler,
    private val name: String?,
    private val invokeImmediately: Boolean
) : MainDispatcher() {

    override val immediate: MainHandler = if (invokeImmediately) this else MainHandler(handler, name, true)

    override fun isDispatchNeeded(context: CoroutineContext): Boolean =
        !invokeImmediately || Looper.myLooper() != handler.looper

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        // A handler whose looper has quit refuses the block: the job is cancelled and the block
        // still runs elsewhere so it can finish.
        if (!handler.post(block)) {
            context.cancel(CancellationException("The handler of dispatcher $this is closed"))
            Dispatchers.IO.dispatch(context, block)
        }
    }

    override fun toString(): String {
        val text = name ?: handler.toString()
        return if (invokeImmediately) "$text.immediate" else text
    }
}
