package app.widget2

import app.devices.widget.DeviceWidgetStore
import app.device.api.DeviceApi
import app.widget.WidgetStateHolder
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel
import ua.branoto.auto.presentation.features.settings.widget.WidgetModelWrapper
import app.usecase.DeviceEventsUseCase

/** The saved widget models (the holder's settings store). */
internal val WidgetStateHolder.widgetDataSource: DeviceWidgetStore
    get() = secondaryStates as DeviceWidgetStore

/** The device use case the holder sends commands and state requests through. */
internal val WidgetStateHolder.deviceApi: DeviceEventsUseCase
    get() = primaryStates as DeviceEventsUseCase

internal fun DeviceWidgetStore.saveWidgetDevices(wrapper: WidgetModelWrapper) {
    setWidgetDevices(wrapper)
}

/** The device API of the use case, which sends the widget's commands. */
internal val DeviceEventsUseCase.sessionRepository: DeviceApi
    get() = api

/** The device API of the use case, by the name the widget state holder reads it with. */
val DeviceEventsUseCase.remoteActions: DeviceApi
    get() = api

/** The device's current state from the server (a DeviceStateResponse on success). */
suspend fun DeviceApi.getState(model: DeviceIdentifierModel): Any? = fetchDeviceState(model)
