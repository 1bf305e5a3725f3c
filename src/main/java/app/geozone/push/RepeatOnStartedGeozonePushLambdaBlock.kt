package app.geozone.push

import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import ua.branoto.auto.presentation.features.main.map.geozone.settings.push.GeozonePushNotificationsFragment

/**
 * The push settings screen's state collection as the fragment launches it: runs
 * repeatOnStartedGeozonePush on the view model's state flow.
 */
class RepeatOnStartedGeozonePushLambda(
    private val owner: LifecycleOwner,
    private val flow: Any,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val fragment: GeozonePushNotificationsFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) =
        repeatOnStartedGeozonePush(owner, flow as? i5.o ?: i5.o(flow as StateFlow<*>), fragment)
}
