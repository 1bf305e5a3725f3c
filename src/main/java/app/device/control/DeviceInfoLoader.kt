/*
 * Looks up a placemark for a device position. The latitude and longitude are wrapped in a
 * GeoPoint, with true as its third argument, and the cached translation is requested from the data
 * source's receiver. Select then gets a failure callback and a success callback, and both also
 * receive the original position.
 */
package app.device.control

import app.device.DevicePosition
import app.coroutines.steps.DeferredAction
import app.geo.GeoPoint
import app.support.MultiHolder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun DeviceInfoLoader(holder: DeviceStateHolder, position: DevicePosition) {
    ((holder.dataSource.receiver as MultiHolder).getCachedTranslation(
        GeoPoint(position.lat, position.lon, true)
    ) as DeferredAction<Any?, Any?>).select(
        { holder.loadPlacemarkFailure(position, it) },
        { holder.loadPlacemark(it, position) },
    )
}

/**
 * The job as it is launched: new DeviceInfoLoader(..., null) handed to a coroutine builder runs the function above.
 */
class DeviceInfoLoader(
    private val holder: DeviceStateHolder,
    private val position: DevicePosition,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        DeviceInfoLoader(holder, position)
    }
}
