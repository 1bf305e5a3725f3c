/*
 * Wraps remote geo-zone calls so that each settings, trips or zone-creation request is followed by
 * reloading that device's zones, which fetchDeviceZones stores in cache.migrationsByVersion keyed
 * by device id. getCachedDeviceZones reads the same map first, so it serves whatever the last
 * reload stored.
 */
package app.device.remote

import app.api.RemoteDataSource
import app.support.ConfigStore
import app.coroutines.steps.DataFlow
import app.coroutines.steps.DataFlowValue
import app.database.MigrationContainer
import app.geozone.GeoZoneQuery as SettingsRequestModel
import ua.branoto.auto.domain.model.request.device.RequestByDeviceIdModel
import ua.branoto.auto.domain.model.request.geo.DeviceGeoZoneModel
import ua.branoto.auto.domain.model.response.geo.GeoZoneModel

class GeoRepository(val api: RemoteDataSource, @JvmField val cache: MigrationContainer) {

    suspend fun fetchSettings(query: SettingsRequestModel) = api.getSettings(query).then { fetchDeviceZones(RequestByDeviceIdModel(query.deviceId, null)) }
    suspend fun fetchTrips(query: ConfigStore) = api.getTrips(query).then { fetchDeviceZones(RequestByDeviceIdModel(query.deviceId, null)) }
    suspend fun fetchGeoZone(query: DeviceGeoZoneModel) = api.createGeoZone(query).then { fetchDeviceZones(RequestByDeviceIdModel(query.device.id, null)) }

    suspend fun fetchDeviceZones(query: RequestByDeviceIdModel): DataFlow<Unit> {
        // Only a successful response overwrites the entry, so a failed request leaves any older
        // cached zones in place.
        return api.getDeviceById(query).onSuccess {
            cache.migrationsByVersion[query.id] = it
        }.toUnit()
    }

    suspend fun getCachedDeviceZones(query: RequestByDeviceIdModel): DataFlow<List<GeoZoneModel>> {
        // Cached zones of the device are served without a request; otherwise they are loaded and cached.
        val cachedList = cache.migrationsByVersion[query.id]

        // A cached empty list is still non-null, so it is returned as is and no request is made.
        if (cachedList != null) return DataFlowValue(cachedList) as DataFlow<List<GeoZoneModel>>

        return api.getDeviceById(query).onSuccess {
            cache.migrationsByVersion[query.id] = it
        }
    }
}
