package app.car.info;

import android.widget.LinearLayout;

import app.device.state.DeviceIdentifierHolder;

/**
 * The page of a device that can't be reached (its subscription has expired): a fixed picture and
 * text, the same for every device, so binding a row changes nothing.
 */
public final class RootViewHolder extends BaseItemViewHolder {
    public final LinearLayout root;

    public RootViewHolder(LinearLayout root) {
        super(root);
        this.root = root;
    }

    @Override
    public void bind(DeviceIdentifierHolder deviceIdentifierHolder) {
        // The layout shows no device data.
    }
}
