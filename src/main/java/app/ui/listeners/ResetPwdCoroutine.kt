/*
 * Resets the password by sending the new password and a ChangePassword verify code aimed at the
 * phone or the email, then posts true to resetPwdResult once the call returns. The call runs on
 * the IO dispatcher inside the view model's loading wrapper. A thrown error goes only to
 * handleThrowable, so resetPwdResult never receives false.
 */
package app.ui.listeners

import com.quaravan.quaravan.bean.ResetPwdBody
import com.quaravan.quaravan.bean.VerifyCodeBody
import com.quaravan.quaravan.ui.login.LoginViewModel
import app.error.handleThrowable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ResetPwdCoroutine(
    private val phone: String?,
    private val dialCode: String?,
    private val password: String,
    private val verifyCode: String,
    private val viewModel: LoginViewModel,
    private val email: String?,
) {

    suspend fun run() {
        flow {
            // As in registration, a complete phone and dial code take priority over email; with
            // neither, nothing is emitted and no result is posted.
            if (phone == null || dialCode == null) {
                if(email == null){
                    return@flow
                }
                viewModel.api.resetPwd(
                    ResetPwdBody(
                        password,
                        verifyCode = VerifyCodeBody (
                            "Email",
                            verifyCodeType = "ChangePassword",
                            verifyTarget = email,
                            verifyCode = verifyCode,
                        )
                    )
                )
                // The response is discarded; emitting Unit only signals that the call returned
                // without throwing.
                emit(Unit)
            } else {
                viewModel.api.resetPwd(
                    ResetPwdBody(
                        password,
                        verifyCode = VerifyCodeBody (
                            "Mobile",
                            verifyCodeType = "ChangePassword",
                            verifyTarget = "$dialCode $phone",
                            verifyCode = verifyCode,
                        )
                    )
                )
                emit(Unit)
            }
        }.let { viewModel.handleLoading(it) }
            .flowOn(Dispatchers.IO)
            .catch {
                handleThrowable(it)
            }.collect {
                viewModel.resetPwdResult.postValue(true)
            }
    }
}
