package app.car.info

import app.device.DeviceCommandResultModel

/** The server's answer to a sent command. */
typealias CommandResponseModel = DeviceCommandResultModel
