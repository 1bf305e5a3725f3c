package app.data.command

import android.content.Context
import api.DeviceService
import app.api.SuspendApiCall
import core.BaseHolder
import app.device.DeviceMapSettings
import app.coroutines.steps.DataFlowValue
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
 * Every call follows one shape: a request object holding this source, the caller's argument and an
 * integer selector goes through fetchSharingCheck, and the outcome is cast to BaseDeviceActivity
 * before a mapper turns it into a Result. If that cast fails it throws ClassCastException instead
 * of returning a failed Result.
 */
class DeviceRemoteSource(
    val service: DeviceService,
    val defaultDispatcher: ErrorMapper,
    val ioDispatcher: ErrorMapper,
    val context: Context
) : BaseHolder(8) {


    /**
     * Selector values repeat across request classes: 1 means different calls for
     * DeviceCommandSuspend, NoArgCommandRequest and IntArgCommandRequest. A number only has
     * meaning together with its class.
     */
    suspend fun addSharingUser(requestAddSharingUserModel: RequestAddSharingUserModel): Result<SharingUserModel?> {

        return (fetchSharingCheck(
            this,
            null,
            SuspendApiCall(
                this,
                requestAddSharingUserModel,
                12
            )
        ) as BaseDeviceActivity<*, *>).getResultWrapper(SharingUserMapper())
    }

    suspend fun getSharingCheckChangeTime(
        requestSharingByIdModel: RequestSharingByIdModel,
    ): Result<SharingStatus?> {
        // This call and getSharingStatus differ only in selector 0 versus 1 and in the mapper.
        // They are the only calls that pass an entity instead of null, so keep the selector, the
        // entity and the mapper together.
        return (
                fetchSharingCheck(
                    this,
                    SharingCheckChangeTimeEntity(),
                    PelmeRiaSuspend(this, requestSharingByIdModel, 0)
                ) as BaseDeviceActivity<*, *>
                ).getResultWrapper(ModelMapper.SharingCheckChangeMapper())
    }

    suspend fun getSharingStatus(
        requestSharingByIdModel: RequestSharingByIdModel,
    ): Result<SharingStatus?> {
        return (
                fetchSharingCheck(
                    this,
                    SharingCheckChangeTimeEntity(),
                    PelmeRiaSuspend(this, requestSharingByIdModel, 1)

                ) as BaseDeviceActivity<*, *>
                ).getResultWrapper(ModelMapper.SharingCheckChangeMapperAlt())

    }

    // Flow type 6 is read from the bundled JSON asset instead of being requested
    suspend fun loadAddDeviceList(flowType: Int): Result<List<AddDeviceFlowListModel>?> {
        // The network path and the asset path use different mappers, so a change to one mapping
        // does not carry over to the other. A malformed asset makes Gson throw inside this call
        // rather than returning a failed Result.
        return if (flowType != 6) (fetchSharingCheck(
            this,
            null,
            IntArgCommandRequest(this, flowType, 0)
        ) as BaseDeviceActivity<*, *>).getResultWrapper(ModelMapper.AddDeviceFlowListMapperAlt()) else DataFlowValue(
            GsonBuilder().create().fromJson<List<AddDeviceFlowListModel>>(
                context.assets.open("add_sl_gen_3.json").bufferedReader()
                    .use { it.readText() },
                object : TypeToken<List<AddDeviceFlowListModel>>() {
                }.type
            )
        ).getResultWrapper(ModelMapper.AddDeviceFlowListMapper())
    }

    suspend fun getDeviceById(deviceId: RequestByDeviceIdModel): Result<DeviceCommand?> {
        return (
                fetchSharingCheck(
                    this,
                    null,
                    DeviceCommandSuspend(this, deviceId, 1)
                ) as BaseDeviceActivity<*, *>
                ).getResultWrapper(ModelMapper.CommandResultMapper())
    }

    /**
     * Unlike most calls here, the declared result type is non-null, so CommandGroupsMapper has to
     * produce a value and not null.
     */
    suspend fun getDeviceDetails(deviceId: RequestByDeviceIdModel): Result<CommandGroupsModel> =

        (fetchSharingCheck(
            this,
            null,
            DeviceCommandSuspend(this, deviceId, 2)
        ) as BaseDeviceActivity<*, *>
                ).getResultWrapper(ModelMapper.CommandGroupsMapper())

    suspend fun getDeviceStatus(deviceId: RequestByDeviceIdModel): Result<CoreSettingsDomainModel?> {
        return (
                fetchSharingCheck(
                    this,
                    null,
                    DeviceCommandSuspend(this, deviceId, 3)
                ) as BaseDeviceActivity<*, *>
                ).getResultWrapper(ModelMapper.CoreSettingsMapper())
    }

    /**
     * The mapper gets the request model as well as a selector, so the mapping can depend on the
     * request and not only on the response.
     */
    suspend fun getDeviceInfo(deviceId: RequestByDeviceIdModel): Result<DeviceWrapperAlt> {
        return (
                fetchSharingCheck(
                    this,
                    null,
                    DeviceCommandSuspend(this, deviceId, 4)
                ) as BaseDeviceActivity<*, *>
                ).getResultWrapper(app.dispatch2.SwitchLambda(6, deviceId))
    }

    suspend fun getDevices(): Result<DeviceDataWrapper> {
        return (
                fetchSharingCheck(
                    this,
                    null,
                    NoArgCommandRequest(this, 0)
                ) as BaseDeviceActivity<*, *>
                ).getResultWrapper(ModelMapper.DeviceDataMapper())
    }

    suspend fun getDeviceLogs(deviceLogModel: RequestDeviceLogModel): Result<List<DeviceLogEntity?>?> {
        return (
                fetchSharingCheck(
                    this,
                    null,
                    SuspendApiCall(this, deviceLogModel, 23)
                ) as BaseDeviceActivity<*, *>
                ).getResultWrapper(ModelMapper.DeviceLogMapper())
    }

    /**
     * amount is passed as the integer argument of IntArgCommandRequest with selector 1, the same
     * request class that loadAddDeviceList uses with selector 0.
     */
    suspend fun getDeviceCount(amount: Int): Result<PositionLogWrapper> {
        return (
                fetchSharingCheck(
                    this,
                    null,
                    IntArgCommandRequest(this, amount, 1)
                ) as BaseDeviceActivity<*, *>
                ).getResultWrapper(ModelMapper.ManufacturerMapper())
    }

    suspend fun getDeviceTrackingStatus(deviceId: DeviceSettingsRequest): Result<SharingTestModel> {
        return (
                fetchSharingCheck(
                    this,
                    null,
                    SuspendApiCall(this, deviceId, 24)
                ) as BaseDeviceActivity<*, *>
                ).getResultWrapper(ModelMapper.DeviceModelMapper())
    }

    suspend fun getDeviceNotifications(deviceId: RequestByDeviceIdModel): Result<DeviceTracking?> {
        return (
                fetchSharingCheck(
                    this,
                    null,
                    DeviceCommandSuspend(this, deviceId, 5)
                ) as BaseDeviceActivity<*, *>
                ).getResultWrapper(ModelMapper.PositionMapper())
    }

    suspend fun getDeviceSettings(deviceId: RequestByDeviceIdModel): Result<SharingUsersDto?> {
        return (
                fetchSharingCheck(
                    this,
                    null,
                    DeviceCommandSuspend(this, deviceId, 6)
                ) as BaseDeviceActivity<*, *>
                ).getResultWrapper(ModelMapper.ScreenSettingsMapper())
    }

    suspend fun getDeviceAccess(deviceId: RequestByDeviceIdModel): Result<SharingUsersWrapper?> {
        return (
                fetchSharingCheck(
                    this,
                    null,
                    DeviceCommandSuspend(this, deviceId, 7)
                ) as BaseDeviceActivity<*, *>
                ).getResultWrapper(ModelMapper.SharingUsersMapper())
    }

    /**
     * The mapper gets the identifier model with the response, as getDeviceInfo does.
     */
    suspend fun getDeviceIdentifier(deviceId: DeviceIdentifierModel): Result<DeviceData?> {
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

    suspend fun getDeviceNames(): Result<DeviceUserCarInfoModel?> {
        return (
                fetchSharingCheck(
                    this,
                    null,
                    NoArgCommandRequest(this, 1)
                ) as BaseDeviceActivity<*, *>
                ).getResultWrapper(ModelMapper.StubMapper16())
    }

    suspend fun getDeviceHistory(deviceId: RequestByDeviceIdModel): Result<DeviceMapSettingsWrapper?> {
        return (
                fetchSharingCheck(
                    this,
                    null,
                    DeviceCommandSuspend(this, deviceId, 8)
                ) as BaseDeviceActivity<*, *>
                ).getResultWrapper(DataMapper.DEVICE_MAP_SETTINGS)
    }

    suspend fun getNotificationsGroup(requestModel: RequestNotificationsGroupModel): Result<PositionListWrapper?> {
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

    suspend fun getSharingUsers(deviceId: RequestSharingByIdModel): Result<SharingUsersModel> {

        return (fetchSharingCheck(
            this,
            null,
            PelmeRiaSuspend(this, deviceId, 3)
        ) as BaseDeviceActivity<*, *>
                ).getResultWrapper(DataMapper.SHARING_USER_DEVICE_SETTINGS)
    }

    suspend fun getDeviceList(): Result<DeviceSharingsModel> {
        return (fetchSharingCheck(
            this,
            null,
            NoArgCommandRequest(this, 2)
        ) as BaseDeviceActivity<*, *>
                ).getResultWrapper(DataMapper.DEVICE_SHARINGS)
    }


    /**
     * mapSettings is never sent with the request. It goes only to the result mapper, with the
     * request, and shapes the returned DeviceBean.
     */
    suspend fun trackDevice(
        request: RequestDeviceTrackingModel,
        mapSettings: DeviceMapSettings
    ): Result<DeviceBean?> {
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


}
