/*
 * Base for list row holders: each subclass fills its row in bind and may override the empty
 * onRecycled hook to release row state.
 */
package app.car.info;

import android.view.View;

import app.device.state.DeviceIdentifierHolder;
import q0.e0_2;

public abstract class BaseItemViewHolder extends e0_2 {
    public abstract void bind(DeviceIdentifierHolder deviceIdentifierHolder);

    public void onRecycled() {}

    public BaseItemViewHolder(View view) {
        super(view);
    }
}
