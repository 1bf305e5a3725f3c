package carinfo;

import android.view.View;

import app.ui.bindings.PaymentScreenBinding;

import java.util.Collections;
import java.util.List;

import ua.branoto.auto.presentation.features.main.car.CarInfoFragment;

/**
 * Puts the device list on the car screen: one pager page per device and one indicator dot each.
 * With no devices the empty state (add a device) replaces the device data.
 */
public final class DevicesStateCollector extends FlowCollectJob {
    public final CarInfoFragment fragment;

    public DevicesStateCollector(CarInfoFragment fragment, Object flow, Object continuation, CarInfoFragment host) {
        super(host, flow);
        this.fragment = fragment;
    }

    @Override
    protected void onValue(Object value) {
        List devices = value instanceof List ? (List) value : Collections.emptyList();
        DeviceInfoAdapter adapter = fragment.getDeviceInfoAdapter();
        if (adapter != null) {
            // The pages adapter shows the devices' state wrappers (DeviceIdentifierHolder); the
            // account's device models (DeviceDataModel) only decide the empty state here.
            List pages = new java.util.ArrayList();
            for (Object item : devices) {
                if (item instanceof app.device.state.DeviceIdentifierHolder) pages.add(item);
            }
            adapter.setCollectionState(pages);
        }
        PaymentScreenBinding binding = (PaymentScreenBinding) fragment.binding;
        if (binding == null) {
            return;
        }
        binding.dotsIndicator.setNoOfPages(devices.size());
        boolean empty = devices.isEmpty();
        binding.layoutEmptyState.getRoot().setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.llDeviceData.setVisibility(empty ? View.GONE : View.VISIBLE);
    }
}
