package app.net

import app.network.NetClient
import com.quaravan.quaravan.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retry

class CheckVersionCoroutine {
    /**
     * Asks the server about this version ("1.3.2", as FeedbackBody and SettingActivity give it) and
     * posts the answer to AppConfig.checkVersionResult, which MainActivity observes for a forced update.
     */
    suspend fun fetch() {
        flow {
            emit(NetClient.apiService.checkVersion("1.3.2"))
        }.flowOn(Dispatchers.IO)
            // Retries without limit, waiting 5 s between attempts
            .retry {
                delay(5000)
                true
            }
            .catch { e -> e.printStackTrace() }
            .collect { response ->
                AppConfig.checkVersionResult.postValue(response)
            }
    }
}
