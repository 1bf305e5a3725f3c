/*
 * Gson TypeToken subclass that captures a nested ArrayList of DeviceCommandEntity lists, so
 * deserialization keeps the inner element type.
 */
package ua.branoto.auto.data.branoto.repository;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import ua.branoto.auto.data.branoto.model.response.device.DeviceCommandEntity;

public final class DeviceTcpSocketRepositoryImpl$parseAllCommandsResponse$listType$1
    extends TypeToken<ArrayList<ArrayList<DeviceCommandEntity>>> {
}
