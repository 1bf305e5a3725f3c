/*
 * Collects the first button-state flow for the change-data fragment, feeding every emitted state
 * to a collector tagged with index 0.
 */
package alvivan

import app.ui.buttons.ButtonState as DcsStatesForChangeData

internal suspend fun collectChangeDataFirst(
  lifecycleScope: kotlinx.coroutines.CoroutineScope,
  firstFlow: kotlinx.coroutines.flow.Flow<DcsStatesForChangeData>,
  fragment: ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.alvivan.DcsChangeDataFragment,
) {
  firstFlow.collect(DcsChangeDataStateCollector(lifecycleScope, fragment, 0))
}
