/*
 * Picks one device call by index and passes the caller's request on unchanged, except for index 0,
 * which builds a new command request. Any index above 9, or a negative one, sets the current
 * device.
 */
package app.data.command

import ua.branoto.auto.domain.model.request.device.RequestByDeviceIdModel
import ua.branoto.auto.domain.model.request.device.RequestCommandModel

suspend fun DeviceRemoteSource.deviceCommandSuspend(index: Int, t: RequestByDeviceIdModel): Any? {
    return when (index) {
        0 -> {
            val id = t.id
            // Throws NullPointerException when the request has no type, so index 0 needs the type
            // set.
            val type = t.type!!
            // The command string is fixed, so only the id and type come from the caller.
            val requestCommandModel = RequestCommandModel(id, type, "ARB_ON_CMD")
            service.sendCommand(requestCommandModel)
        }
        1 -> service.getAhjOffState(t)
        2 -> service.getAllCommands(t)
        3 -> service.getCoreSettingsList(t)
        4 -> service.getDeviceDetails(t)
        5 -> service.getPosition(t)
        6 -> service.getScreenSettings(t)
        7 -> service.getSharingUsers(t)
        8 -> service.getMapSettings(t)
        9 -> service.resetAlarm(t)
        else -> service.setCurrentDevice(t)
    }
}
