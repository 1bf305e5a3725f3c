/*
 * Turns the settings item list into RecyclerView rows. getItemViewType maps each item subtype to a
 * numeric code, onCreateViewHolder inflates a binding and builds a holder for that code, and
 * onBindViewHolder passes the item at that position to the holder. The callback properties are
 * read only while a holder is being created, so they must be assigned before the list is first
 * laid out. Every code that getItemViewType can return needs a branch in onCreateViewHolder.
 */
package app.devicesettings

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import U4.ItemCallback
import U4.ValueCallback
import app.devices.PropertyChangeHandler
import app.support.WebViewBinding
import app.ui2.ViewHolderBinding as TextItemViewBinding
import app.ui.bindings.ActionButtonBinding
import app.ui.bindings.CountryPickerBinding as CheckItemBinding
import app.ui.bindings.SingleChildBinding as CountryPickerBinding
import app.calendarmap.CalendarMapAdapter as CountryPickerTextEditBinding
import app.branoto.security.AppSecurityHelper as DataItemSwitcherBinding
import app.ui.slider.SliderBinding as DataItemViewBinding
import app.ui.bindings.DeviceEventsHeaderBinding
import app.ui.bindings.SingleRootBinding

import app.ui.items.BaseItem as BranotoApiView
import app.ui.items.ChangeData
import app.ui.items.Check
import app.ui.items.CursorAdapter
import app.ui.items.EmptyItem
import app.ui.items.Input
import app.ui.items.Navigation
import app.ui.items.Slider
import app.ui.items.Switcher
import app.ui.items.Text

/**
 * Maps each BranotoApiView subtype to a numeric view type and builds a holder for it.
 * onCreateViewHolder must handle every code getItemViewType returns.
 */
class DeviceSettingsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The item list is delegated to PropertyChangeHandler, which is built with this adapter.
     * Count, ids, view types and binding all index this same list, so they stay consistent only
     * while it is replaced as a whole.
     */
    var collection: List<BranotoApiView> by PropertyChangeHandler(this) as kotlin.properties.ReadWriteProperty<Any?, List<BranotoApiView>>

    /**
     * Each callback is copied into a holder's constructor when that holder is created. If a
     * callback is reassigned later, holders that already exist keep the old one; only newly
     * created holders get the new one.
     */
    var onItemClick: ItemCallback = NoOpCallbacks.item
    var onSliderChange: ValueCallback = DefaultValueCallbacks.slider
    var onPhoneChange: ValueCallback = DefaultValueCallbacks.phone
    var onInputChange: ValueCallback = DefaultValueCallbacks.input
    var onSwitchChange: ValueCallback = DefaultValueCallbacks.switchChange
    var onCountryChange: ValueCallback = DefaultValueCallbacks.country
    var onActionClick: ItemCallback = NoOpCallbacks.action

    override fun getItemCount(): Int = collection.size

    /**
     * The row id is the item's own id widened to Long, so two items with the same id get the same
     * row id.
     */
    override fun getItemId(position: Int): Long = collection[position].id.toLong()

    // Swipeable change items get their own view type (40)
    override fun getItemViewType(position: Int): Int = when (val item = collection[position]) {
        is Check -> 3
        is EmptyItem -> 2
        is Navigation -> 9
        is Slider -> 0
        is Switcher -> 1
        is Input -> 10
        is ChangeData -> if ((collection[position] as ChangeData).isSwipeable)
            // Example: a ChangeData item with isSwipeable false gets code 4 and is built as a
            // TextItemHolder by onCreateViewHolder.
            40 else 4
        is Text -> when (item.type) {
            CursorAdapter.HEADER -> 5
            CursorAdapter.MESSAGE -> 6
            CursorAdapter.TITLE -> 7
            CursorAdapter.LINK -> 8
        }
        // Any other item kind is shown as an empty row.
        else -> 2
    }

    /**
     * The unchecked cast requires that every holder made by onCreateViewHolder is a
     * SettingsItemHolder; any other holder type would throw ClassCastException here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SettingsItemHolder).bind(collection[position])
    }

    /**
     * Each binding is inflated with attachToRoot false, because RecyclerView attaches the row view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        with(parent) {
            when (viewType) {
                // Code 0 comes from Slider items. The holder gets onInputChange as its value
                // callback.
                0 -> {
                    val binding = DataItemViewBinding.inflate(LayoutInflater.from(context), this, false)

                    ControlItemHolder(binding, onInputChange)
                }

                1 -> {
                    val binding = DataItemSwitcherBinding.inflate(LayoutInflater.from(context), this, false)

                    ControlItemHolder(binding, onSwitchChange)
                }

                3 -> {
                    val binding = CheckItemBinding.inflate(LayoutInflater.from(context), this, false)

                    ControlItemHolder(binding, onCountryChange)
                }

                4 -> {
                    val binding = TextItemViewBinding.inflate(LayoutInflater.from(context), this, false)

                    TextItemHolder(binding, onItemClick)
                }

                // Codes 4 and 40 currently build identical holders; the separate code only keeps
                // swipeable rows in their own recycling pool.
                40 -> {
                    val binding = TextItemViewBinding.inflate(LayoutInflater.from(context), this, false)

                    TextItemHolder(binding, onItemClick)
                }

                // Code 10 comes from Input items. It is the only holder that takes two value
                // callbacks, onSliderChange and onPhoneChange.
                10 -> {
                    val binding = CountryPickerTextEditBinding.inflate(LayoutInflater.from(context), this, false)

                    PhoneFieldHolder(binding, onSliderChange, onPhoneChange)
                }

                5 -> {
                    val binding = DeviceEventsHeaderBinding.inflate(LayoutInflater.from(context), this, false)

                    ContentItemHolder(binding)
                }

                6 -> {
                    val binding = WebViewBinding.inflate(LayoutInflater.from(context), this, false)

                    ContentItemHolder(binding)
                }

                7 -> {
                    val binding = ActionButtonBinding.inflate(LayoutInflater.from(context), this, false)

                    ContentItemHolder(binding)
                }

                8 -> {
                    val binding = CountryPickerBinding.inflate(LayoutInflater.from(context), this, false)

                    ControlItemHolder(binding, onActionClick)
                }

                // Code 2 is used both for EmptyItem and for any item subtype that getItemViewType
                // does not recognise.
                2 -> {
                    val binding = SingleRootBinding.inflate(LayoutInflater.from(context), this, false)

                    RootBinder(binding)
                }

                // Navigation rows reuse the text row layout but get NavigationItemHolder, which
                // receives onItemClick.
                9 -> {
                    val binding = TextItemViewBinding.inflate(LayoutInflater.from(context), this, false)

                    NavigationItemHolder(binding, onItemClick)
                }

                else -> {
                    // Any code without its own branch falls back to the empty root row, so an
                    // unknown code does not crash.
                    val binding = SingleRootBinding.inflate(LayoutInflater.from(context), this, false)

                    RootBinder(binding)
                }
            }
        }
}
