// Left out of the build: the kind-0 branch of app.car.info.CarInfoScrollListener, moved verbatim
// (another CarInfoFragment version's isAttached/backgroundResId toolbar style); the car screen uses
// carinfo.ScrollChangeListener, and only DeviceDetailsFragment (kind 1) builds CarInfoScrollListener.
package app.car.info;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ui.bindings.DeviceDetailsBinding;
import V4.Intrinsics;
import ua.branoto.auto.presentation.features.main.MainActivity;
import ua.branoto.auto.presentation.features.main.car.CarInfoFragment;

/**
 * Action 0 drives the CarInfoFragment toolbar; any other code toggles pull-to-refresh on a
 * DeviceDetailsBinding. target must be of the matching type.
 */
final class CarInfoScrollListenerLibraryCopies {
    public final Object target;

    CarInfoScrollListenerLibraryCopies(Object target) {
        this.target = target;
    }

    final void onScrollChange(View view, int n, int n2, int n3, int n4) {
        CarInfoFragment carInfoFragment = (CarInfoFragment)this.target;
        Intrinsics.checkNotNullParameter("this$0", carInfoFragment);
        // isAttached is true only while scrollY is 0.
        carInfoFragment.isAttached = n2 == 0;
        FragmentActivity fragmentActivity = carInfoFragment.getActivity();
        // Only a MainActivity host gets the toolbar update. A null activity or any other host is
        // skipped.
        MainActivity mainActivity = fragmentActivity instanceof MainActivity ? (MainActivity)fragmentActivity : null;
        if (mainActivity != null) {
            // The flag passed on is the inverse: true once the content has left the top.
            boolean bl = !carInfoFragment.isAttached;
            mainActivity.applyToolbarStyle(carInfoFragment.backgroundResId, bl);
        }
    }
}
