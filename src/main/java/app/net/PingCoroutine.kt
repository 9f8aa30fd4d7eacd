/*
 * Pings the API, logging each failure and retrying until one call succeeds; the reply is ignored
 * and fetch suspends until then.
 */
package app.net

import app.network.NetClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retry

class PingCoroutine {

    suspend fun fetch() {
        flow {
            NetClient.apiService.ping()
            // Unit marks success; if ping throws, this emit is skipped and retry runs.
            emit(Unit)
        }.flowOn(Dispatchers.IO)
            // Logs the failure and retries without limit, waiting 3 s between attempts
            .retry {
                it.printStackTrace()
                delay(3000)
                true
            }
            .catch { e -> e.printStackTrace() }
            .collect { response ->
            }
    }
}
