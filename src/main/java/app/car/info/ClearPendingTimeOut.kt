package app.car.info

import kotlinx.coroutines.delay

/**
 * Started when a command is sent: once the longest command wait (30 s, the ignition) has passed,
 * the pending commands of the shown device are checked again, so a command the device never
 * answered does not stay pending.
 */
class ClearPendingTimeOut(private val manager: CommandManager) {
    suspend operator fun invoke() {
        delay(TIMEOUT_MILLIS)
        manager.deviceId?.let { manager.clearPending(it, false) }
    }

    private companion object {
        const val TIMEOUT_MILLIS = 30000L
    }
}
