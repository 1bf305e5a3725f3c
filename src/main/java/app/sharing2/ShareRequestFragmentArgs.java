/*
 * Navigation arguments for the share-request screen: a SharingRequestModel and an int mode.
 * fromBundle reads both from a Bundle and throws rather than defaulting when either is absent.
 * equals, hashCode and toString work over the two fields together.
 */
package app.sharing2;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import hashing.HashUtils;

import app.ui.ViewUtils;

import V4.i_2;

import ua.branoto.auto.domain.model.response.device.SharingRequestModel;

public final class ShareRequestFragmentArgs implements NavArgs {
    public final SharingRequestModel model;
    public final int mode;

    public ShareRequestFragmentArgs(SharingRequestModel sharingRequestModel, int mode) {
        this.model = sharingRequestModel;
        this.mode = mode;
    }

    public static final ShareRequestFragmentArgs fromBundle(Bundle bundle) {
        // When HashUtils.hasKey reports no "model" entry, the required-argument error is thrown
        // before anything is read.
        if (!HashUtils.hasKey(bundle, "bundle", ShareRequestFragmentArgs.class, "model")) {
            throw new IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue");
        }
        // This checks the class, not the value: a model type that is neither Parcelable nor
        // Serializable fails here whatever the bundle holds.
        if (!Parcelable.class.isAssignableFrom(SharingRequestModel.class)
                && !Serializable.class.isAssignableFrom(SharingRequestModel.class)) {
            throw new UnsupportedOperationException(SharingRequestModel.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // A key that is present but holds null passes the check above and is rejected here.
        SharingRequestModel sharingRequestModel = (SharingRequestModel) bundle.get("model");
        if (sharingRequestModel == null) {
            throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
        }
        // mode has no default: getInt alone would return 0 for a missing key, so containsKey turns
        // absence into an error.
        if (bundle.containsKey("mode")) {
            return new ShareRequestFragmentArgs(sharingRequestModel, bundle.getInt("mode"));
        }
        throw new IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareRequestFragmentArgs)) {
            return false;
        }
        ShareRequestFragmentArgs shareRequestFragmentArgs = (ShareRequestFragmentArgs) obj;
        return i_2.b(this.model, shareRequestFragmentArgs.model) && this.mode == shareRequestFragmentArgs.mode;
    }

    @Override
    public final int hashCode() {
        // Example: a model hash of 10 and mode 1 give 10 * 31 + 1 = 311; a larger product wraps in
        // int arithmetic.
        return this.model.hashCode() * 31 + this.mode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShareRequestFragmentArgs(model=");
        sb.append(this.model);
        sb.append(", mode=");
        // ViewUtils.appendIntChar is given the mode and ')' to finish text such as
        // "ShareRequestFragmentArgs(model=..., mode=1)".
        return ViewUtils.appendIntChar(sb, this.mode, ')');
    }
}
