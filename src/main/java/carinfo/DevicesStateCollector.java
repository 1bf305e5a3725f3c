package carinfo;

import android.view.View;
import app.car.info.CarInfoViewModel;
import app.device.EventType;
import app.device.control.DeviceDataCollector;
import app.device.DeviceItemMapper;
import app.device.state.BeaconStateListWrapper;
import app.device.state.BeaconStateViewState;
import app.device.state.DeviceIdentifierHolder;
import app.device.state.DeviceMode;
import app.device.state.DeviceStateListWrapper;
import app.ui.bindings.PaymentScreenBinding;
import devices.CarDeviceData;
import devices.CarDeviceItem;
import devices.ConnectionStatus;
import devices.SimpleDeviceData;
import devices.SimpleDeviceItem;
import events.EventLevel;
import events.LastEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import ua.branoto.auto.presentation.features.main.car.CarInfoFragment;
import ua.branoto.auto.presentation.features.model.DeviceDataModel;
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

/**
 * Puts the device list on the car screen: one pager page per device and one indicator dot each.
 * With no devices the empty state (add a device) replaces the device data. It runs for the
 * account's device list (CarInfoViewModel.devicesState) and for the devices' states
 * (DeviceDataCollector.stateFlow).
 */
public final class DevicesStateCollector extends FlowCollectJob {
    public final CarInfoFragment fragment;

    public DevicesStateCollector(CarInfoFragment fragment, Object flow, Object continuation, CarInfoFragment host) {
        super(host, flow);
        this.fragment = fragment;
    }

    @Override
    protected void onValue(Object value) {
        CarInfoViewModel viewModel = fragment.getCarDeviceViewModel();
        DeviceDataCollector collector = (DeviceDataCollector) viewModel.deviceDataCollector;
        List devices = viewModel.sortedDevices != null ? viewModel.sortedDevices : Collections.emptyList();
        DeviceInfoAdapter adapter = fragment.getDeviceInfoAdapter();
        if (adapter != null) {
            // The pages show the devices' state wrappers (DeviceIdentifierHolder), in the order of
            // the main screen's list (the one selectDeviceAt counts in); the dashboard, indicators
            // and last update of each page go to currentDeviceWrappers.
            List pages = new ArrayList();
            List wrappers = new ArrayList();
            for (Object device : collector.stateFlowValue) {
                String id = ((DeviceDataModel) device).getId();
                for (Object holder : collector.listeners) {
                    if (((DeviceIdentifierHolder) holder).identifier.getId().equals(id)) {
                        pages.add(holder);
                        wrappers.add(holder instanceof DeviceStateListWrapper ? toItem((DeviceStateListWrapper) holder)
                                : holder instanceof BeaconStateListWrapper ? toItem((BeaconStateListWrapper) holder) : null);
                        break;
                    }
                }
            }
            adapter.setCollectionState(pages);
            // The pager stays on the current device's page.
            DeviceIdentifierModel current = collector.getCurrentDeviceIdentifier();
            PaymentScreenBinding screen = (PaymentScreenBinding) fragment.binding;
            for (int i = 0; i < pages.size() && current != null && screen != null; i++) {
                if (((DeviceIdentifierHolder) pages.get(i)).identifier.getId().equals(current.getId())) {
                    screen.vpDevices.setCurrentItem(i, false);
                }
            }
            viewModel.currentDeviceWrappers.k(wrappers);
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

    /** A simple device's page data: online, dashboard, top indicators and the time of its last report. */
    private static SimpleDeviceItem toItem(BeaconStateListWrapper holder) {
        BeaconStateViewState state = holder.state;
        return new SimpleDeviceItem(holder.identifier, new SimpleDeviceData(state.isConnected,
                map(state.dashboard, DeviceItemMapper.DASHBOARD_ITEM_MAPPER),
                map(state.topIndicators, DeviceItemMapper.INDICATOR_VIEW_MAPPER), state.lastEvent), false);
    }

    private static List map(List models, DeviceItemMapper mapper) {
        List items = new ArrayList();
        for (Object model : models) items.add(mapper.invoke(model));
        return items;
    }

    /** A car's page data: its connection, dashboard, top indicators, side commands and last event. */
    private static CarDeviceItem toItem(DeviceStateListWrapper holder) {
        ConnectionStatus status = holder.state.mode == DeviceMode.NO_CONNECTION ? ConnectionStatus.NO_CONNECTION : ConnectionStatus.ONLINE;
        LastEvent lastEvent = holder.lastEvent == null ? null : new LastEvent(holder.lastEvent.text,
                holder.lastEvent.type == EventType.ALARM ? EventLevel.ALARM : EventLevel.INFO, holder.lastEvent.time);
        return new CarDeviceItem(holder.identifier, new CarDeviceData(status, holder.state.dashboard, holder.state.topIndicators),
                holder.commandButtons, lastEvent, false);
    }
}
