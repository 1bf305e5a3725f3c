/*
 * Declares a Retrofit endpoint for the Android version check, whose reply arrives wrapped in
 * BranotoResponse through a suspend-style Continuation.
 */
package api;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

import ua.branoto.auto.data.branoto.api.BranotoResponse;
import ua.branoto.auto.domain.model.response.app.AppVersioningModel;

public interface AppVersionService {

    @GET("check/version/ANDROID")
    Object checkAppVersion(Continuation<? super BranotoResponse<AppVersioningModel>> continuation);
}
