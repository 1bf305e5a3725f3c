/*
 * Exposes device-service operations as suspend functions that each return a Result of an app
 * model. Every Result method but the flow-6 branch of loadAddDeviceList builds a request from its
 * argument plus an integer code and passes it, with this source, to fetchSharingCheck. It then
 * casts what comes back to BaseDeviceActivity and converts it with getResultWrapper and a mapper
 * chosen per method. fetch, fetchOnce and executeActionWithResult instead take a caller's suspend
 * call and route it through runCall, which turns executeCall's step result into a DataFlowValue or
 * DataFlowError.
 */
package app.data.command

import android.content.Context
import api.DeviceService
import app.api.SuspendApiCall
import core.BaseHolder
import app.device.DeviceMapSettings
import app.device.DeviceCommandResultModel
import app.device.DeviceLogModel
import app.device.DeviceManufacturerModel
import app.device.DeviceModel
import app.device.DeviceOption
import app.device.DevicePosition
import app.device.DeviceType
import app.device.NotificationsGroupWrapperModel
import app.device.PelmeRia
import app.device.PelmeRiaUser
import app.device.SharingCheckChangeTimeModel
import app.device.SharingUserDeviceSettingsModel
import app.device.UserDeviceIdModel
import devicecommands.DeviceCommandModel
import app.device.request.DeviceSettingsRequest
import ua.branoto.auto.data.branoto.model.response.device.AddDeviceFlowEntity
import ua.branoto.auto.domain.model.response.device.AddDeviceFlowModel
import ua.branoto.auto.presentation.features.model.DeviceDataModel
import ua.branoto.auto.presentation.features.model.DeviceScreenSettingsModel
import app.coroutines.steps.DataFlow
import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import app.coroutines.steps.FailureResult
import app.coroutines.steps.SuccessResult
import calls.ResponseLambdas
import mapping.MappingFunction
import app.error.ErrorMapper
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import ua.branoto.auto.data.branoto.model.response.device.SharingCheckChangeTimeEntity
import ua.branoto.auto.domain.model.request.device.RequestAddSharingUserModel
import ua.branoto.auto.domain.model.request.device.RequestByDeviceIdModel
import ua.branoto.auto.domain.model.request.device.RequestDeviceLogModel
import ua.branoto.auto.domain.model.request.device.RequestDeviceTrackingModel
import ua.branoto.auto.domain.model.request.device.RequestNotificationsGroupModel
import ua.branoto.auto.domain.model.request.device.RequestSharingByIdModel
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel

/**
 * Each request object is built with this source as an argument, and service and the two
 * ErrorMapper values named defaultDispatcher and ioDispatcher are public vals, so whatever
 * receives the source can reach them; context is private and reachable only through getContext.
 */
