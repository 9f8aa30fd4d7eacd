/*
 * Logs in with a verification code by phone or email, sending rawId along in the request body. The
 * API call runs on the IO dispatcher inside viewModel.handleLoading. A returned LoginResponse has
 * its token saved under AUTHORIZATION, its user info stored and notes synced, and is then posted
 * to loginResult as a success.
 */
package app.ui.listeners

import com.quaravan.quaravan.bean.BaseResult
import com.quaravan.quaravan.bean.LoginBody
import com.quaravan.quaravan.bean.LoginResponse
import com.quaravan.quaravan.bean.VerifyCodeBody
import com.quaravan.quaravan.ui.login.LoginViewModel
import app.common.NoteSyncManager
import app.common.PrefsUtil
import app.common.UserManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.*

suspend fun loginCoroutine(
    viewModel: LoginViewModel,
    email: String?,
    phone: String?,
    verifyCode: String?,
    countryCode: String?,
    rawId: String?
) {
    viewModel.handleLoading(
        flow<LoginResponse> {
            when {
                // Phone is checked first, so it wins when email is also set, and a null verifyCode
                // is sent as "0000".
                phone != null && countryCode != null -> {
                    emit(
                        viewModel.api.login(
                            LoginBody(
                                rawId, VerifyCodeBody(
                                    "Mobile", "Login", "$countryCode $phone", verifyCode ?: "0000"
                                )
                            )
                        )
                    )
                }

                // With no complete phone pair and no email, the flow ends empty and loginResult is
                // never posted.
                email != null -> {
                    emit(
                        viewModel.api.login(
                            LoginBody(
                                rawId, VerifyCodeBody(
                                    "Email", "Login", email, verifyCode ?: "0000"
                                )
                            )
                        )
                    )
                }
            }
        }
    )
        .flowOn(Dispatchers.IO)
        .catch {
            // Any error thrown upstream, including by the request, posts a failed result that
            // carries no response.
            viewModel.loginResult.postValue(
                BaseResult(
                    false, null
                )
            )
            it.printStackTrace()
        }.collect {
            // Exceptions thrown here inside collect are not handled by the catch above, since
            // catch only sees upstream errors.
            PrefsUtil.putString("AUTHORIZATION", it.data.token)
            UserManager.saveUserInfo(it.data.userInfo)
            NoteSyncManager.sync(null)
            viewModel.loginResult.postValue(BaseResult(true, it))
        }
}
