package app.loginerror

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Y_2
import androidx.lifecycle.x_2
import distinct.GeozoneStateLiveData
import ua.branoto.auto.presentation.features.auth.error.LoginErrorActivity

class ErrorEventLauncher(
    private val owner: x_2,
    private val flow: GeozoneStateLiveData,
    private val activity: LoginErrorActivity
) {
    private val minState = Lifecycle.State.STARTED

    suspend fun launch() {
        // Matches ErrorStateLauncher except for the 1 passed to ErrorUiHandler; keep the two in
        // step.
        Y_2.j(owner, minState) { flow.collect(ErrorUiHandler(this, activity, 1)) }
    }
}