class DeviceRemoteSource(
    val service: DeviceService,
    val defaultDispatcher: ErrorMapper,
    val ioDispatcher: ErrorMapper,
    private val context: Context
) : BaseHolder(8) {

    /**
     * Returns the constructor's context, the same field loadAddDeviceList uses to open its asset.
     */
    override fun getContext(): Context = context


    /**
     * Passes null as fetchSharingCheck's second argument, as most methods here do; the mapped
     * UserDeviceIdModel may be null inside a successful Result.
     */
    suspend fun addSharingUser(requestAddSharingUserModel: RequestAddSharingUserModel): Result<UserDeviceIdModel?> {

        // The cast is unchecked at compile time: if fetchSharingCheck returns anything other than
        // a BaseDeviceActivity, a ClassCastException is thrown here instead of a failed Result,
        // and the same holds for every method below.
        return (fetchSharingCheck(
            this,
            null,
            SuspendApiCall(
                this,
                requestAddSharingUserModel,
                12
            )
        ) as BaseDeviceActivity<*, *>).getResultWrapper(ModelMapper.SharingUserMapper)
    }

    /**
     * Passes a fresh SharingCheckChangeTimeEntity, not null, as the second argument;
     * getSharingStatus sends the same request type and differs only in PelmeRiaSuspend code (0
     * here, 1 there) and its mapper.
     */
    suspend fun getSharingCheckChangeTime(
        requestSharingByIdModel: RequestSharingByIdModel,
    ): Result<SharingCheckChangeTimeModel?> {
        return (
                fetchSharingCheck(
                    this,
                    SharingCheckChangeTimeEntity(),
                    PelmeRiaSuspend(this, requestSharingByIdModel, 0)
                ) as BaseDeviceActivity<*, *>
                ).getResultWrapper(ModelMapper.SharingCheckChangeMapper)
    }

    /**
     * Same request model and result type as getSharingCheckChangeTime, so callers can treat both
     * answers alike; SharingCheckChangeMapperAlt does the conversion.
     */
    suspend fun getSharingStatus(
        requestSharingByIdModel: RequestSharingByIdModel,
    ): Result<SharingCheckChangeTimeModel?> {
        return (
                fetchSharingCheck(
                    this,
                    SharingCheckChangeTimeEntity(),
                    PelmeRiaSuspend(this, requestSharingByIdModel, 1)

                ) as BaseDeviceActivity<*, *>
                ).getResultWrapper(ModelMapper.SharingCheckChangeMapperAlt)

    }

    // Flow type 6 is read from the bundled JSON asset instead of being requested
    suspend fun loadAddDeviceList(flowType: Int): Result<List<AddDeviceFlowModel>?> {
        // Any other flowType, negative ones included, becomes an IntArgCommandRequest with code 0
        // and is mapped by the Alt mapper. For 6, use closes the asset reader after reading, but a
        // missing asset or malformed JSON throws out of this method rather than yielding a failed
        // Result. The TypeToken keeps the list element type that generic erasure would lose, so
        // Gson builds AddDeviceFlowEntity items.
        return if (flowType != 6) (fetchSharingCheck(
            this,
            null,
            IntArgCommandRequest(this, flowType, 0)
        ) as BaseDeviceActivity<*, *>).getResultWrapper(ModelMapper.AddDeviceFlowListMapperAlt) else DataFlowValue(
            GsonBuilder().create().fromJson<List<AddDeviceFlowEntity>>(
                context.assets.open("add_sl_gen_3.json").bufferedReader()
                    .use { it.readText() },
                object : TypeToken<List<AddDeviceFlowEntity>>() {
                }.type
            )
        ).getResultWrapper(ModelMapper.AddDeviceFlowListMapper)
    }

    /**
     * The readers taking RequestByDeviceIdModel all use DeviceCommandSuspend and differ only in
     * its code and their mapper; across this class the codes run 1 through 8, one per method.
     */
    suspend fun getDeviceById(deviceId: RequestByDeviceIdModel): Result<DeviceCommandResultModel?> {
        return (
                fetchSharingCheck(
                    this,
                    null,
                    DeviceCommandSuspend(this, deviceId, 1)
                ) as BaseDeviceActivity<*, *>
                ).getResultWrapper(ModelMapper.CommandResultMapper)
    }

    /**
     * The Result type here is not nullable: CommandGroupsMapper yields a list of
     * DeviceCommandModel lists.
     */
    suspend fun getDeviceDetails(deviceId: RequestByDeviceIdModel): Result<List<List<DeviceCommandModel>>> =

        (fetchSharingCheck(
            this,
            null,
            DeviceCommandSuspend(this, deviceId, 2)
        ) as BaseDeviceActivity<*, *>
                ).getResultWrapper(ModelMapper.CommandGroupsMapper)

    /**
     * Code 3; CoreSettingsMapper turns the answer into a list of DeviceOption, which may be null.
     */
    suspend fun getDeviceStatus(deviceId: RequestByDeviceIdModel): Result<List<DeviceOption>?> {
        return (
                fetchSharingCheck(
                    this,
                    null,
                    DeviceCommandSuspend(this, deviceId, 3)
                ) as BaseDeviceActivity<*, *>
                ).getResultWrapper(ModelMapper.CoreSettingsMapper)
    }

    /**
     * The mapper is a SwitchLambda given selector 6 and the same deviceId, so the conversion has
     * the request's id at hand; the result is untyped (Any?) and callers must cast it.
     */
    suspend fun getDeviceInfo(deviceId: RequestByDeviceIdModel): Result<Any?> {
        return (
                fetchSharingCheck(
                    this,
                    null,
                    DeviceCommandSuspend(this, deviceId, 4)
                ) as BaseDeviceActivity<*, *>
                ).getResultWrapper(app.dispatch2.SwitchLambda(6, deviceId))
    }

    /**
     * NoArgCommandRequest codes 0, 1 and 2 serve getDevices, getDeviceNames and getDeviceList;
     * getDevices' list is not nullable.
     */
    suspend fun getDevices(): Result<List<DeviceDataModel>> {
        return (
                fetchSharingCheck(
                    this,
                    null,
                    NoArgCommandRequest(this, 0)
                ) as BaseDeviceActivity<*, *>
                ).getResultWrapper(ModelMapper.DeviceDataMapper)
    }

    /**
     * The SuspendApiCall codes in this class are 12, 23, 24, 25, 26 and 27, each with a different
     * request model type.
     */
    suspend fun getDeviceLogs(deviceLogModel: RequestDeviceLogModel): Result<List<DeviceLogModel>?> {
        return (
                fetchSharingCheck(
                    this,
                    null,
                    SuspendApiCall(this, deviceLogModel, 23)
                ) as BaseDeviceActivity<*, *>
                ).getResultWrapper(ModelMapper.DeviceLogMapper)
    }

    /**
     * amount is sent as IntArgCommandRequest's value with code 1, the request class
     * loadAddDeviceList uses with code 0; the answer is a list of manufacturers, not a count.
     */
    suspend fun getDeviceCount(amount: Int): Result<List<DeviceManufacturerModel>> {
        return (
                fetchSharingCheck(
                    this,
                    null,
                    IntArgCommandRequest(this, amount, 1)
                ) as BaseDeviceActivity<*, *>
                ).getResultWrapper(ModelMapper.ManufacturerMapper)
    }

    /**
     * Takes a DeviceSettingsRequest, sent with SuspendApiCall code 24, and yields a non-nullable
     * list of DeviceModel through DeviceModelMapper.
     */
    suspend fun getDeviceTrackingStatus(deviceId: DeviceSettingsRequest): Result<List<DeviceModel>> {
        return (
                fetchSharingCheck(
                    this,
                    null,
                    SuspendApiCall(this, deviceId, 24)
                ) as BaseDeviceActivity<*, *>
                ).getResultWrapper(ModelMapper.DeviceModelMapper)
    }

    /**
     * Code 5; PositionMapper builds a single DevicePosition, which may be null.
     */
    suspend fun getDeviceNotifications(deviceId: RequestByDeviceIdModel): Result<DevicePosition?> {
        return (
                fetchSharingCheck(
                    this,
                    null,
                    DeviceCommandSuspend(this, deviceId, 5)
                ) as BaseDeviceActivity<*, *>
                ).getResultWrapper(ModelMapper.PositionMapper)
    }

    suspend fun getDeviceSettings(deviceId: RequestByDeviceIdModel): Result<List<DeviceScreenSettingsModel>?> {
        return (
                fetchSharingCheck(
                    this,
                    null,
                    DeviceCommandSuspend(this, deviceId, 6)
                ) as BaseDeviceActivity<*, *>
                ).getResultWrapper(ModelMapper.ScreenSettingsMapper)
    }

    /**
     * Code 7; SharingUsersMapper yields the PelmeRiaUser list, which may be null.
     */
    suspend fun getDeviceAccess(deviceId: RequestByDeviceIdModel): Result<List<PelmeRiaUser>?> {
        return (
                fetchSharingCheck(
                    this,
                    null,
                    DeviceCommandSuspend(this, deviceId, 7)
                ) as BaseDeviceActivity<*, *>
                ).getResultWrapper(ModelMapper.SharingUsersMapper)
    }

    /**
     * Like getDeviceInfo, the mapper is a SwitchLambda holding the request (selector 7) and the
     * result is Any?; here the request is a DeviceIdentifierModel sent with SuspendApiCall code
     * 25.
     */
    suspend fun getDeviceIdentifier(deviceId: DeviceIdentifierModel): Result<Any?> {
        return (
                fetchSharingCheck(
                    this,
                    null,
                    SuspendApiCall(
                        this,
                        deviceId,
                        25
                    )
                ) as BaseDeviceActivity<*, *>
                ).getResultWrapper(app.dispatch2.SwitchLambda(7, deviceId))
    }

    /**
     * refreshDevices calls this too, so each refresh makes a new request; no answer is cached
     * here.
     */
    suspend fun getDeviceNames(): Result<List<DeviceType>?> {
        return (
                fetchSharingCheck(
                    this,
                    null,
                    NoArgCommandRequest(this, 1)
                ) as BaseDeviceActivity<*, *>
                ).getResultWrapper(ModelMapper.DeviceTypesMapper)
    }

    /**
     * This and the next three methods take their mapper from DataMapper constants instead of
     * ModelMapper; the call path is otherwise unchanged.
     */
    suspend fun getDeviceHistory(deviceId: RequestByDeviceIdModel): Result<DeviceMapSettings?> {
        return (
                fetchSharingCheck(
                    this,
                    null,
                    DeviceCommandSuspend(this, deviceId, 8)
                ) as BaseDeviceActivity<*, *>
                ).getResultWrapper(DataMapper.DEVICE_MAP_SETTINGS)
    }

    suspend fun getNotificationsGroup(requestModel: RequestNotificationsGroupModel): Result<NotificationsGroupWrapperModel?> {
        return (
                fetchSharingCheck(
                    this,
                    null,
                    SuspendApiCall(
                        this,
                        requestModel,
                        26
                    )
                ) as BaseDeviceActivity<*, *>
                ).getResultWrapper(DataMapper.NOTIFICATIONS_GROUP_WRAPPER)
    }

    /**
     * PelmeRiaSuspend code 3 with null as the second argument, whereas codes 0 and 1 above pass an
     * entity; the Result type is not nullable.
     */
    suspend fun getSharingUsers(deviceId: RequestSharingByIdModel): Result<SharingUserDeviceSettingsModel> {

        return (fetchSharingCheck(
            this,
            null,
            PelmeRiaSuspend(this, deviceId, 3)
        ) as BaseDeviceActivity<*, *>
                ).getResultWrapper(DataMapper.SHARING_USER_DEVICE_SETTINGS)
    }

    /**
     * Code 2 of NoArgCommandRequest; DEVICE_SHARING_LIST yields a non-nullable list of PelmeRia.
     */
    suspend fun getDeviceList(): Result<List<PelmeRia>> {
        return (fetchSharingCheck(
            this,
            null,
            NoArgCommandRequest(this, 2)
        ) as BaseDeviceActivity<*, *>
                ).getResultWrapper(DataMapper.DEVICE_SHARING_LIST)
    }


    /**
     * mapSettings is not part of the request sent; it goes into the SwitchLambda mapper with
     * selector 16 and the request, so the mapper has both when it converts the answer.
     */
    suspend fun trackDevice(
        request: RequestDeviceTrackingModel,
        mapSettings: DeviceMapSettings
    ): Result<Any?> {
        return (fetchSharingCheck(
            this,
            null,
            SuspendApiCall(this, request, 27)
        ) as BaseDeviceActivity<*, *>
                ).getResultWrapper(
            app.devicesettings.SwitchLambda(
                mapSettings,
                16,
                request
            )
        )

    }


    /**
     * Runs one device-service call with client's error mapper (this source's own when client is
     * not one): a DataFlowValue with the answer's data, or a DataFlowError with the error screens
     * show. An answer without data still succeeds.
     */
    suspend fun fetch(client: Any?, call: suspend () -> Any?): DataFlow<Any?> =
        runCall(client as? ErrorMapper ?: errorMapper, true, call, ResponseLambdas.RESULT_MAPPER)

    /** The same call as fetch, made once with no retry; used for the device-order request. */
    suspend fun fetchOnce(client: Any?, call: suspend () -> Any?): DataFlow<Any?> = fetch(client, call)

    /**
     * Runs call with this source's error mapper and hands the answer's data to mapper; with
     * allowEmpty false an answer without data fails with EmptyDataError.
     */
    suspend fun executeActionWithResult(mapper: Function1<*, *>, allowEmpty: Boolean, call: suspend () -> Any?): DataFlow<Any?> =
        runCall(errorMapper, allowEmpty, call, MappingFunction(5, mapper))

    /** The device types (what can be added), loaded again from the server. */
    suspend fun refreshDevices(): Result<List<DeviceType>?> = getDeviceNames()

    /**
     * Bridges executeCall's step result to DataFlow: SuccessResult keeps its data, FailureResult
     * keeps its error, and any other step type throws IllegalStateException instead of returning.
     * allowEmpty decides whether an answer without data counts as a failure. The casts of call and
     * dataMapper are unchecked, so argument types that do not match fail only when they are
     * invoked.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun runCall(mapper: ErrorMapper, allowEmpty: Boolean, call: suspend () -> Any?, dataMapper: Function1<*, *>): DataFlow<Any?> {
        // ResponseLambdas.IS_SUCCESSFUL is the success check for every call routed here, and the
        // fifth argument is null on every path through this class.
        val step = executeCall(
            mapper, allowEmpty, call as Function1<Any?, Any?>,
            ResponseLambdas.IS_SUCCESSFUL, null, dataMapper as Function1<Any?, Any?>
        )
        return when (step) {
            is SuccessResult -> DataFlowValue(step.data) as DataFlow<Any?>
            is FailureResult -> DataFlowError(step.error) as DataFlow<Any?>
            else -> throw IllegalStateException("Not a step result: $step")
        }
    }
}
