package app.dialog

import app.coroutines.steps.Failure
import app.coroutines.steps.FailureResult
import app.coroutines.steps.ResolvableStep
import app.coroutines.steps.Success
import app.coroutines.steps.SuccessResult
import app.network.LazyHolder
import app.session.DeviceInitUseCase
import app.coroutines.steps.DeferredAction
import app.device.event.DeviceEvent
import ua.branoto.auto.domain.model.request.user.RequestDeleteNotificationModel

/**
 * The in-app notification calls every screen's view model can make for the signed-in user: load
 * the notifications to show, mark one read, and send a notification button's request.
 */
@Suppress("UNCHECKED_CAST")
class NotificationUseCases(mainComponentManager: LazyHolder) {
    private val useCase = DeviceInitUseCase(mainComponentManager, 0)

    @JvmField
    val inAppNotificationsUseCase: InAppNotificationsUseCase = InAppNotificationsUseCase(useCase)

    @JvmField
    val deleteNotificationUseCase: DeleteNotificationUseCase = DeleteNotificationUseCase(useCase)

    @JvmField
    val notificationUseCase: NotificationRequestUseCase = NotificationRequestUseCase(useCase)
}

/** Loads the user's in-app notifications, at most once in 10 seconds app-wide (see the cache). */
class InAppNotificationsUseCase(useCase: DeviceInitUseCase) {
    @JvmField
    val repository = InAppNotificationsRepository(useCase)
}

@Suppress("UNCHECKED_CAST")
class InAppNotificationsRepository(private val useCase: DeviceInitUseCase) {
    val cache: InAppNotificationsCache get() = InAppNotificationsCache

    val api: InAppNotificationsRepository get() = this

    /** The first page of the notification list; a success marks the load in the cache. */
    suspend fun loadInAppNotifications(): ResolvableStep =
        (useCase.execute(0) as DeferredAction<DeviceEvent, Any?>).select(
            { FailureResult(it) },
            { page ->
                InAppNotificationsCache.session = System.currentTimeMillis()
                SuccessResult((page as? List<*>).orEmpty())
            },
        )
}

/** When the notifications were last requested, and (session) when they last loaded; 0 = never. */
object InAppNotificationsCache {
    @JvmField
    var lastRequestTime: Long = 0L

    @JvmField
    var session: Long = 0L
}

/** Marks an in-app notification read on the server. */
@Suppress("UNCHECKED_CAST")
class DeleteNotificationUseCase(private val useCase: DeviceInitUseCase) {
    suspend fun execute(model: RequestDeleteNotificationModel): ResolvableStep = (useCase.execute(model) as DeferredAction<DeviceEvent, Any?>).toStep()
}

/** Sends the request a notification button names (its action); the outcome as Success or Failure. */
@Suppress("UNCHECKED_CAST")
class NotificationRequestUseCase(private val useCase: DeviceInitUseCase) {
    suspend fun execute(action: String): ResolvableStep =
        (useCase.execute(action) as DeferredAction<DeviceEvent, Any?>).select({ Failure(it) }, { Success(it) })
}

/** Runs onSuccess with the loaded list on a success and onFailure with the step otherwise. */
fun ResolvableStep.fold(onFailure: (ResolvableStep) -> Unit, onSuccess: (List<*>) -> Unit) {
    if (this is SuccessResult) {
        onSuccess((data as? List<*>).orEmpty())
    } else {
        onFailure(this)
    }
}
