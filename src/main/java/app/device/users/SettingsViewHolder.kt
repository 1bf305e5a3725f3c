/*
 * Renders one row of the device-users list in one of two shapes, fixed by the constructor: a
 * header with an add-user button built on ViewModelProviderHelper, or a user row built on
 * WebViewBinding. Each constructor sets kind, binding and listener together, and bind casts both
 * state and binding to match kind. A header holder must therefore only be bound with an
 * EmptyIndicatorState, and a user holder only with a DeviceUserViewState; anything else throws
 * ClassCastException. Clicks go out through ClickActionListener and ViewClickListener objects that
 * hold this holder.
 */
package app.device.users

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.clicks.ClickActionListener
import app.device.state.DeviceUserViewState
import app.device.state.DeviceViewState
import app.device.state.EmptyIndicatorState
import app.devices.ViewClickListener
import app.support.ViewModelProviderHelper
import app.support.WebViewBinding
import app.timeout2.TimedLongModel
import com.google.android.gms.internal.measurement.DisplayUtils
import ua.branoto.auto.R
import ua.branoto.auto.domain.model.DefaultLongModel
import ua.branoto.auto.domain.model.EmptyLongModel
import ua.branoto.auto.presentation.features.ui.settings.SettingsItemView
import time.DateFormatUtils

internal class SettingsViewHolder : BaseUserViewHolder {

    private val binding: ViewBinding
    // 0: add-user header item, 1: user item
    private val kind: Int
    /**
     * Holds a () -> Unit for the header kind or a (DeviceUserViewState) -> Unit for the user kind,
     * so callers must cast it to the shape that matches kind.
     */
    @JvmField val listener: Function<Unit>

    constructor(binding: ViewModelProviderHelper, listener: () -> Unit) : super(binding.getRoot()) {
        kind = 0
        this.binding = binding
        this.listener = listener
    }

    constructor(binding: WebViewBinding, listener: (DeviceUserViewState) -> Unit) : super(binding.getRoot()) {
        kind = 1
        this.binding = binding
        this.listener = listener
    }

    override fun bind(state: DeviceViewState) {
        when (kind) {
            0 -> {
                val state = state as EmptyIndicatorState
                val binding = binding as ViewModelProviderHelper
                // Only the top margin is set, to 8dp, and the other three margins are copied from
                // the current params.
                if (state.isVisible) {
                    val root: View = binding.getRoot()
                    val layoutParams: ViewGroup.MarginLayoutParams = root.getLayoutParams() as ViewGroup.MarginLayoutParams
                    // The cast needs the parent to supply MarginLayoutParams.
                    layoutParams.setMargins(layoutParams.leftMargin, DisplayUtils.dpToPx(8), layoutParams.rightMargin, layoutParams.bottomMargin)
                    root.setLayoutParams(layoutParams)
                }
                (binding.settingsItem as SettingsItemView).title = binding.getRoot().context.getString(R.string.share_free_slot_title)
                (binding.settingsItem as SettingsItemView).subTitle = binding.getRoot().context.getString(R.string.share_free_slot_message)
                val btnAddUser: View = binding.btnAddUser as View
                // 0 and 8 are View.VISIBLE and View.GONE, so the button shows only when isOn is
                // true.
                val i: Int = if (state.isOn) 0 else 8
                btnAddUser.setVisibility(i)
                // The click listener is set again on every bind, replacing the one from a previous
                // bind.
                btnAddUser.setOnClickListener(ClickActionListener(23, this))
            }
            else -> {
                val state = state as DeviceUserViewState
                val binding = binding as WebViewBinding
                val item: SettingsItemView = binding.button as SettingsItemView
                item.title = state.name
                item.subTitle = state.phone
                val root: View = binding.getRoot()
                // A DefaultLongModel gives a fixed string, and a TimedLongModel gives a string
                // with its millis formatted as dd.MM.yyyy. Any other value leaves the data line
                // null.
                val data: String? = when (val term = state.time) {
                    is DefaultLongModel -> root.context.getString(2132018198)
                    is TimedLongModel -> root.context.getString(2132017201, DateFormatUtils.format(2, term.millis, "dd.MM.yyyy"))
                    is EmptyLongModel -> null
                    else -> null
                }
                item.data = data
                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the data text is 13dp.
                item.dataView.setTextSize(1, 13.0f)
                val hideIcon: Boolean = state.isConfirmed
                // Confirmed users pass 0 instead of an icon resource; unconfirmed users get the
                // icon.
                item.setIcon(if (hideIcon) 0 else 2131231536)
                item.setIconTint(2131099791)
                item.setIconPadding(DisplayUtils.dpToPx(3))
                // The start margin is 12dp without the icon and 9dp with it.
                item.startMargin = DisplayUtils.dpToPx(if (hideIcon) 12 else 9)
                // The listener carries the state from this bind, so a click reports the user shown
                // at that moment.
                item.setOnClickListener(ViewClickListener(this, 22, state))
            }
        }
    }

    /** Click on the header's add-user button. */
    fun onClick() {
        @Suppress("UNCHECKED_CAST")
        (listener as () -> Unit)()
    }
}
