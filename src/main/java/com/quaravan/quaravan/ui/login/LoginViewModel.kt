package com.quaravan.quaravan.ui.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.listeners.LogoutCoroutine
import app.ui.listeners.RegisterCoroutine
import app.ui.listeners.ResetPwdCoroutine
import app.ui.listeners.SendCodeFlow
import app.ui.listeners.VerifyAccountFlow
import app.ui.listeners.bindPhoneOrEmailCoroutine
import app.ui.listeners.deleteAccountCoroutine
import app.ui.listeners.loginCoroutine
import app.ui.listeners.verifyAccountAndSendCode
import app.ui.listeners.verifyCode
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.quaravan.quaravan.base.BaseViewModel
import com.quaravan.quaravan.bean.BaseResult
import com.quaravan.quaravan.bean.LoginResponse
import com.quaravan.quaravan.bean.SendCodeResult
import com.quaravan.quaravan.bean.VerifyAccountResultBean
import com.quaravan.quaravan.bean.VerifyCodeResultBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Account requests of the login screens: each call starts the request in viewModelScope and its
 * result arrives on the LiveData below. A phone target needs its country code; email is used when
 * no phone is given.
 */
class LoginViewModel : BaseViewModel() {

    /** Where a code was sent, and for what ("Login", "Register", "ChangePassword", ...). */
    @JvmField
    val sendCodeResult = UnPeekLiveData<SendCodeResult>()

    /** The account to log in with a password, once it is known to exist. */
    @JvmField
    val verifyAccountResult = MutableLiveData<VerifyAccountResultBean>()

    /** A checked code for register/reset; status false and null data for a wrong code. */
    @JvmField
    val verifyCodeResult = MutableLiveData<BaseResult<VerifyCodeResultBean>>()

    @JvmField
    val loginResult = MutableLiveData<BaseResult<LoginResponse>>()

    @JvmField
    val registerResult = MutableLiveData<BaseResult<LoginResponse>>()

    @JvmField
    val resetPwdResult = MutableLiveData<Boolean>()

    @JvmField
    val bindResult = UnPeekLiveData<Boolean>()

    @JvmField
    val deleteResult = MutableLiveData<Boolean>()

    @JvmField
    val logoutResult = MutableLiveData<Boolean>()

    /** Seconds left before a code may be sent again; 0 when it may. */
    @JvmField
    val countDown = MutableLiveData<Int>()

    @JvmField
    var timerJob: Job? = null

    /** Code for logging in; an unknown account gets a code for registering instead when signUp. */
    fun sendCode(email: String?, phone: String?, countryCode: String?, signUp: Boolean) {
        viewModelScope.launch { verifyAccountAndSendCode(email, phone, countryCode, signUp) }
    }

    /** Code for the given purpose, e.g. "ChangePassword", "ChangeMobile", "ChangeEmail". */
    fun sendCode(type: String?, email: String?, phone: String?, countryCode: String?) {
        viewModelScope.launch { SendCodeFlow(phone, this@LoginViewModel, type, countryCode, email)() }
    }

    /** Checks the account exists before the password step. */
    fun checkAccount(email: String?, phone: String?, countryCode: String?) {
        viewModelScope.launch { VerifyAccountFlow(email, this@LoginViewModel, phone, countryCode)() }
    }

    /** Logs in with a password, or with a code (the password then stays null). */
    fun login(email: String?, phone: String?, countryCode: String?, password: String?, code: String?) {
        viewModelScope.launch { loginCoroutine(this@LoginViewModel, email, phone, code, countryCode, password) }
    }

    /** Checks a code sent for type ("Register" or "ChangePassword") before the next step. */
    fun verifyCodeForAction(type: String, email: String?, phone: String?, countryCode: String?, code: String) {
        viewModelScope.launch { verifyCode(phone, type, countryCode, code, email) }
    }

    fun bindPhoneOrEmail(email: String?, phone: String?, countryCode: String?, code: String?) {
        viewModelScope.launch { bindPhoneOrEmailCoroutine(this@LoginViewModel, email, phone, code, countryCode) }
    }

    /** Registers the account; a null password skips setting one. */
    fun register(email: String?, phone: String?, countryCode: String?, password: String?, code: String) {
        viewModelScope.launch { RegisterCoroutine(phone, countryCode, password, code, this@LoginViewModel, email).run() }
    }

    fun resetPassword(email: String?, phone: String?, countryCode: String?, password: String, code: String) {
        viewModelScope.launch { ResetPwdCoroutine(phone, countryCode, password, code, this@LoginViewModel, email).run() }
    }

    fun deleteAccount() {
        viewModelScope.launch { deleteAccountCoroutine(this@LoginViewModel) }
    }

    fun logout() {
        viewModelScope.launch { LogoutCoroutine(this@LoginViewModel).run() }
    }

    /** Counts 60 seconds down on countDown, restarting any countdown already running. */
    fun startTimer() {
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            for (left in 60 downTo 1) {
                countDown.value = left
                delay(1000)
            }
            countDown.value = 0
        }
    }
}
