/*
 * Invokes the adapter's grabber-touch callback with the row's holder when a touch goes down on a
 * grabber row's handle.
 */
package devicelist;

import android.view.MotionEvent;
import android.view.View;

public final class GrabberTouchListener implements View.OnTouchListener {
    public final DevicePresentationModel model;
    public final DevicesAdapter adapter;
    public final DeviceViewHolder holder;

    public GrabberTouchListener(DevicePresentationModel devicePresentationModel, DevicesAdapter devicesAdapter, DeviceViewHolder deviceViewHolder) {
        this.model = devicePresentationModel;
        this.adapter = devicesAdapter;
        this.holder = deviceViewHolder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        DevicePresentationModel devicePresentationModel = this.model;
        V4.i_2.g("$model", devicePresentationModel);
        DevicesAdapter devicesAdapter = this.adapter;
        V4.i_2.g("this$0", devicesAdapter);
        DeviceViewHolder deviceViewHolder = this.holder;
        V4.i_2.g("this$1", deviceViewHolder);
        // Only action 0 (ACTION_DOWN) on a grabber model triggers the callback; non-grabber rows
        // and later events such as move or up do nothing.
        if (motionEvent.getAction() == 0 && devicePresentationModel.isGrabber) {
            devicesAdapter.onGrabberTouch.j(deviceViewHolder);
            // Both paths return false, so the event is never consumed here and the view's own
            // touch handling still runs.
            return false;
        }
        return false;
    }
}
