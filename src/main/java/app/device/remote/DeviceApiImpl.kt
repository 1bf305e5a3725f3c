/*
 * Implements DeviceApi by passing each call to the DeviceRemoteSource repository. A call either
 * goes straight to one of the repository's getters, or wraps its model in a request object and
 * hands it to fetch, fetchOnce or executeActionWithResult. The request objects include
 * SuspendApiCall tagged with a requestType code, DeviceCommandSuspend and
 * ConfirmDoubleCodesSuspend. Results come back as DeferredAction, and a DataFlowValue result is
 * treated as success: its value is copied into the DeviceStore maps or device list so later reads
 * can answer without the network. fetchDeviceTrail and changeTracking check those maps first and
 * fall back to fetchDeviceState and fetchDeviceHistory, which fill them. getDeviceFlow empties
 * that shared state and restarts the socket connection.
 */
package app.device.remote

import app.analytics.Analytics
import app.api.SuspendApiCall
import app.cache.SharedPool
import app.coroutines.steps.DataFlowValue
import app.coroutines.steps.DeferredAction
import app.coroutines.steps.EmptyModel
import app.data.command.ApiRequestLambda
import app.data.command.ChangeSharedSettingsCall
import app.data.command.ConfirmDoubleCodesSuspend
import app.data.command.CoreSettingsCommandRequest
import app.data.command.DeviceCommandSuspend
import app.data.command.DeviceRemoteSource
import app.data.command.PelmeRiaSuspend
import app.data.command.ModelMapper
import app.data.command.RemoteRequestCall
import app.database.DeviceStore
import app.device.DeviceMapSettings
import app.device.api.DeviceApi
import app.device.request.DeviceSettingsRequest
import app.device.request.DeviceStateRequest
import app.request.RequestExecutor
import app.socket.SocketManager
import app.support.MultiHolder
import api.AppState
import com.google.gson.JsonObject
import ua.branoto.auto.data.branoto.model.request.device.EditDeviceScreenSettingEntity
import ua.branoto.auto.domain.model.local.DeviceLocalWrapper
import ua.branoto.auto.domain.model.request.device.EditDeviceMapSettingsModel
import ua.branoto.auto.domain.model.request.device.EditNotificationSettingsModel
import ua.branoto.auto.domain.model.request.device.EnableDeviceNotificationsModel
import ua.branoto.auto.domain.model.request.device.RequestAddSharingUserModel
import ua.branoto.auto.domain.model.request.device.RequestByDeviceIdModel
import ua.branoto.auto.domain.model.request.device.RequestChangeCoreSettingsModel
import ua.branoto.auto.domain.model.request.device.RequestChangeSharedSettingsModel
import ua.branoto.auto.domain.model.request.device.RequestCommandModel
import ua.branoto.auto.domain.model.request.device.RequestConfirmDoubleCodesModel
import ua.branoto.auto.domain.model.request.device.RequestCoreSettingsModel
import ua.branoto.auto.domain.model.request.device.RequestDeviceDeleteCodeModel
import ua.branoto.auto.domain.model.request.device.RequestDeviceLogModel
import ua.branoto.auto.domain.model.request.device.RequestDeviceTrackingModel
import ua.branoto.auto.domain.model.request.device.RequestDeviceTransferCodeModel
import ua.branoto.auto.domain.model.request.device.RequestEditDeviceDataModel
import ua.branoto.auto.domain.model.request.device.RequestEditSharingUserModel
import ua.branoto.auto.domain.model.request.device.RequestNotificationsGroupModel
import ua.branoto.auto.domain.model.request.device.RequestSharingByIdModel
import ua.branoto.auto.domain.model.request.device.RequestSharingSmsModel
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel
import ua.branoto.auto.presentation.features.model.DeviceDataModel
import ui.compat.PreferencesStorage

/**
 * repository does every remote call. cache is the DeviceStore whose list and maps this class reads
 * and fills. userRepository is used only by handleResult. deviceStore is the SocketManager that
 * getDeviceFlow restarts. requestExecutor supplies the preferences where setAutoUpdate saves the
 * device list.
 */
