/*
 * A FrameLayout that inflates a slider layout and, on each setState call, shows or hides its
 * sub-views for the given ActionMarker: action button, outputs button, no-connection buttons,
 * share-permission notices, alarm text and the AHJ buttons. It also drives the switch-item
 * RecyclerView. setState hands the state to the SwitchItemsAdapter and refilters its items.
 * updateItems renumbers the items and replaces the adapter collection. checkDragEnabled toggles
 * drag on itemSwapCallback and starts or stops the wobble in updateAnimations. Both casts to
 * SwitchItemsAdapter throw unless that adapter is attached first, and the permission flags must be
 * set before setState, which reads them.
 */
package ua.branoto.auto.presentation.features.ui

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import databinding.TreeumActionSliderBinding
import ua.branoto.auto.R
import ua.branoto.auto.data.branoto.model.request.device.StructureItem
import ua.branoto.auto.data.branoto.model.request.device.SubItem
import app.car.info.ActionMarker
import app.car.info.AlarmState
import app.car.info.AnalyticsItem
import app.car.info.BeaconAddress
import app.car.info.BeaconButtons
import app.car.info.BeaconError
import app.car.info.BeaconNoConnection
import app.car.info.CarInfoStateAction
import app.car.info.DeviceSettingsItem
import app.car.info.HiddenState
import app.car.info.IndicatorItem
import app.car.info.LocationItem
import app.car.info.PositionedItem
import app.car.info.SliderAndCommandsItem
import app.car.info.SliderState
import app.car.info.StarLineNoConnection
import ua.branoto.auto.presentation.features.main.car.SwitchItemsAdapter
import app.car.info.Widget

/**
 * Built only through the two-argument constructor, with default style 0, so the view is expected
 * to be created from a layout or with explicit attributes.
 */
