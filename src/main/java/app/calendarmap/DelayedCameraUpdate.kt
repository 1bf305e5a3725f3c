/*
 * Waits 200 ms, then switches to the main dispatcher and runs ShowMapOverlayCoroutine with the
 * controller and the bounding box, so the overlay work starts on the main thread after the pause.
 * The completion argument is accepted and ignored.
 */
package app.calendarmap

import org.osmdroid.util.BoundingBox
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import ua.branoto.auto.presentation.features.main.map.logic.OsMapController

class DelayedCameraUpdate(
    private val controller: OsMapController,
    private val routeData: BoundingBox,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        delay(200)
        withContext(Dispatchers.Main) {
            ShowMapOverlayCoroutine(controller, routeData, null).f(this, null)
        }
    }
}
