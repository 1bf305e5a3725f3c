package app.ui.bindings;

import android.view.View;

/**
 * The device list header's binding: root, o_2 its button, q and p its two
 * icons; variant is the binding's role number.
 */
public final class DeviceListHeaderBinding {
    public final View root;
    public final Object o_2;
    public final Object q;
    public final Object p;
    public final int variant;
    /** The device list header's views by their layout names: the done button, the all-devices and grabber icons. */
    public final Object btnDone;
    public final Object ivAllDevices;
    public final Object ivGrabber;

    public DeviceListHeaderBinding(View root, Object button, Object firstIcon, Object secondIcon, int variant) {
        this.root = root;
        this.o_2 = button;
        this.q = firstIcon;
        this.p = secondIcon;
        this.variant = variant;
        this.btnDone = button;
        this.ivAllDevices = firstIcon;
        this.ivGrabber = secondIcon;
    }
}
