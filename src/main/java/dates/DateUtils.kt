package dates

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import ua.branoto.auto.R

object DateUtils {
    /**
     * The date part written before a time: nothing for today when [relative] is set, the word for
     * yesterday, otherwise the day and month ("12.03 "). The result ends with a space when not
     * empty, so a time can follow it directly.
     */
    @JvmStatic
    fun formatDate(context: Context, millis: Long, relative: Boolean): String {
        val now = Calendar.getInstance()
        val then = Calendar.getInstance().apply { timeInMillis = millis }
        val sameYear = now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
        val dayDiff = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR)
        if (relative && sameYear && dayDiff == 0) return ""
        if (relative && sameYear && dayDiff == 1) return context.getString(R.string.widget_yesterday) + " "
        return SimpleDateFormat("dd.MM", Locale.getDefault()).format(then.time) + " "
    }
}
