/*
 * Restarts collection of the first flow each time the owner reaches STARTED; repeatOnLifecycle
 * cancels it below STARTED and suspends until the owner is destroyed.
 */
package alvivan

import app.ui.buttons.ButtonState as DcsStatesForChangeData

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun androidx.lifecycle.LifecycleOwner.repeatOnStartedFirst(
  firstFlow: kotlinx.coroutines.flow.Flow<DcsStatesForChangeData>,
  fragment: ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.alvivan.DcsChangeDataFragment,
) {
  this.repeatOnLifecycle(Lifecycle.State.STARTED) {
    collectChangeDataFirst(this, firstFlow, fragment)
  }
}
