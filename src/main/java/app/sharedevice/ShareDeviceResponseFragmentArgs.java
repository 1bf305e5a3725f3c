/*
 * Navigation arguments for the share-device response screen: a required non-null userDeviceId and
 * a required isPeriod flag. fromBundle builds them from a Bundle and rejects any missing or null
 * value. equals, hashCode and toString give value semantics over both fields.
 */
package app.sharedevice;

import android.os.Bundle;

import util.HashUtils;

public final class ShareDeviceResponseFragmentArgs implements androidx.navigation.NavArgs {
    public final String userDeviceId;
    public final boolean isPeriod;

    public ShareDeviceResponseFragmentArgs(final String userDeviceId, final boolean isPeriod) {
        this.userDeviceId = userDeviceId;
        this.isPeriod = isPeriod;
    }

    public static final ShareDeviceResponseFragmentArgs fromBundle(final Bundle bundle) {
        String string;
        // The checks run in order: userDeviceId must pass HashUtils.hasArgument, then it must not
        // be null, then isPeriod must be present; the first failure throws
        // IllegalArgumentException.
        if (!HashUtils.hasArgument(bundle, "bundle", ShareDeviceResponseFragmentArgs.class, "userDeviceId")) {
            throw new IllegalArgumentException("Required argument \"userDeviceId\" is missing and does not have an android:defaultValue");
        }
        string = bundle.getString("userDeviceId");
        if (string != null) {
            // containsKey is needed because getBoolean would quietly give false for a missing
            // flag; a bundle with userDeviceId but no isPeriod throws here.
            if (bundle.containsKey("isPeriod")) {
                return new ShareDeviceResponseFragmentArgs(string, bundle.getBoolean("isPeriod"));
            }
            throw new IllegalArgumentException("Required argument \"isPeriod\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Argument \"userDeviceId\" is marked as non-null but was passed a null value.");
    }

    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShareDeviceResponseFragmentArgs)) {
            return false;
        }
        final ShareDeviceResponseFragmentArgs shareDeviceResponseFragmentArgs = (ShareDeviceResponseFragmentArgs)o;
        if (!V4.i_2.b(this.userDeviceId, shareDeviceResponseFragmentArgs.userDeviceId)) {
            return false;
        }
        if (this.isPeriod != shareDeviceResponseFragmentArgs.isPeriod) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, userDeviceId "a" (hash 97) with isPeriod true gives 97 * 31 + 1 = 3008.
        return this.userDeviceId.hashCode() * 31 + (this.isPeriod ? 1 : 0);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("ShareDeviceResponseFragmentArgs(userDeviceId=");
        sb.append(this.userDeviceId);
        sb.append(", isPeriod=");
        sb.append(this.isPeriod);
        sb.append(')');
        return sb.toString();
    }
}
