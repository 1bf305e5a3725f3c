/*
 * Value object for a slider button that combines text, command, active and checked flags, an
 * ArmingState and an optional isForced flag. The main constructor requires a state; the mask
 * constructor substitutes defaults for chosen arguments and then delegates to it. equals, hashCode
 * and toString cover all six fields.
 */
package devicecommands;

import swipe.unlock.ArmingState;
import runtime.Checks;

public final class DeviceSliderButtonModel {

    public final String text;

    public final String command;

    public final boolean isActive;

    public final boolean isChecked;

    public final ArmingState state;

    /**
     * Boxed so that it can be null as a third value besides true and false; equals and hashCode
     * both accept null.
     */
    public final Boolean isForced;

    public DeviceSliderButtonModel(String text, String command, boolean isActive, boolean isChecked, ArmingState state, Boolean isForced) {
        // A null state fails here, before any field is set.
        Checks.checkNotNull("state", state);
        this.text = text;
        this.command = command;
        this.isActive = isActive;
        this.isChecked = isChecked;
        this.state = state;
        this.isForced = isForced;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceSliderButtonModel)) {
            return false;
        }
        DeviceSliderButtonModel other = (DeviceSliderButtonModel) obj;
        if (!Checks.areEqual(this.text, other.text)) {
            return false;
        }
        if (!Checks.areEqual(this.command, other.command)) {
            return false;
        }
        if (this.isActive != other.isActive) {
            return false;
        }
        if (this.isChecked != other.isChecked) {
            return false;
        }
        // state is compared by reference.
        if (this.state != other.state) {
            return false;
        }
        return Checks.areEqual(this.isForced, other.isForced);
    }

    @Override
    public final int hashCode() {
        String text = this.text;
        // text and command may be null and then count as 0; state must be non-null, which the
        // constructor already ensures.
        int withText = (text == null ? 0 : text.hashCode()) * 31;
        String command = this.command;
        int withCommand = (withText + (command == null ? 0 : command.hashCode())) * 31;
        int withActive = (withCommand + (this.isActive ? 1 : 0)) * 31;
        int withChecked = (withActive + (this.isChecked ? 1 : 0)) * 31;
        int withState = (this.state.hashCode() + withChecked) * 31;
        Boolean isForced = this.isForced;
        return withState + (isForced != null ? isForced.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeviceSliderButtonModel(text=");
        sb.append(this.text);
        sb.append(", command=");
        sb.append(this.command);
        sb.append(", isActive=");
        sb.append(this.isActive);
        sb.append(", isChecked=");
        sb.append(this.isChecked);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", isForced=");
        sb.append(this.isForced);
        sb.append(')');
        return sb.toString();
    }

    // Each set bit in the mask replaces the matching argument with its default.
    public DeviceSliderButtonModel(String text, String command, boolean isActive, boolean isChecked, ArmingState state, Boolean isForced, int mask) {
        // The defaults are null for text, command and isForced, true for isActive, false for
        // isChecked and ARM for state. Example: mask 48 (16 + 32) takes text, command and both
        // boolean flags from the arguments but uses ARM and null for isForced. Because the default
        // replaces state before the check runs, a null state argument passes when bit 16 is set.
        this((mask & 1) != 0 ? null : text, (mask & 2) != 0 ? null : command, (mask & 4) != 0 ? true : isActive, (mask & 8) != 0 ? false : isChecked, (mask & 16) != 0 ? ArmingState.ARM : state, (mask & 32) != 0 ? null : isForced);
    }
}
