/*
 * Binds a phone number or email to the current account using a verification code. The API call
 * runs on the IO dispatcher inside viewModel.handleLoading. A successful call emits Unit, which
 * triggers a user info refresh and posts true to bindResult. Any error thrown upstream posts false
 * instead.
 */
package app.ui.listeners

import com.quaravan.quaravan.bean.BindPhoneOrEmailBody
import com.quaravan.quaravan.bean.VerifyCodeBody
import com.quaravan.quaravan.ui.login.LoginViewModel
import app.common.UserManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.*

suspend fun bindPhoneOrEmailCoroutine(
    viewModel: LoginViewModel,
    email: String?,
    phone: String?,
    verifyCode: String?,
    countryCode: String?
) {
    viewModel.handleLoading(flow {
        when {
            // Phone wins over email when both are set, and the sent value is the country code, one
            // space, then the number.
            phone != null && countryCode != null -> {
                viewModel.api.bindPhoneOrEmail(
                    BindPhoneOrEmailBody(
                        VerifyCodeBody(
                            "Mobile",
                            "ChangeMobile",
                            "$countryCode $phone",
                            verifyCode
                        )
                    )
                )
                emit(Unit)
            }
            // If neither branch matches, nothing is emitted, so bindResult receives no value at
            // all.
            email != null -> {
                viewModel.api.bindPhoneOrEmail(
                    BindPhoneOrEmailBody(
                        VerifyCodeBody(
                            "Email",
                            "ChangeEmail",
                            email,
                            verifyCode
                        )
                    )
                )
                emit(Unit)
            }
        }
    }).flowOn(Dispatchers.IO)
        .catch {
            viewModel.bindResult.postValue(false)
            it.printStackTrace()
        }
        .collect {
            UserManager.refreshUserInfo()
            viewModel.bindResult.postValue(true)
        }
}
