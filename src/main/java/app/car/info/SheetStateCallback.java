/*
 * Bottom sheet callback whose reaction to slide and state changes depends on its target. For the
 * indicators fragment, it calls g0 when the sheet reaches the collapsed offset or becomes hidden.
 * For the events fragment, it disables pull-to-refresh and sets the activity's drawer lock mode
 * while the sheet is being dragged. For a dialog, it cancels the dialog once the sheet is hidden.
 */
package app.car.info;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.devices.state.DrawerStateListener;
import app.ui.bindings.PaymentListBinding;
import ua.branoto.auto.presentation.features.main.MainActivity;
import ua.branoto.auto.presentation.features.main.car.AllIndicatorsFragment;
import ua.branoto.auto.presentation.features.main.events.DeviceEventsFragment;

/**
 * kind picks the type of target. 0 is AllIndicatorsFragment, 1 is DeviceEventsFragment, and any
 * other value is a BottomSheetDialog.
 */
public final class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final int kind;
    public final Object target;

    public SheetStateCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    private final void onSlideEnd(View view, float f) {

    }

    private final void onSlideStart(View view, float f) {

    }

    @Override
    public final void onSlide(View view, float f) {
        switch (this.kind) {
            case 0:
                // A slide offset of exactly 0 is the collapsed position, and only kind 0 reacts to
                // sliding at all.
                if (f == 0.0f) {
                    ((AllIndicatorsFragment) this.target).g0();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onStateChanged(View view, int i) {
        switch (this.kind) {
            case 0:
                // 5 is STATE_HIDDEN; any other state leaves the indicators fragment alone.
                if (i != 5) {
                    return;
                }
                ((AllIndicatorsFragment) this.target).g0();
                return;
            case 1:
                DeviceEventsFragment deviceEventsFragment = (DeviceEventsFragment) this.target;
                PaymentListBinding binding = (PaymentListBinding) deviceEventsFragment.binding;
                SwipeRefreshLayout refreshLayout = null;
                // The fragment's binding may be null, so the refresh layout is changed only when
                // both it and its layout exist.
                if (binding != null) {
                    refreshLayout = binding.secondRefreshLayout;
                }
                if (refreshLayout != null) {
                    // 1 is STATE_DRAGGING, so refresh is off only during a drag and comes back on
                    // in every other state.
                    refreshLayout.setEnabled(i != 1);
                }
                // The object a0 returns must be a DrawerStateListener and a MainActivity. Its
                // drawer lock mode is set to 1 while dragging and to 0 otherwise.
                DrawerStateListener drawerStateListener = (DrawerStateListener) deviceEventsFragment.a0();
                ((MainActivity) drawerStateListener).updateDrawerLockMode(i == 1 ? 1 : 0);
                return;
            default:
                // The dialog is cancelled only on STATE_HIDDEN (5); every other state is ignored.
                if (i != 5) {
                    return;
                }
                ((com.google.android.material.bottomsheet.BottomSheetDialog) this.target).cancel();
                return;
        }
    }
}
