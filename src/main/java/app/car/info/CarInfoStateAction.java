/*
 * One-argument callback bound to a CarInfoFragment; the action code fixed at construction selects
 * how invoke treats its argument. Most codes, including the unlisted 5 and 7, unbox a Boolean and
 * pass it to the view model's setDeviceControl; this is the form CarInfoLoadAction installs as the
 * slide callback. Code 9 sets refreshLayout against the flag and refreshes the switch items. Code
 * 8 refreshes them for any non-null DeviceIndicatorViewState, and code 6 refreshes them only on
 * true.
 */
package app.car.info;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.Collection;
import java.util.List;

import app.update.ImportanceLevel;
import app.update.UpdateViewState;
import app.ui.bindings.PaymentScreenBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import V4.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ua.branoto.auto.presentation.features.main.car.CarInfoFragment;
import ua.branoto.auto.presentation.features.model.device.DeviceIndicatorViewState;

public final class CarInfoStateAction
extends Lambda
implements Function1 {
    public final int action;
    public final CarInfoFragment owner;

    public CarInfoStateAction(CarInfoFragment carInfoFragment, int n) {
        super(1);
        this.action = n;
        this.owner = carInfoFragment;
    }

    @Override
    public final Object invoke(Object object) {
        boolean bl;
        switch (this.action) {
            default: {
                // Unboxing a null argument throws NullPointerException, so every Boolean branch
                // needs a non-null value.
                bl = (Boolean)object;
                this.owner.getCarDeviceViewModel().setDeviceControl(bl);
                return Unit.INSTANCE;
            }
            case 9: {
                bl = (Boolean)object;
                // Code 9 disables refreshLayout while the flag is true and enables it when false,
                // then redraws the switch items.
                CarInfoFragment carInfoFragment = this.owner;
                ((PaymentScreenBinding)carInfoFragment.binding).refreshLayout.setEnabled(!bl);
                carInfoFragment.updateSwitchItems();
                return Unit.INSTANCE;
            }
            case 8: {
                Intrinsics.checkNotNullParameter("it", (DeviceIndicatorViewState)object);
                this.owner.updateSwitchItems();
                return Unit.INSTANCE;
            }
            case 6: {
                Boolean value = (Boolean)object;
                // Code 6 fails fast on a null flag and updates the switch items only for true;
                // false does nothing.
                Intrinsics.checkNotNull(value);
                if (value) {
                    this.owner.updateSwitchItems();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                bl = (Boolean)object;
                this.owner.getCarDeviceViewModel().setDeviceControl(bl);
                return Unit.INSTANCE;
            }
            case 3: {
                bl = (Boolean)object;
                this.owner.getCarDeviceViewModel().setDeviceControl(bl);
                return Unit.INSTANCE;
            }
            case 2: {
                bl = (Boolean)object;
                this.owner.getCarDeviceViewModel().setDeviceControl(bl);
                return Unit.INSTANCE;
            }
            case 1: {
                bl = (Boolean)object;
                this.owner.getCarDeviceViewModel().setDeviceControl(bl);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        // Code 0 falls out of the switch and, like codes 1 to 4 and the default, hands the flag to
        // setDeviceControl.
        bl = (Boolean)object;
        this.owner.getCarDeviceViewModel().setDeviceControl(bl);
        return Unit.INSTANCE;
    }
}
