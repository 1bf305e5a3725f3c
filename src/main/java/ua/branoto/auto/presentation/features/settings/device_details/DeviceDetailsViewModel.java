/*
 * Holds the state of a device details screen: three DeviceRepository instances, a
 * SettingsRepository, analytics, sixteen pairs of status fields, three event objects, and the
 * loaded device, details and details state. The constructor makes each pair as one object held
 * under two names, a Live name and a Status name. loadDetails is the only action here: it launches
 * a LoadDetailsJob that is handed this view model, which gives the job access to the repositories
 * and fields through it.
 */
package ua.branoto.auto.presentation.features.settings.device_details;

import android.app.Application;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.i0_2;

import cc.BaseAndroidViewModel;

import d7.ViewModelDependencies;

import e3.h_2;

import f7.ResourceProvider;

import le.LoadDetailsJob;

import o6.f1_2;

import pb.DeviceDetailsState;

import ua.branoto.auto.presentation.features.model.DeviceDataModel;
import ua.branoto.auto.presentation.features.model.DeviceDetailsModel;

import vb.DeviceRepository;
import vb.SettingsRepository;

import xb.SessionManager;

import yb.Analytics;

public final class DeviceDetailsViewModel extends BaseAndroidViewModel {
    /**
     * settingsRepository and vehicleRepository are DeviceRepository while eventRepository is a
     * SettingsRepository; the constructor assigns each parameter to the field of the same name, so
     * callers must pass them in this order.
     */
    public final DeviceRepository deviceRepository;
    public final DeviceRepository settingsRepository;
    public final DeviceRepository vehicleRepository;
    public final SettingsRepository eventRepository;
    public final Analytics analytics;

    public final g0_2 connectionLive;
    public final g0_2 connectionStatus;

    public final g0_2 simLive;
    public final g0_2 simStatus;

    public final g0_2 pushLive;
    public final g0_2 pushStatus;

    public final g0_2 nameLive;
    public final g0_2 nameStatus;

    public final g0_2 ownerLive;
    public final g0_2 ownerStatus;

    public final g0_2 accessLive;
    public final g0_2 accessStatus;

    public final g0_2 resetLive;
    public final g0_2 resetStatus;

    public final g0_2 removeLive;
    public final g0_2 removeStatus;

    public final g0_2 updateLive;
    public final g0_2 updateStatus;

    public final g0_2 soundLive;
    public final g0_2 soundStatus;

    public final g0_2 lockLive;
    public final g0_2 lockStatus;

    public final g0_2 locationLive;
    public final g0_2 locationStatus;

    public final g0_2 alarmLive;
    public final g0_2 alarmStatus;

    public final g0_2 trackLive;
    public final g0_2 trackStatus;

    public final g0_2 historyLive;
    public final g0_2 historyStatus;

    public final g0_2 helpLive;
    public final g0_2 helpStatus;

    public final i0_2 errorEvent;
    public final i0_2 messageEvent;
    public final i0_2 navigationEvent;

    /**
     * The constructor leaves device, details and detailsState null and no method here assigns
     * them, so any reader must allow for null until other code fills them.
     */
    public DeviceDataModel device;
    public DeviceDetailsModel details;
    public DeviceDetailsState detailsState;

    public DeviceDetailsViewModel(
            Application app,
            ViewModelDependencies dependencies,
            ResourceProvider resources,
            SessionManager session,
            DeviceRepository deviceRepository,
            DeviceRepository settingsRepository,
            DeviceRepository vehicleRepository,
            SettingsRepository eventRepository,
            Analytics analytics
    ) {
        // 16 marks the fifth argument as taking its default value
        super(app, dependencies, resources, session, null, 16);
        this.deviceRepository = deviceRepository;
        this.settingsRepository = settingsRepository;
        this.vehicleRepository = vehicleRepository;
        this.eventRepository = eventRepository;
        this.analytics = analytics;

        connectionLive = new g0_2(1);
        // connectionStatus gets the very object made for connectionLive, not a second one; every
        // Live/Status pair below repeats this, so a value set through either name is seen through
        // the other.
        connectionStatus = connectionLive;

        simLive = new g0_2(1);
        simStatus = simLive;

        pushLive = new g0_2(1);
        pushStatus = pushLive;

        nameLive = new g0_2(1);
        nameStatus = nameLive;

        ownerLive = new g0_2(1);
        ownerStatus = ownerLive;

        accessLive = new g0_2(1);
        accessStatus = accessLive;

        resetLive = new g0_2(1);
        resetStatus = resetLive;

        removeLive = new g0_2(1);
        removeStatus = removeLive;

        updateLive = new g0_2(1);
        updateStatus = updateLive;

        soundLive = new g0_2(1);
        soundStatus = soundLive;

        lockLive = new g0_2(1);
        lockStatus = lockLive;

        locationLive = new g0_2(1);
        locationStatus = locationLive;

        alarmLive = new g0_2(1);
        alarmStatus = alarmLive;

        trackLive = new g0_2(1);
        trackStatus = trackLive;

        historyLive = new g0_2(1);
        historyStatus = historyLive;

        helpLive = new g0_2(1);
        helpStatus = helpLive;

        errorEvent = new i0_2();
        messageEvent = new i0_2();
        navigationEvent = new i0_2();
    }

    public final void loadDetails() {
        // Each call builds a new LoadDetailsJob over this view model and passes it to e3.h_2.O
        // with f1_2.e(this); nothing here guards against repeated calls.
        h_2.O(
                f1_2.e(this),
                null,
                new LoadDetailsJob(this, null),
                3
        );
    }
}
