package app.device.remote

import app.api.RemoteDataSource

/**
 * The user's subscription data source (the subscription service's RemoteDataSource):
 * DeviceSyncRepository reads the subscription details and the subscription slots through remote.
 */
class UserRepository(@JvmField val remote: RemoteDataSource)
