package app.blockedstate

import android.content.Context
import android.widget.TextView
import app.bindings.SliderBinding

/**
 * Fills a blocked-state layout: its message, and a primary button that runs [action]. The secondary
 * button keeps the shared behaviour of opening the app's settings.
 */
fun Context.bindEmptyMessage(layout: SliderBinding, messageRes: Int, action: () -> Unit) {
    (layout.messageView as TextView).setText(messageRes)
    (layout.primaryButton as android.view.View).setOnClickListener { action() }
}
