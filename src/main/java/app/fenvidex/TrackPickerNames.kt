package app.fenvidex

import track.settings.SpeedPickerModel
import track.settings.TimePickerModel
import ua.branoto.auto.presentation.features.main.map.settings.track.TrackSettingsFragment

// The track-settings picker models under the names the time/speed picker branches read them by.

/** The parking time is picked in hours and minutes; the stop time in minutes only. */
internal val TimePickerModel.showHours: Boolean get() = isParking

/** The picker's starting total, in minutes. */
internal val TimePickerModel.minutes: Int get() = initTime

/** The picker's title (a string resource). */
internal val TimePickerModel.title: Int get() = text

/** With hours shown the minutes may be 0 (0..59); without, they run 1..60. */
internal fun TrackSettingsFragment.setHoursMode(showHours: Boolean) = setupMinutePicker(showHours)

/** The lowest speed the picker offers. */
internal val SpeedPickerModel.min: Int get() = minValue

/** The speed the picker starts at. */
internal val SpeedPickerModel.current: Int get() = initSpeed

/** The speed picker's step (the fragment's default step, 5). */
internal val TrackSettingsFragment.speedStep: Int get() = defaultStep

/** What the speed picker shows for one alert level: the highest speed, the label format and the title. */
internal class SpeedRange(val max: Int, val valueFormat: Int, val title: Int)

/** Every level runs up to 200 km/h; the title names the level being edited. */
internal val SpeedPickerModel.range: SpeedRange
    get() = SpeedRange(200, ua.branoto.auto.R.string.track_speed_value, when (state) {
        track.settings.AlertLevel.ALARM -> ua.branoto.auto.R.string.track_speed_alarm
        track.settings.AlertLevel.WARNING -> ua.branoto.auto.R.string.track_speed_warning
        else -> ua.branoto.auto.R.string.track_speed_normal
    })
