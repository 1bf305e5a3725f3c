/*
 * Immutable value holding a settings entry's id, name, description and loaded flag, compared and
 * hashed on all four.
 */
package app.device.state;

import V4.i_2;

import util.HashUtils;

public final class DeviceCoreSettingsViewState {
    public final String description;
    public final int id;
    public final boolean isLoaded;
    public final String name;

    /**
     * No argument is checked, so name and description may be null; equals compares them through
     * i_2.b.
     */
    public DeviceCoreSettingsViewState(int id, String name, String description, boolean isLoaded) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.isLoaded = isLoaded;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceCoreSettingsViewState)) {
            return false;
        }
        DeviceCoreSettingsViewState other = (DeviceCoreSettingsViewState) obj;
        return this.id == other.id && i_2.b(this.name, other.name) && i_2.b(this.description, other.description) && this.isLoaded == other.isLoaded;
    }

    @Override
    public final int hashCode() {
        // Starts from Integer.hashCode(id)*31, which is id*31, mixes in name and then description
        // with HashUtils.mixStringHash, and adds 1 when loaded; for id 3 the starting value is 93.
        return (this.isLoaded ? 1 : 0) + HashUtils.mixStringHash(HashUtils.mixStringHash(Integer.hashCode(this.id) * 31, 31, this.name), 31, this.description);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeviceCoreSettingsViewState(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", isLoaded=");
        return HashUtils.finishBoolean(sb, this.isLoaded, ')');
    }
}
