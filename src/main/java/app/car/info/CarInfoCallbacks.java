/*
 * One object bound to a single fragment that serves three roles on the car info screen:
 * swipe-refresh listener, activity-result callback and scroll-up check. A refresh launches
 * ObserveDeviceStatusSuspend in a scope taken from the fragment's view model, which in turn starts
 * the device status check. The scroll check decides when a pull may begin.
 */
package app.car.info;

import ua.branoto.auto.presentation.features.main.car.CarInfoFragment;

public final class CarInfoCallbacks implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener, androidx.activity.result.b_2, androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnChildScrollUpCallback {
    public final CarInfoFragment fragment;

    public CarInfoCallbacks(CarInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        CarInfoFragment fragment = this.fragment;
        V4.i_2.g("this$0", fragment);
        CarInfoViewModel viewModel = fragment.getCarDeviceViewModel();
        // The launch returns at once, so onRefresh does not wait for the status check to finish.
        f5.w_2.p(androidx.lifecycle.Y_2.h(viewModel), null, new ObserveDeviceStatusSuspend(viewModel, null), 3);
    }

    @Override
    public void e(Object obj) {
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
        CarInfoFragment fragment = this.fragment;
        V4.i_2.g("this$0", fragment);
        fragment.getCarDeviceViewModel();
        int resultCode = result.getResultCode();
        timber.log.Timber.tag("device_info");
    }

    /** The pull starts a refresh only while the refreshing content can't scroll up any more. */
    @Override
    public boolean canChildScrollUp(androidx.swiperefreshlayout.widget.SwipeRefreshLayout parent, android.view.View child) {
        // Direction -1 asks about scrolling up. A null child counts as unable to scroll, so the
        // pull is allowed.
        return child != null && child.canScrollVertically(-1);
    }
}
