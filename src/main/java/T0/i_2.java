package T0;

import android.view.View;

/**
 * The device list header's binding under its shrunk name: root, o_2 its button, q and p its two
 * icons; variant is the binding's role number.
 */
public final class i_2 {
    public final View root;
    public final Object o_2;
    public final Object q;
    public final Object p;
    public final int variant;
    /** The device list header's views by their layout names: the done button, the all-devices and grabber icons. */
    public final Object btnDone;
    public final Object ivAllDevices;
    public final Object ivGrabber;

    public i_2(View root, Object button, Object firstIcon, Object secondIcon, int variant) {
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
