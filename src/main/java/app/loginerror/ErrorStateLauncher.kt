package app.loginerror

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Y_2
import androidx.lifecycle.x_2
import distinct.GeozoneStateLiveData
import ua.branoto.auto.presentation.features.auth.error.LoginErrorActivity

class ErrorStateLauncher(
    private val owner: x_2,
    private val flow: GeozoneStateLiveData,
    private val activity: LoginErrorActivity
) {
    private val minState = Lifecycle.State.STARTED

    suspend fun launch() {
        // Matches ErrorEventLauncher except for the 0 passed to ErrorUiHandler; keep the two in
        // step.
        Y_2.j(owner, minState) { flow.collect(ErrorUiHandler(this, activity, 0)) }
    }
}
