/*
 * Submits a code with a token for a phone or email contact and posts the outcome as a BaseResult
 * on verifyCodeResult. The request runs in a flow. Success posts status true with the inputs
 * echoed back. Any error posts status false before being passed to handleThrowable.
 */
package app.ui.listeners

import app.error.handleThrowable
import com.quaravan.quaravan.bean.BaseResult
import com.quaravan.quaravan.bean.VerifyCodeResultBean
import com.quaravan.quaravan.ui.login.LoginViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

suspend fun LoginViewModel.verifyCode(
    phone: String?,
    token: String,
    countryCode: String?,
    code: String,
    email: String?
) {
    val codeFlow = flow {
        // Phone takes priority over email. When both are null nothing is requested or emitted, so
        // neither a success nor a failure is posted.
        if (phone != null) {
            api.verifyCode("Mobile", token, "$countryCode $phone", code)
            emit(Unit)
        } else {
            if (email != null) {
                api.verifyCode("Email", token, email, code)
                emit(Unit)
            }
        }
    }
    handleLoading(codeFlow)
        .flowOn(Dispatchers.IO)
        .catch { error ->
            this@verifyCode.verifyCodeResult.postValue(
                BaseResult(
                    status = false,
                    data = null
                )
            )
            handleThrowable(error)
        }
        .collect {
            // The token is left out of the success data; only the contact fields and the code are
            // echoed.
            this@verifyCode.verifyCodeResult.postValue(
                BaseResult(
                    status = true,
                    data = VerifyCodeResultBean(
                        email = email,
                        phone = phone,
                        countryCode = countryCode,
                        code = code
                    )
                )
            )
        }
}
