/*
 * Abstract base holder for the list's rows; the adapter fills each row by calling bind.
 */
package app.fenvidex;

import android.view.View;

import q0.ViewHolder;

public abstract class DeviceViewHolder extends ViewHolder {
    public abstract void bind(PaymentDeviceItem vs);

    public DeviceViewHolder(View itemView) {
        super(itemView);
    }
}
