/*
 * Immutable description of an on/off command with a ToggleState, exposed through
 * DeviceCommandModel. The constructor sets type to TOGGLE, and getType returns that field. equals
 * and hashCode cover name, description, command, isActive, header and state but not type, which
 * has the same value in every instance.
 */
package devicecommands;

import buttons.ButtonType;
import buttons.ToggleState;
import util.HashUtils;
import runtime.Checks;

public final class DeviceToggleCommandModel implements DeviceCommandModel {

    public final String name;

    public final String description;

    public final String command;

    public final boolean isActive;

    public final String header;

    public final ToggleState state;

    /**
     * Set to TOGGLE by the only constructor and final, so it never varies, and leaving it out of
     * equals and hashCode changes no result.
     */
    public final ButtonType type;

    public DeviceToggleCommandModel(String name, String description, String command, boolean isActive, String header, ToggleState state) {
        this.name = name;
        this.description = description;
        this.command = command;
        this.isActive = isActive;
        this.header = header;
        this.state = state;
        this.type = ButtonType.TOGGLE;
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
        return this.type;
    }

    @Override
    public final int hashCode() {
        // name and state are hashed without null checks and must be non-null, while a null
        // description or header adds 0. The hash of state is added last, after the running total
        // from the other fields has been multiplied by 31.
        int hashCode = this.name.hashCode() * 31;
        String description = this.description;
        int withCommand = HashUtils.addHashCode((hashCode + (description == null ? 0 : description.hashCode())) * 31, 31, this.command);
        int withActive = (withCommand + (this.isActive ? 1 : 0)) * 31;
        String header = this.header;
        int withHeader = (withActive + (header != null ? header.hashCode() : 0)) * 31;
        return this.state.hashCode() + withHeader;
    }

    @Override
    public final boolean isActive() {
        return this.isActive;
    }

    @Override
    public final String toString() {
        return "DeviceToggleCommandModel(name=" + this.name + ", description=" + this.description + ", command=" + this.command + ", isActive=" + this.isActive + ", header=" + this.header + ", state=" + this.state + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceToggleCommandModel)) {
            return false;
        }
        DeviceToggleCommandModel other = (DeviceToggleCommandModel) obj;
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
        // state is compared by reference.
        return this.state == other.state;
    }
}
