package app.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Logs calls at a level set through mode: 1 = NONE, 2 = BASIC, 3 = HEADERS, 4 = BODY (the
 * HttpLoggingInterceptor.Level ordinal plus one; 0 also logs nothing).
 */
public final class ConfigurableInterceptor implements Interceptor {
    public int mode;

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        if (mode <= 1) {
            return chain.proceed(chain.request());
        }
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.values()[Math.min(mode, 4) - 1]);
        return logging.intercept(chain);
    }
}
