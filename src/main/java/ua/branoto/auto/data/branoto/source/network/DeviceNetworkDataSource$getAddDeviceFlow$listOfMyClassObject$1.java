/*
 * Gson TypeToken subclass that captures List of AddDeviceFlowEntity, so a JSON array deserializes
 * into typed elements instead of untyped objects.
 */
package ua.branoto.auto.data.branoto.source.network;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import ua.branoto.auto.data.branoto.model.response.device.AddDeviceFlowEntity;

public final class DeviceNetworkDataSource$getAddDeviceFlow$listOfMyClassObject$1
    extends TypeToken<List<? extends AddDeviceFlowEntity>> {
}
