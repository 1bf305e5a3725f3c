/*
 * Each of the four views of MapEmptyStateBinding is set and shown when its argument is given and
 * hidden when it is not, so one call fully decides the layout. The defaults let callers pass only
 * a title and a message.
 */
package app.map

import android.view.View
import app.ui.bindings.MapEmptyStateBinding

/**
 * A screen that fills its included empty-state layouts: a null title, message, action or image
 * hides that view; the action button runs [action] when it is given.
 */
interface SheetCallbacks {
    fun callEmptyStateWithDefaults(
        layout: MapEmptyStateBinding,
        titleRes: Int?,
        messageRes: Int?,
        message: String? = null,
        actionText: Int? = null,
        iconRes: Int? = null,
        action: (() -> Unit)? = null,
    ) {
        if (titleRes != null) {
            layout.titleView.setText(titleRes)
            layout.titleView.visibility = View.VISIBLE
        } else {
            layout.titleView.visibility = View.GONE
        }
        when {
            // messageRes takes precedence over message, which is used only when no resource is
            // given; for example, (null, "No signal") shows the text.
            messageRes != null -> {
                layout.messageView.setText(messageRes)
                layout.messageView.visibility = View.VISIBLE
            }
            message != null -> {
                layout.messageView.text = message
                layout.messageView.visibility = View.VISIBLE
            }
            else -> layout.messageView.visibility = View.GONE
        }
        if (actionText != null) {
            layout.mainView.setText(actionText)
            layout.mainView.visibility = View.VISIBLE
        } else {
            layout.mainView.visibility = View.GONE
        }
        if (iconRes != null) {
            layout.imageView.setImageResource(iconRes)
            layout.imageView.visibility = View.VISIBLE
        } else {
            layout.imageView.visibility = View.GONE
        }
        // The click listener is set whether or not actionText is given, and a null action leaves
        // any listener already on mainView in place.
        if (action != null) {
            layout.mainView.setOnClickListener { action() }
        }
    }
}
