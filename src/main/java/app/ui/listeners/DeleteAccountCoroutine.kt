/*
 * Deletes the account through the API on the IO dispatcher. Only after that call returns does it
 * clear the stored token and cached user info, refresh the user, run a note sync and post true to
 * deleteResult.
 */
package app.ui.listeners

import com.quaravan.quaravan.ui.login.LoginViewModel
import app.common.NoteSyncManager
import app.common.PrefsUtil
import app.common.UserManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.*

suspend fun deleteAccountCoroutine(viewModel: LoginViewModel) {
    viewModel.handleLoading(
        flow {
            viewModel.api.deleteAccount()
            emit(Unit)
        }
    ).flowOn(Dispatchers.IO)
        .catch {
            // On failure only the stack trace is printed, and deleteResult gets no value.
            it.printStackTrace()
        }
        .collect {
            UserManager.userInfo = null
            UserManager.userInfoLive.postValue(null)
            PrefsUtil.remove("AUTHORIZATION")
            PrefsUtil.remove("USER_INFO")
            UserManager.refreshUserInfo()
            NoteSyncManager.sync(null)
            viewModel.deleteResult.postValue(true)
        }
}
