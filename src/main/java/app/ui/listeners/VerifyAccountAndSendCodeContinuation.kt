/*
 * Checks whether an email or phone account exists, then requests a code of type Register when the
 * check fails with 404 and sign-up is allowed, or of type Login otherwise. The requests run in a
 * flow on the IO dispatcher. Its single emission makes the collector post a SendCodeResult
 * carrying the chosen type and the inputs. Errors go to handleThrowable and post nothing.
 */
package app.ui.listeners

import retrofit2.HttpException
import app.net.getErrorStatusCode
import app.error.handleThrowable
import com.quaravan.quaravan.bean.SendCodeBody
import com.quaravan.quaravan.bean.SendCodeResult
import com.quaravan.quaravan.ui.login.LoginViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

suspend fun LoginViewModel.verifyAccountAndSendCode(
    email: String?,
    phone: String?,
    countryCode: String?,
    shouldSignUpIfNotFound: Boolean
) {
    // Written inside the flow before it emits and read later by the collector, so by the time
    // collect runs it holds Register or Login.
    var type = ""
    val codeFlow = flow {
        var notFound = false
        try {
            // Email is checked first. The phone is checked only when email is null and both phone
            // and countryCode are present. With neither, no check runs, the Login branch sends
            // nothing, and so nothing is emitted or posted.
            if (email != null) {
                api.checkAccount("Email", email)
            } else {
                if (phone != null && countryCode != null) {
                    api.checkAccount("Mobile", "$countryCode $phone")
                }
            }
        } catch (error: HttpException) {
            //只有账号不存在且允许注册时才转为注册,其他情况抛出
            if (error.getErrorStatusCode() != 404 || !shouldSignUpIfNotFound) throw error
            notFound = true
        }
        if (notFound) {
            //注册
            type = "Register"
            // Sending prefers the phone. So when both email and phone are given, the email is
            // checked but the code goes to the phone. For example, countryCode +1 and phone
            // 5550100 become the target +1 5550100.
            if (phone != null) {
                api.sendCode(
                    SendCodeBody(
                        connection_type = "Mobile",
                        type = type,
                        to_connection = "$countryCode $phone"
                    )
                )
                emit(Unit)
            } else if (email != null) {
                api.sendCode(
                    SendCodeBody(
                        connection_type = "Email",
                        type = type,
                        to_connection = email
                    )
                )
                emit(Unit)
            }
        } else {
            //登录
            type = "Login"
            if (phone != null) {
                api.sendCode(
                    SendCodeBody(
                        connection_type = "Mobile",
                        type = type,
                        to_connection = "$countryCode $phone"
                    )
                )
                emit(Unit)
            } else if (email != null) {
                api.sendCode(
                    SendCodeBody(
                        connection_type = "Email",
                        type = type,
                        to_connection = email
                    )
                )
                emit(Unit)
            }
        }
    }
    // Rethrown errors, such as non-404 HTTP errors or a 404 when sign-up is not allowed, reach
    // handleThrowable here and end the flow without posting a result.
    handleLoading(codeFlow.flowOn(Dispatchers.IO).catch { error ->
        handleThrowable(error)
    }).collect {
        val sendCodeResult = SendCodeResult().apply {
            this.type = type
            this.email = email
            this.phone = phone
            this.countryCode = countryCode
        }
        this.sendCodeResult.postValue(sendCodeResult
        )
    }
}
