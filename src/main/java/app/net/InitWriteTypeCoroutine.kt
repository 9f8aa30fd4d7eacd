/*
 * Loads the write types from the API, repeating the request on failure, then saves them as JSON in
 * preferences under WRITE_TYPE and posts them to AppConfig.writeTypes; fetch returns only after a
 * successful load.
 */
package app.net

import app.common.PrefsUtil
import app.network.NetClient
import com.quaravan.quaravan.AppConfig
import com.quaravan.quaravan.bean.WriteTypeResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retry

class InitWriteTypeCoroutine {

    suspend fun fetch() {
        flow {
            // Each retry re-runs this whole block, so the request is sent again.
            emit(NetClient.apiService.getWriteTypes())
        }.flowOn(Dispatchers.IO)
            // Retries without limit, waiting 5 s between attempts
            .retry {
                delay(5000)
                true
            }
            .catch { e -> e.printStackTrace() }
            .collect { response: WriteTypeResponse ->
                // Cache the write types locally, then publish them
                PrefsUtil.putString("WRITE_TYPE", response.data.toJson())
                AppConfig.writeTypes.postValue(response.data)
            }
    }
}
