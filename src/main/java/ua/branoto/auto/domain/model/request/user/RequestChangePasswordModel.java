/*
 * Immutable request body for a password change, holding the current, new and confirmation
 * passwords. The constructor passes each argument, with its name, to i_2.g before storing it.
 */
package ua.branoto.auto.domain.model.request.user;

import V4.i_2;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class RequestChangePasswordModel {

    @SerializedName("confirm_password")
    private final String confirmPassword;

    @SerializedName("new_password")
    private final String newPassword;

    /**
     * The current password is kept in oldPassword but sent under the plain key "password".
     */
    @SerializedName("password")
    private final String oldPassword;

    public RequestChangePasswordModel(String oldPassword, String newPassword, String confirmPassword) {
        i_2.g("oldPassword", oldPassword);
        i_2.g("newPassword", newPassword);
        i_2.g("confirmPassword", confirmPassword);
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
    }

    public final String getConfirmPassword() {
        return this.confirmPassword;
    }

    public final String getNewPassword() {
        return this.newPassword;
    }

    public final String getOldPassword() {
        return this.oldPassword;
    }
}
