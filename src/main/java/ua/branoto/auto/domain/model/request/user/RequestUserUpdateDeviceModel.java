/*
 * Request body that pairs a list of device ids with a list of user-device ids. Both lists are
 * required constructor arguments. Each is passed to i_2.g with its name and then stored by
 * reference.
 */
package ua.branoto.auto.domain.model.request.user;

import V4.i_2;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public final class RequestUserUpdateDeviceModel {

    @SerializedName("device_ids")
    private final List<String> devices;

    @SerializedName("user_device_ids")
    private final List<String> users;

    public RequestUserUpdateDeviceModel(List<String> devices, List<String> users) {
        i_2.g("devices", devices);
        i_2.g("users", users);
        this.devices = devices;
        this.users = users;
    }

    public final List<String> getDevices() {
        return this.devices;
    }

    public final List<String> getUsers() {
        return this.users;
    }
}
