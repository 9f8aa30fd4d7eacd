package app.network;

import com.quaravan.quaravan.AppConfig;

import java.io.IOException;
import java.util.Locale;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the app language (hans, hant or en) to every request's query, so the server answers in
 * it. QueryNormalizerInterceptor then sorts the query.
 */
public final class RequestInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url().newBuilder()
                .setQueryParameter("lang", AppConfig.instance.getLanguage().name().toLowerCase(Locale.ROOT))
                .build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
