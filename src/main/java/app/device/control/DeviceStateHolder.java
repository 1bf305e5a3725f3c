/*
 * Keeps the selected beacon's state and the lookup for its position. onDataLoaded (also reached
 * through onBeacon) turns a fetched BeaconInfoModel into a BeaconStateListWrapper and gives
 * StatusUpdateJob to the scope. For a beacon with no buttons or no connection, it then passes the
 * position to onAlarmStateChanged. That method either shows a loading text and gives the position
 * to DeviceInfoLoader, or reuses the cached message. loadPlacemark and loadPlacemarkFailure feed
 * results back through AddressUpdateLambda. updateState stores each new wrapper and gives
 * ConfigUpdateJob to the scope. coroutineScope and contextRef are set from outside and must be set
 * before these methods run.
 */
package app.device.control;

import android.content.Context;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.List;

import app.device.BeaconInfoModel;
import app.device.DeviceInfo;
import app.device.DeviceLogModel;
import app.device.DevicePosition;
import app.device.state.BeaconStateListWrapper;
import app.device.state.BeaconStateViewState;
import app.device.BeaconStateModel;
import app.usecase.HandlerProvider;
import app.mapper.BeaconStateMapper;
import app.main.di.MainComponentSuspendFunction;
import ua.branoto.auto.domain.model.response.device.AlarmStateModel;

public final class DeviceStateHolder {
    public kotlinx.coroutines.CoroutineScope coroutineScope;
    public WeakReference contextRef;
    public BeaconStateListWrapper state;
    /**
     * Together with lastMessage, this caches the result for one position; both are cleared when a
     * new lookup starts.
     */
    public DevicePosition lastAlarmState;
    public String lastMessage;
    /**
     * True only while a lookup started by onAlarmStateChanged is pending; the other branches of
     * that method set it to false.
     */
    public boolean loading;
    public final HandlerProvider repository;
    public final MainComponentSuspendFunction dataSource;
    /**
     * No replay and no buffer, so an emitter suspends until a collector takes each value.
     */
    public final kotlinx.coroutines.flow.MutableSharedFlow<Object> pendingStates;
    public final kotlinx.coroutines.flow.MutableSharedFlow<Object> pendingEvents;

    public DeviceStateHolder(HandlerProvider handlerProvider, MainComponentSuspendFunction dataSource) {
        this.repository = handlerProvider;
        this.dataSource = dataSource;
        this.pendingStates = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.pendingEvents = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    }

    /**
     * Does nothing while no beacon state is stored. A null position turns loading off and
     * republishes the state without a position text.
     */
    public final void onAlarmStateChanged(DevicePosition devicePosition) {
        BeaconStateListWrapper beaconStateListWrapper = this.state;
        if (beaconStateListWrapper == null) {
            return;
        }
        if (devicePosition == null) {
            this.loading = false;
            updateState(BeaconStateListWrapper.copy(beaconStateListWrapper, null, null, null, false, null, false, null, false, false, 497));
            return;
        }
        // A new lookup starts unless V4.i_2.b holds for the last and new position and a message is
        // cached. For example, the same position sent twice after its message arrived reuses the
        // message with no second lookup.
        if (!V4.i_2.b(this.lastAlarmState, devicePosition) || this.lastMessage == null) {
            this.loading = true;
            Reference weakReference = this.contextRef;
            if (weakReference == null) {
                V4.i_2.m("contextRef");
                throw null;
            }
            Context context = (Context) weakReference.get();
            // The loading text comes from a string resource through the context. It is null once
            // the weakly held context has been collected.
            updateState(BeaconStateListWrapper.copy(beaconStateListWrapper, null, null, context != null ? context.getString(2132017802) : null, true, null, false, null, false, false, 499));
            // Clearing the cache means a call that arrives while this lookup runs starts another
            // lookup instead of reusing an old message.
            this.lastAlarmState = null;
            this.lastMessage = null;
            kotlinx.coroutines.CoroutineScope coroutineScope = this.coroutineScope;
            if (coroutineScope != null) {
                f5.w_2.p(coroutineScope, null, new DeviceInfoLoader(this, devicePosition, null), 3);
                return;
            } else {
                V4.i_2.m("coroutineScope");
                throw null;
            }
        }
        this.loading = false;
        updateState(BeaconStateListWrapper.copy(beaconStateListWrapper, null, devicePosition, this.lastMessage, false, null, false, null, false, false, 497));
    }

