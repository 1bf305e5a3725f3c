package app.util

import android.content.Context
import java.lang.ref.WeakReference

/**
 * A context held weakly, so a long-lived holder does not keep the application or a screen alive.
 * context is null once the referent has been collected.
 */
class WeakContext(private val reference: WeakReference<out Context>) {
    val context: Context?
        get() = reference.get()
}
