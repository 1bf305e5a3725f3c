/*
 * Immutable snapshot of the device details screen: device identity and hardware ids, ownership,
 * mileage, visibility flags, the current user count and setting buttons. The mask constructor
 * fills defaults for chosen fields, and copy rebuilds a state that changes only type, sim and
 * currentUsers. equals, hashCode and toString each cover all 18 fields in the same order.
 */
package device.actions;

import java.util.List;

import util.HashUtils;

public final class DeviceDetailsUiState {
    public final int currentUsers;
    public final String id;
    public final boolean isMileageEditable;
    public final boolean isOwner;
    public final boolean isRebootVisible;
    public final boolean isSubscriptionNotification;
    public final boolean isSubscriptionVisible;
    public final String model;
    public final String mileage;
    public final String name;
    /**
     * Compared in equals and folded into hashCode, so two states with equal lists count as equal.
     */
    public final List settingButtons;
    public final boolean showSettings;
    public final boolean showRenvaRio;
    public final String sim;
    public final String imei;
    public final String serial;
    public final int type;
    public final String version;

    /**
     * Only name, id and settingButtons go through V4.i_2.g; every other string may be null, and
     * equals and hashCode allow for that.
     */
    public DeviceDetailsUiState(int type, String name, String sim, String serial, String imei, String model, String version, boolean isOwner, boolean showSettings, String mileage, boolean isMileageEditable, boolean isRebootVisible, boolean isSubscriptionVisible, int currentUsers, String id, List settingButtons, boolean showRenvaRio, boolean isSubscriptionNotification) {
        V4.i_2.g("name", name);
        V4.i_2.g("id", id);
        V4.i_2.g("settingButtons", settingButtons);
        this.type = type;
        this.name = name;
        this.sim = sim;
        this.serial = serial;
        this.imei = imei;
        this.model = model;
        this.version = version;
        this.isOwner = isOwner;
        this.showSettings = showSettings;
        this.mileage = mileage;
        this.isMileageEditable = isMileageEditable;
        this.isRebootVisible = isRebootVisible;
        this.isSubscriptionVisible = isSubscriptionVisible;
        this.currentUsers = currentUsers;
        this.id = id;
        this.settingButtons = settingButtons;
        this.showRenvaRio = showRenvaRio;
        this.isSubscriptionNotification = isSubscriptionNotification;
    }

