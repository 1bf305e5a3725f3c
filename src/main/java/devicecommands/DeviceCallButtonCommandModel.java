/*
 * Immutable description of a command button that carries a phone string, exposed through
 * DeviceCommandModel with the fixed type BUTTON_CALL. It matches the plain button model except
 * that it has no sms or long-press field. equals and hashCode cover all six fields in declaration
 * order, and toString lists them.
 */
package devicecommands;

import buttons.ButtonType;
import util.HashUtils;
import runtime.Checks;
import app.ui.ViewUtils;

public final class DeviceCallButtonCommandModel implements DeviceCommandModel {

    public final String name;

    public final String description;

    public final String command;

    public final boolean isActive;

    public final String header;

    /**
     * May be null; hashCode then adds 0 for it.
     */
    public final String phone;

    public DeviceCallButtonCommandModel(String name, String description, String command, boolean isActive, String header, String phone) {
        this.name = name;
        this.description = description;
        this.command = command;
        this.isActive = isActive;
        this.header = header;
        this.phone = phone;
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
        return ButtonType.BUTTON_CALL;
    }

    @Override
    public final int hashCode() {
        // name is hashed without a null check and must be non-null, while a null description,
        // header or phone adds 0. Each field multiplies the running total by 31, so equal values
        // placed in different fields give different hashes.
        int hashCode = this.name.hashCode() * 31;
        String description = this.description;
        int withCommand = HashUtils.addHashCode((hashCode + (description == null ? 0 : description.hashCode())) * 31, 31, this.command);
        int withActive = (withCommand + (this.isActive ? 1 : 0)) * 31;
        String header = this.header;
        int withHeader = (withActive + (header == null ? 0 : header.hashCode())) * 31;
        String phone = this.phone;
        return withHeader + (phone != null ? phone.hashCode() : 0);
    }

    @Override
    public final boolean isActive() {
        return this.isActive;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeviceCallButtonCommandModel(name=");
        sb.append(this.name);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", command=");
        sb.append(this.command);
        sb.append(", isActive=");
        sb.append(this.isActive);
        sb.append(", header=");
        sb.append(this.header);
        sb.append(", phone=");
        return ViewUtils.appendStringChar(sb, this.phone, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceCallButtonCommandModel)) {
            return false;
        }
        DeviceCallButtonCommandModel other = (DeviceCallButtonCommandModel) obj;
        // Stops at the first field that differs; isActive is compared by value and the other
        // fields with Checks.areEqual.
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
        if (!Checks.areEqual(this.header, other.header)) {
            return false;
        }
        return Checks.areEqual(this.phone, other.phone);
    }
}
