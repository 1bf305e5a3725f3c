package listeners;

import com.hbb20.CountryCodePicker;

import mivaNia.SendSmsViewModel;

import ua.branoto.auto.presentation.features.add_device.send_sms.AddDeviceSendSmsFragment;
import ua.branoto.auto.presentation.features.settings.device_change_sim.ChangeDeviceSimFragment;

/**
 * The add-device-by-SMS screen's country picker: a newly picked country becomes the prefix of the
 * device's number (with its plus), and the number is checked again.
 */
public final class CountryChangeListener implements CountryCodePicker.OnCountryChangeListener {
    public final CountryCodePicker picker;
    public final AddDeviceSendSmsFragment fragment;
    public final Object binding;
    public final int index;
    /** The change-SIM screen (index 8), whose draft keeps the picked code; null on the SMS screen. */
    public final ChangeDeviceSimFragment simFragment;

    public CountryChangeListener(CountryCodePicker picker, AddDeviceSendSmsFragment fragment, Object binding, int index) {
        this.picker = picker;
        this.fragment = fragment;
        this.binding = binding;
        this.index = index;
        this.simFragment = null;
    }

    /** The change-SIM screen's picker: a newly picked code becomes the draft's dialling code. */
    public CountryChangeListener(CountryCodePicker picker, ChangeDeviceSimFragment fragment, Object binding, int index) {
        this.picker = picker;
        this.fragment = null;
        this.binding = binding;
        this.index = index;
        this.simFragment = fragment;
    }

    @Override
    public void onCountrySelected() {
        if (this.simFragment != null) {
            this.simFragment.getViewModel().draftValue = this.picker.getSelectedCountryCodeWithPlus();
            return;
        }
        SendSmsViewModel viewModel = this.fragment.getViewModel();
        viewModel.prefix = this.picker.getSelectedCountryCodeWithPlus();
        viewModel.validateNumber();
    }
}
