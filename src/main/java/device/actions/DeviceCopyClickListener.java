/*
 * Long-click handler for the device details screen: kind picks which value is read from
 * viewModel.deviceDetails (0 the IMEI, 1 the SIM, anything else the serial). When that value is
 * present, it is posted to transferSource as a CopyDataModel, paired with a label resource and a
 * group resource. The click is consumed in every case, even when nothing is posted.
 */
package device.actions;

import android.view.View;

import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.model.CopyDataModel;
import ua.branoto.auto.presentation.features.model.DeviceDetailsModel;
import ua.branoto.auto.presentation.features.settings.device_details.DeviceDetailsFragment;

public final class DeviceCopyClickListener implements View.OnLongClickListener {

    /**
     * 0 is IMEI, 1 is SIM, and every other value is serial.
     */
    public final int kind;
    public final DeviceDetailsFragment fragment;

    public DeviceCopyClickListener(DeviceDetailsFragment deviceDetailsFragment, int kind) {
        this.kind = kind;
        this.fragment = deviceDetailsFragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        int kind = this.kind;
        DeviceDetailsFragment this$0 = this.fragment;
        switch (kind) {
            case 0: {
                V4.i_2.g("this$0", this$0);
                DeviceDetailsViewModel viewModel = this$0.getViewModel();
                DeviceDetailsModel details = viewModel.deviceDetails;
                // Missing details and a null IMEI lead to the same result: nothing is posted.
                String imei = details != null ? details.getImei() : null;
                if (imei != null) {
                    viewModel.transferSource.k(new CopyDataModel(R.string.imei, R.string.device, imei));
                }
                // Returning true consumes the long click whether or not a value was posted.
                return true;
            }
            case 1: {
                V4.i_2.g("this$0", this$0);
                DeviceDetailsViewModel viewModel = this$0.getViewModel();
                DeviceDetailsModel details = viewModel.deviceDetails;
                String sim = details != null ? details.getSim() : null;
                if (sim != null) {
                    viewModel.transferSource.k(new CopyDataModel(R.string.sim, R.string.device, sim));
                }
                return true;
            }
            default: {
                V4.i_2.g("this$0", this$0);
                DeviceDetailsViewModel viewModel = this$0.getViewModel();
                DeviceDetailsModel details = viewModel.deviceDetails;
                String serial = details != null ? details.getSerial() : null;
                if (serial != null) {
                    // The serial pairs serial_number with signal_base, while IMEI and SIM use
                    // device as the second resource.
                    viewModel.transferSource.k(new CopyDataModel(R.string.serial_number, R.string.signal_base, serial));
                }
                return true;
            }
        }
    }
}
