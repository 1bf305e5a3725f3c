/*
 * Turns device and beacon states into the ActionMarker the device screen shows and keeps it in
 * viewState. setDevice switches the shown device, onDeviceState and onAlarm react to new states
 * and alarms, onActionButton reacts to the slider button and onCommandError to a failed command.
 * On the paths that change the screen, the new marker is stored first and then a coroutine object
 * carrying the controller is given to coroutineScope. mapBeaconState is a static mapping, while
 * mapDeviceState also reads sliderState, device and repository. lastEvent keeps the last state so
 * a button press can remap it.
 */
package app.device.control;

import app.analytics.Analytics;
import app.cache.SharedPool;
import app.car.info.ActionMarker;
import app.car.info.AlarmState;
import app.car.info.BeaconAddress;
import app.car.info.BeaconButtons;
import app.car.info.BeaconError;
import app.car.info.BeaconNoConnection;
import app.car.info.CommandManager;
import app.usecase.HandlerProvider;
import app.usecase.UserSession;
import distinct.SharedFlowKt;
import app.car.info.CommandState;
import app.car.info.SliderState;
import app.car.info.StarLineNoConnection;
import app.device.DeviceCommandResultModel;
import app.device.command.DeviceMainCommand;
import app.device.state.AlarmStateListWrapper;
import app.device.state.BeaconStateListWrapper;
import app.device.state.DeviceIdentifierHolder;
import app.device.state.DeviceMode;
import app.device.state.DeviceStateListWrapper;
import app.device.state.DeviceStateViewState;
import devicecommands.DeviceSliderButtonModel;
import swipe.unlock.ArmingState;

import android.view.View;

import java.util.Objects;

import java.util.Collection;
import java.util.List;

import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;


public final class DeviceScreenController {
    // The fields hold both the device screen state and the values of the session report built in build().
    public Object view;
    public Object identifier;
    public Object commandManager;
    /**
     * Read before any coroutine is handed over; while it is null, every method that reaches such a
     * step ends in an exception.
     */
    public Object coroutineScope;
    public Object crashed;
    public Object app;
    public Object user;
    /**
     * The device shown; onDeviceState drops states whose device id differs from this one's, and it
     * stays null until setDevice receives a device.
     */
    public Object device;
    /**
     * The marker last computed for the screen; onDeviceState checks whether it already is a
     * BeaconError.
     */
    public Object viewState;
    /**
     * The state last given by setDevice or onDeviceState; onActionButton remaps it only when it is
     * a DeviceStateListWrapper.
     */
    public Object lastEvent;
    /**
     * The SliderState from the last button press, cleared by setDevice; mapDeviceState rebuilds
     * its button with the current enabled flag.
     */
    public Object sliderState;
    /** The action marker shown on the screen; the coroutines republish it. */
    public Object markerStateFlow = SharedFlowKt.MutableStateFlow(null);
    /** The mode the screen draws the device in. */
    public Object uiModeStateFlow = SharedFlowKt.MutableStateFlow(DeviceMode.NORMAL);
    public Object currentMarker;
    public Object currentScreen;
    public UserSession userSession;
    public HandlerProvider handlerProvider;
    /** The use case that fetches a device's info for the screen (a DeviceEventsUseCase). */
    public Object deviceUseCase;
    /**
     * Supplies the per-device CommandState that mapDeviceState reads, so it must be set before a
     * state in ALARM mode or a slider mode is mapped.
     */
    public CommandManager repository;
    public Object mode;
    public Object hiddenState;
    public Object hiddenStateFlow;

