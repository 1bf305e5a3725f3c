/*
 * Immutable description of a plain button command, exposed through DeviceCommandModel with the
 * fixed type BUTTON. Besides the interface fields it carries an sms string and an isLongPress
 * flag. equals and hashCode cover every field in the same order, and toString lists them all, so
 * instances behave as plain values.
 */
package devicecommands;

import buttons.ButtonType;
import util.HashUtils;
import runtime.Checks;

public final class DeviceButtonCommandModel implements DeviceCommandModel {

    public final String name;

    public final String description;

    public final String command;

    public final boolean isActive;

    /**
     * May be null; hashCode adds 0 for it in that case.
     */
    public final String sms;

    public final String header;

    /**
     * Always false, because the only constructor sets it and the field is final; it still takes
     * part in equals, hashCode and toString.
     */
    public final boolean isLongPress;

    public DeviceButtonCommandModel(String name, String description, String command, boolean isActive, String sms, String header) {
        this.name = name;
        this.description = description;
        this.command = command;
        this.isActive = isActive;
        this.sms = sms;
        this.header = header;
        this.isLongPress = false;
    }

    @Override
    public final String getCommand() {
        return this.command;
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

    @Override
    public final String getHeader() {
        return this.header;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final ButtonType getType() {
        return ButtonType.BUTTON;
    }

    @Override
    public final int hashCode() {
        // name is hashed without a null check, so it must be non-null, while description, sms and
        // header may be null and add 0. Each step multiplies the running total by 31 before adding
        // the next field, and isActive and isLongPress add 1 or 0.
        int hashCode = this.name.hashCode() * 31;
        String description = this.description;
        int withCommand = HashUtils.addHashCode((hashCode + (description == null ? 0 : description.hashCode())) * 31, 31, this.command);
        int withActive = (withCommand + (this.isActive ? 1 : 0)) * 31;
        String sms = this.sms;
        int withSms = (withActive + (sms == null ? 0 : sms.hashCode())) * 31;
        String header = this.header;
        int withHeader = (withSms + (header != null ? header.hashCode() : 0)) * 31;
        return withHeader + (this.isLongPress ? 1 : 0);
    }

    @Override
    public final boolean isActive() {
        return this.isActive;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeviceButtonCommandModel(name=");
        sb.append(this.name);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", command=");
        sb.append(this.command);
        sb.append(", isActive=");
        sb.append(this.isActive);
        sb.append(", sms=");
        sb.append(this.sms);
        sb.append(", header=");
        sb.append(this.header);
        sb.append(", isLongPress=");
        return HashUtils.appendBooleanChar(sb, this.isLongPress, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceButtonCommandModel)) {
            return false;
        }
        DeviceButtonCommandModel other = (DeviceButtonCommandModel) obj;
        // Fields are compared in declaration order, and the method returns false at the first
        // mismatch; booleans are compared by value and strings with Checks.areEqual.
        if (!Checks.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Checks.areEqual(this.description, other.description)) {
            return false;
        }
        if (!Checks.areEqual(this.command, other.command)) {
            return false;
        }
        if (this.isActive != other.isActive) {
            return false;
        }
        if (!Checks.areEqual(this.sms, other.sms)) {
            return false;
        }
        if (!Checks.areEqual(this.header, other.header)) {
            return false;
        }
        return this.isLongPress == other.isLongPress;
    }
}
