/*
 * One dialog-button listener shared by many screens. The action code picks a branch, and target
 * holds the object that branch casts and acts on, so a code paired with the wrong target type
 * fails with ClassCastException at the click. Most branches reach a view model through the
 * fragment and post to one of its events, some start an activity, and one resets a payment command
 * manager. Only the share-devices branch uses which, the position of the pressed item.
 */
package alvivan;

import V4.Intrinsics;
import kotlin.Unit;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import androidx.lifecycle.Y_2;
import app.geozone.settings.ConfirmGeozoneDialogCoroutine;
import app.geozone.settings.GeozoneSettingsViewModel;
import app.subscription.payment.PaymentScreenCommands;
import app.ui.buttons.OutlinedButtonStyle;
import app.viewmodel.ShareAllDevicesViewModel;
import util.HashUtils;
import device.actions.DeviceDetailsViewModel;
import app.coroutines.BuildersKt;
import ua.branoto.auto.presentation.features.agreement.SignAgreementActivity;
import ua.branoto.auto.presentation.features.main.map.geozone.settings.GeozoneSettingsFragment;
import ua.branoto.auto.presentation.features.model.DeviceDataModel;
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;
import ua.branoto.auto.presentation.features.settings.AccountSettingsActivity;
import ua.branoto.auto.presentation.features.settings.account_phone_number.change.ChangeAccountPhoneFragment;
import ua.branoto.auto.presentation.features.settings.device_change_name.ChangeDeviceNameFragment;
import ua.branoto.auto.presentation.features.settings.device_change_sim.ChangeDeviceSimFragment;
import ua.branoto.auto.presentation.features.settings.device_details.DeviceDetailsFragment;
import ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.alvivan.DcsChangeDataFragment;
import ua.branoto.auto.presentation.features.settings.share_device.all.ShareAllDevicesFragment;
import ua.branoto.auto.presentation.features.settings.share_device.sms.ShareSmsCodeFragment;
import ua.branoto.auto.presentation.features.settings.subscription.change.ChangeSubscriptionFragment;
import ua.branoto.auto.presentation.features.settings.subscription.select_devices.SelectSubscriptionDevicesFragment;

