package app.ui.bindings;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;

/**
 * The individual-select subscription screen's binding as its state collector (app.devices2.DevicesCollector)
 * reads it: the device count text, the device list, the increase message and the continue button.
 * FragmentIndividualSelectSubscriptionDevicesBinding (the binding the screen inflates) is this with the
 * rest of its views: the count and the message are its info text.
 */
public abstract class IndividualSelectSubscriptionDevicesBinding {
    public final TextView tvDevicesCount;
    public final RecyclerView rvDevices;
    public final TextView tvIncreaseMessage;
    public final BranotoButton btnContinue;

    protected IndividualSelectSubscriptionDevicesBinding(TextView tvDevicesCount, RecyclerView rvDevices, TextView tvIncreaseMessage, BranotoButton btnContinue) {
        this.tvDevicesCount = tvDevicesCount;
        this.rvDevices = rvDevices;
        this.tvIncreaseMessage = tvIncreaseMessage;
        this.btnContinue = btnContinue;
    }
}
