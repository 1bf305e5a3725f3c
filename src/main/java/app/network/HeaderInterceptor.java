package app.network;

import java.io.IOException;

import api.AppState;
import api.LocaleHolder;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the app's headers to every backend request. Built without arguments it carries the
 * session: "Authorization: Bearer TOKEN" with the token the last login stored in
 * AppState.sharedValue, left out while there is none. Built with a LocaleHolder it carries the
 * language ("Accept-Language"), so the server answers in the app's language.
 */
public final class HeaderInterceptor implements Interceptor {

    private final LocaleHolder localeHolder;

    public HeaderInterceptor() {
        this.localeHolder = null;
    }

    public HeaderInterceptor(LocaleHolder localeHolder) {
        this.localeHolder = localeHolder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder request = chain.request().newBuilder();
        if (localeHolder == null) {
            String token = AppState.sharedValue;
            if (token != null && !token.trim().isEmpty()) {
                request.header("Authorization", "Bearer " + token);
            }
        } else {
            request.header("Accept-Language", localeHolder.getLanguage());
        }
        return chain.proceed(request.build());
    }
}
