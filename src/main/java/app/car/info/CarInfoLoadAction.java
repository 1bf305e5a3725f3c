/*
 * Zero-argument callback tied to a CarInfoFragment; the action code fixed at construction selects
 * what invoke does, and every branch returns Unit. Codes 0, 1, 2, 4 and 6 install a new
 * CarInfoStateAction as the slider button's slide callback, with state codes 0, 1, 2, 3 and 4
 * respectively. The other codes fire view-model events, refresh the switch items, or look up a
 * device by ID in the view model's devices list.
 */
package app.car.info;

import java.util.Iterator;

import app.device.control.DeviceDataCollector;
import app.ui.bindings.PaymentScreenBinding;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import V4.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ua.branoto.auto.presentation.features.main.car.CarInfoFragment;
import ua.branoto.auto.presentation.features.model.DeviceDataModel;
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

public final class CarInfoLoadAction
extends Lambda
implements Function0 {

    public final int action;
    public final CarInfoFragment owner;

    public CarInfoLoadAction(CarInfoFragment carInfoFragment, int n) {
        super(0);
        this.action = n;
        this.owner = carInfoFragment;
    }

    @Override
    public final Object invoke() {
        CarInfoFragment carInfoFragment;
        switch (this.action) {
            default: {
                // Default branch: takes the collector's current device identifier, finds the
                // device with that ID and posts its (id, name) pair as a buttonCommandEvent; a
                // null identifier or no match posts nothing.
                CarInfoViewModel carInfoViewModel = this.owner.getCarDeviceViewModel();
                DeviceIdentifierModel deviceIdentifierModel = ((DeviceDataCollector)carInfoViewModel.deviceDataCollector).getCurrentDeviceIdentifier();
                if (deviceIdentifierModel != null) {
                    Iterator iterator = ((Iterable)carInfoViewModel.devices).iterator();
                    Object object;
                    // Linear search for the first device whose ID equals the identifier's; object
                    // is left null once the iterator is exhausted, so an empty devices list yields
                    // null at once.
                    do {
                        if (!iterator.hasNext()) {
                            object = null;
                            break;
                        }
                        object = iterator.next();
                    } while (!Intrinsics.areEqual(((DeviceDataModel)object).getId(), deviceIdentifierModel.getId()));
                    DeviceDataModel deviceDataModel = (DeviceDataModel)object;
                    if (deviceDataModel != null) {
                        Pair pair = new Pair(deviceDataModel.getId(), deviceDataModel.getName());
                        carInfoViewModel.buttonCommandEvent.k(pair);
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                this.owner.getCarDeviceViewModel().refreshEvent.k(null);
                return Unit.INSTANCE;
            }
            case 7: {
                this.owner.updateSwitchItems();
                return Unit.INSTANCE;
            }
            case 6: {
                // Each slider branch replaces the previous slide callback rather than adding one;
                // load code 6 installs state code 4.
                carInfoFragment = this.owner;
                ((PaymentScreenBinding)carInfoFragment.binding).sliderButton.setOnSlideCallback(new CarInfoStateAction(carInfoFragment, 4));
                return Unit.INSTANCE;
            }
            case 5: {
                CarInfoViewModel carInfoViewModel = this.owner.getCarDeviceViewModel();
                // Code 5 runs the same search, but starts from selectedDeviceIdentifier's current
                // value and publishes the matching model as selectedDevice.
                DeviceIdentifierModel deviceIdentifierModel = (DeviceIdentifierModel)carInfoViewModel.selectedDeviceIdentifier.d();
                if (deviceIdentifierModel != null) {
                    Iterator iterator = ((Iterable)carInfoViewModel.devices).iterator();
                    Object object;
                    do {
                        if (!iterator.hasNext()) {
                            object = null;
                            break;
                        }
                        object = iterator.next();
                    } while (!Intrinsics.areEqual(((DeviceDataModel)object).getId(), deviceIdentifierModel.getId()));
                    DeviceDataModel deviceDataModel = (DeviceDataModel)object;
                    if (deviceDataModel != null) {
                        carInfoViewModel.selectedDevice.k(deviceDataModel);
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                carInfoFragment = this.owner;
                ((PaymentScreenBinding)carInfoFragment.binding).sliderButton.setOnSlideCallback(new CarInfoStateAction(carInfoFragment, 3));
                return Unit.INSTANCE;
            }
            case 3: {
                // Code 3 fires deviceSelection with a null payload.
                this.owner.getCarDeviceViewModel().deviceSelection.k(null);
                return Unit.INSTANCE;
            }
            case 2: {
                carInfoFragment = this.owner;
                ((PaymentScreenBinding)carInfoFragment.binding).sliderButton.setOnSlideCallback(new CarInfoStateAction(carInfoFragment, 2));
                return Unit.INSTANCE;
            }
            case 1: {
                carInfoFragment = this.owner;
                ((PaymentScreenBinding)carInfoFragment.binding).sliderButton.setOnSlideCallback(new CarInfoStateAction(carInfoFragment, 1));
                return Unit.INSTANCE;
            }
            // Code 0 has no case body and falls through to the code after the switch, which
            // installs state code 0.
            case 0: 
        }
        carInfoFragment = this.owner;
        ((PaymentScreenBinding)carInfoFragment.binding).sliderButton.setOnSlideCallback(new CarInfoStateAction(carInfoFragment, 0));
        return Unit.INSTANCE;
    }
}