    /**
     * For devices of view type 1 or 6, shows the failed command as a BeaconError built from the
     * result's message and str, then gives ClearAlarmCoroutine to the scope. Other view types, or
     * no device, change nothing on the screen.
     */
    public static final void onCommandError(DeviceScreenController deviceScreenController, DeviceCommandResultModel deviceCommandResultModel, String str) {
        deviceScreenController.getClass();
        SharedPool.pool.tag("DeviceScreenController");
        Objects.toString(deviceCommandResultModel);
        Analytics.log();
        DeviceIdentifierModel deviceIdentifierModel = (DeviceIdentifierModel) deviceScreenController.device;
        if (deviceIdentifierModel != null) {
            int viewType = deviceIdentifierModel.getViewType();
            if (viewType == 1 || viewType == 6) {
                deviceScreenController.viewState = new BeaconError(deviceCommandResultModel.message, str);
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) deviceScreenController.coroutineScope;
                if (coroutineScope == null) {
                    V4.i_2.m("coroutineScope");
                    throw null;
                }
                f5.w_2.p(coroutineScope, null, new ClearAlarmCoroutine(deviceScreenController, null), 3);
            }
        }
    }

    /** The view state a beacon's screen starts from: its action marker. */
    public static ActionMarker createInitialState(BeaconStateListWrapper beaconStateListWrapper) {
        return mapBeaconState(beaconStateListWrapper);
    }

    /**
     * Picks the beacon marker in a fixed order. No wrapper gives BeaconNoConnection with an empty
     * address. A pending alarm gives AlarmState. A beacon that is not connected gives
     * BeaconNoConnection with its address. One or more buttons give BeaconButtons. Otherwise the
     * result is BeaconAddress. A null address becomes "" in every case.
     */
    public static ActionMarker mapBeaconState(BeaconStateListWrapper beaconStateListWrapper) {
        ActionMarker swipeInfo;
        if (beaconStateListWrapper == null) {
            swipeInfo = new BeaconNoConnection("");
        } else if (beaconStateListWrapper.alarmState != null) {
            swipeInfo = new AlarmState();
        } else {
            if (!beaconStateListWrapper.state.isConnected) {
                String address = beaconStateListWrapper.address;
                if (address == null) {
                    address = "";
                }
                swipeInfo = new BeaconNoConnection(address);
            } else {
                List list = beaconStateListWrapper.buttons;
                if (!((Collection) list).isEmpty()) {
                    DeviceMainCommand deviceMainCommand = (DeviceMainCommand) kotlin.collections.CollectionsKt.first(list);
                    // getOrNull gives null when there is only one button, so the second slot stays
                    // empty; buttons after the second are not shown.
                    DeviceMainCommand deviceMainCommand2 = (DeviceMainCommand) kotlin.collections.CollectionsKt.getOrNull(list, 1);
                    String address2 = beaconStateListWrapper.address;
                    swipeInfo = new BeaconButtons(deviceMainCommand, deviceMainCommand2, address2 == null ? "" : address2);
                } else {
                    String address3 = beaconStateListWrapper.address;
                    swipeInfo = new BeaconAddress(address3 == null ? "" : address3);
                }
            }
        }
        return swipeInfo;
    }

    /**
     * reset, or a missing wrapper, gives an inactive SliderState that keeps only the address and
     * ignores the mode. Otherwise NO_CONNECTION gives StarLineNoConnection, ANTI_HIJACK gives a
     * BeaconError with no message, and a pending alarm gives AlarmState. ALARM mode gives an
     * AlarmState with the command state's swipe flag and the last event. Any other mode gives a
     * SliderState whose isService flag is mode == SERVICE.
     */
    public ActionMarker mapDeviceState(DeviceStateListWrapper deviceStateListWrapper, boolean reset) {
        ActionMarker swipeInfo;
        String str2 = "";
        if (deviceStateListWrapper == null || reset) {
            // Both checks together mean: the wrapper's address when it has one, otherwise the
            // empty string.
            if ((deviceStateListWrapper != null ? deviceStateListWrapper.address : null) != null) {
                str2 = deviceStateListWrapper != null ? deviceStateListWrapper.address : null;
            }
            swipeInfo = new SliderState(false, str2, null, 10);
        } else {
            DeviceStateViewState deviceStateViewState = deviceStateListWrapper.state;
            DeviceMode deviceMode = deviceStateViewState.deviceMode;
            DeviceMode deviceMode2 = DeviceMode.NO_CONNECTION;
            String str3 = deviceStateListWrapper.address;
            if (deviceMode == deviceMode2) {
                if (str3 != null) {
                    str2 = str3;
                }
                swipeInfo = new StarLineNoConnection(str2);
            } else if (deviceMode == DeviceMode.ANTI_HIJACK) {
                if (str3 != null) {
                    str2 = str3;
                }
                swipeInfo = new BeaconError(null, str2);
            } else if (deviceStateListWrapper.alarmState != null) {
                swipeInfo = new AlarmState();
            } else {
                DeviceMode deviceMode3 = DeviceMode.ALARM;
                // Both branches below read the command state kept by the screen's repository.
                CommandManager commandManager = this.repository;
                if (deviceMode == deviceMode3) {
                    DeviceIdentifierModel deviceIdentifierModel = (DeviceIdentifierModel) this.device;
                    // With no device shown, getCommandState receives a null id.
                    CommandState commandState = commandManager.getCommandState(deviceIdentifierModel != null ? deviceIdentifierModel.getId() : null);
                    swipeInfo = new AlarmState(false, commandState.hasSwipe, deviceStateListWrapper.lastEvent);
                } else {
                    DeviceIdentifierModel deviceIdentifierModel2 = (DeviceIdentifierModel) this.device;
                    CommandState commandState2 = commandManager.getCommandState(deviceIdentifierModel2 != null ? deviceIdentifierModel2.getId() : null);
                    SliderState sliderState = (SliderState) this.sliderState;
                    // A button pressed earlier on this device is rebuilt with the same text,
                    // command, flags and state. Only its last argument changes, to the current
                    // enabled flag. The slider is marked active with true.
                    if (sliderState != null) {
                        boolean isService = deviceMode == DeviceMode.SERVICE;
                        Boolean bool = commandState2.enabled;
                        DeviceSliderButtonModel deviceSliderButtonModel = sliderState.model;
                        String text = deviceSliderButtonModel.text;
                        ArmingState state = deviceSliderButtonModel.state;
                        V4.i_2.g("state", state);
                        DeviceSliderButtonModel deviceSliderButtonModel2 = new DeviceSliderButtonModel(text, deviceSliderButtonModel.command, deviceSliderButtonModel.isActive, deviceSliderButtonModel.isChecked, state, bool);
                        if (str3 == null) {
                            str3 = "";
                        }
                        swipeInfo = new SliderState(true, isService, str3, deviceSliderButtonModel2);
                    } else {
                        // With no button pressed, a default model carries only the enabled flag,
                        // and the slider stays inactive.
                        DeviceSliderButtonModel deviceSliderButtonModel3 = new DeviceSliderButtonModel(null, null, false, false, null, commandState2.enabled, 31);
                        boolean isService2 = deviceMode == DeviceMode.SERVICE;
                        if (str3 != null) {
                            str2 = str3;
                        }
                        swipeInfo = new SliderState(false, isService2, str2, deviceSliderButtonModel3);
                    }
                }
            }
        }
        return swipeInfo;
    }

    /**
     * Stores the pressed button as an active SliderState and then remaps the last device state, so
     * the slider shows that button at once. When lastEvent is not a DeviceStateListWrapper (a
     * beacon, or nothing yet), only sliderState changes and no coroutine is handed over.
     */
    public void onActionButton(DeviceSliderButtonModel deviceSliderButtonModel) {
        V4.i_2.g("actionButton", deviceSliderButtonModel);
        SharedPool.pool.tag("DeviceScreenController");
        deviceSliderButtonModel.toString();
        Analytics.log();
        // This assignment must come before mapDeviceState, which reads sliderState; in the other
        // order the screen would show the previous button.
        this.sliderState = new SliderState(true, (String) null, deviceSliderButtonModel, 6);
        DeviceIdentifierHolder deviceIdentifierHolder = (DeviceIdentifierHolder) this.lastEvent;
        DeviceStateListWrapper deviceStateListWrapper = deviceIdentifierHolder instanceof DeviceStateListWrapper ? (DeviceStateListWrapper) deviceIdentifierHolder : null;
        if (deviceStateListWrapper == null) {
            return;
        }
        // reset is false so the mapping follows the device's mode instead of giving the empty
        // inactive slider.
        this.viewState = mapDeviceState(deviceStateListWrapper, false);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.coroutineScope;
        if (coroutineScope == null) {
            V4.i_2.m("coroutineScope");
            throw null;
        }
        f5.w_2.p(coroutineScope, null, new ClearStateCoroutine(this, null), 3);
    }

    /**
     * Switches the shown device, unless V4.i_2.b holds for the old and new ids, in which case the
     * call returns and nothing changes. Otherwise device and lastEvent are replaced and
     * sliderState is cleared, so a button from the previous device does not carry over. A null
     * device clears these fields but leaves viewState as it was and hands over no coroutine.
     */
    public void setDevice(DeviceIdentifierModel deviceIdentifierModel, DeviceIdentifierHolder deviceIdentifierHolder) {
        Analytics log = SharedPool.pool;
        log.tag("DeviceScreenController");
        Objects.toString((DeviceIdentifierModel) this.device);
        Objects.toString(deviceIdentifierModel);
        Analytics.log();
        DeviceIdentifierModel deviceIdentifierModel2 = (DeviceIdentifierModel) this.device;
        if (V4.i_2.b(deviceIdentifierModel2 != null ? deviceIdentifierModel2.getId() : null, deviceIdentifierModel != null ? deviceIdentifierModel.getId() : null)) {
            return;
        }
        this.device = deviceIdentifierModel;
        this.sliderState = null;
        this.lastEvent = deviceIdentifierHolder;
        if (deviceIdentifierModel != null) {
            int viewType = deviceIdentifierModel.getViewType();
            ActionMarker marker;
            // View types 1 and 6 get the device mapping with reset true, so the slider starts
            // inactive with only the address until onDeviceState brings a real state. All other
            // types get the beacon mapping. A holder of the wrong kind maps as null, for example
            // BeaconNoConnection with "".
            if (viewType != 1 && viewType != 6) {
                log.tag("DeviceScreenController");
                Analytics.log();
                marker = mapBeaconState(deviceIdentifierHolder instanceof BeaconStateListWrapper ? (BeaconStateListWrapper) deviceIdentifierHolder : null);
            } else {
                log.tag("DeviceScreenController");
                Analytics.log();
                marker = mapDeviceState(deviceIdentifierHolder instanceof DeviceStateListWrapper ? (DeviceStateListWrapper) deviceIdentifierHolder : null, true);
            }
            this.viewState = marker;
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.coroutineScope;
            if (coroutineScope == null) {
                V4.i_2.m("coroutineScope");
                throw null;
            }
            f5.w_2.p(coroutineScope, null, new DeviceChangedCoroutine(this, deviceIdentifierHolder, null), 3);
        }
    }

    /**
     * Hands SetAlarmCoroutine to the scope, then sets viewState to a plain AlarmState and hands
     * over ClearPendingCoroutine. The wrapper is read only through its toString, and the device id
     * is not checked, unlike in onDeviceState.
     */
    public void onAlarm(AlarmStateListWrapper alarmStateListWrapper) {
        SharedPool.pool.tag("DeviceScreenController");
        alarmStateListWrapper.toString();
        Analytics.log();
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.coroutineScope;
        if (coroutineScope == null) {
            V4.i_2.m("coroutineScope");
            throw null;
        }
        f5.w_2.p(coroutineScope, null, new SetAlarmCoroutine(this, null), 3);
        this.viewState = new AlarmState();
        kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) this.coroutineScope;
        if (coroutineScope2 != null) {
            f5.w_2.p(coroutineScope2, null, new ClearPendingCoroutine(this, null), 3);
        } else {
            V4.i_2.m("coroutineScope");
            throw null;
        }
    }

    /** An alarm reported for the device, under the name the event handler calls (see onAlarm). */
    public void onCommandFailed(AlarmStateListWrapper alarmStateListWrapper) {
        onAlarm(alarmStateListWrapper);
    }

    /** A new state of the device, under the name the emitters call (see onDeviceState). */
    public void onAlarmUpdated(DeviceStateListWrapper deviceStateListWrapper) {
        onDeviceState(deviceStateListWrapper);
    }

    /** The device's main button, under the name the event handler calls (see onActionButton). */
    public void onActionButtonClicked(DeviceSliderButtonModel deviceSliderButtonModel) {
        onActionButton(deviceSliderButtonModel);
    }

    /**
     * Stores the state in lastEvent and maps it with reset false. A BeaconError takes its own path
     * unless the device's type is 6: it goes to BrabeNiaCoroutine, and for view types 1 and 6 a
     * RequestDeviceInfoJob with the device and its address follows. Every other marker goes to
     * AlarmStateCoroutine together with the state.
     */
    public void onDeviceState(DeviceStateListWrapper deviceStateListWrapper) {
        // A state loaded for a device no longer shown (another was picked meanwhile) leaves the
        // screen as it is.
        if (this.device == null || !((DeviceIdentifierModel) this.device).getId().equals(deviceStateListWrapper.deviceIdentifier.getId())) return;
        Analytics log = SharedPool.pool;
        log.tag("DeviceScreenController");
        deviceStateListWrapper.toString();
        Analytics.log();
        this.lastEvent = deviceStateListWrapper;
        ActionMarker marker = mapDeviceState(deviceStateListWrapper, false);
        // mapDeviceState builds its BeaconError with a null message, so every BeaconError mapped
        // here passes this test.
        if (marker instanceof BeaconError && (!(this.viewState instanceof BeaconError) || ((BeaconError) marker).message == null)) {
            DeviceIdentifierModel deviceIdentifierModel = deviceStateListWrapper.deviceIdentifier;
            // This reads getType, not getViewType; a device of type 6 falls through to the general
            // path below even when its marker is a BeaconError.
            if (deviceIdentifierModel.getType() != 6) {
                this.viewState = marker;
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.coroutineScope;
                if (coroutineScope == null) {
                    V4.i_2.m("coroutineScope");
                    throw null;
                }
                f5.w_2.p(coroutineScope, null, new BrabeNiaCoroutine(this, marker, null), 3);
                int viewType = deviceIdentifierModel.getViewType();
                if (viewType == 1 || viewType == 6) {
                    log.tag("DeviceScreenController");
                    deviceIdentifierModel.getId();
                    Analytics.log();
                    kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) this.coroutineScope;
                    if (coroutineScope2 == null) {
                        V4.i_2.m("coroutineScope");
                        throw null;
                    }
                    f5.w_2.p(coroutineScope2, null, new RequestDeviceInfoJob(this, deviceIdentifierModel, deviceStateListWrapper.address, null), 3);
                }
                // Returning here keeps the BeaconError away from AlarmStateCoroutine.
                return;
            }
        }
        log.tag("DeviceScreenController");
        marker.toString();
        Analytics.log();
        this.viewState = marker;
        kotlinx.coroutines.CoroutineScope coroutineScope3 = (kotlinx.coroutines.CoroutineScope) this.coroutineScope;
        if (coroutineScope3 == null) {
            V4.i_2.m("coroutineScope");
            throw null;
        }
        f5.w_2.p(coroutineScope3, null, new AlarmStateCoroutine(this, marker, deviceStateListWrapper, null), 3);
    }
}
