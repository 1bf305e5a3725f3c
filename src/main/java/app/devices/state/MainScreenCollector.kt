/*
 * Applies view-model state to the main activity's views. MainScreenCollector turns each header
 * state into badge visibility. CarTabsCollector takes each tab list and updates several views: the
 * all-devices frame, the header list's left padding, the one-item header holding the selected tab
 * and the full tab strip. It then scrolls the header to the selected tab when needed. Every tab
 * item is cast to DeviceTabModel.
 */
package app.devices.state

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.measurement.DisplayUtils
import kotlinx.coroutines.flow.FlowCollector
import ua.branoto.auto.presentation.features.main.MainActivity
import ua.branoto.auto.presentation.features.model.device.DeviceTabModel

internal class MainScreenCollector(private val view: MainActivity) : FlowCollector<BadgeUiState> {

    override suspend fun emit(value: BadgeUiState) {
        // Any single condition shows the badge; for example, an unconfirmed email alone is enough.
        view.setBadgeVisible(!value.isEmailConfirmed || value.isSubscriptionExpired || value.isHasNotification)
    }
}

internal class CarTabsCollector(private val view: MainActivity) : FlowCollector<BeaconStateListWrapper> {

    override suspend fun emit(value: BeaconStateListWrapper) {
        val binding = view.binding
        val flAllDevices = binding.flAllDevices
        flAllDevices.visibility = if (value.showAllDevices) View.VISIBLE else View.GONE
        val rvCarInfoHeader = binding.rvCarInfoHeader
        // Left padding is 50 dp while the all-devices frame is shown and 24 dp otherwise,
        // converted to pixels.
        rvCarInfoHeader.setPadding(
            DisplayUtils.dpToPx(if (value.showAllDevices) 50 else 24),
            rvCarInfoHeader.paddingTop,
            rvCarInfoHeader.paddingRight,
            rvCarInfoHeader.paddingBottom
        )
        val tabs = value.list
        if (tabs.isNotEmpty()) {
            val selectedIndex = tabs.indexOfFirst { (it as DeviceTabModel).isSelected }
            // With no selected tab, the header adapter keeps its previous items.
            if (selectedIndex != -1) view.carInfoHeaderAdapter.items = listOf(tabs[selectedIndex])
        }
        view.carTabsAdapter.items = tabs
        val selectedIndex = tabs.indexOfFirst { (it as DeviceTabModel).isSelected }
        if (selectedIndex != -1) {
            // Both positions are -1 when no item is completely visible, so any valid selected
            // index triggers a scroll; with items 2 to 4 visible, selecting 6 scrolls and
            // selecting 3 does not.
            val firstVisible = (rvCarInfoHeader.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
            val lastVisible = (rvCarInfoHeader.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
            // Scroll only when the selected tab is not fully visible
            if (selectedIndex > lastVisible || firstVisible > selectedIndex) {
                rvCarInfoHeader.g0(selectedIndex)
            }
        }
    }
}
