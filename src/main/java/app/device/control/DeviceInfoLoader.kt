package app.device.control

import app.device.DevicePosition
import app.device.GeoPoint

private suspend fun DeviceInfoLoader(holder: DeviceStateHolder, position: DevicePosition) {
    // select takes the failure handler first, then the success handler.
    holder.dataSource.requestPlacemark(
        GeoPoint(position.lat, position.lon, true)
    ).select(
        { holder.loadPlacemarkFailure(position, it) },
        { holder.loadPlacemark(it, position) },
    )
}
