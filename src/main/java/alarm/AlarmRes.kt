package alarm

import java.util.Locale
import ua.branoto.auto.R

/**
 * The widget icon for an alarm status without its own icon: the shock and tilt statuses get the
 * shock icon, every other status the general alarm icon.
 */
fun String.getAlarmRes(): Int {
    val status = lowercase(Locale.ROOT)
    return when {
        status.startsWith("shock") || status.startsWith("tilt") -> R.drawable.ic_widget_alarm_shock
        status.contains("sos") -> R.drawable.ic_widget_alarm_sos
        status.contains("ahj") -> R.drawable.ic_widget_alarm_ahj
        else -> R.drawable.ic_widget_alarm
    }
}