public final class DcsChangeDataDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    /**
     * Fragment, activity or manager that the branch for action works on; its required type depends
     * on action.
     */
    public final Object target;

    public DcsChangeDataDialogListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.action) {
            case 0:
                DcsChangeDataFragment dcsChangeDataFragment = (DcsChangeDataFragment) this.target;
                Intrinsics.g("this$0", dcsChangeDataFragment);
                DcsChangeDataViewModel viewModel = dcsChangeDataFragment.getViewModel();
                // The button state switches to OutlinedButtonStyle before the send starts, which
                // DcsChangeDataStateCollector turns into a loading continue button;
                // DcsChangeDataViewModel.handleFailure sets SecondaryButtonStyle again,
                // re-enabling the button after a failed send.
                viewModel.continueState.i(null, OutlinedButtonStyle.INSTANCE);
                BuildersKt.p(Y_2.h(viewModel), null, new SendEmptyCoreSettingsContinuation(viewModel, null), 3);
                return;
            case 1:
                GeozoneSettingsFragment geozoneSettingsFragment = (GeozoneSettingsFragment) this.target;
                Intrinsics.g("this$0", geozoneSettingsFragment);
                GeozoneSettingsViewModel settingsViewModel = geozoneSettingsFragment.getSettingsViewModel();
                // Without an edit model no coroutine starts; errorEvents receives null instead.
                if (settingsViewModel.editModel != null) {
                    BuildersKt.p(Y_2.h(settingsViewModel), null, new ConfirmGeozoneDialogCoroutine(settingsViewModel, null), 3);
                    return;
                } else {
                    settingsViewModel.errorEvents.k(null);
                    return;
                }
            case 2:
                ShareAllDevicesFragment shareAllDevicesFragment = (ShareAllDevicesFragment) this.target;
                Intrinsics.g("this$0", shareAllDevicesFragment);
                ((ShareAllDevicesViewModel) shareAllDevicesFragment.viewModel.getValue()).shareDeviceAt(which);
                return;
            case 3:
                androidx.fragment.app.w_2 activity = (androidx.fragment.app.w_2) this.target;
                Intrinsics.g("$activity", activity);
                // Opens the system settings page for this app, addressed by the "package" scheme
                // and the activity's own package name.
                activity.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", activity.getPackageName(), null)));
                return;
            case 4:
                ShareSmsCodeFragment shareSmsCodeFragment = (ShareSmsCodeFragment) this.target;
                Intrinsics.g("this$0", shareSmsCodeFragment);
                // This branch posts Unit.INSTANCE, where the other confirm branches post null.
                shareSmsCodeFragment.getViewModel().dialogConfirmEvent.k(Unit.INSTANCE);
                return;
            case 5:
                PaymentScreenCommands paymentScreenCommands = (PaymentScreenCommands) this.target;
                Intrinsics.g("$manager", paymentScreenCommands);
                paymentScreenCommands.reset();
                return;
            case 6:
                ChangeSubscriptionFragment changeSubscriptionFragment = (ChangeSubscriptionFragment) this.target;
                Intrinsics.g("this$0", changeSubscriptionFragment);
                changeSubscriptionFragment.getViewModel().dialogConfirmEvent.k(null);
                return;
            case 7:
                SelectSubscriptionDevicesFragment selectSubscriptionDevicesFragment = (SelectSubscriptionDevicesFragment) this.target;
                Intrinsics.g("this$0", selectSubscriptionDevicesFragment);
                selectSubscriptionDevicesFragment.getViewModel().dialogConfirmEvent.k(null);
                return;
            case 8:
                SignAgreementActivity signAgreementActivity = (SignAgreementActivity) this.target;
                Intrinsics.g("this$0", signAgreementActivity);
                // The "navigation" extra with value 12 is what separates this launch from the
                // phone-number branch, which sends 3 to the same activity.
                signAgreementActivity.startActivity(new Intent(signAgreementActivity, (Class<?>) AccountSettingsActivity.class).putExtra("navigation", 12));
                return;
            case 9:
                ChangeAccountPhoneFragment changeAccountPhoneFragment = (ChangeAccountPhoneFragment) this.target;
                Intrinsics.g("this$0", changeAccountPhoneFragment);
                HashUtils.startActivityWithExtra(changeAccountPhoneFragment.b0(), AccountSettingsActivity.class, "navigation", 3);
                return;
            case 10:
                ChangeDeviceNameFragment changeDeviceNameFragment = (ChangeDeviceNameFragment) this.target;
                Intrinsics.g("this$0", changeDeviceNameFragment);
                changeDeviceNameFragment.getViewModel().dialogConfirmEvent.k(null);
                return;
            case 11:
                ChangeDeviceSimFragment changeDeviceSimFragment = (ChangeDeviceSimFragment) this.target;
                Intrinsics.g("this$0", changeDeviceSimFragment);
                changeDeviceSimFragment.getViewModel().dialogConfirmEvent.k(null);
                return;
            // Every code not listed above, including 12 and negative values, lands here, so the
            // target must then be a DeviceDetailsFragment.
            default:
                DeviceDetailsFragment deviceDetailsFragment = (DeviceDetailsFragment) this.target;
                Intrinsics.g("this$0", deviceDetailsFragment);
                DeviceDetailsViewModel viewModel2 = deviceDetailsFragment.getViewModel();
                DeviceDataModel deviceDataModel = viewModel2.device;
                // An unset device ends the click in an exception.
                if (deviceDataModel == null) {
                    Intrinsics.m("model");
                    throw null;
                }
                // Only the device's id, type and view type are copied into the identifier posted
                // to resetDeviceSource.
                viewModel2.resetDeviceSource.k(new DeviceIdentifierModel(deviceDataModel.getId(), deviceDataModel.getType(), deviceDataModel.getViewType()));
                return;
        }
    }
}
