/*
 * Plain option holder compared by identity; note the constructor takes hint before enabled, unlike
 * the field order.
 */
package app.device;

public final class DeviceOption {

    public final int optionId;
    public final String label;
    public final boolean enabled;
    public final String hint;

    public DeviceOption(int optionId, String label, String hint, boolean enabled) {
        this.optionId = optionId;
        this.label = label;
        this.enabled = enabled;
        this.hint = hint;
    }
}
