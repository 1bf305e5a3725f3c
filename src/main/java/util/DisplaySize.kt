package util

import android.content.Context

/** Height of the display in pixels, as this context's resources report it. */
fun Context.getDisplayHeight(): Int = resources.displayMetrics.heightPixels
