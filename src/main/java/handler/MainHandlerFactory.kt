/*
 * Creates an asynchronous Handler for a Looper, choosing the route by SDK level, and builds one
 * for the main looper when the object initialises, storing null if that throws.
 */
package handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting

object MainHandlerFactory {

    // Builds an asynchronous Handler by reflection, falling back to a plain one when the hidden constructor is missing.
    @JvmStatic
    @VisibleForTesting
    fun createMainHandler(looper: Looper): Handler =
        when {
            // This is called by reflection even on API 28 and above, so a missing method throws
            // here instead of falling back.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler

            else -> {
                val constructor = try {
                    Handler::class.java
                        .getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
                } catch (e: NoSuchMethodException) {
                    // Null lets the elvis below build an ordinary synchronous Handler.
                    null
                }
                // The trailing true is the async flag.
                constructor?.newInstance(looper, null, true) ?: Handler(looper)
            }
        }

    private val mainHandler: MainDispatcher? = kotlin.runCatching {
        MainHandler(createMainHandler(Looper.getMainLooper()), null, false)
    }.getOrNull()

    /**
     * Volatile makes a write from one thread visible to reads on other threads.
     */
    @Volatile
    private var choreographer: Choreographer? = null
}
