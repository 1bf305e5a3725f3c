package app.car.info;

import android.view.View;

import app.device.state.DeviceIdentifierHolder;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * Base for the car info list holders. bind receives the row wrapper, and onRecycled does nothing
 * unless a holder overrides it.
 */
public abstract class BaseItemViewHolder extends ViewHolder {
    public abstract void bind(DeviceIdentifierHolder deviceIdentifierHolder);

    public void onRecycled() {}

    public BaseItemViewHolder(View view) {
        super(view);
    }
}
