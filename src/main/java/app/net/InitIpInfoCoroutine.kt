/*
 * Requests IP info, repeating on failure, and stores the response data in AppConfig.ipInfo; fetch
 * suspends until a request succeeds.
 */
package app.net

import app.network.NetClient
import com.quaravan.quaravan.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retry

class InitIpInfoCoroutine {
    suspend fun fetch() {
        flow {
            // Runs on the IO dispatcher via flowOn; collect below stays in the caller's context.
            emit(NetClient.apiService.getIpInfo())
        }.flowOn(Dispatchers.IO)
            // Retries without limit, waiting 5 s between attempts
            .retry {
                delay(5000)
                true
            }
            .catch { e -> e.printStackTrace() }
            .collect { response ->
                AppConfig.ipInfo = response.data
            }
    }
}
