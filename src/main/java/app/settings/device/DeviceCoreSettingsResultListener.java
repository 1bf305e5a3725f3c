package app.settings.device;

import android.os.Bundle;

import androidx.fragment.app.P_2;
import androidx.lifecycle.Y_2;

import app.coroutines.BuildersKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

import V4.Intrinsics;
import ua.branoto.auto.presentation.features.settings.device_settings.DeviceCoreSettingsFragment;

/**
 * One listener object serves two callbacks of the device core settings fragment. A refresh
 * launches a DeviceDetailsRequest through BuildersKt.launch on a scope obtained from the
 * fragment's view model. The result callback a forwards a returned name to that view model. Both
 * callbacks go through the same fragment reference, so they act on whichever view model it
 * currently returns.
 */
public final class DeviceCoreSettingsResultListener implements OnRefreshListener, P_2 {
    public final DeviceCoreSettingsFragment fragment;

    public DeviceCoreSettingsResultListener(DeviceCoreSettingsFragment deviceCoreSettingsFragment) {
        this.fragment = deviceCoreSettingsFragment;
    }

    @Override
    public void onRefresh() {
        DeviceCoreSettingsFragment deviceCoreSettingsFragment = this.fragment;
        Intrinsics.checkNotNullParameter("this$0", deviceCoreSettingsFragment);
        DeviceCoreSettingsViewModel viewModel = deviceCoreSettingsFragment.getViewModel();
        // A new DeviceDetailsRequest coroutine is started on each refresh; earlier ones are not
        // cancelled here.
        BuildersKt.launch(Y_2.h(viewModel), null, new DeviceDetailsRequest(viewModel, null), 3);
    }

    @Override
    public void a(String str, Bundle bundle) {
        DeviceCoreSettingsFragment deviceCoreSettingsFragment = this.fragment;
        Intrinsics.checkNotNullParameter("this$0", deviceCoreSettingsFragment);
        Intrinsics.checkNotNullParameter("requestKey", str);
        Intrinsics.checkNotNullParameter("bundle", bundle);
        // Only results flagged is_result_ok are acted on. A missing flag reads as false, so such a
        // result changes nothing.
        if (bundle.getBoolean("is_result_ok", false)) {
            DeviceCoreSettingsViewModel viewModel = deviceCoreSettingsFragment.getViewModel();
            String string = bundle.getString("data_name");
            // A null data_name posts nothing; only a non-null name reaches resultMutable.
            if (string == null) {
                viewModel.getClass();
            } else {
                viewModel.resultMutable.k(string);
            }
        }
    }
}
