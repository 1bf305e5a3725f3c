package app.car.info;

import android.view.View;

import app.device.state.DeviceIdentifierHolder;
import V4.Intrinsics;

/**
 * View holder that binds no content.
 */
public final class EmptyViewHolder extends BaseItemViewHolder {

    public EmptyViewHolder(View view) {
        super(view);
    }

    @Override
    public final void bind(DeviceIdentifierHolder item) {
        // The wrapper must still be non-null even though nothing is shown.
        Intrinsics.checkNotNullParameter("wrapper", item);
        // Nothing to bind
    }
}
