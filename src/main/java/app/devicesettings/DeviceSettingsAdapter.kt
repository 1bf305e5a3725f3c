package app.devicesettings

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.devices.PropertyChangeHandler
import app.support.WebViewBinding
import app.ui2.TextItemViewBinding
import app.ui.bindings.ActionButtonBinding
import app.ui.bindings.CheckItemBinding
import app.ui.bindings.CountryPickerBinding
import app.ui.bindings.CountryPickerTextEditBinding
import app.ui.bindings.DataItemSwitcherBinding
import app.ui.bindings.DataItemViewBinding
import app.ui.bindings.DeviceEventsHeaderBinding
import app.ui.bindings.SingleRootBinding

import ua.branoto.auto.presentation.features.model.device.custom_view.BranotoApiView

/**
 * Maps each BranotoApiView subtype to a numeric view type and builds a holder for it.
 * onCreateViewHolder must handle every code getItemViewType returns.
 */
class DeviceSettingsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var collection: List<BranotoApiView> by PropertyChangeHandler(this)

    /**
     * Callbacks are passed to holders when the holders are created, so set them before the list is
     * first laid out. Reassigning one later does not reach holders that already exist.
     */
    var onItemClick: ItemCallback = NoOpCallbacks.item
    var onSliderChange: ValueCallback = DefaultValueCallbacks.slider
    var onPhoneChange: ValueCallback = DefaultValueCallbacks.phone
    var onInputChange: ValueCallback = DefaultValueCallbacks.input
    var onSwitchChange: ValueCallback = DefaultValueCallbacks.switchChange
    var onCountryChange: ValueCallback = DefaultValueCallbacks.country
    var onActionClick: ItemCallback = NoOpCallbacks.action

    override fun getItemCount(): Int = collection.size

    override fun getItemId(position: Int): Long = collection[position].id()

    // Swipeable change items get their own view type (40)
    override fun getItemViewType(position: Int): Int = when (val item = collection[position]) {
        is BranotoApiView.Check -> 3
        is BranotoApiView.EmptyItem -> 2
        is BranotoApiView.Navigation -> 9
        is BranotoApiView.Slider -> 0
        is BranotoApiView.Switcher -> 1
        is BranotoApiView.Input -> 10
        is BranotoApiView.ChangeData -> if ((collection[position] as BranotoApiView.ChangeData).isSwipeable)
            // Codes 4 and 40 build the same layout and holder. Keeping them separate means the
            // RecyclerView pool never hands a swipeable row's view to a plain one, or the reverse.
            40 else 4
        is BranotoApiView.Text -> when (item.type) {
            BranotoApiView.Text.Type.CAPTION -> 5
            BranotoApiView.Text.Type.DESCRIPTION -> 6
            BranotoApiView.Text.Type.TITLE -> 7
            BranotoApiView.Text.Type.SUBTITLE -> 8
        }
    }

    /**
     * Every holder created below must extend BaseItemHolder, or this cast throws.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseItemHolder).bind(collection[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        with(parent) {
            // Each branch pairs a view type with one callback, and that holder can only fire the
            // callback passed here. Slider rows (0) receive onInputChange, and Input rows (10)
            // receive onSliderChange and onPhoneChange.
            when (viewType) {
                0 -> {
                    val binding = DataItemViewBinding.inflate(LayoutInflater.from(context), this, false)

                    SettingsItemHolder(binding, onInputChange)
                }

                1 -> {
                    val binding = DataItemSwitcherBinding.inflate(LayoutInflater.from(context), this, false)

                    SettingsItemHolder(binding, onSwitchChange)
                }

                3 -> {
                    val binding = CheckItemBinding.inflate(LayoutInflater.from(context), this, false)

                    SettingsItemHolder(binding, onCountryChange)
                }

                4 -> {
                    val binding = TextItemViewBinding.inflate(LayoutInflater.from(context), this, false)

                    TextItemHolder(binding, onItemClick)
                }

                40 -> {
                    val binding = TextItemViewBinding.inflate(LayoutInflater.from(context), this, false)

                    TextItemHolder(binding, onItemClick)
                }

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

                    SettingsItemHolder(binding, onActionClick)
                }

                2 -> {
                    val binding = SingleRootBinding.inflate(LayoutInflater.from(context), this, false)

                    RootBinder(binding)
                }

                9 -> {
                    val binding = TextItemViewBinding.inflate(LayoutInflater.from(context), this, false)

                    NavigationItemHolder(binding, onItemClick)
                }

                else -> {
                    val binding = SingleRootBinding.inflate(LayoutInflater.from(context), this, false)

                    RootBinder(binding)
                }
            }
        }
}