class BranotoActionSliderButton(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    /**
     * These three flags are read only inside setState, so changing them has no visible effect
     * until the next setState call.
     */
    private var isOwner = false
    private var isLocationShown = false
    private var isControlShown = false

    private val binding: TreeumActionSliderBinding =
        TreeumActionSliderBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Read-only alias of currentState, used by checkDragEnabled to decide whether dragging is
     * allowed.
     */
    private val state: ActionMarker? get() = currentState

    /**
     * Handlers are wired only for a non-null value, and each one captures that value. Assigning
     * null therefore leaves the previous handlers installed and still calling the old listener.
     */
    var listener: SliderListener? = null
        set(value) {
            field = value
            if (value != null) {
                setupListener(value)
            }
        }

    val rvCarInfoSwitchItems: RecyclerView
        get() = binding.rvCarInfoSwitchItems

    /**
     * Drag is allowed only for SliderState, BeaconAddress and BeaconButtons. For example, after
     * setState(BeaconError) the flag becomes false, the callback gets false and any wobble is
     * cancelled. With no itemSwapCallback the callback always receives false and the animations
     * are left untouched.
     */
    fun checkDragEnabled(callback: (Boolean) -> Unit) {
        itemSwapCallback?.dragEnabled = (state is SliderState || state is BeaconAddress || state is BeaconButtons)
        callback(itemSwapCallback?.dragEnabled == true)

        itemSwapCallback?.dragEnabled?.let {
            val rv = binding.rvCarInfoSwitchItems
            updateAnimations(rv, it)
        }
    }

    /**
     * Every click is forwarded to the captured listener. The outputs button passes its own click
     * argument straight through to onClick.
     */
    private fun setupListener(listenerValue: SliderListener?) {
        binding.actionButton.setOnClickListener { listenerValue?.onStartClick(binding) }
        binding.btnOutputs.setOutputClickListener { listenerValue?.onClick(it) }
        binding.btnNoConnectionSms.setOnClickListener { listenerValue?.onSMSClick() }
        binding.btnNoConnectionCall.setOnClickListener { listenerValue?.onCallClick() }
        binding.btnNoConnectionInfo.setOnClickListener { listenerValue?.onInfoClick() }
    }

    /**
     * Supplied from outside; while it is null, drag is always reported as disabled.
     */
    var itemSwapCallback: ItemSwapCallback? = null

    /**
     * Written at the end of setState, after the adapter has already been updated for the new
     * state.
     */
    var currentState: ActionMarker? = null

    /**
     * Also toggles spaceAHJ, so any state that later needs that spacer must set it again
     * afterwards, as BeaconError does.
     */
    private fun setItemsHidden(hide: Boolean) {
        binding.rvCarInfoSwitchItems.visibility = if (hide.not()) View.VISIBLE else View.GONE
        binding.spaceAHJ.visibility = if (hide.not()) View.VISIBLE else View.GONE
    }

    /**
     * Like the two setters below, this only stores the flag and redraws nothing.
     */
    fun setOwner(newVal: Boolean) {
        isOwner = newVal
    }

    fun setLocationShown(newVal: Boolean) {
        isLocationShown = newVal
    }

    fun setControlShown(newVal: Boolean) {
        isControlShown = newVal
    }

    /**
     * Drag is switched off and the wobble stopped before the list changes, so no stale animations
     * remain on recycled rows. Each item is then copied with position equal to its list index: for
     * [Widget(position 5), LocationItem(position 2)] the result is Widget at 0 and LocationItem at
     * 1. The new list becomes the adapter collection and the adapter's filter is reapplied.
     */
    fun updateItems(newItems: ArrayList<PositionedItem>, stateAction: CarInfoStateAction) {
        val ad = binding.rvCarInfoSwitchItems.adapter as SwitchItemsAdapter
        itemSwapCallback?.dragEnabled = false
        updateAnimations(binding.rvCarInfoSwitchItems, false)

        // Обновляем позиции элементов по их порядку в списке
        val items = newItems.mapIndexed { index, item ->
            when (item) {
                is LocationItem -> item.copy(position = index)
                is SliderAndCommandsItem -> item.copy(position = index)
                is IndicatorItem -> item.copy(position = index)
                is AnalyticsItem -> item.copy(position = index)
                is DeviceSettingsItem -> item.copy(position = index)
                is Widget -> item.copy(position = index)
            }
        }.toMutableList()

        ad.collection = items
        ad.applyFilter()
    }

    /**
     * Maps each item to a StructureItem with a fixed id. Only "control" gets canHide = false and
     * carries its two sub-items, commands at 0 and slider at 1. Any other PositionedItem subtype
     * throws IllegalArgumentException.
     */
    private fun buildStructure(items: ArrayList<PositionedItem>): ArrayList<StructureItem> {
        val listState = items.mapIndexed { index, pos ->
            when (pos) {
                is SliderAndCommandsItem -> {
                    StructureItem(
                        id = "control",
                        position = index,
                        isVisible = true,
                        canHide = false,
                        actions = listOf(
                            SubItem(
                                id = "commands",
                                position = 0,
                                isVisible = true
                            ),
                            SubItem(
                                id = "slider",
                                position = 1,
                                isVisible = true
                            )
                        )
                    )
                }
                is LocationItem -> {
                    StructureItem(
                        id = "geolocation",
                        position = index,
                        isVisible = true,
                        canHide = true,
                        actions = null
                    )
                }
                is IndicatorItem -> {
                    StructureItem(
                        id = "sensors",
                        position = index,
                        isVisible = true,
                        canHide = true,
                        actions = null
                    )
                }
                is Widget -> {
                    StructureItem(
                        id = "widget",
                        position = index,
                        isVisible = true,
                        canHide = true,
                        actions = null
                    )
                }
                is AnalyticsItem -> {
                    StructureItem(
                        id = "analytics",
                        position = index,
                        isVisible = true,
                        canHide = true,
                        actions = null
                    )
                }
                is DeviceSettingsItem -> {
                    StructureItem(
                        id = "settings",
                        position = index,
                        isVisible = true,
                        canHide = true,
                        actions = null
                    )
                }
                else -> throw IllegalArgumentException("Unknown item type")
            }
        }.toCollection(ArrayList())

        // Удаляем виджет из списка, если он там есть, и добавляем его в начало
        val indexOfFirst = listState.indexOfFirst { it.id == "widget" }
        // Only the first "widget" entry is removed here; any further widget entries stay in the
        // list.
        if (indexOfFirst >= 0) {
            listState.removeAt(indexOfFirst)
        }
        // A widget entry is inserted at the front whether or not the input had one, so the list is
        // never empty past this point.
        listState.add(
            0, StructureItem(
                id = "widget",
                position = 0,
                isVisible = true,
                canHide = true,
                actions = null
            )
        )

        // Если список пуст или не содержит блок управления, добавляем его
        if (listState.isEmpty() || listState.none { i -> i.id == "control" }) {
            // Each missing section is appended at the end with canHide = false, unlike the mapped
            // ones, and its temporary position is the list size at that moment. Example: input
            // [LocationItem, SliderAndCommandsItem] gives widget, geolocation, control, then
            // sensors, analytics and settings are appended, for positions 0 to 5.
            listState.add(
                StructureItem(
                    id = "control",
                    position = listState.size,
                    isVisible = true,
                    canHide = false,
                    actions = listOf(
                        SubItem(
                            id = "commands",
                            position = 0,
                            isVisible = true
                        ),
                        SubItem(
                            id = "slider",
                            position = 1,
                            isVisible = true
                        )
                    )
                )
            )
        }

        if (listState.isEmpty() || listState.none { i -> i.id == "geolocation" }) {
            listState.add(
                StructureItem(
                    id = "geolocation",
                    position = listState.size,
                    isVisible = true,
                    canHide = false,
                    actions = null
                )
            )
        }

        if (listState.isEmpty() || listState.none { i -> i.id == "sensors" }) {
            listState.add(
                StructureItem(
                    id = "sensors",
                    position = listState.size,
                    isVisible = true,
                    canHide = false,
                    actions = null
                )
            )
        }

        if (listState.isEmpty() || listState.none { i -> i.id == "analytics" }) {
            listState.add(
                StructureItem(
                    id = "analytics",
                    position = listState.size,
                    isVisible = true,
                    canHide = false,
                    actions = null
                )
            )
        }

        if (listState.isEmpty() || listState.none { i -> i.id == "settings" }) {
            listState.add(
                StructureItem(
                    id = "settings",
                    position = listState.size,
                    isVisible = true,
                    canHide = false,
                    actions = null
                )
            )
        }

        // Обновляем позицию элементов после перемещения
        listState.forEachIndexed { index, structureItem ->
            structureItem.position = index
        }

        // By this point positions run from 0 to size - 1 in list order, overwriting the positions
        // assigned during mapping and appending.
        return listState
    }

    /**
     * The adapter gets the new state before its items are rebuilt, so rows bound during
     * notifyDataSetChanged already see it.
     */
    fun setState(state: ActionMarker) {
        val ad = binding.rvCarInfoSwitchItems.adapter as SwitchItemsAdapter
        ad.state = state

        // Under BeaconError, the full collection is reduced to its LocationItem entries only while
        // a filter is active or sliders are shown; otherwise the list is emptied and no switch
        // items remain. Every other state recomputes the filtered items through applyFilter.
        if (state is BeaconError) {
            val newItems = if ((ad.isFilterActive) || (ad.showSliders)) {
                ad.collection
                    .filter { it is LocationItem }  // Ищем и оставляем только блок геолокации
            } else {
                emptyList()
            }

            ad.filteredItems = newItems.toMutableList()
        } else {
            ad.applyFilter()
        }

        ad.notifyDataSetChanged()
        currentState = state

        // The when has no else branch, so a marker type not listed here changes only the adapter
        // and currentState and leaves every view as it was.
        when (state) {
            is HiddenState -> {
                // Only the root is hidden; child visibilities keep their previous values and
                // reappear unchanged if a later state makes the root visible without resetting
                // them.
                binding.root.visibility = View.GONE
            }

            is SliderState -> {
                setItemsHidden(false)
                // Shows the notice for a non-owner who lacks control or location access. Example:
                // isOwner false, isControlShown true, isLocationShown false makes the second
                // clause true, so it is visible. An owner never sees it.
                if ((!isOwner && !isControlShown) || (!isLocationShown && !isOwner)) {
                    binding.llNormalSharePermissionLayout.visibility = View.VISIBLE
                } else {
                    binding.llNormalSharePermissionLayout.visibility = View.GONE
                }
                binding.cvCardSharePermissionLayout.visibility = View.GONE
                binding.llAhjBtns.visibility = View.GONE
                binding.root.visibility = View.VISIBLE
                binding.actionButton.setState(state)
                binding.btnOutputs.visibility = View.GONE
                binding.llNoConnection.visibility = View.GONE
                binding.tvAlarmText.visibility = View.GONE
            }

            is StarLineNoConnection -> {
                setItemsHidden(false)
                // Same permission test as for SliderState, but here the card variant is shown
                // instead of the normal layout.
                if ((!isOwner && !isControlShown) || (!isLocationShown && !isOwner)) {
                    binding.llNormalSharePermissionLayout.visibility = View.GONE
                    binding.cvCardSharePermissionLayout.visibility = View.VISIBLE
                } else {
                    binding.llNormalSharePermissionLayout.visibility = View.GONE
                    binding.cvCardSharePermissionLayout.visibility = View.GONE
                }
                binding.llAhjBtns.visibility = View.GONE
                binding.root.visibility = View.VISIBLE
                binding.btnOutputs.visibility = View.GONE
                binding.llNoConnection.visibility = View.VISIBLE
                binding.btnNoConnectionCall.visibility = View.VISIBLE
                binding.btnNoConnectionSms.visibility = View.VISIBLE
                binding.tvAlarmText.visibility = View.GONE
            }

            is BeaconButtons -> {
                setItemsHidden(false)
                // Beacon states check only location access; isControlShown plays no part here.
                if (!isOwner && !isLocationShown) {
                    binding.llNormalSharePermissionLayout.visibility = View.VISIBLE
                } else {
                    binding.llNormalSharePermissionLayout.visibility = View.GONE
                }
                binding.cvCardSharePermissionLayout.visibility = View.GONE
                binding.llAhjBtns.visibility = View.GONE
                binding.root.visibility = View.VISIBLE
                binding.btnOutputs.visibility = View.VISIBLE
                binding.llNoConnection.visibility = View.GONE
                binding.tvAlarmText.visibility = View.GONE
                // The outputs button is made visible and then configured from the BeaconButtons
                // state.
                binding.btnOutputs.setup(state)
            }

            is BeaconAddress -> {
                setItemsHidden(false)
                if (!isOwner && !isLocationShown) {
                    binding.llNormalSharePermissionLayout.visibility = View.VISIBLE
                } else {
                    binding.llNormalSharePermissionLayout.visibility = View.GONE
                }
                binding.cvCardSharePermissionLayout.visibility = View.GONE
                binding.llAhjBtns.visibility = View.GONE
                binding.root.visibility = View.VISIBLE
                binding.btnOutputs.visibility = View.GONE
                binding.llNoConnection.visibility = View.GONE
                binding.tvAlarmText.visibility = View.GONE
                binding.actionButton.setState(state)
            }

            is BeaconNoConnection -> {
                setItemsHidden(false)
                if (!isOwner && !isLocationShown) {
                    binding.llNormalSharePermissionLayout.visibility = View.GONE
                    binding.cvCardSharePermissionLayout.visibility = View.VISIBLE
                } else {
                    binding.llNormalSharePermissionLayout.visibility = View.GONE
                    binding.cvCardSharePermissionLayout.visibility = View.GONE
                }
                binding.llAhjBtns.visibility = View.GONE
                binding.root.visibility = View.VISIBLE
                binding.btnOutputs.visibility = View.GONE
                binding.llNoConnection.visibility = View.VISIBLE
                // Only the info button is offered here; call and SMS are hidden, the reverse of
                // the StarLineNoConnection branch.
                binding.btnNoConnectionInfo.visibility = View.VISIBLE
                binding.btnNoConnectionCall.visibility = View.GONE
                binding.btnNoConnectionSms.visibility = View.GONE
                binding.tvAlarmText.visibility = View.GONE

                binding.actionButton.setState(state)
            }

            is AlarmState -> {
                // Alarm mode hides the switch items and spacer. The text comes from lastEvent, and
                // a null event gives an empty TextView.
                setItemsHidden(true)
                binding.llNormalSharePermissionLayout.visibility = View.GONE
                binding.cvCardSharePermissionLayout.visibility = View.GONE
                binding.llAhjBtns.visibility = View.GONE
                binding.root.visibility = View.VISIBLE
                binding.tvAlarmText.visibility = View.VISIBLE
                binding.tvAlarmText.text = state.lastEvent?.text
                binding.btnOutputs.visibility = View.GONE
                binding.llNoConnection.visibility = View.GONE
                binding.actionButton.setState(state)
            }

            is BeaconError -> {
                setItemsHidden(false)
                binding.llNormalSharePermissionLayout.visibility = View.GONE
                binding.cvCardSharePermissionLayout.visibility = View.GONE
                // Set explicitly after setItemsHidden(false), so the spacer stays visible together
                // with the AHJ buttons.
                binding.spaceAHJ.visibility = View.VISIBLE
                // These handlers read the listener property at click time, so they call whichever
                // listener is current, not the one captured in setupListener. They are reinstalled
                // on every BeaconError update.
                binding.btnAhjOne.setOnClickListener { listener?.onAHJClick(1) }
                binding.btnAhjTwo.setOnClickListener { listener?.onAHJClick(2) }
                binding.llAhjBtns.visibility = View.VISIBLE
                binding.root.visibility = View.VISIBLE
                binding.btnOutputs.visibility = View.GONE
                binding.llNoConnection.visibility = View.GONE
                binding.tvAlarmText.visibility = View.GONE
                binding.actionButton.setState(state)
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Only the RecyclerView's currently attached children are touched. With drag on, each
         * child gets an endless rotation between -0.5 and 0.5 degrees, 70 ms per swing, reversing
         * direction, and the animator is stored in the child's translation_tag.
         */
        fun updateAnimations(recyclerView: RecyclerView, dragEnabled: Boolean) {
            for (i in 0 until recyclerView.childCount) {
                val child = recyclerView.getChildAt(i)
                val animator = child.getTag(R.id.translation_tag) as? ObjectAnimator
                if (dragEnabled) {
                    // A stored animator means the child is already wobbling, so repeated calls do
                    // not stack extra animators.
                    if (animator == null) {
                        ObjectAnimator.ofFloat(child, "rotation", -0.5f, 0.5f).apply {
                            duration = 70
                            repeatCount = ObjectAnimator.INFINITE
                            repeatMode = ObjectAnimator.REVERSE
                            child.setTag(R.id.translation_tag, this)
                            start()
                        }
                    }
                } else {
                    // Cancelling leaves the view at whatever angle it had reached, so rotation is
                    // reset to 0 and the tag cleared so that a later enable starts a fresh
                    // animator.
                    animator?.cancel()
                    child.rotation = 0f
                    child.setTag(R.id.translation_tag, null)
                }
            }
        }
    }
}
