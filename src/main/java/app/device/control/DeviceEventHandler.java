/*
 * Collects flow values and routes each one by kind into a shared DeviceDataCollector. Kind 0 takes
 * beacon state, kind 1 device state, kind 2 a button layout, kind 3 a sound string, and any other
 * kind a DeviceEvent. The state branches report through the collector's screen controller
 * (stateProvider) and then store results with DeviceDataCollector.updateDevice. The button branch
 * rewrites the dashboard state held by the collector's DeviceDataController. Each branch casts
 * obj, so kind must match the flow the handler collects or a ClassCastException follows.
 */
package app.device.control;

import app.cache.SharedPool;
import app.car.info.CommandManager;
import app.car.info.CommandState;
import app.car.info.NoDataException;
import app.device.DeviceButtonsHolderModel;
import app.device.DevicePosition;
import app.device.commands.ButtonsEvent;
import app.device.event.DeviceEvent;
import app.device.state.AlarmStateListWrapper;
import app.device.state.BeaconStateListWrapper;
import app.device.state.DeviceStateListWrapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import devicecommands.DeviceSliderButtonModel;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import java.util.Objects;
import media.MediaPlayerManager;
import app.util.BooleanUtils;
import app.analytics.Analytics;

import java.util.ArrayList;
import java.util.List;

import ua.branoto.auto.presentation.features.model.DeviceDataModel;
import ua.branoto.auto.presentation.features.model.DeviceSettingsModel;
import ua.branoto.auto.presentation.features.model.SharingDeviceSettingsModel;
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

public final class DeviceEventHandler implements FlowCollector {
    // Selects which collector body runs in emit.
    public final int kind;
    /**
     * Source of all shared state the branches read or change: the data model, screen controller,
     * command manager, dashboard controller, media player and event flow.
     */
    public final DeviceDataCollector collector;

