package app.ui.listeners

import com.quaravan.quaravan.bean.SendCodeBody
import com.quaravan.quaravan.bean.SendCodeResult
import com.quaravan.quaravan.ui.login.LoginViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.error.handleThrowable

class SendCodeFlow(
    private val phone: String?,
    private val viewModel: LoginViewModel,
    private val type: String?,
    private val countryCode: String?,
    private val email: String?
) {
    suspend operator fun invoke() {
        // flowOn moves the request and everything upstream of it onto IO. catch only sees upstream
        // failures, so a failed send is reported and the collector never runs, which means no result
        // is posted.
        viewModel.handleLoading(
            flow(SendCodeRequest(phone, viewModel, type, countryCode, email)())
        )
            .flowOn(Dispatchers.IO)
            .catch(SendCodeErrorHandler()())
            .collect(SendCodeCollector(viewModel, type, email, phone, countryCode))
    }

    class SendCodeRequest(
        private val phone: String?,
        private val viewModel: LoginViewModel,
        private val type: String?,
        private val countryCode: String?,
        private val email: String?
    ) {
        // Emits once after the code was sent; emits nothing when neither phone nor email is given.
        operator fun invoke(): suspend FlowCollector<Unit>.() -> Unit = {
            when {
                // Phone is checked first, so it wins when both phone and email are set. For
                // example, countryCode "+1" and phone "5550100" are sent as "+1 5550100".
                phone != null -> {
                    viewModel.api.sendCode(
                        SendCodeBody(
                            "Mobile",
                            type,
                            "$countryCode $phone"
                        )
                    )
                    emit(Unit)
                }
                email != null -> {
                    viewModel.api.sendCode(
                        SendCodeBody(
                            "Email",
                            type,
                            email
                        )
                    )
                    emit(Unit)
                }
                else -> {}
            }
        }
    }

    class SendCodeErrorHandler {
        /**
         * The error is reported and not rethrown, so the flow completes normally and invoke does not
         * throw.
         */
        operator fun invoke(): suspend FlowCollector<Unit>.(Throwable) -> Unit = { cause -> handleThrowable(cause) }
    }

    class SendCodeCollector<T>(
        private val viewModel: LoginViewModel,
        private val type: String?,
        private val email: String?,
        private val phone: String?,
        private val countryCode: String?
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // postValue may be called from any thread. The emitted value is ignored, and the
            // result echoes the constructor inputs.
            viewModel.sendCodeResult.postValue(
                SendCodeResult().apply {
                    this.type = this@SendCodeCollector.type
                    this.email = this@SendCodeCollector.email
                    this.phone = this@SendCodeCollector.phone
                    this.countryCode = this@SendCodeCollector.countryCode
                }
            )
        }
    }
}
