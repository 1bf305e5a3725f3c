package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.bindings.DeviceCodeBinding2;

import binding.BindingHolder;

import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoTextButton;
import ua.branoto.auto.presentation.features.ui.text.DeviceCodeEditText;

/**
 * The SMS/email code screens' views (layout view_device_code, bound by DeviceCodeBinding2) under
 * the names the new-phone and email code screens read.
 */
public final class DeviceCodeBinding implements BindingHolder {
    public final DeviceCodeBinding2 views;
    public final BranotoTextButton backButton;
    public final BranotoButton nextButton;
    public final BranotoTextButton resendButton;
    public final BranotoTextButton btnSupport;
    public final DeviceCodeEditText codeInput;
    public final LinearLayout changeNumberContainer;
    public final TextView errorText;
    public final TextView infoText;
    public final TextView counterText;
    public final TextView hintText;
    public final TextView titleText;

    private DeviceCodeBinding(DeviceCodeBinding2 views) {
        this.views = views;
        this.backButton = views.button1;
        this.nextButton = views.button2;
        this.resendButton = views.button3;
        this.btnSupport = views.button4;
        this.codeInput = views.deviceCodeEditText;
        this.changeNumberContainer = views.contentLayout;
        this.errorText = views.errorText;
        this.infoText = views.infoText;
        this.counterText = views.valueText;
        this.hintText = views.hintText;
        this.titleText = views.titleText;
    }

    public static DeviceCodeBinding inflate(LayoutInflater inflater) {
        return new DeviceCodeBinding(DeviceCodeBinding2.inflate(inflater));
    }

    @Override
    public View getRoot() {
        return this.views.getRoot();
    }
}
