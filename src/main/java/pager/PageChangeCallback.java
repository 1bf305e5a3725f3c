package pager;

import androidx.viewpager2.widget.ViewPager2;

import ua.branoto.auto.presentation.features.main.car.CarInfoFragment;

/**
 * The car screen's device pager: the device of the page swiped to becomes the selected device.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final CarInfoFragment fragment;

    public PageChangeCallback(CarInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        // A page shows one device's state; the pages follow the device list but skip the devices
        // that have not reported yet, so the page's device is looked up in the list.
        java.util.List pages = this.fragment.getDeviceInfoAdapter().getCollectionState();
        if (position < 0 || position >= pages.size()) {
            return;
        }
        String id = ((app.device.state.DeviceIdentifierHolder) pages.get(position)).identifier.getId();
        app.car.info.CarInfoViewModel viewModel = this.fragment.getCarDeviceViewModel();
        app.device.control.DeviceDataCollector collector = (app.device.control.DeviceDataCollector) viewModel.deviceDataCollector;
        // The pager selects its first page by itself when it first fills. While the current device
        // (a pushed car, say) has no page yet, that is no user's choice: the current device stays.
        ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel current = collector.getCurrentDeviceIdentifier();
        if (current != null && !current.getId().equals(id) && !hasPage(pages, current.getId())) {
            return;
        }
        java.util.List devices = collector.stateFlowValue;
        for (int i = 0; i < devices.size(); i++) {
            if (((ua.branoto.auto.presentation.features.model.DeviceDataModel) devices.get(i)).getId().equals(id)) {
                viewModel.selectDeviceAt(i);
                return;
            }
        }
    }

    private static boolean hasPage(java.util.List pages, String id) {
        for (Object page : pages) {
            if (((app.device.state.DeviceIdentifierHolder) page).identifier.getId().equals(id)) {
                return true;
            }
        }
        return false;
    }
}
