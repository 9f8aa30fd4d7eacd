/*
 * Registers an account by email or by phone, sending the verify code together with the matching
 * target. On success it stores the returned token and user info, syncs notes and posts a
 * successful BaseResult to registerResult. The request runs on the IO dispatcher inside the view
 * model's loading wrapper, and any thrown error posts a failed BaseResult and goes to
 * handleThrowable.
 */
package app.ui.listeners

import app.common.NoteSyncManager
import app.common.PrefsUtil
import app.common.UserManager
import com.quaravan.quaravan.bean.BaseResult
import com.quaravan.quaravan.bean.RegisterBody
import com.quaravan.quaravan.bean.VerifyCodeBody
import com.quaravan.quaravan.ui.login.LoginViewModel
import app.error.handleThrowable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class RegisterCoroutine(
    private val phone: String?,
    private val dialCode: String?,
    private val password: String?,
    private val verifyCode: String,
    private val viewModel: LoginViewModel,
    private val email: String?,
) {

    suspend fun run() {
        flow {
            // Phone is used when both phone and dialCode are set, otherwise email; with no email
            // either, the flow ends without emitting, so collect never runs and registerResult
            // gets nothing.
            if (phone == null || dialCode == null) {
                if(email == null){
                    return@flow
                }
                val resp = viewModel.api.register(
                    RegisterBody(
                        password,
                        verifyCode = VerifyCodeBody (
                            "Email",
                            verifyCodeType = "Register",
                            verifyTarget = email,
                            verifyCode = verifyCode,
                        )
                    )
                )
                emit(resp)
            } else {
                // The target joins dial code and number with one space, e.g. dialCode "+1" and
                // phone "5550100" give "+1 5550100".
                val resp = viewModel.api.register(
                    RegisterBody(
                        password,
                        verifyCode = VerifyCodeBody (
                            "Mobile",
                            verifyCodeType = "Register",
                            verifyTarget = "$dialCode $phone",
                            verifyCode = verifyCode,
                        )
                    )
                )
                emit(resp)
            }
        }.let { viewModel.handleLoading(it) }
            .flowOn(Dispatchers.IO)
            .catch {
                viewModel.registerResult.postValue(BaseResult(false,null))
                handleThrowable(it)
            }.collect {
                // The token goes under the same AUTHORIZATION key that logout removes.
                PrefsUtil.putString("AUTHORIZATION", it.data.token)
                UserManager.saveUserInfo(it.data.userInfo)
                NoteSyncManager.sync(null)
                viewModel.registerResult.postValue(BaseResult(true,it))
            }
    }
}
