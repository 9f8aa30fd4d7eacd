package app.error

import android.widget.Toast
import app.net.getStringRes
import app.net.isNetworkError
import app.net.isTimeoutError
import app.net.parseErrorResponse
import com.quaravan.quaravan.AppConfig
import com.quaravan.quaravan.R
import retrofit2.HttpException

/**
 * Tells the user why a request failed: the server's message for an HTTP error, else a network or
 * timeout message, else the exception's own message. Call on the main thread.
 */
fun handleThrowable(e: Throwable) {
    val message = when {
        e is HttpException -> e.parseErrorResponse()?.message ?: e.message()
        e.isNetworkError() -> getStringRes(R.string.network_error)
        e.isTimeoutError() -> getStringRes(R.string.network_timeout)
        else -> e.message ?: "unknown"
    }
    Toast.makeText(AppConfig.instance.context, message, Toast.LENGTH_SHORT).show()
}
