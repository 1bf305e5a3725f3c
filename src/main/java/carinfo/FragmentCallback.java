package carinfo;

import android.os.Bundle;
import android.os.Parcelable;

import app.car.info.DeviceIndicatorAdapter;
import app.car.info.SliderMoveCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;

import ua.branoto.auto.presentation.features.main.car.AllIndicatorsFragment;
import ua.branoto.auto.presentation.features.main.car.CarInfoFragment;

/**
 * The car screen's callbacks, told apart by kind: 5 the update manager's report (a message is
 * shown), 6 an event another screen passed through the shared view model (the device state is
 * re-read), 7 the indicators' overflow tile (with every indicator) and 8 a tile tap (both open the
 * all-indicators sheet), 9 a block of the switch list was long-pressed (the screen enters edit
 * mode); the slider's thumb reports its progress to 9 too, which is no edit.
 */
public final class FragmentCallback implements U4.a_2, SliderMoveCallback {
    public final CarInfoFragment fragment;
    public final int kind;

    public FragmentCallback(CarInfoFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object b() {
        return invoke(null);
    }

    @Override
    public Object invoke() {
        return invoke(null);
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 5:
                if (value instanceof Integer) {
                    fragment.showSnackbarMessage(fragment.getString((Integer) value));
                } else if (value instanceof CharSequence) {
                    fragment.showSnackbarMessage(value.toString());
                }
                break;
            case 6:
                fragment.getCarDeviceViewModel().updateDeviceState(false);
                break;
            case 7:
                showAllIndicators(value instanceof Collection ? new ArrayList((Collection) value) : allIndicators());
                break;
            case 8:
                showAllIndicators(allIndicators());
                break;
            case 9:
                if (value == null) {
                    fragment.getCarDeviceViewModel().setEditMode(true);
                }
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    private List allIndicators() {
        DeviceIndicatorAdapter adapter = fragment.indicatorsAdapter;
        if (adapter == null) {
            return new ArrayList();
        }
        return new ArrayList(adapter.originalCollection);
    }

    private void showAllIndicators(List indicators) {
        ArrayList<Parcelable> parcelables = new ArrayList<>();
        for (Object indicator : indicators) {
            if (indicator instanceof Parcelable) {
                parcelables.add((Parcelable) indicator);
            }
        }
        // The overflow tile reports both 7 and 8: one sheet opens.
        if (parcelables.isEmpty() || fragment.getChildFragmentManager().isStateSaved()
                || fragment.getChildFragmentManager().findFragmentByTag("AllIndicatorsFragment") != null) {
            return;
        }
        Bundle args = new Bundle();
        args.putParcelableArray("indicatorsList", parcelables.toArray(new Parcelable[0]));
        AllIndicatorsFragment sheet = new AllIndicatorsFragment();
        sheet.setArguments(args);
        sheet.showNow(fragment.getChildFragmentManager(), "AllIndicatorsFragment");
    }
}
