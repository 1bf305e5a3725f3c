package app.api

import api.GeocodingService

/**
 * The plain calls of a RemoteDataSource's service, answered as the service gives them (a retrofit
 * Response): a page fetched by its address (ApiService) and the reverse geocoding of a point
 * (GeocodingService). Each casts the service, so it works only on a source of that service.
 */
class RemoteApi(@JvmField val service: Any) {

    /** The page at url. */
    suspend fun fetchData(url: String): Any? = (service as ApiService).fetchData(url)

    /** The address of a point, in acceptLanguage, in the given format ("json"). */
    suspend fun reverseGeocode(
        email: String,
        lat: Double,
        lon: Double,
        acceptLanguage: String,
        format: String
    ): Any? = (service as GeocodingService).reverseGeocode(email, lat, lon, acceptLanguage, format)

    companion object {
        /** The contact address the geocoding service asks callers to send. */
        const val CONTACT_EMAIL = "contact@mail.example"
    }
}
