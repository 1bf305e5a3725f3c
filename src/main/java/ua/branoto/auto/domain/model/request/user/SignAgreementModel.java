/*
 * Holds the user-agreement version being signed, sent under the key "signed_ver_user_agreement".
 * The constructor passes the version to i_2.g before storing it.
 */
package ua.branoto.auto.domain.model.request.user;

import V4.i_2;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class SignAgreementModel {

    @SerializedName("signed_ver_user_agreement")
    private final String version;

    public SignAgreementModel(String version) {
        i_2.g("version", version);
        this.version = version;
    }

    public final String getVersion() {
        return this.version;
    }
}
