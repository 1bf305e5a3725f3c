package app.calendarmap

import app.map.BoundingBox
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import ua.branoto.auto.presentation.features.main.map.logic.OsMapController

class DelayedCameraUpdate(
    private val controller: OsMapController,
    private val routeData: BoundingBox
) {
    suspend operator fun invoke() {
        // Waits 200 ms first; if the coroutine is cancelled during the wait, the overlay never
        // runs.
        delay(200)
        withContext(Dispatchers.Main) {
            ShowMapOverlayCoroutine(controller, routeData).invoke()
        }
    }
}
