/*
 * Holds the phone number and password for a user-deletion request. Neither field has
 * @SerializedName. Each constructor argument goes through i_2.g with its name before it is
 * assigned.
 */
package ua.branoto.auto.domain.model.request.user;

import V4.i_2;

import androidx.annotation.Keep;

@Keep
public final class RequestDeleteUserModel {

    private final String password;
    private final String phone;

    public RequestDeleteUserModel(String phone, String password) {
        i_2.g("phone", phone);
        i_2.g("password", password);
        this.phone = phone;
        this.password = password;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getPhone() {
        return this.phone;
    }
}
