package com.quaravan.quaravan.net;

import com.quaravan.quaravan.AppConfig;

import java.io.IOException;

import app.common.PrefsUtil;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the login token (stored under AUTHORIZATION after login or register) and the device id,
 * which identifies a user who is not logged in.
 */
public final class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        String token = PrefsUtil.getString("AUTHORIZATION");
        if (token != null && !token.isEmpty()) {
            builder.header("Authorization", "Bearer " + token);
        }
        String ssaid = AppConfig.instance.getSsaid();
        if (ssaid != null) {
            builder.header("ssaid", ssaid);
        }
        return chain.proceed(builder.build());
    }
}