class DeviceApiImpl(
    private val repository: DeviceRemoteSource,
    preferences: PreferencesStorage,
    private val cache: DeviceStore,
    private val userRepository: SessionRepository,
    private val deviceStore: SocketManager,
    private val requestExecutor: RequestExecutor,
    executor: RequestExecutor
) : DeviceApi {

	/**
	 * Passes the model straight to the repository with no caching, as every one-line override here
	 * does. The repository method called is the one written, not one implied by the override's
	 * name.
	 */
	override suspend fun fetchSharing(model: RequestSharingByIdModel) = repository.getSharingCheckChangeTime(model)
	
	/**
	 * Runs ConfirmDoubleCodesSuspend through fetch on getClient() and then handleResult.
	 * verifyDoubleCodes repeats this with isTransfer = 1, so both reload the user config on
	 * success.
	 */
	override suspend fun confirmDoubleCodes(model: RequestConfirmDoubleCodesModel): DeferredAction<*, *> {
        return repository.fetch(repository.getClient(), ConfirmDoubleCodesSuspend(repository, model)).handleResult()
    }
	
	/**
	 * Shares this shape with editNotificationSettings (20), enableNotifications (22) and
	 * editMapSettings (19): a mapper, the flag false and a SuspendApiCall. Command, core settings
	 * and status calls pass true instead.
	 */
	override suspend fun editScreenSettings(entity: EditDeviceScreenSettingEntity): DeferredAction<*, *> {
        return repository.executeActionWithResult(ModelMapper.ScreenSettingsMapper, false, SuspendApiCall(repository, entity, requestType = 18))
    }
	
	/**
	 * Logs "DeviceState" to the shared pool and records an analytics event before the command is
	 * sent. The result is then mapped by CommandResultMapper.
	 */
	override suspend fun sendCommand(model: RequestCommandModel): DeferredAction<*, *> {
		SharedPool.pool.log("DeviceState")
		model.command
        Analytics.track()
		return repository.executeActionWithResult(ModelMapper.CommandResultMapper, true, SuspendApiCall(repository, model, requestType = 28))
    }
	
	/**
	 * Raw fetch with no mapper, so the caller gets whatever DeferredAction fetch returns for
	 * requestType 16.
	 */
	override suspend fun submitRequest(request: DeviceStateRequest) = repository.fetch(repository.getClient(), SuspendApiCall(repository, request, requestType = 16))
	
	/**
	 * holder.extra must be a map of string keys to nullable strings. Each entry becomes a property
	 * of a nested "data" object, for example {"name" to "Car", "plate" to null} gives
	 * {"data":{"name":"Car","plate":null}}, with Gson writing the null as JsonNull.
	 */
	override suspend fun updateDevice(holder: MultiHolder): DeferredAction<*, *> {
        val data = JsonObject().apply {
			(holder.extra as Map<String, String?>).entries.forEach { (key, value) -> addProperty(key, value) }
        }
        val body = JsonObject().apply { add("data", data) }
        // Uses repository.defaultDispatcher where the other fetch calls pass getClient(), and
        // sends the built body with the holder.
        return repository.fetch(repository.defaultDispatcher, RemoteRequestCall(repository, holder, body = body))
    }
	
	/**
	 * Returns the repository list as is. Unlike setAutoUpdate, nothing is written to the cache or
	 * preferences.
	 */
	override suspend fun getDevices() = repository.getDeviceList()
	
	/**
	 * Reads the cached device list through the store's delegated property PROPERTIES[0] and
	 * reports true when it holds at least one entry. No request is made, and after getDeviceFlow
	 * empties the list this returns false.
	 */
	override fun isConnected(): Boolean {
        val list = cache.observable.getValue(cache, DeviceStore.PROPERTIES[0]) as List<Any>
        return list.isNotEmpty()
    }
	
	override suspend fun fetchCoreSettings(model: RequestCoreSettingsModel): DeferredAction<*, *> {
		return repository.executeActionWithResult(ModelMapper.ScreenViewsMapper, true, CoreSettingsCommandRequest(repository, model))
    }

    override suspend fun editNotificationSettings(model: EditNotificationSettingsModel): DeferredAction<*, *> {
        return repository.executeActionWithResult(ModelMapper.NotificationSettingsMapper, false, SuspendApiCall(repository, model, requestType = 20))
    }
	
	/**
	 * Resets the cached list to empty, clears devicesById, restarts the socket connection and
	 * nulls AppState.sharedValue, then reports success with an EmptyModel. Later changeTracking
	 * calls must then refetch history; settingsById is not touched here.
	 */
	override fun getDeviceFlow(): DataFlowValue {
		cache.observable.setValue(cache, DeviceStore.PROPERTIES[0], emptyList<Any>())
		cache.devicesById.clear()
		deviceStore.restartConnection()
		AppState.sharedValue = null
		return DataFlowValue(EmptyModel())
	}
	
	override suspend fun editDeviceData(model: RequestEditDeviceDataModel): DeferredAction<*, *> {
        return repository.fetch(repository.getClient(), SuspendApiCall(repository, model, requestType = 17))
    }
	
	override suspend fun updateNotificationsGroup(model: RequestNotificationsGroupModel) = repository.getNotificationsGroup(model)
	
	override suspend fun fetchDeviceInfo(model: RequestByDeviceIdModel) = repository.getDeviceNotifications(model)
	
	override suspend fun submitFeedback(request: DeviceSettingsRequest) = repository.getDeviceTrackingStatus(request)
	
	override suspend fun enableNotifications(model: EnableDeviceNotificationsModel) = repository.executeActionWithResult(ModelMapper.NotificationsEnableMapper, false, SuspendApiCall(repository, model, requestType = 22))
	
	override suspend fun fetchDeviceStatus(model: RequestByDeviceIdModel) = repository.getDeviceAccess(model)
	
	override suspend fun fetchDeviceSnapshot(model: RequestByDeviceIdModel): DeferredAction<*, *> {
        return repository.fetch(repository.getClient(), DeviceCommandSuspend(repository, model))
    }
	
	/**
	 * Builds a RequestByDeviceIdModel from the identifier, converting type with toInt(), and sends
	 * it as requestType 10. fetchDeviceSnapshot sends the same command type without that argument.
	 */
	override suspend fun fetchDeviceData(model: DeviceIdentifierModel): DeferredAction<*, *> {
        return repository.fetch(
            repository.getClient(),
            DeviceCommandSuspend(repository, RequestByDeviceIdModel(model.id, model.type.toInt()), requestType = 10)
        )
    }
	
	/**
	 * Only a DataFlowValue is stored in settingsById under model.id. A failed result is returned
	 * uncached, so the next fetchDeviceTrail call retries the network.
	 */
	override suspend fun fetchDeviceState(model: DeviceIdentifierModel): DeferredAction<*, *> {
        val deviceInfo = repository.getDeviceIdentifier(model)
        if (deviceInfo is DataFlowValue) {
			cache.settingsById[model.id] = deviceInfo.value
		}
		return deviceInfo
    }
	
	/**
	 * The network is skipped only when value is false and cache.dirty is true; then the cached
	 * list is returned as a success. Both true, or false with a store that is not dirty, fetch
	 * from the repository.
	 */
	override suspend fun setAutoUpdate(value: Boolean): DeferredAction<*, *> {
        if (!value && cache.dirty) {
			val devices = cache.observable.getValue(cache, DeviceStore.PROPERTIES[0]) as List<Any>
			return DataFlowValue(devices)
		}
		val result = repository.getDevices()
		if (result is DataFlowValue) {
			// On success the list goes into the store first and is then saved under "device_list"
			// wrapped in DeviceLocalWrapper. The value must be a List of DeviceDataModel for these
			// casts.
			cache.setDeviceList(result.value as List<DeviceDataModel>)
			val wrapper = DeviceLocalWrapper(result.value as List<DeviceDataModel>)
			requestExecutor.value.preferences.save("device_list", wrapper)
		}
		return result
    }
	
	/**
	 * A hit in settingsById is wrapped in a DataFlowValue without a request. A miss delegates to
	 * fetchDeviceState, which fills the map on success.
	 */
	override suspend fun fetchDeviceTrail(model: DeviceIdentifierModel): DeferredAction<*, *> {
		val cachedSettings = cache.settingsById[model.id]
		return if (cachedSettings != null) DataFlowValue(cachedSettings) else fetchDeviceState(model)
    }
	
	/**
	 * Uses fetchOnce rather than fetch, with the list wrapped in ApiRequestLambda.
	 */
	override suspend fun syncDevices(list: List<*>): DeferredAction<*, *> {
		return repository.fetchOnce(repository.getClient(), ApiRequestLambda(repository, list))
    }
	
	override suspend fun fetchDeviceDetails(model: RequestByDeviceIdModel) = repository.getDeviceInfo(model)
	
	// Reloads the user config once the request succeeded.
	suspend fun DeferredAction<*, *>.handleResult(): DeferredAction<*, *> = this.also {
		// Returns the receiver unchanged, so callers chain it after fetch. Any result other than
		// DataFlowValue skips loadConfig.
		if (it is DataFlowValue) userRepository.loadConfig(true)
	}
	
	override suspend fun removeSharingUser(model: RequestSharingByIdModel) = repository.getSharingStatus(model)
	
	/**
	 * Same DeviceCommandSuspend as fetchDeviceSnapshot, but tagged requestType 9.
	 */
	override suspend fun unlinkDevice(model: RequestByDeviceIdModel): DeferredAction<*, *> {
        return repository.fetch(repository.getClient(), DeviceCommandSuspend(repository, model, requestType = 9))
    }
	
	override suspend fun verifyDoubleCodes(model: RequestConfirmDoubleCodesModel) = repository.fetch(repository.getClient(), ConfirmDoubleCodesSuspend(repository, model, isTransfer = 1)).handleResult()
	
	/**
	 * changeSharedSettings and updateSharedSettings send the same model and differ only by
	 * isUpdate = 1.
	 */
	override suspend fun changeSharedSettings(model: RequestChangeSharedSettingsModel): DeferredAction<*, *> {
        return repository.fetch(repository.getClient(), ChangeSharedSettingsCall(repository, model))
    }
	
	override suspend fun updateSharedSettings(model: RequestChangeSharedSettingsModel): DeferredAction<*, *> {
        return repository.fetch(repository.getClient(), ChangeSharedSettingsCall(repository, model, isUpdate = 1))
    }
	
	override suspend fun resendSharingInvite(model: RequestSharingByIdModel) = repository.getSharingUsers(model)
	
	/**
	 * Same PelmeRiaSuspend as acceptSharing but with requestType 2, and a raw fetch with no status
	 * mapper.
	 */
	override suspend fun cancelSharing(model: RequestSharingByIdModel) = repository.fetch(repository.getClient(), PelmeRiaSuspend(repository, model, requestType = 2))
	
	// A status call: the new code's answer carries EmptyModel, which the share code screen takes.
	override suspend fun acceptSharing(model: RequestSharingByIdModel) = repository.executeActionWithResult(calls.ResponseLambdas.STATUS_MAPPER, true, PelmeRiaSuspend(repository, model, requestType = 4))
	
	override suspend fun fetchDeviceById(id: Int) = repository.getDeviceCount(id)
	
	/**
	 * A cached devicesById entry avoids the history request. On a miss, fetchDeviceHistory is
	 * called with a null second argument, and its successful value is stored and used as the
	 * config.
	 */
	override suspend fun changeTracking(model: RequestDeviceTrackingModel): DeferredAction<*, *> {
        val cachedConfig = cache.devicesById[model.id] ?: run {
			val historyResult = fetchDeviceHistory(RequestByDeviceIdModel(model.id, null))
			if (historyResult !is DataFlowValue) {
				// Fall back to the default tracking intervals when the device config is unavailable.
				return repository.trackDevice(model, DeviceMapSettings(10, 30, 60, 90, false, false))
			}
			cache.devicesById[model.id] = historyResult.value
			historyResult.value
		}
		// The cached value must be a DeviceMapSettings, or this cast throws.
		return repository.trackDevice(model, cachedConfig as DeviceMapSettings)
    }
	
	override suspend fun editSharingUser(model: RequestEditSharingUserModel): DeferredAction<*, *> {
        return repository.fetch(repository.getClient(), SuspendApiCall(repository, model, requestType = 21))
    }
	
	/**
	 * Sends the same request type as fetchCoreSettings with update = 1, through a raw fetch
	 * instead of a mapper.
	 */
	override suspend fun saveCoreSettings(model: RequestCoreSettingsModel): DeferredAction<*, *> {
        return repository.fetch(repository.getClient(), CoreSettingsCommandRequest(repository, model, update = 1))
    }
	
	override suspend fun fetchCurrentDevice(model: RequestByDeviceIdModel) = repository.getDeviceById(model)
	
	/**
	 * The mapped result is converted with toStep() before it is returned.
	 */
	override suspend fun editMapSettings(model: EditDeviceMapSettingsModel) = repository.executeActionWithResult(ModelMapper.MapSettingsMapper, false, SuspendApiCall(repository, model, requestType = 19)).toStep()
	
	override suspend fun requestDeleteCode(model: RequestDeviceDeleteCodeModel): DeferredAction<*, *> {
        return repository.fetch(repository.getClient(), SuspendApiCall(repository, model, requestType = 15))
    }
	
	override suspend fun addSharingUser(model: RequestAddSharingUserModel) = repository.addSharingUser(model)
	
	override suspend fun fetchDeviceCounters(model: RequestByDeviceIdModel) = repository.getDeviceDetails(model)
	
	override suspend fun refreshDevices() = repository.refreshDevices()
	
	/**
	 * A raw fetch like requestDeleteCode (15) and sendSharingSms (14), differing only in its
	 * requestType of 29.
	 */
	override suspend fun requestTransferCode(model: RequestDeviceTransferCodeModel): DeferredAction<*, *> {
        return repository.fetch(repository.getClient(), SuspendApiCall(repository, model, requestType = 29))
    }
	
	/**
	 * A successful result is stored in devicesById, which changeTracking reads and getDeviceFlow
	 * clears. Failures leave the map unchanged.
	 */
	override suspend fun fetchDeviceHistory(model: RequestByDeviceIdModel): DeferredAction<*, *> {
        val result = repository.getDeviceHistory(model)
        if (result is DataFlowValue) {
			cache.devicesById[model.id] = result.value
		}
		return result
    }
	
	override suspend fun fetchDeviceLocation(model: RequestByDeviceIdModel) = repository.getDeviceSettings(model)
	
	override suspend fun fetchDeviceLog(model: RequestDeviceLogModel) = repository.getDeviceLogs(model)
	
	override suspend fun updateCoreSettings(model: RequestChangeCoreSettingsModel): DeferredAction<*, *> {
        // A status call: its success carries EmptyModel, which the settings screens' callbacks take.
        return repository.executeActionWithResult(calls.ResponseLambdas.STATUS_MAPPER, true, SuspendApiCall(repository, model, requestType = 13))
    }
	
	override suspend fun fetchDeviceAlerts(model: RequestByDeviceIdModel) = repository.getDeviceStatus(model)
	
	override suspend fun fetchDeviceTrips(id: Int) = repository.loadAddDeviceList(id)
	
	/**
	 * Raw fetch of a SuspendApiCall with requestType 14, returning the unmapped result.
	 */
	override suspend fun sendSharingSms(model: RequestSharingSmsModel): DeferredAction<*, *> {
        return repository.fetch(repository.getClient(), SuspendApiCall(repository, model, requestType = 14))
    }
}
