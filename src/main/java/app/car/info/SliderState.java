/*
 * Immutable state of a device's slider button: whether it is enabled, whether it is in service
 * mode, the device address and the button model. The main constructor copies the two flags into
 * loaded and active, which equals and hashCode leave out. The masked constructor fills defaults
 * and always turns service mode off.
 */
package app.car.info;

import devicecommands.DeviceSliderButtonModel;
import app.util.HashUtils;

public final class SliderState implements ContentObservable {

    public final boolean isEnabled;
    public final boolean isService;
    public final DeviceSliderButtonModel model;
    public final String address;
    /** The device has answered: the slider shows its model (the waiting overlay goes). */
    public final boolean loaded;
    /** The device is in service mode: the slider takes its other colours. */
    public final boolean active;

    public SliderState(boolean z, String str, DeviceSliderButtonModel model, int i) {
        // The bit with value 4 replaces the address with "", and the bit with value 8 replaces the
        // model with a fresh default. For example, i = 12 ignores both str and model, while i = 0
        // uses them as given.
        this(z, false, (i & 4) != 0 ? "" : str, (i & 8) != 0 ? new DeviceSliderButtonModel(null, null, false, false, null, null, 63) : model);
    }

    public SliderState(boolean z, boolean z2, String str, DeviceSliderButtonModel model) {
        // Address and model must both be non-null, since hashCode uses them directly.
        V4.i_2.g("address", str);
        V4.i_2.g("model", model);
        this.isEnabled = z;
        this.isService = z2;
        this.address = str;
        this.model = model;
        this.loaded = z;
        this.active = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SliderState)) {
            return false;
        }
        SliderState other = (SliderState) obj;
        if (this.isEnabled != other.isEnabled) {
            return false;
        }
        if (this.isService != other.isService) {
            return false;
        }
        if (!V4.i_2.b(this.address, other.address)) {
            return false;
        }
        if (!V4.i_2.b(this.model, other.model)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int j = this.isEnabled ? 1 : 0;
        int z = this.isService ? 1 : 0;
        int b1 = j * 31;
        int d = (b1 + z) * 31;
        // With isEnabled true and isService false the running hash is (1*31+0)*31 = 961 at this
        // point. HashUtils then folds in the address, and the model's hash is added last.
        int b = HashUtils.combineHash(d, 31, this.address);
        DeviceSliderButtonModel item = this.model;
        return b + item.hashCode();
    }

    @Override
    public final String toString() {
        return "Slider(isEnabled=" + this.isEnabled + ", isService=" + this.isService + ", address=" + this.address + ", model=" + this.model + ')';
    }
}
