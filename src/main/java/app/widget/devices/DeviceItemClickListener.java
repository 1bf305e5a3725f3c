/*
 * Click listener for one device row. It passes the row's device id to the holder's onClick
 * callback, then the row position to onPositionClick, in that order.
 */
package app.widget.devices;

import android.view.View;

public final class DeviceItemClickListener implements View.OnClickListener {
    public final DeviceViewHolder holder;
    public final DeviceListItem model;
    public final int position;

    public DeviceItemClickListener(DeviceViewHolder deviceViewHolder, DeviceListItem model, int position) {
        this.holder = deviceViewHolder;
        this.model = model;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        final DeviceViewHolder holder = this.holder;
        V4.i_2.g("this$0", holder);
        final DeviceListItem model = this.model;
        V4.i_2.g("$model", model);
        holder.onClick.j(model.deviceId);
        // The position is boxed to Integer because the callback takes an Object.
        Integer integer = this.position;
        holder.onPositionClick.j(integer);
    }
}
