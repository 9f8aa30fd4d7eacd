package app.net;

import android.content.Context;

import androidx.annotation.StringRes;

import com.google.gson.Gson;
import com.quaravan.quaravan.AppConfig;
import com.quaravan.quaravan.bean.ErrorResponse;

import b8.LazyKt;
import e7.Lazy;
import h8.Buffer;
import h8.BufferedSource;
import m8.HttpException;
import m8.Response2;
import x7.Charsets;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.Charset;

import javax.net.ssl.SSLException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import org.apache.http.conn.ConnectTimeoutException;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HttpUtilsKt {

    @NotNull
    public static final Lazy gsonLazy = LazyKt.lazy(GsonFactory.INSTANCE);

    @Nullable
    public static final String readBodyText(@NotNull ResponseBody responseBody) {
        MediaType contentType = responseBody.contentType();
        // A Content-Type without a charset parameter, or no Content-Type at all, falls back to
        // UTF-8.
        Charset charset = contentType != null ? contentType.charset(Charsets.UTF_8) : null;
        if (charset == null) {
            charset = Charsets.UTF_8;
        }
        BufferedSource source = responseBody.source();
        // Pull the whole body into the source's buffer, then read from a clone so the buffer
        // itself is not consumed and the body can still be read afterwards.
        source.request(Long.MAX_VALUE);
        Buffer clone = source.getBuffer().clone();
        // A byte order mark at the start of the source, if present, decides the charset instead of
        // the header or the default.
        return clone.readString(Util.readBomAsCharset(source, charset));
    }

    @Nullable
    public static final <T> T fromJson(@NotNull String str, @NotNull Class<T> cls) {
        // Any parse failure is logged and returns null rather than throwing, so callers must
        // handle null.
        try {
            return getGson().fromJson(str, cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns 0 when there is no response, no error body, no parseable body, or any exception.
     */
    public static final int getErrorStatusCode(@NotNull HttpException httpException) {
        try {
            ErrorResponse parseErrorResponse = parseErrorResponse(httpException);
            if (parseErrorResponse != null) {
                return parseErrorResponse.getStatusCode();
            }
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @NotNull
    public static final Gson getGson() {
        return (Gson) gsonLazy.getValue();
    }

    @NotNull
    public static final String getStringRes(@StringRes int resId) {
        String string = AppConfig.instance.getContext().getString(resId);
        return string;
    }

    /**
     * Timeouts are not covered here, because SocketTimeoutException is not a SocketException; use
     * isTimeoutError for those.
     */
    public static final boolean isNetworkError(@NotNull Throwable throwable) {
        return throwable instanceof UnknownHostException || throwable instanceof SSLException
                || throwable instanceof HttpException || throwable instanceof SocketException;
    }

    public static final boolean isTimeoutError(@NotNull Throwable throwable) {
        return throwable instanceof SocketTimeoutException || throwable instanceof ConnectTimeoutException;
    }

    @Nullable
    public static final ErrorResponse parseErrorResponse(@NotNull HttpException httpException) {
        try {
            ErrorResponse errorResponse = null;
            Response2 response = httpException.response;
            if (response != null) {
                ResponseBody errorBody = response.errorBody;
                if (errorBody != null) {
                    errorResponse = fromJson(readBodyText(errorBody), ErrorResponse.class);
                }
            }
            return errorResponse;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static final int dpToPx(@NotNull Context context, @NotNull Number number) {
        // Scales by 0.96 and the screen density, then adds 0.5 so positive results round to
        // nearest: 10 at density 3.0 gives 28.8 + 0.5, cast to 29.
        return (int) ((number.floatValue() * 0.96f * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    @NotNull
    public static final String toJson(@NotNull Object obj) {
        String json = getGson().toJson(obj);
        return json;
    }

    public static final long currentTimeMicros() {
        // Whole milliseconds times 1000, plus 0 to 999 microseconds from the nanoTime remainder. A
        // remainder of 456,789 ns at 1000 ms gives 1,000,456.
        return (System.nanoTime() % 1000000) / ((long) 1000) + (System.currentTimeMillis() * ((long) 1000));
    }
}
