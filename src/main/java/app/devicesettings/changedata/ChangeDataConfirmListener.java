package app.devicesettings.changedata;

import android.content.DialogInterface;

import alvivan.DcsChangeDataViewModel;
import alvivan.SendCoreSettingsContinuation;
import app.ui.buttons.OutlinedButtonStyle;
import ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.alvivan.DcsChangeDataFragment;

/**
 * The positive button of the change-data screen's confirmation dialog (the setting's
 * editableConfirmTitle/Message): kind 0 sends the entered value. The continue button shows its
 * loading state (OutlinedButtonStyle) until the send ends; a failure sets it back.
 */
public final class ChangeDataConfirmListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final DcsChangeDataFragment fragment;

    public ChangeDataConfirmListener(int kind, DcsChangeDataFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DcsChangeDataViewModel viewModel = fragment.getViewModel();
        String value = viewModel.inputValue != null ? viewModel.inputValue : "";
        viewModel.continueState.i(null, OutlinedButtonStyle.INSTANCE);
        f5.w_2.p(androidx.lifecycle.Y_2.h(viewModel), null, new SendCoreSettingsContinuation(viewModel, value, null), 3);
    }
}