    /**
     * Every branch but the default one handles obj synchronously and returns Unit. The default
     * branch may return COROUTINE_SUSPENDED from eventFlow.emit, and the caller then suspends
     * until that emit resumes.
     */
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object emit;
        // Stays false unless the beacon branch finds the show-main-speed setting on; it is the one
        // computed value written into the beacon copy.
        boolean showMainSpeed = false;
        Boolean isEngineOn = null;
        DeviceSettingsModel deviceSettingsModel = null;
        SharingDeviceSettingsModel sharingDeviceSettingsModel = null;
        // bool holds getShowMainSpeed in the beacon branch and isDeviceControl in the device-state
        // branch; it stays null when the data model or its settings are missing.
        Boolean bool = null;
        switch (this.kind) {
            case 0:
                BeaconStateListWrapper beaconStateListWrapper = (BeaconStateListWrapper) obj;
                // A beacon carrying an alarm state skips the normal screen update: it becomes an
                // AlarmStateListWrapper with both flags false, reported through onCommandFailed
                // and then stored via updateDevice.
                if (beaconStateListWrapper.alarmState != null) {
                    AlarmStateListWrapper alarmStateListWrapper = new AlarmStateListWrapper(beaconStateListWrapper.identifier, beaconStateListWrapper.alarmState, false, false);
                    this.collector.stateProvider.onCommandFailed(alarmStateListWrapper);
                    DeviceDataCollector.updateDevice(this.collector, alarmStateListWrapper);
                } else {
                    DeviceScreenController deviceScreenController = this.collector.stateProvider;
                    // getClass() throws NullPointerException here if stateProvider is null, before
                    // lastEvent or viewState change.
                    deviceScreenController.getClass();
                    BeaconStateListWrapper newState = beaconStateListWrapper;
                    SharedPool.pool.log("DeviceScreenController");
                    newState.toString();
                    Analytics.flush();
                    // Every non-alarm beacon rebuilds viewState from scratch with
                    // createInitialState, and only after that is ScreenStateJob passed to f5.w_2.p
                    // with the controller's scope.
                    deviceScreenController.lastEvent = newState;
                    deviceScreenController.viewState = DeviceScreenController.createInitialState(newState);
                    kotlinx.coroutines.CoroutineScope screenScope = (kotlinx.coroutines.CoroutineScope) deviceScreenController.coroutineScope;
                    // A null coroutineScope ends the call. V4.i_2.m receives the field name and,
                    // should it return, throw null raises NullPointerException, so updateDevice
                    // below never runs.
                    if (screenScope == null) {
                        V4.i_2.m("coroutineScope");
                        throw null;
                    }
                    f5.w_2.p(screenScope, null, new ScreenStateJob(deviceScreenController, null), 3);
                    // A missing data model or missing settings leave bool null, so showMainSpeed
                    // stays false.
                    DeviceDataModel deviceDataModel = this.collector.deviceDataModel;
                    if (deviceDataModel != null) {
                        deviceSettingsModel = deviceDataModel.getDeviceSettingsModel();
                    }
                    if (deviceSettingsModel != null) {
                        bool = deviceSettingsModel.getShowMainSpeed();
                    }
                    if (BooleanUtils.isTrue(bool)) {
                        DevicePosition devicePosition = beaconStateListWrapper.position;
                        if (devicePosition != null) {
                            isEngineOn = devicePosition.isParking;
                        }
                        // The if/else sets showMainSpeed to exactly what V4.i_2.b returns for
                        // isParking and Boolean.FALSE; isParking is passed as null when the beacon
                        // has no position.
                        if (V4.i_2.b(isEngineOn, Boolean.FALSE)) {
                            showMainSpeed = true;
                        } else {
                            showMainSpeed = false;
                        }
                    }
                    // The stored beacon is a copy whose only computed argument is showMainSpeed;
                    // the remaining arguments are null or false.
                    DeviceDataCollector.updateDevice(this.collector, BeaconStateListWrapper.copy$default(beaconStateListWrapper, null, null, null, false, null, showMainSpeed, null, false, false, 479));
                }
                // Runs for both alarm and non-alarm beacons, after updateDevice.
                SharedPool.pool.log("DeviceDataCollector");
                beaconStateListWrapper.toString();
                Analytics.flush();
                return Unit.INSTANCE;
            case 1:
                DeviceStateListWrapper deviceStateListWrapper = (DeviceStateListWrapper) obj;
                DeviceDataModel deviceDataModel2 = this.collector.deviceDataModel;
                if (deviceDataModel2 != null) {
                    sharingDeviceSettingsModel = deviceDataModel2.getShareSettings();
                }
                if (sharingDeviceSettingsModel != null) {
                    bool = sharingDeviceSettingsModel.isDeviceControl();
                }
                // The copy's third argument is V4.i_2.b applied to isDeviceControl and
                // Boolean.FALSE, with isDeviceControl null when there are no share settings.
                DeviceStateListWrapper updatedState = DeviceStateListWrapper.copy$default(deviceStateListWrapper, null, false, V4.i_2.b(bool, Boolean.FALSE), null, null, false, false, 2031);
                DeviceScreenController deviceScreenController2 = this.collector.stateProvider;
                // As in the beacon branch, an alarm state goes to onCommandFailed and then
                // updateDevice; otherwise onAlarmUpdated receives the adjusted copy before it is
                // stored.
                if (updatedState.alarmState != null) {
                    AlarmStateListWrapper alarmStateListWrapper = new AlarmStateListWrapper(updatedState.identifier, updatedState.alarmState, false, false);
                    deviceScreenController2.onCommandFailed(alarmStateListWrapper);
                    DeviceDataCollector.updateDevice(this.collector, alarmStateListWrapper);
                } else {
                    DeviceStateListWrapper newState2 = updatedState;
                    deviceScreenController2.onAlarmUpdated(newState2);
                    DeviceDataCollector.updateDevice(this.collector, newState2);
                }
                SharedPool.pool.log("DeviceDataCollector");
                updatedState.toString();
                Analytics.flush();
                return Unit.INSTANCE;
            case 2:
                DeviceButtonsHolderModel deviceButtonsHolderModel = (DeviceButtonsHolderModel) obj;
                DeviceDataModel deviceDataModel3 = this.collector.deviceDataModel;
                // Without a data model nothing happens here, not even the log.
                if (deviceDataModel3 != null) {
                    int viewType = deviceDataModel3.getViewType();
                    DeviceIdentifierModel currentDeviceIdentifier = this.collector.getCurrentDeviceIdentifier();
                    // Buttons are applied only for view types 1 and 6, and only when a current
                    // device identifier exists; in every other case control falls through to the
                    // log.
                    if (currentDeviceIdentifier != null && (viewType == 1 || viewType == 6)) {
                        CommandManager commandManager = this.collector.scopeHolder;
                        // The details are stored and clearPending is called for the device id with
                        // false before the dashboard is rebuilt from the new buttons.
                        commandManager.setDeviceDetails(deviceButtonsHolderModel);
                        commandManager.clearPending(currentDeviceIdentifier.getId(), false);
                        DeviceDataController deviceDataController = this.collector.controller;
                        List sideButtons = deviceButtonsHolderModel.sideButtons;
                        deviceDataController.getClass();
                        V4.i_2.g("sideButtons", sideButtons);
                        SharedPool.pool.log("DeviceDataController");
                        sideButtons.toString();
                        Analytics.flush();
                        DeviceStateListWrapper deviceStateListWrapper2 = deviceDataController.getDashboardState();
                        CommandManager mediaController = deviceDataController.getRepository();
                        // With no dashboard state yet, the side buttons are not applied.
                        if (deviceStateListWrapper2 != null) {
                            CommandState commandState = mediaController.getCommandState(deviceStateListWrapper2.state.identifier.getId());
                            // Side buttons pass through a ContainsFilter built from the device's
                            // CommandState. A new dashboard copy is stored and StateEmitterB
                            // handed off only when V4.i_2.b returns false for the stored
                            // commandButtons against the filtered list.
                            ArrayList arrayList = DeviceDataController.filterButtons(sideButtons, new ContainsFilter(commandState, 1));
                            if (!V4.i_2.b(deviceStateListWrapper2.commandButtons, arrayList)) {
                                DeviceStateListWrapper newState3 = DeviceStateListWrapper.copy$default(deviceStateListWrapper2, null, false, false, null, arrayList, false, false, 1791);
                                deviceDataController.setDashboardState(newState3);
                                kotlinx.coroutines.CoroutineScope coroutineScope = deviceDataController.coroutineScope;
                                if (coroutineScope == null) {
                                    V4.i_2.m("coroutineScope");
                                    throw null;
                                }
                                f5.w_2.p(coroutineScope, null, new StateEmitterB(deviceDataController, newState3, null), 3);
                            }
                        }
                        DeviceSliderButtonModel deviceSliderButtonModel = deviceButtonsHolderModel.mainButton;
                        // onActionButtonClicked runs for any non-null main button, even when there
                        // is no dashboard state.
                        if (deviceSliderButtonModel != null) {
                            this.collector.stateProvider.onActionButtonClicked(deviceSliderButtonModel);
                        }
                        if (deviceSliderButtonModel != null) {
                            // The dashboard is read again, so this copy builds on any copy just
                            // stored for the side buttons. Its one computed value is isKnownType
                            // from the command state, and StateEmitterA follows.
                            DeviceStateListWrapper deviceStateListWrapper3 = deviceDataController.getDashboardState();
                            if (deviceStateListWrapper3 != null) {
                                boolean address = mediaController.getCommandState(deviceStateListWrapper3.state.identifier.getId()).isKnownType;
                                DeviceStateListWrapper newState4 = DeviceStateListWrapper.copy$default(deviceStateListWrapper3, null, address, false, null, null, false, false, 2039);
                                deviceDataController.setDashboardState(newState4);
                                kotlinx.coroutines.CoroutineScope coroutineScope2 = deviceDataController.coroutineScope;
                                if (coroutineScope2 != null) {
                                    f5.w_2.p(coroutineScope2, null, new StateEmitterA(deviceDataController, newState4, null), 3);
                                } else {
                                    V4.i_2.m("coroutineScope");
                                    throw null;
                                }
                            }
                        }
                    }
                    SharedPool.pool.log("DeviceDataCollector");
                    Objects.toString(deviceButtonsHolderModel);
                    Analytics.flush();
                }
                return Unit.INSTANCE;
            case 3:
                String str = (String) obj;
                MediaPlayerManager mediaPlayerManager = this.collector.mediaPlayerManager;
                // A null mediaPlayerManager ends the call through V4.i_2.m and throw null, so str
                // is never played.
                if (mediaPlayerManager == null) {
                    V4.i_2.m("mediaPlayerManager");
                    throw null;
                }
                mediaPlayerManager.play(str);
                return Unit.INSTANCE;
            default:
                DeviceEvent deviceEvent = (DeviceEvent) obj;
                // A ButtonsEvent refreshes the identifier and is then forwarded to eventFlow. A
                // NoDataException only refreshes the identifier and is not forwarded. Every other
                // event is forwarded unchanged.
                if (deviceEvent instanceof ButtonsEvent) {
                    this.collector.refreshIdentifier();
                    Object emit2 = this.collector.eventFlow.emit(deviceEvent, continuation);
                    // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends; any
                    // other result is replaced by Unit.
                    if (emit2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return emit2;
                    }
                    return Unit.INSTANCE;
                } else if (deviceEvent instanceof NoDataException) {
                    this.collector.refreshIdentifier();
                    return Unit.INSTANCE;
                } else {
                    emit = this.collector.eventFlow.emit(deviceEvent, continuation);
                    if (emit == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return emit;
                    }
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * kind is fixed here and must match the element type of the collected flow, since every branch
     * casts obj.
     */
    public DeviceEventHandler(DeviceDataCollector deviceDataCollector, int i) {
        this.kind = i;
        this.collector = deviceDataCollector;
    }
}
