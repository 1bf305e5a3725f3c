// Left out of the build: case 1 of devicelist.DeviceActionListener, moved verbatim (another
// version's device slider press: CarInfoViewModel brabeNiaEvent/noConnectionEvent/offlineEvent and
// the AlarmActionJob/AlarmModeActionJob/NormalModeActionJob/ServiceModeActionJob coroutines, none of
// which this version has); nothing constructs DeviceActionListener with action 1 (callers: 0, 3, 4).
package devicelist;

import app.car.info.AlarmActionJob;
import app.car.info.AlarmModeActionJob;
import app.car.info.CarInfoViewModel;
import app.car.info.NormalModeActionJob;
import app.car.info.ServiceModeActionJob;
import app.device.control.DeviceDataCollector;
import app.device.state.BeaconStateListWrapper;
import app.device.state.BeaconStateViewState;
import app.device.state.DeviceIdentifierHolder;
import app.device.state.DeviceMode;
import app.device.state.DeviceStateListWrapper;
import app.device.state.DeviceStateViewState;
import android.view.View;
import androidx.lifecycle.Y_2;
import swipe.unlock.SliderListener;
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;
import ua.branoto.auto.presentation.features.ui.BranotoActionSliderButton;
import app.ui.bindings.BranotoActionSliderBinding;

/** Action 1 of DeviceActionListener: target is the slider listener, payload the slider binding. */
final class DeviceActionListenerLibraryCopies {
    /**
     * Only case 1 of onClick has code, so any other action value makes a click do nothing.
     */
    public final int action;
    /**
     * For action 1 this is cast to SliderListener and then to CarInfoViewModel, so it must be a
     * CarInfoViewModel or onClick throws ClassCastException.
     */
    public final Object target;
    /**
     * For action 1 this must be a BranotoActionSliderBinding, because its slider's action text
     * goes to the alarm-mode job.
     */
    public final Object payload;