    // Bits of mask pick which of type (1), sim (4) and currentUsers (0x2000) are taken from the given state.
    public static DeviceDetailsUiState copy(DeviceDetailsUiState deviceDetailsUiState, int type, String sim, int currentUsers, int mask) {
        // Example: mask 0x2001 with sim "123" keeps type and currentUsers from the given state and
        // takes "123" as the new sim; mask 0 takes all three from the arguments.
        int newType = (mask & 1) != 0 ? deviceDetailsUiState.type : type;
        String newSim = (mask & 4) != 0 ? deviceDetailsUiState.sim : sim;
        // All other fields are carried over unchanged from the given state.
        boolean isOwner = deviceDetailsUiState.isOwner;
        boolean showSettings = deviceDetailsUiState.showSettings;
        int newCurrentUsers = (mask & 0x2000) != 0 ? deviceDetailsUiState.currentUsers : currentUsers;
        String name = deviceDetailsUiState.name;
        V4.i_2.g("name", name);
        String id = deviceDetailsUiState.id;
        V4.i_2.g("id", id);
        List settingButtons = deviceDetailsUiState.settingButtons;
        V4.i_2.g("settingButtons", settingButtons);
        // Builds a new instance rather than changing the old one, so holders of the previous state
        // keep seeing their values.
        return new DeviceDetailsUiState(newType, name, newSim, deviceDetailsUiState.serial, deviceDetailsUiState.imei, deviceDetailsUiState.model, deviceDetailsUiState.version, isOwner, showSettings, deviceDetailsUiState.mileage, deviceDetailsUiState.isMileageEditable, deviceDetailsUiState.isRebootVisible, deviceDetailsUiState.isSubscriptionVisible, newCurrentUsers, id, settingButtons, deviceDetailsUiState.showRenvaRio, deviceDetailsUiState.isSubscriptionNotification);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceDetailsUiState)) {
            return false;
        }
        DeviceDetailsUiState deviceDetailsUiState = (DeviceDetailsUiState) obj;
        if (this.type != deviceDetailsUiState.type) {
            return false;
        }
        // Strings and the list are compared through V4.i_2.b, while ints and booleans use direct
        // comparison.
        if (!V4.i_2.b(this.name, deviceDetailsUiState.name)) {
            return false;
        }
        if (!V4.i_2.b(this.sim, deviceDetailsUiState.sim)) {
            return false;
        }
        if (!V4.i_2.b(this.serial, deviceDetailsUiState.serial)) {
            return false;
        }
        if (!V4.i_2.b(this.imei, deviceDetailsUiState.imei)) {
            return false;
        }
        if (!V4.i_2.b(this.model, deviceDetailsUiState.model)) {
            return false;
        }
        if (!V4.i_2.b(this.version, deviceDetailsUiState.version)) {
            return false;
        }
        if (this.isOwner != deviceDetailsUiState.isOwner) {
            return false;
        }
        if (this.showSettings != deviceDetailsUiState.showSettings) {
            return false;
        }
        if (!V4.i_2.b(this.mileage, deviceDetailsUiState.mileage)) {
            return false;
        }
        // The three visibility flags are checked together; any one differing makes the states
        // unequal.
        if (this.isMileageEditable != deviceDetailsUiState.isMileageEditable || this.isRebootVisible != deviceDetailsUiState.isRebootVisible || this.isSubscriptionVisible != deviceDetailsUiState.isSubscriptionVisible) {
            return false;
        }
        if (this.currentUsers != deviceDetailsUiState.currentUsers) {
            return false;
        }
        if (!V4.i_2.b(this.id, deviceDetailsUiState.id)) {
            return false;
        }
        // Equality ends on the list and the last two flags, so no field is left out of the
        // comparison.
        if (!V4.i_2.b(this.settingButtons, deviceDetailsUiState.settingButtons) || this.showRenvaRio != deviceDetailsUiState.showRenvaRio || this.isSubscriptionNotification != deviceDetailsUiState.isSubscriptionNotification) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each step adds a field and multiplies by 31, so both field order and values shape the
        // hash; int overflow simply wraps.
        int result = HashUtils.combineHash(this.type * 31, 31, this.name);
        String sim = this.sim;
        // A null string contributes 0, so null and an absent value hash alike.
        result = (result + (sim == null ? 0 : sim.hashCode())) * 31;
        String serial = this.serial;
        result = (result + (serial == null ? 0 : serial.hashCode())) * 31;
        String imei = this.imei;
        result = (result + (imei == null ? 0 : imei.hashCode())) * 31;
        String model = this.model;
        result = (result + (model == null ? 0 : model.hashCode())) * 31;
        String version = this.version;
        result = (result + (version == null ? 0 : version.hashCode())) * 31;
        // Booleans contribute 1 for true and 0 for false.
        result = (result + (this.isOwner ? 1 : 0)) * 31;
        result = (result + (this.showSettings ? 1 : 0)) * 31;
        String mileage = this.mileage;
        result = (result + (mileage == null ? 0 : mileage.hashCode())) * 31;
        result = (result + (this.isMileageEditable ? 1 : 0)) * 31;
        result = (result + (this.isRebootVisible ? 1 : 0)) * 31;
        // currentUsers is folded in here, between isSubscriptionVisible and id, in the same
        // position it holds in equals.
        result = HashUtils.combineHash(((result + (this.isSubscriptionVisible ? 1 : 0)) * 31 + this.currentUsers) * 31, 31, this.id);
        result = HashUtils.combineListHash(this.settingButtons, result, 31);
        result = (result + (this.showRenvaRio ? 1 : 0)) * 31;
        // The last flag is added without a final multiply.
        return result + (this.isSubscriptionNotification ? 1 : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DeviceDetailsUiState(type=");
        sb.append(this.type);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", sim=");
        sb.append(this.sim);
        sb.append(", serial=");
        sb.append(this.serial);
        sb.append(", imei=");
        sb.append(this.imei);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", version=");
        sb.append(this.version);
        sb.append(", isOwner=");
        sb.append(this.isOwner);
        sb.append(", showSettings=");
        sb.append(this.showSettings);
        sb.append(", mileage=");
        sb.append(this.mileage);
        sb.append(", isMileageEditable=");
        sb.append(this.isMileageEditable);
        sb.append(", isRebootVisible=");
        sb.append(this.isRebootVisible);
        sb.append(", isSubscriptionVisible=");
        sb.append(this.isSubscriptionVisible);
        sb.append(", currentUsers=");
        sb.append(this.currentUsers);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", settingButtons=");
        sb.append(this.settingButtons);
        sb.append(", showRenvaRio=");
        sb.append(this.showRenvaRio);
        sb.append(", isSubscriptionNotification=");
        return HashUtils.finishToString(sb, this.isSubscriptionNotification, ')');
    }

    // Each set bit of mask replaces the matching argument with its default; currentUsers always starts at 0.
    public DeviceDetailsUiState(int type, String name, String sim, String serial, String imei, String model, String version, boolean isOwner, boolean showSettings, String mileage, boolean isMileageEditable, boolean isRebootVisible, boolean isSubscriptionVisible, String id, List settingButtons, boolean showRenvaRio, boolean isSubscriptionNotification, int mask) {
        // Bits 1 and 2 are never read, so type and name always come from the arguments, and 0x2000
        // has no effect because currentUsers is fixed at 0. Example: mask 0x84 gives a null sim
        // and isOwner false, with every other argument kept.
        this(type, name, (mask & 4) != 0 ? null : sim, (mask & 8) != 0 ? null : serial, (mask & 0x10) != 0 ? null : imei,
                (mask & 0x20) != 0 ? null : model, (mask & 0x40) != 0 ? null : version, (mask & 0x80) != 0 ? false : isOwner,
                (mask & 0x100) != 0 ? false : showSettings, (mask & 0x200) != 0 ? null : mileage, (mask & 0x400) != 0 ? false : isMileageEditable,
                (mask & 0x800) != 0 ? false : isRebootVisible, (mask & 0x1000) != 0 ? false : isSubscriptionVisible, 0, (mask & 0x4000) != 0 ? "" : id,
                (0x8000 & mask) != 0 ? I4.s_2.m : settingButtons, (0x10000 & mask) != 0 ? false : showRenvaRio,
                (mask & 0x20000) != 0 ? false : isSubscriptionNotification);
    }

    /** The device's serial number (serial). */
    public String getSerialNumber() {
        return this.serial;
    }

    /** The device's SIM phone number (sim). */
    public String getPhone() {
        return this.sim;
    }
}
