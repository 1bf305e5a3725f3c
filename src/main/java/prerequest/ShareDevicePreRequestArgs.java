/*
 * Carries the shared device's id between the navigation bundle and the screen: fromBundle reads
 * the "userDeviceId" key and toBundle writes it back under the same key, so a round trip keeps the
 * id. Equality, hash and text all rest on that one id.
 */
package prerequest;

import android.os.Bundle;

/**
 * Navigation arguments of the screen: its single required "userDeviceId" argument (the shared device's id).
 */
public final class ShareDevicePreRequestArgs implements androidx.navigation.NavArgs {
    public final String deviceId;

    public ShareDevicePreRequestArgs(String deviceId) {
        this.deviceId = deviceId;
    }

    /** The argument must be present, otherwise IllegalArgumentException. */
    public static ShareDevicePreRequestArgs fromBundle(Bundle bundle) {
        // Set before reading so the bundle unpacks its values with this class's class loader.
        bundle.setClassLoader(ShareDevicePreRequestArgs.class.getClassLoader());
        if (!bundle.containsKey("userDeviceId")) {
            throw new IllegalArgumentException("Required argument \"userDeviceId\" is missing and does not have an android:defaultValue");
        }
        return new ShareDevicePreRequestArgs(bundle.getString("userDeviceId"));
    }

    public Bundle toBundle() {
        Bundle result = new Bundle();
        result.putString("userDeviceId", this.deviceId);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        // Two args whose ids are both null count as equal.
        return this == obj || (obj instanceof ShareDevicePreRequestArgs && java.util.Objects.equals(this.deviceId, ((ShareDevicePreRequestArgs) obj).deviceId));
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(this.deviceId);
    }

    @Override
    public String toString() {
        return "ShareDevicePreRequestArgs(deviceId=" + this.deviceId + ")";
    }
}
