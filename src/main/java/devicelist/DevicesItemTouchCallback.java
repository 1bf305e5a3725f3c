/*
 * Drag callback that reorders the device list. When one holder moves onto another, both positions
 * must be non-negative. The two entries are then swapped in the adapter's list and in the view
 * model's devicesList so the two orders stay alike, and the adapter is notified. When the
 * interaction ends, a DragEndTask built with the fragment is posted to the RecyclerView, so it
 * runs after the current call returns.
 */
package devicelist;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

import q0.e0_2;
import q0.r_2;

import ua.branoto.auto.presentation.features.all_devices.DevicesPresentationFragment;

public final class DevicesItemTouchCallback extends r_2 {
    public final DevicesPresentationFragment fragment;

    public DevicesItemTouchCallback(DevicesPresentationFragment devicesPresentationFragment) {
        super(3, 0);
        this.fragment = devicesPresentationFragment;
    }

    @Override
    public final void a(RecyclerView recyclerView, e0_2 viewHolder) {
        V4.i_2.g("recyclerView", recyclerView);
        V4.i_2.g("viewHolder", viewHolder);
        super.a(recyclerView, viewHolder);
        // Posting defers the task to the view's message queue instead of running it inside this
        // call.
        recyclerView.post(new DragEndTask(25, this.fragment));
    }

    @Override
    public final boolean i(RecyclerView recyclerView, e0_2 viewHolder, e0_2 viewHolder2) {
        V4.i_2.g("recyclerView", recyclerView);
        V4.i_2.g("viewHolder", viewHolder);
        int i = viewHolder.c();
        int j = viewHolder2.c();
        // A negative position on either holder rejects the move and leaves both lists unchanged.
        if (i >= 0 && j >= 0) {
            DevicesPresentationFragment devicesPresentationFragment = this.fragment;
            Collections.swap(devicesPresentationFragment.adapter.getCollection(), i, j);
            devicesPresentationFragment.adapter.a.c(i, j);
            devicesPresentationFragment.adapter.a.d(i, 1);
            // The same indices are applied to devicesList, which works only while it holds the
            // same items in the same order as the adapter's list.
            Collections.swap(devicesPresentationFragment.getDevicesViewModel().devicesList, i, j);
            return true;
        }
        return false;
    }

    @Override
    public final void j(e0_2 viewHolder) {
        V4.i_2.g("viewHolder", viewHolder);
    }
}
