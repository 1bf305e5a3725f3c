/*
 * Shows car control commands as fixed-width buttons in a RecyclerView, sizing each button so that
 * four fit across the screen. The backing list is held through a SliderListener delegate. Each
 * bound button passes its command to clickListener.
 */
package app.car.info

import adapters.ClickListenerFactory
import swipe.unlock.SliderListener
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.recyclerview.widget.RecyclerView
import binding.ItemViewBinding
import app.device.command.DeviceMainCommand
import ua.branoto.auto.presentation.features.ui.buttons.CarControlButton

class CarControlAdapter : RecyclerView.Adapter<CarControlViewHolder>() {
    
    /**
     * Receives the command of the pressed button. It is read at bind time, so replacing it affects
     * only rows bound afterwards.
     */
    var clickListener: (DeviceMainCommand) -> Unit = CarControlCallbacks.INSTANCE
    
    private val collectionDelegate = SliderListener(this)
    internal var collection: MutableList<DeviceMainCommand> by collectionDelegate

    override fun getItemCount(): Int = collection.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarControlViewHolder {
        val context = parent.context
        val view = LayoutInflater.from(context).inflate(R.layout.item_car_control, parent, false) as CarControlButton
        val viewHolder = CarControlViewHolder(ItemViewBinding(view, 20, view))
        val gridSpacing = context.resources.getDimensionPixelSize(R.dimen.indicator_stub_dimension)
        val gridPadding = context.resources.getDimensionPixelSize(R.dimen.grid_item_margin)
        // For example, with a spacing of 16 px, a padding of 8 px and a 1080 px wide screen, the
        // margins total 40 px and each button is (1080 - 40) / 4 = 260 px wide; integer division
        // drops any remainder.
        val gridDefaultMargins = (gridSpacing * 2) + gridPadding
        // four buttons share the screen width
        val buttonSize = (context.resources.displayMetrics.widthPixels - gridDefaultMargins) / 4
        // Only the width is replaced; the margins and height from the inflated layout are kept.
        view.layoutParams = (view.layoutParams as MarginLayoutParams).also { layoutParams ->
            layoutParams.width = buttonSize
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: CarControlViewHolder, position: Int) {
        val item = collection[position]
        val listener = clickListener
        (holder.binding.root as CarControlButton).apply {
            setDataModel(item)
            // Commands flagged isLongClick get TapDisabledListener for taps and send the command
            // through LongClickListener2; all others send it on a plain click.
            if (item.isLongClick) {
                setOnClickListener(TapDisabledListener(1))
                setOnLongClickListener(LongClickListener2(listener, 0, item))
            } else {
                setOnClickListener(ClickListenerFactory(listener, 14, item))
            }
        }
    }
}
