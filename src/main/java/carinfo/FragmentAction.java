package carinfo;

import android.content.Intent;

import app.car.info.CarInfoViewModel;
import app.device.control.DeviceDataCollector;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ua.branoto.auto.presentation.features.add_device.AddDeviceActivity;
import ua.branoto.auto.presentation.features.main.car.CarInfoFragment;
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

/**
 * The car screen's actions, told apart by kind: 7 a dashboard item was clicked (the device state
 * is re-read with the loader shown), 8 the empty state's button (add a device), 9 the end of
 * editing the switch list (true: save the new order, false: drop it, the blocks go back to the
 * order last loaded or saved for the device).
 */
public final class FragmentAction implements U4.a_2, Function1<Object, Object> {
    public final CarInfoFragment fragment;
    public final int kind;

    public FragmentAction(CarInfoFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object b() {
        return invoke((Object) null);
    }

    @Override
    public Object invoke() {
        return invoke((Object) null);
    }

    @Override
    public Object invoke(Object value) {
        CarInfoViewModel viewModel = fragment.getCarDeviceViewModel();
        switch (kind) {
            case 7:
                viewModel.updateDeviceState(true);
                break;
            case 8:
                fragment.startActivity(new Intent(fragment.requireContext(), AddDeviceActivity.class));
                break;
            case 9:
                if (Boolean.TRUE.equals(value)) {
                    fragment.updateSwitchItems();
                } else {
                    viewModel.setEditMode(false);
                    DeviceIdentifierModel device = ((DeviceDataCollector) viewModel.deviceDataCollector).getSelectedDevice();
                    List saved = device == null ? null : viewModel.getScreenSettings().get(device.getId());
                    fragment.updateScreenSettings(saved != null ? saved : (List) viewModel.screenSettings.d());
                }
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
