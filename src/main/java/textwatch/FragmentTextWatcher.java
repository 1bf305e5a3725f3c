package textwatch;

import android.text.Editable;
import android.text.TextWatcher;

import mivaNia.SendSmsViewModel;

import ua.branoto.auto.presentation.features.add_device.send_sms.AddDeviceSendSmsFragment;

/**
 * The add-device-by-SMS screen's number input: the typed number (its digits, without the mask's
 * brackets, spaces and dashes) goes to the view model, which checks it again.
 */
public final class FragmentTextWatcher implements TextWatcher {
    public final int index;
    public final AddDeviceSendSmsFragment fragment;

    public FragmentTextWatcher(int index, AddDeviceSendSmsFragment fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        SendSmsViewModel viewModel = this.fragment.getViewModel();
        viewModel.phoneNumber = s == null ? null : s.toString().replaceAll("[^0-9]", "");
        viewModel.validateNumber();
    }
}
