/*
 * Holds one flag saying whether device settings are available, with equality, hash and string form
 * based on that flag alone.
 */
package auth.checkphone;

public final class CheckPhoneDataModel {
    public final boolean isDeviceSettingsAvailable;

    public CheckPhoneDataModel(boolean isDeviceSettingsAvailable) {
        this.isDeviceSettingsAvailable = isDeviceSettingsAvailable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckPhoneDataModel)) {
            return false;
        }
        return this.isDeviceSettingsAvailable == ((CheckPhoneDataModel) obj).isDeviceSettingsAvailable;
    }

    @Override
    public final int hashCode() {
        boolean available = this.isDeviceSettingsAvailable;
        if (available) {
            return 1;
        }
        return available ? 1 : 0;
    }

    @Override
    public final String toString() {
        return d1.a_2.o(new StringBuilder("CheckPhoneDataModel(isDeviceSettingsAvailable="), this.isDeviceSettingsAvailable, ')');
    }
}
