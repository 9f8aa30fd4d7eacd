/*
 * Logs the current user out through the view model's api, with the call running on the IO
 * dispatcher inside handleLoading. Only after that call returns without throwing does it clear the
 * cached user and stored credentials, sync notes and post true to logoutResult; a thrown error
 * goes to handleThrowable instead.
 */
package app.ui.listeners

import app.common.NoteSyncManager
import app.common.PrefsUtil
import app.common.UserManager
import com.quaravan.quaravan.ui.login.LoginViewModel
import app.error.handleThrowable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class LogoutCoroutine(private val viewModel: LoginViewModel) {

    suspend fun run(){
        flow {
            viewModel.api.logout()
            emit(Unit)
        }.let { viewModel.handleLoading(it) }
            .flowOn(Dispatchers.IO)
            .catch {
                handleThrowable(it)
            }.collect {
                UserManager.userInfo = null
                UserManager.userInfoLive.postValue(null)
                // Stored credentials are removed only in collect, so a failed logout call leaves
                // the saved session in place.
                PrefsUtil.remove("AUTHORIZATION")
                PrefsUtil.remove("USER_INFO")
                UserManager.refreshUserInfo()
                NoteSyncManager.sync(null)
                viewModel.logoutResult.postValue(true)
            }
    }
}