    public final void onDataLoaded(BeaconInfoModel beaconInfoModel) {
        BeaconStateListWrapper beaconStateListWrapper;
        if (beaconInfoModel != null) {
            DevicePosition devicePosition = beaconInfoModel.position;
            Long time = devicePosition != null ? devicePosition.time : null;
            // The time falls back from the position's time to the last event's time, and stays
            // null when neither is present.
            if (time == null) {
                DeviceLogModel deviceLogModel = beaconInfoModel.lastEvent;
                Long eventTime = deviceLogModel != null ? deviceLogModel.time : null;
                if (eventTime != null) {
                    time = eventTime;
                }
            }
            BeaconStateModel deviceInfo = beaconInfoModel.state;
            BeaconStateViewState beaconStateModel = BeaconStateMapper.toBeaconState(deviceInfo, time);
            List bottomButtons = beaconInfoModel.bottomButtons;
            AlarmStateModel alarmState = deviceInfo.alarmState;
            beaconStateListWrapper = new BeaconStateListWrapper(beaconStateModel, beaconInfoModel.position, alarmState, bottomButtons, 428);
        } else {
            // A null model forgets the state, and nothing is handed to the scope.
            beaconStateListWrapper = null;
        }
        this.state = beaconStateListWrapper;
        if (beaconStateListWrapper != null) {
            kotlinx.coroutines.CoroutineScope coroutineScope = this.coroutineScope;
            if (coroutineScope == null) {
                V4.i_2.m("coroutineScope");
                throw null;
            }
            f5.w_2.p(coroutineScope, null, new StatusUpdateJob(this, beaconStateListWrapper, null), 3);
            // Only beacons that have no buttons or are not connected get the position lookup,
            // which supplies the marker's address.
            if (beaconStateListWrapper.buttons.isEmpty() || !beaconStateListWrapper.state.isConnected) {
                onAlarmStateChanged(beaconStateListWrapper.position);
            }
        }
    }

    /** Fetched info of the selected beacon (see onDataLoaded). */
    public final void onBeacon(BeaconInfoModel beaconInfoModel) {
        onDataLoaded(beaconInfoModel);
    }

    /** Replaces the beacon's state; null forgets it when another device is selected. */
    public final void setDevice(BeaconStateListWrapper beaconStateListWrapper) {
        this.state = beaconStateListWrapper;
    }

    /** The address of the position was found: it is cached and shown with the position. */
    public final void loadPlacemark(Object address, DevicePosition position) {
        new AddressUpdateLambda(this, position, 1).invoke(address);
    }

    /** The address lookup failed: the position is shown without an address. */
    public final void loadPlacemarkFailure(DevicePosition position, Object event) {
        new AddressUpdateLambda(this, position, 0).invoke(event);
    }

    /**
     * Every state change that should reach the screen passes through here. The field is set first,
     * so the job and later calls see the same wrapper.
     */
    public final void updateState(BeaconStateListWrapper beaconStateListWrapper) {
        this.state = beaconStateListWrapper;
        kotlinx.coroutines.CoroutineScope coroutineScope = this.coroutineScope;
        if (coroutineScope != null) {
            f5.w_2.p(coroutineScope, null, new ConfigUpdateJob(this, beaconStateListWrapper, null), 3);
        } else {
            V4.i_2.m("coroutineScope");
            throw null;
        }
    }
}
