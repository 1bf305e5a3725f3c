/*
 * Common base for rows of the users list, so the adapter can bind any row from a DeviceViewState.
 */
package app.device.users;

import android.view.View;

import app.device.state.DeviceViewState;

import q0.ViewHolder;

public abstract class BaseUserViewHolder extends ViewHolder {
    public abstract void bind(DeviceViewState deviceViewState);

    public BaseUserViewHolder(View view) {
        super(view);
    }
}
