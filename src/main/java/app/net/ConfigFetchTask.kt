package app.net

import app.common.PrefsUtil
import app.network.NetClient
import com.quaravan.quaravan.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retry

class ConfigFetchTask {

    /**
     * Returns only after getConfig succeeds, because every upstream failure is retried. The fresh
     * config replaces the cached one, in AppConfig and under CONFIG_RESPONSE.
     */
    suspend fun fetch() {
        flow {
            emit(NetClient.apiService.getConfig())
        }.flowOn(Dispatchers.IO)
            // Retries without limit, waiting 5 s between attempts
            .retry {
                delay(5000)
                true
            }
            .catch { e -> e.printStackTrace() }
            .collect { response ->
                PrefsUtil.putString("CONFIG_RESPONSE", response.toJson())
                AppConfig.instance.applyOtherInfo(response.data.otherInfo)
                AppConfig.config = response
                AppConfig.configLiveData.postValue(response)
            }
    }
}
