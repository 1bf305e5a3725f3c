package time

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeFormat {
    /**
     * Formats [millis] with [pattern] in the device's time zone. [style] is not used by the
     * pattern form.
     */
    @JvmStatic
    fun format(style: Int, millis: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))
}
