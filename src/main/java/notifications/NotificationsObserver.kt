/*
 * Calls markAsReadUseCase with the view model's pendingCount, then hands select two
 * DeviceActionCallback objects that refer to the view model's handleFailure and
 * handleNotifications methods by name and JVM signature.
 */
package notifications

import adddevice.DeviceActionCallback
import kotlinx.coroutines.CoroutineScope

class NotificationsObserver(
    private val viewModel: NotificationsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.markAsReadUseCase(viewModel.pendingCount).select(
            DeviceActionCallback(1, viewModel, NotificationsViewModel::class.java, "handleFailure", "handleFailure(Lua/branoto/auto/presentation/core/exception/Failure;)V", 0, 9),
            DeviceActionCallback(1, viewModel, NotificationsViewModel::class.java, "handleNotifications", "handleNotifications(Ljava/util/List;)V", 0, 10),
        )
    }
}
