/*
 * Handles fragment results and retries for the device-details screen, with the behavior chosen by
 * the index set at construction. Index 0 reports a successful named operation. Any other index
 * reports success or failure, using the loaded device name. Both paths post a formatted string to
 * the view model's message sources, and onRetry reloads the details whatever the index.
 */
package device.actions;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.P_2;

import V4.Intrinsics;

import ua.branoto.auto.presentation.features.model.DeviceDetailsModel;
import ua.branoto.auto.presentation.features.settings.device_details.DeviceDetailsFragment;

public final class DeviceDetailsResultListener implements P_2, RetryListener {
    public final int index;
    public final DeviceDetailsFragment fragment;

    public DeviceDetailsResultListener(DeviceDetailsFragment deviceDetailsFragment, int index) {
        this.index = index;
        this.fragment = deviceDetailsFragment;
    }

    @Override
    public void a(String requestKey, Bundle bundle) {
        switch (this.index) {
            case 0:
                DeviceDetailsFragment fragment = this.fragment;
                Intrinsics.g("this$0", fragment);
                Intrinsics.g("requestKey", requestKey);
                Intrinsics.g("bundle", bundle);
                // A missing is_result_ok counts as false, so in that case this branch posts
                // nothing.
                if (bundle.getBoolean("is_result_ok", false)) {
                    DeviceDetailsViewModel viewModel = fragment.getViewModel();
                    String string2 = bundle.getString("data_name");
                    // With no data_name, nothing is posted even when the result is ok.
                    if (string2 == null) {
                        viewModel.getClass();
                        return;
                    } else {
                        viewModel.successMessageSource.k(viewModel.V().getString(2132017454, string2));
                        return;
                    }
                }
                return;
            default:
                DeviceDetailsFragment fragment2 = this.fragment;
                Intrinsics.g("this$0", fragment2);
                Intrinsics.g("requestKey", requestKey);
                Intrinsics.g("bundle", bundle);
                // Unlike index 0, this branch always posts something: a missing or false
                // is_result_ok sends an error message instead of a success message.
                boolean resultOk = bundle.getBoolean("is_result_ok", false);
                DeviceDetailsViewModel viewModel2 = fragment2.getViewModel();
                String str = "";
                if (resultOk) {
                    Context context = viewModel2.V();
                    DeviceDetailsModel details = viewModel2.deviceDetails;
                    if (details != null) {
                        str = details.getName();
                    }
                    // The name falls back to "" when details are not loaded or getName returns
                    // null; e.g. a device named Car yields getString(2132017526, "Car").
                    viewModel2.successMessageSource.k(context.getString(2132017526, str != null ? str : ""));
                    return;
                }
                Context context2 = viewModel2.V();
                DeviceDetailsModel details2 = viewModel2.deviceDetails;
                if (details2 != null) {
                    str = details2.getName();
                }
                viewModel2.errorMessageSource.k(context2.getString(2132017527, str != null ? str : ""));
                return;
        }
    }

    @Override
    public void onRetry() {
        DeviceDetailsFragment fragment = this.fragment;
        Intrinsics.g("this$0", fragment);
        // The same for every index: it only reruns loadDetails.
        fragment.getViewModel().loadDetails();
    }
}
