/*
 * Same lifecycle wrapper as the first-flow variant, for the second flow: collection runs while the
 * owner is at least STARTED and restarts on each return to it.
 */
package alvivan

import app.ui.buttons.ButtonState as DcsStatesForDialerKeyboard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun androidx.lifecycle.LifecycleOwner.repeatOnStartedSecond(
  secondFlow: kotlinx.coroutines.flow.Flow<DcsStatesForDialerKeyboard>,
  fragment: ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.alvivan.DcsChangeDataFragment,
) {
  this.repeatOnLifecycle(Lifecycle.State.STARTED) {
    collectChangeDataSecond(this, secondFlow, fragment)
  }
}
