/*
 * Base view holder for settings rows; subclasses supply bind. applyItemLayout sets a row's top
 * spacing and the background of its clickable view from layoutId. In a popup window it sets the
 * top margin to 8dp for layoutIds 1 and 4 and to 0 otherwise; elsewhere it sets the top padding to
 * 16dp or 0 for the same ids.
 */
package app.devicesettings

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.ui.items.BaseItem
import com.google.android.gms.internal.measurement.DisplayUtils

abstract class SettingsItemHolder(view: View) : ViewHolder(view) {
    companion object {
        @JvmStatic
        fun applyItemLayout(
            layout: View,
            clickableView: View,
            layoutId: Int,
            isPopupWindowItem: Boolean,
        ) {
            if (isPopupWindowItem) {
                val layoutParams = layout.layoutParams as ViewGroup.MarginLayoutParams
                val marginTop = if (layoutId == 1
                    || layoutId == 4) 8 else 0
                // The left, right and bottom margins are kept; only the top margin is replaced.
                layoutParams.setMargins(layoutParams.leftMargin, DisplayUtils.dpToPx(marginTop),
                    layoutParams.rightMargin, layoutParams.bottomMargin)
                layout.layoutParams = layoutParams
            } else layout.setPadding(layout.paddingLeft,
                if (layoutId == 1
                    || layoutId == 4) DisplayUtils.dpToPx(16) else DisplayUtils.dpToPx(0),
                layout.paddingRight, layout.paddingBottom)
            // Layout ids 1, 3 and 4 each have their own background resource, and every other id
            // shares the fourth.
            clickableView.setBackgroundResource(
                when (layoutId) {
                    1 -> 2131230923
                    3 -> 2131230917
                    4 -> 2131230919
                    else -> 2131230921
                })
        }
    }

    abstract fun bind(item: BaseItem)
}
