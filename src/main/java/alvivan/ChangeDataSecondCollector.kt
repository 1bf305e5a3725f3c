/*
 * Collects the second button-state flow into the same collector type as the first flow, but tagged
 * with index 1 instead of 0.
 */
package alvivan

import app.ui.buttons.ButtonState as DcsStatesForDialerKeyboard

internal suspend fun collectChangeDataSecond(
  lifecycleScope: kotlinx.coroutines.CoroutineScope,
  secondFlow: kotlinx.coroutines.flow.Flow<DcsStatesForDialerKeyboard>,
  fragment: ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.alvivan.DcsChangeDataFragment,
) {
  secondFlow.collect(DcsChangeDataStateCollector(lifecycleScope, fragment, 1))
}
