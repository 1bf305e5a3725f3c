package prerequest;

import android.os.Bundle;

/**
 * Navigation arguments of the screen: its single required "deviceId" argument.
 */
public final class ShareDevicePreRequestArgs implements androidx.navigation.NavArgs {
    public final String deviceId;

    public ShareDevicePreRequestArgs(String deviceId) {
        this.deviceId = deviceId;
    }

    /** The argument must be present, otherwise IllegalArgumentException. */
    public static ShareDevicePreRequestArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(ShareDevicePreRequestArgs.class.getClassLoader());
        if (!bundle.containsKey("deviceId")) {
            throw new IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue");
        }
        return new ShareDevicePreRequestArgs(bundle.getString("deviceId"));
    }

    public Bundle toBundle() {
        Bundle result = new Bundle();
        result.putString("deviceId", this.deviceId);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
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
