/*
 * One-argument callback over a view holder whose behaviour depends on the mode given at
 * construction and acts on the stored fragment. Mode 0 does not use the holder: it turns loading
 * on and rebuilds the device items, as action 0 of DevicesSelectionListener does. Any other mode
 * starts a drag on the holder through the fragment's item touch helper. Before starting, it checks
 * that the resolved movement flags contain drag bits and that the holder's view is a direct child
 * of the helper's RecyclerView; a failed check is only logged and nothing else happens.
 */
package devicelist;

import androidx.core.view.ViewCompat;
import R.X_2;

import android.util.Log;
import android.view.VelocityTracker;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

import q0.e0_2;
import q0.p_2;
import q0.s_2;

import ua.branoto.auto.presentation.features.all_devices.DevicesPresentationFragment;

public final class DevicesHolderCallback extends V4.j_2 implements U4.l_2 {
    /**
     * Fixed per instance; 0 selects the reload branch and every other value the drag branch.
     */
    public final int mode;
    public final DevicesPresentationFragment fragment;

    public DevicesHolderCallback(DevicesPresentationFragment devicesPresentationFragment, int i) {
        super(1);
        this.mode = i;
        this.fragment = devicesPresentationFragment;
    }

    @Override
    public final Object j(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        DevicesPresentationFragment devicesPresentationFragment = this.fragment;
        int mode = this.mode;
        e0_2 holder = (e0_2) obj;
        switch (mode) {
            case 0:
                V4.i_2.g("holder", holder);
                DevicesViewModel devicesViewModel = devicesPresentationFragment.getDevicesViewModel();
                Boolean value = Boolean.TRUE;
                devicesViewModel.loadingState.i(null, value);
                devicesViewModel.rebuildDeviceItems();
                break;
            default:
                V4.i_2.g("holder", holder);
                s_2 itemTouchHelper = devicesPresentationFragment.itemTouchHelper;
                p_2 callback = itemTouchHelper.m;
                RecyclerView recyclerView = itemTouchHelper.r;
                // The flags come from the helper's callback for this holder and are resolved
                // against the list's layout direction before the drag bits are tested.
                int flags = callback.d(recyclerView, holder);
                WeakHashMap weakHashMap = X_2.a;
                // Drag flags live in the third byte of the absolute movement flags
                if ((p_2.b(flags, ViewCompat.getLayoutDirection(recyclerView)) & 0xff0000) != 0) {
                    View view = holder.m;
                    // A holder whose view is detached or belongs to another list is refused, and
                    // only the error log below runs.
                    if (view.getParent() == itemTouchHelper.r) {
                        VelocityTracker velocityTracker = itemTouchHelper.t;
                        // A tracker left from an earlier gesture is recycled before a new one is
                        // obtained, so each drag starts with a fresh tracker.
                        if (velocityTracker != null) {
                            velocityTracker.recycle();
                        }
                        itemTouchHelper.t = VelocityTracker.obtain();
                        itemTouchHelper.i = 0.0f;
                        itemTouchHelper.h = 0.0f;
                        itemTouchHelper.s(holder, 2);
                        // Returning here on success keeps both error logs from running.
                        return unit;
                    }
                    Log.e("ItemTouchHelper", "Start drag has been called with a view holder which is not a child of the RecyclerView which is controlled by this ItemTouchHelper.");
                } else {
                    Log.e("ItemTouchHelper", "Start drag has been called but dragging is not enabled");
                }
                return unit;
        }
        return unit;
    }
}
