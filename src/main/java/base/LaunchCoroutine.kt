/*
 * Runs firstBlock on the caller's dispatcher, then secondBlock on Dispatchers.IO, passing any
 * non-cancellation exception to onError.
 */
package base

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LaunchCoroutine(
    private val firstBlock: suspend () -> Unit,
    private val onError: suspend (Throwable) -> Unit,
    private val onFinally: suspend () -> Unit,
    private val secondBlock: suspend () -> Unit
) {
    suspend fun run() {
        try {
            firstBlock()
            // secondBlock runs only if firstBlock returned without throwing.
            withContext(Dispatchers.IO) {
                secondBlock()
            }
        } catch (e: CancellationException) {
            // A cancelled caller is no failure: the cancellation goes on up to it.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            onError(e)
        } finally {
            // Runs after success, handled error or cancellation alike.
            onFinally()
        }
    }
}
