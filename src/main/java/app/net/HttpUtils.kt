package app.net

import android.content.Context
import androidx.annotation.StringRes
import com.google.gson.Gson
import com.quaravan.quaravan.AppConfig
import com.quaravan.quaravan.bean.ErrorResponse
import okhttp3.ResponseBody
import okhttp3.internal.readBomAsCharset
import org.apache.http.conn.ConnectTimeoutException
import retrofit2.HttpException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

@JvmField
val gsonLazy: Lazy<Gson> = lazy(GsonFactory.INSTANCE)

val gson: Gson
    get() = gsonLazy.value

fun ResponseBody.readBodyText(): String {
    // A Content-Type without a charset parameter, or no Content-Type at all, falls back to UTF-8.
    val charset = contentType()?.charset(Charsets.UTF_8) ?: Charsets.UTF_8
    val source = source()
    // Pull the whole body into the source's buffer. A byte order mark at the start of the source,
    // if present, decides the charset instead of the header or the default. Then read from a clone
    // so the buffer itself is not consumed and the body can still be read afterwards.
    source.request(Long.MAX_VALUE)
    val bodyCharset = source.readBomAsCharset(charset)
    return source.buffer.clone().readString(bodyCharset)
}

fun <T> String.fromJson(cls: Class<out T>): T? {
    // Any parse failure is logged and returns null rather than throwing, so callers must
    // handle null.
    return try {
        gson.fromJson(this, cls)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

inline fun <reified T> String.fromJson(): T? {
    return try {
        gson.fromJson<T>(this, object : com.google.gson.reflect.TypeToken<T>() {}.type)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Returns 0 when there is no response, no error body, no parseable body, or any exception.
 */
fun HttpException.getErrorStatusCode(): Int {
    return try {
        parseErrorResponse()?.statusCode ?: 0
    } catch (e: Exception) {
        e.printStackTrace()
        0
    }
}

fun HttpException.parseErrorResponse(): ErrorResponse? {
    return try {
        response()?.errorBody()?.readBodyText()?.fromJson(ErrorResponse::class.java)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

fun getStringRes(@StringRes resId: Int): String = AppConfig.instance.context.getString(resId)

/**
 * Timeouts are not covered here, because SocketTimeoutException is not a SocketException; use
 * isTimeoutError for those.
 */
fun Throwable.isNetworkError(): Boolean =
    this is UnknownHostException || this is SSLException || this is HttpException || this is SocketException

fun Throwable.isTimeoutError(): Boolean = this is SocketTimeoutException || this is ConnectTimeoutException

// Scales by 0.96 and the screen density, then adds 0.5 so positive results round to nearest: 10
// at density 3.0 gives 28.8 + 0.5, cast to 29.
fun dpToPx(context: Context, number: Number): Int =
    (number.toFloat() * 0.96f * context.resources.displayMetrics.density + 0.5f).toInt()

@JvmName("contextDpToPx")
fun Context.dpToPx(number: Number): Int = dpToPx(this, number)

fun Any.toJson(): String = gson.toJson(this)

// Whole milliseconds times 1000, plus 0 to 999 microseconds from the nanoTime remainder. A
// remainder of 456,789 ns at 1000 ms gives 1,000,456.
fun currentTimeMicros(): Long = System.nanoTime() % 1000000 / 1000 + System.currentTimeMillis() * 1000
