/*
 * Reverse-geocodes one coordinate pair; the raw Retrofit Response leaves HTTP status checks to
 * callers.
 */
package api;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

import ua.branoto.auto.data.branoto.model.response.geolocation.GeolocationDecodingResponse;

public interface GeocodingService {

    /**
     * The leading slash resolves against the host root, dropping any base-URL path; each argument
     * becomes a query pair.
     */
    @GET("/reverse")
    Object reverseGeocode(
            @Query("email") String email,
            @Query("lat") double lat,
            @Query("lon") double lon,
            @Query("accept-language") String acceptLanguage,
            @Query("format") String format,
            Continuation<? super Response<GeolocationDecodingResponse>> continuation
    );
}
