/*
 * Handles clicks on the track-settings rows, with the fixed `action` number choosing which picker
 * opens. Actions 0 and 1 split a minute total into `hours` and `minutes` on the view model and
 * post a `TimePickerModel` to `mutableEvents`. Every other action sets `alertMode` and `speed`,
 * then posts a `SpeedPickerModel` to `mutableEffects`. The view model fields are always written
 * before the model is posted.
 */
package track.settings

import android.view.View
import ua.branoto.auto.presentation.features.main.map.settings.track.TrackSettingsFragment

/**
 * Click handler for the track settings rows; [action] selects which picker is opened.
 */
class TrackSettingsClickListener(
    private val fragment: TrackSettingsFragment,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // `action` is fixed at construction, so each row needs its own listener instance.
        when (action) {
            0 -> {
                val viewModel = fragment.getViewModel()
                viewModel.isStop = true
                val total = viewModel.settingsModel.stopDuration
                // Example: a total of 135 gives hours 2 and minutes 135 - 120 = 15.
                val h = total / 60
                viewModel.hours = h
                viewModel.minutes = total - h * 60
                // The picker's starting value comes from the current state, while the split above
                // uses `settingsModel`.
                val stopTime = (viewModel.stateFlow.value as TrackSettingsState).stopTime
                viewModel.mutableEvents.setValue(
                    TimePickerModel(2132018348, stopTime, false)
                )
            }
            1 -> {
                val viewModel = fragment.getViewModel()
                // The parking case reads the state's `parkingTime` both for the split and for the
                // picker.
                val isParkingMode = (viewModel.stateFlow.value as TrackSettingsState).parkingTime
                viewModel.isStop = false
                val h = isParkingMode / 60
                viewModel.hours = h
                viewModel.minutes = isParkingMode - h * 60
                viewModel.mutableEvents.setValue(
                    TimePickerModel(2132018347, isParkingMode, true)
                )
            }
            // Actions 2 and 3 differ only in alert level; both start from `warnSpeed`, with 5 as
            // the picker's second argument.
            2 -> {
                val viewModel = fragment.getViewModel()
                viewModel.alertMode = AlertLevel.NORMAL
                val savedSpeed = viewModel.settingsModel.warnSpeed
                viewModel.speed = savedSpeed
                viewModel.mutableEffects.setValue(
                    SpeedPickerModel(savedSpeed, 5, AlertLevel.NORMAL)
                )
            }
            3 -> {
                val viewModel = fragment.getViewModel()
                viewModel.alertMode = AlertLevel.WARNING
                val savedSpeed = viewModel.settingsModel.warnSpeed
                viewModel.speed = savedSpeed
                viewModel.mutableEffects.setValue(
                    SpeedPickerModel(savedSpeed, 5, AlertLevel.WARNING)
                )
            }
            else -> {
                // Any `action` other than 0 to 3 opens the alarm picker.
                val viewModel = fragment.getViewModel()
                viewModel.alertMode = AlertLevel.ALARM
                val minSpeed = viewModel.settingsModel.alarmSpeed
                viewModel.speed = minSpeed
                val savedSpeed = viewModel.settingsModel
                val threshold = savedSpeed.warnSpeed
                // The alarm picker starts 5 above the warning speed, but never below 90.
                val minThreshold = if (threshold >= 85) threshold + 5 else 90
                // Example: `warnSpeed` 100 gives 105, while 80 gives 90.
                viewModel.mutableEffects.setValue(
                    SpeedPickerModel(
                        minSpeed,
                        minThreshold,
                        AlertLevel.ALARM
                    )
                )
            }
        }
    }
}
