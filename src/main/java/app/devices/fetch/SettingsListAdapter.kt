/*
 * Shows settings rows in a RecyclerView. Each row view is inflated and wrapped in a ScreenService
 * binding, and the holder copies the title, hint, navigation and divider visibility and background
 * type from a SettingsItemViewState into it. The rows live in collection, whose delegate is given
 * the adapter itself. Clicks go to onItemClick, which is handed to each holder when the holder is
 * created.
 */
package app.devices.fetch

import app.devices.PropertyChangeHandler
import app.devices.ViewClickListener
import app.ui.bindings.ScreenService
import ua.branoto.auto.presentation.features.ui.settings.SettingsItemView
import com.google.android.gms.internal.measurement.DisplayUtils
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.properties.ReadWriteProperty

class SettingsListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var collection: List<SettingsItemViewState> by PropertyChangeHandler(this) as ReadWriteProperty<Any?, List<SettingsItemViewState>>

    /**
     * This is read once per holder in onCreateViewHolder, so a callback assigned later only
     * reaches holders created after that.
     */
    var onItemClick: (SettingsItemViewState) -> Unit = IgnoreClickAction.INSTANCE as (SettingsItemViewState) -> Unit

    class CustomViewHolder(private val binding: ScreenService, private val onItemClick: (SettingsItemViewState) -> Unit) :
        RecyclerView.ViewHolder(binding.root) {
        fun initialize(item: SettingsItemViewState) {
            with(binding.settingsItem) {
                title = item.title
                hint = item.hint
                setNavigationVisible(item.hasNavigation)
                setDividerVisible(item.hasSeparator)
                type = item.bgType

                val binder = binding.tvHint
                val params = binder.layoutParams as ViewGroup.LayoutParams
                // extra bottom padding only when a hint is shown
                val paddingRes = if (item.hint.isNullOrBlank().not()) 16 else 0
                // A null or blank hint gives 0 dp of bottom padding and any other hint gives 16
                // dp, converted by DisplayUtils.dpToPx; for example, the hint "Tap to edit" pads
                // by 16 dp.
                setPadding(paddingLeft, paddingTop, paddingRight, DisplayUtils.dpToPx(paddingRes))
                binder.layoutParams = params
            }
            // The listener is set again on every bind, so after recycling it refers to the current
            // item.
            // ViewClickListener's kind 26 hands the click to app.devices.fetch.CustomViewHolder's callback.
            val clickHolder = app.devices.fetch.CustomViewHolder(binding, object : U4.ItemCallback {
                override fun invoke(p1: Any?): Any? {
                    onItemClick(p1 as SettingsItemViewState)
                    return Unit
                }
            })
            binding.root.setOnClickListener(ViewClickListener(clickHolder, 26, item))
        }
    }

    /**
     * The count follows the current collection, so it changes as soon as collection is reassigned.
     */
    override fun getItemCount(): Int = collection.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(2131558647, parent, false) ?: throw NullPointerException("rootView")
        val formatted = view as SettingsItemView
        val binding = ScreenService(formatted, formatted, 1)
        return CustomViewHolder(binding, onItemClick)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder returns a CustomViewHolder for every view
        // type.
        val customViewHolder = holder as CustomViewHolder
        customViewHolder.initialize(collection[position])
    }
}
