package app.data.command

import app.api.RemoteDataSource
import core.BaseHolder
import app.support.MultiHolder
import com.google.gson.JsonObject as RequestPayload
import app.geo.GeoPoint

/**
 * Each cast below throws ClassCastException when owner, argument or extra do not match the chosen
 * branch, so callers must pair switchIndex with matching types.
 */
class RemoteRequestCall(
    private val switchIndex: Int,
    private val owner: BaseHolder,
    private val argument: Any,
    private val extra: Any
) : suspend () -> Any? {

    /** A post of body to the address the holder keeps (switchIndex 0), as DeviceApiImpl makes it. */
    constructor(owner: BaseHolder, argument: Any, body: Any) : this(0, owner, argument, body)

    override suspend fun invoke(): Any? {
        // switchIndex picks the request; owner, argument and extra are cast to match it
        when (switchIndex) {
            0 -> { val holder = argument as MultiHolder
                val url = holder.value as String
                val json = extra as RequestPayload
                val source = owner as DeviceRemoteSource
                return source.service.postToUrl(url, json)
            }
            else -> {val point = argument as GeoPoint
                val lang = extra as String
                val source = owner as RemoteDataSource
                return source.api.reverseGeocode(
                    email = "contact@mail.example",
                    lat = point.latitude,
                    lon = point.longitude,
                    format = "json",
                    acceptLanguage = lang
                )
            }
        }
    }
}
