/*
 * Sends an account check for either an email or a phone number and, on success, posts the
 * identifiers used to the view model. invoke builds a flow from the block VerifyAccountRequest
 * returns, wraps it in the view model's loading handling and runs the request on IO. Failures go
 * to VerifyAccountErrorHandler, and each emission reaches VerifyAccountCollector.
 */
package app.ui.listeners

import com.quaravan.quaravan.bean.VerifyAccountResultBean
import com.quaravan.quaravan.ui.login.LoginViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.error.handleThrowable

class VerifyAccountFlow(
    private val email: String?,
    private val viewModel: LoginViewModel,
    private val phone: String?,
    private val countryCode: String?
) {
    suspend operator fun invoke() {
        // Same pipeline as SendCodeFlow: the call runs on IO, failures are reported and swallowed,
        // and nothing is posted on failure.
        viewModel.handleLoading(
            flow(VerifyAccountRequest(email, viewModel, phone, countryCode)())
        )
            .flowOn(Dispatchers.IO)
            .catch(VerifyAccountErrorHandler()())
            .collect(VerifyAccountCollector(viewModel, email, phone, countryCode))
    }

    class VerifyAccountRequest(
        private val email: String?,
        private val viewModel: LoginViewModel,
        private val phone: String?,
        private val countryCode: String?
    ) {
        // Emits once after the account was checked; emits nothing without an email or a full phone number.
        operator fun invoke(): suspend FlowCollector<Unit>.() -> Unit = {
            when {
                // Email wins: with both email and phone set, only the email is checked.
                email != null -> {
                    viewModel.api.verifyAccount("Email", email)
                    // Reached only after verifyAccount returns, so a thrown error skips the emit
                    // and goes to catch.
                    emit(Unit)
                }
                // Unlike SendCodeFlow, a phone without a country code emits nothing. For example,
                // countryCode "+1" and phone "5551234" send "+1 5551234".
                phone != null && countryCode != null -> {
                    viewModel.api.verifyAccount(
                        "Mobile",
                        "$countryCode $phone"
                    )
                    emit(Unit)
                }
                else -> {}
            }
        }
    }

    class VerifyAccountErrorHandler {
        operator fun invoke(): suspend FlowCollector<Unit>.(Throwable) -> Unit = { cause -> handleThrowable(cause) }
    }

    /**
     * The emitted value is ignored; the posted bean is built from the constructor values.
     */
    class VerifyAccountCollector<T>(
        private val viewModel: LoginViewModel,
        private val email: String?,
        private val phone: String?,
        private val countryCode: String?
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            viewModel.verifyAccountResult.postValue(
                VerifyAccountResultBean(this.email, this.phone, this.countryCode)
            )
        }
    }
}