    /**
     * The arguments come in the order target, action, payload, which differs from the field order,
     * and they are stored without checks.
     */
    DeviceActionListenerLibraryCopies(Object target, int action, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Reads the display state and the current identifier from the view model's DeviceDataCollector
     * and starts one reaction. A non-null alarmState on either wrapper type wins. Otherwise a
     * DeviceStateListWrapper's mode is tested in the order ANTI_HIJACK, ALARM, NORMAL, SERVICE,
     * NO_CONNECTION, and anything left goes to the offline check.
     */
    public final void onClick(View view) {
        // Each viewState re-reads the same DeviceStateListWrapper state before one mode test. For
        // a beacon or any other holder it is null, which matches no mode.
        DeviceStateViewState viewState2;
        DeviceStateViewState viewState3;
        DeviceStateViewState viewState4;
        DeviceStateViewState viewState5;
        DeviceStateViewState viewState6;
        BeaconStateViewState beaconState;
        switch (this.action) {
            case 1:
                int t = BranotoActionSliderButton.t;
                SliderListener sliderListener = (SliderListener) this.target;
                V4.i_2.g("$listener", sliderListener);
                BranotoActionSliderBinding branotoActionSliderBinding = (BranotoActionSliderBinding) this.payload;
                V4.i_2.g("$this_run", branotoActionSliderBinding);
                String text = branotoActionSliderBinding.slider.getActionText();
                CarInfoViewModel carInfoViewModel = (CarInfoViewModel) sliderListener;
                V4.i_2.g("text", text);
                DeviceDataCollector deviceDataCollector = (DeviceDataCollector) carInfoViewModel.deviceDataCollector;
                DeviceIdentifierHolder holder = deviceDataCollector.getDisplayState();
                // With no display state yet, the press is ignored.
                if (holder == null) {
                    return;
                }
                DeviceIdentifierModel deviceIdentifier = deviceDataCollector.getCurrentDeviceIdentifier();
                // The identifier is required before any branch, even though the NORMAL, SERVICE
                // and offline branches do not use it.
                if (deviceIdentifier == null) {
                    return;
                }
                timber.log.Timber.tag("device_info");
                holder.toString();
                // Pick the slider action from the device's current alarm state and mode
                boolean isDeviceState = holder instanceof DeviceStateListWrapper;
                // If either wrapper carries a non-null alarmState, both conditions fail and
                // control goes straight to the AlarmActionJob below, whatever the mode. For
                // example, a device in NORMAL mode with an alarm state set still takes the alarm
                // path.
                if (!isDeviceState || ((DeviceStateListWrapper) holder).alarmState == null) {
                    boolean isBeaconState = holder instanceof BeaconStateListWrapper;
                    if (!isBeaconState || ((BeaconStateListWrapper) holder).alarmState == null) {
                        if (isDeviceState) {
                            viewState2 = ((DeviceStateListWrapper) holder).state;
                        } else {
                            viewState2 = null;
                        }
                        if ((viewState2 == null ? null : viewState2.deviceMode) == DeviceMode.ANTI_HIJACK) {
                            // Anti-hijack passes only the identifier to brabeNiaEvent and launches
                            // no coroutine.
                            carInfoViewModel.brabeNiaEvent.k(deviceIdentifier);
                        } else {
                            if (isDeviceState) {
                                viewState3 = ((DeviceStateListWrapper) holder).state;
                            } else {
                                viewState3 = null;
                            }
                            if ((viewState3 == null ? null : viewState3.deviceMode) == DeviceMode.ALARM) {
                                // Only the alarm-mode job gets both the identifier and the
                                // slider's action text.
                                f5.w_2.p(Y_2.h(carInfoViewModel), null, new AlarmModeActionJob(carInfoViewModel, deviceIdentifier, text, null), 3);
                            } else {
                                if (isDeviceState) {
                                    viewState4 = ((DeviceStateListWrapper) holder).state;
                                } else {
                                    viewState4 = null;
                                }
                                if ((viewState4 == null ? null : viewState4.deviceMode) == DeviceMode.NORMAL) {
                                    // The NORMAL and SERVICE jobs are built from the view model
                                    // alone.
                                    f5.w_2.p(Y_2.h(carInfoViewModel), null, new NormalModeActionJob(carInfoViewModel, null), 3);
                                } else {
                                    if (isDeviceState) {
                                        viewState5 = ((DeviceStateListWrapper) holder).state;
                                    } else {
                                        viewState5 = null;
                                    }
                                    if ((viewState5 == null ? null : viewState5.deviceMode) == DeviceMode.SERVICE) {
                                        f5.w_2.p(Y_2.h(carInfoViewModel), null, new ServiceModeActionJob(carInfoViewModel, null), 3);
                                    } else {
                                        if (isDeviceState) {
                                            viewState6 = ((DeviceStateListWrapper) holder).state;
                                        } else {
                                            viewState6 = null;
                                        }
                                        if ((viewState6 == null ? null : viewState6.deviceMode) == DeviceMode.NO_CONNECTION) {
                                            // Passes the device type taken from the holder's own
                                            // identifier, not from the collector's current
                                            // identifier.
                                            carInfoViewModel.noConnectionEvent.k(holder.deviceIdentifier.getType());
                                        } else {
                                            // Reached by a device wrapper in any other mode, by a
                                            // beacon without an alarm state, or by another holder
                                            // type.
                                            if (isBeaconState) {
                                                beaconState = ((BeaconStateListWrapper) holder).state;
                                            } else {
                                                beaconState = null;
                                            }
                                            // A disconnected beacon skips the view-type test and
                                            // always reaches offlineEvent. A connected beacon or a
                                            // non-beacon holder with view type 1 or 6 returns
                                            // quietly, and any other view type reaches
                                            // offlineEvent.
                                            if (beaconState == null || beaconState.isConnected) {
                                                int viewType = holder.deviceIdentifier.getViewType();
                                                if (viewType == 1 || viewType == 6) {
                                                    return;
                                                }
                                            }
                                            carInfoViewModel.offlineEvent.k(null);
                                        }
                                    }
                                }
                            }
                        }
                        // Ends the mode chain so that the AlarmActionJob below runs only for the
                        // alarm-state case.
                        return;
                    }
                }
                // This job gets the identifier but not the slider text.
                f5.w_2.p(Y_2.h(carInfoViewModel), null, new AlarmActionJob(carInfoViewModel, deviceIdentifier, null), 3);
                return;
        }
    }
}
