package app.device.mapping

import ua.branoto.auto.presentation.features.model.DeviceDataModel
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel

/** The id, type and view type that name this device in requests and screen arguments. */
fun DeviceDataModel.toIdentifier(): DeviceIdentifierModel = DeviceIdentifierModel(id, type, viewType)
