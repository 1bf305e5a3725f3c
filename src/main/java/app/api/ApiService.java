/*
 * Declares one Retrofit GET whose full URL is supplied per call, with the result delivered through
 * a Continuation.
 */
package app.api;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ApiService {

    @GET
    Object fetchData(@Url String query, Continuation<? super Response<Object>> continuation);

}
