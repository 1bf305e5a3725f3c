/*
 * Shows a list of push-setting rows in a RecyclerView, picking one of three layouts per row from
 * each item's isHeader and isSpacer flags. getItemViewType and onBindViewHolder test those flags
 * in the same order, so the holder created for a position is the one the bind step casts to.
 * Switch rows receive the adapter's current click and switch listeners when bound, and their
 * isSwitchable flag follows attachment to the window.
 */
package app.devicepush

import android.view.LayoutInflater
import android.view.ViewGroup
import app.devices.PropertyChangeHandler
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import ua.branoto.auto.databinding.SettingsGroupTitleBinding
import app.ui.bindings.CountryPickerBinding as SettingsItemBinding
import ua.branoto.auto.databinding.SettingsSpaceBinding

class SettingsAdapter : Adapter<ViewHolder>() {

    /**
     * Both listeners start as no-ops. bind receives the function objects current at bind time, so
     * holders already bound keep the old ones after a reassignment.
     */
    var clickListener: (PushSettingViewState) -> Unit = { }
    var switchListener: (PushSettingViewState, Boolean) -> Unit = { _, _ -> }

    /**
     * Delegated to a PropertyChangeHandler built over this adapter; the item count and every
     * lookup by position read this list.
     */
    var collection: List<PushSettingItem> by PropertyChangeHandler(this) as kotlin.properties.ReadWriteProperty<Any?, List<PushSettingItem>>

    override fun getItemCount(): Int =
        collection.size

    /**
     * Ids are the positions themselves, so an item that moves gets a different id.
     */
    override fun getItemId(position: Int): Long =
        position.toLong()

    /**
     * isHeader is tested first, so an item with both flags set counts as a header and gets
     * TYPE_SPACE; an item with neither flag is a switch row.
     */
    override fun getItemViewType(position: Int): Int = when {
        collection[position].isHeader -> TYPE_SPACE
        collection[position].isSpacer -> TYPE_GROUP_TITLE
        else -> TYPE_DEFAULT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = when (viewType) {
        TYPE_SPACE -> {
            SettingsPlainViewHolder(SettingsSpaceBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)
        }
        TYPE_GROUP_TITLE -> {
            SettingsTextViewHolder(SettingsGroupTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
        else -> {
            SettingsSwitchViewHolder(SettingsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = collection[position]

        when {
            // Header rows bind nothing; the cast only checks the holder type.
            item.isHeader -> {
                holder as SettingsPlainViewHolder
            }
            // A spacer item must be a PushSettingTitleItem and any other non-header item a
            // PushSettingViewState, or the cast throws ClassCastException.
            item.isSpacer -> {
                (holder as SettingsTextViewHolder).binding.title.text = (item as PushSettingTitleItem).title
            }
            else -> {
                (holder as SettingsSwitchViewHolder).bind(item as PushSettingViewState, clickListener, switchListener)
            }
        }
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        // Every holder is cast to SettingsBaseViewHolder, so a holder of another type throws here;
        // only switch holders change, becoming switchable while attached.
        val binding = holder as SettingsBaseViewHolder
        if (binding is SettingsSwitchViewHolder) {
            binding.isSwitchable = true
        }
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        // Mirror of onViewAttachedToWindow: switch holders lose isSwitchable once detached.
        val binding = holder as SettingsBaseViewHolder
        if (binding is SettingsSwitchViewHolder) {
            binding.isSwitchable = false
        }
    }

    private companion object {
        const val TYPE_DEFAULT = 0
        const val TYPE_SPACE = 1
        const val TYPE_GROUP_TITLE = 2
    }
}
