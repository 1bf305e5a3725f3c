/*
 * Scroll listener whose action code selects what a scroll does: code 0 ignores scrolls, and any
 * other code enables the DeviceDetailsBinding's refreshLayout only while the view sits at the top.
 */
package app.car.info;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ui.bindings.DeviceDetailsBinding;
import V4.Intrinsics;
import ua.branoto.auto.presentation.features.main.MainActivity;
import ua.branoto.auto.presentation.features.main.car.CarInfoFragment;

public final class CarInfoScrollListener
implements View.OnScrollChangeListener {
    public final int action;
    public final Object target;

    public CarInfoScrollListener(int n, Object object) {
        this.action = n;
        this.target = object;
    }

    @Override
    public final void onScrollChange(View view, int n, int n2, int n3, int n4) {
        switch (this.action) {
            default: {
                DeviceDetailsBinding deviceDetailsBinding = (DeviceDetailsBinding)this.target;
                Intrinsics.checkNotNullParameter("$this_run", deviceDetailsBinding);
                // n2 is the new vertical scroll position; e.g. scrollY 0 enables refreshLayout and
                // scrollY 40 disables it.
                deviceDetailsBinding.refreshLayout.setEnabled(n2 == 0);
                return;
            }
            case 0: 
        }
    }
}
