package app.usecase;

import app.coroutines.steps.DeferredAction;
import app.device.event.DeviceEvent;
import ua.branoto.auto.domain.model.request.device.RequestEditDeviceDataModel;
import ua.branoto.auto.presentation.features.model.DeviceDataModel;
import app.device.api.DeviceApi;
import app.di2.RepositoryProvider;
import app.network.LazyHolder;
import app.support.MultiHolder;

import V4.NullChecks;

import kotlin.coroutines.Continuation;

import dagger.hilt.EntryPoints;

import ua.branoto.auto.domain.model.request.device.RequestByDeviceIdModel;
import ua.branoto.auto.domain.model.request.device.RequestChangeCoreSettingsModel;
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

/**
 * A device use case over the signed-in user's device API. variant names which call the view
 * model it is given to makes (the DI numbers them 0 to 29; the single-argument form is the core
 * settings one); every variant reaches the same DeviceApi of the per-user component, which the
 * callers also use directly through api, deviceApi or dataSource.
 */
public final class DeviceEventsUseCase {
    public final int variant;
    public final DeviceApi api;
    public final DeviceApi deviceApi;
    public final DeviceApi dataSource;

    public DeviceEventsUseCase(LazyHolder mainComponentManager, int variant) {
        NullChecks.checkNotNullParameter("mainComponentManager", mainComponentManager);
        DeviceApi deviceApi = EntryPoints.get(mainComponentManager.getInstance(), RepositoryProvider.class).getApi();
        this.variant = variant;
        this.api = deviceApi;
        this.deviceApi = deviceApi;
        this.dataSource = deviceApi;
    }

    public DeviceEventsUseCase(LazyHolder mainComponentManager) {
        this(mainComponentManager, 0);
    }

    /** Sends a device form (add device, menu pages) as one update. */
    public Object updateDevice(MultiHolder holder, Continuation<? super DeferredAction<DeviceEvent, Object>> continuation) {
        return this.deviceApi.updateDevice(holder, ApiContinuation.of(continuation));
    }

    /**
     * Saves the SIM phone number the owner entered for device (its id, type and name stay; the
     * mileage is not sent).
     */
    public Object loadDeviceData(DeviceDataModel device, String phone, Continuation<? super DeferredAction<DeviceEvent, Object>> continuation) {
        RequestEditDeviceDataModel request = new RequestEditDeviceDataModel(device.getId(), device.getType(), device.getName(), phone, null);
        return this.deviceApi.editDeviceData(request, ApiContinuation.of(continuation));
    }

    /** The manufacturers of one device type, for the add-device screens. */
    public Object getManufactures(int typeId, Continuation<? super DeferredAction<DeviceEvent, Object>> continuation) {
        return this.deviceApi.fetchDeviceById(typeId, ApiContinuation.of(continuation));
    }

    public Object updateCoreSettings(RequestChangeCoreSettingsModel model, Continuation<? super DeferredAction<DeviceEvent, Object>> continuation) {
        return this.deviceApi.updateCoreSettings(model, ApiContinuation.of(continuation));
    }

    /** The device's counters (DeviceViewModel's fetchCountersUseCase). */
    public Object getDeviceData(RequestByDeviceIdModel model, Continuation<? super DeferredAction<DeviceEvent, Object>> continuation) {
        return this.deviceApi.fetchDeviceCounters(model, ApiContinuation.of(continuation));
    }

    /** The device's details (DeviceViewModel's getPhoneUseCase). */
    public Object getDeviceDetails(RequestByDeviceIdModel model, Continuation<? super DeferredAction<DeviceEvent, Object>> continuation) {
        return this.deviceApi.fetchDeviceDetails(model, ApiContinuation.of(continuation));
    }

    public Object fetchDeviceTrail(DeviceIdentifierModel model, Continuation<? super DeferredAction<DeviceEvent, Object>> continuation) {
        return this.deviceApi.fetchDeviceTrail(model, ApiContinuation.of(continuation));
    }
}
