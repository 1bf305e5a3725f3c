/*
 * Routes a dialog's dismissal to the owning screen, with the `which` index and the stored fragment
 * choosing one of five fragment types. The fragment is cast to that type on each dismissal, so an
 * index that does not match the fragment fails with ClassCastException. Most branches forward a
 * single signal to the screen's view model. These are a close event, the base view model's created
 * or ready hooks, or a coroutine launched in the change-email view model's scope.
 */
package app.auth.login;

import V4.Intrinsics;

import android.content.DialogInterface;

import androidx.fragment.app.t_2;
import androidx.lifecycle.Y_2;

import app.changeemail.ChangeEmailViewModel;
import app.changeemail.EnableLoadingAndObserveResult;
import app.dialog.BaseBindingFragment;
import app.dialog.BaseViewModel;
import app.dialog.BaseViewModel2;
import app.dialog.BaseViewModelFragment;

import app.coroutines.w_2;

import ua.branoto.auto.presentation.features.settings.change_email.ChangeEmailFragment;
import ua.branoto.auto.presentation.features.settings.delete_account.not_owner.DeleteNotOwnerDeviceCodesFragment;

public final class DismissListener implements DialogInterface.OnDismissListener {

    // Selects which fragment's dismiss handling runs.
    public final int which;

    public final t_2 fragment;

    public DismissListener(int which, t_2 fragment) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.which) {
            case 0:
                DeviceCodeFragment deviceCodeFragment = (DeviceCodeFragment) this.fragment;
                Intrinsics.g("this$0", deviceCodeFragment);
                // Emits the view model's closeEvent directly, the same stream onReady feeds.
                deviceCodeFragment.getViewModel3().closeEvent.k(null);
                break;
            case 1:
                BaseBindingFragment baseBindingFragment = (BaseBindingFragment) this.fragment;
                Intrinsics.g("this$0", baseBindingFragment);
                BaseViewModel baseViewModel = baseBindingFragment.viewModel;
                // An unset viewModel ends in an exception (Intrinsics.m, then throw null) rather
                // than a silent skip.
                if (baseViewModel == null) {
                    Intrinsics.m("viewModel");
                    throw null;
                }
                baseViewModel.onViewModelCreated();
                break;
            case 2:
                BaseViewModelFragment baseViewModelFragment = (BaseViewModelFragment) this.fragment;
                Intrinsics.g("this$0", baseViewModelFragment);
                BaseViewModel2 baseViewModel2 = baseViewModelFragment.viewModel;
                // Same unset-viewModel check as index 1, but for BaseViewModel2, whose hook is
                // onReady.
                if (baseViewModel2 == null) {
                    Intrinsics.m("viewModel");
                    throw null;
                }
                baseViewModel2.onReady();
                break;
            case 3:
                ChangeEmailFragment changeEmailFragment = (ChangeEmailFragment) this.fragment;
                Intrinsics.g("this$0", changeEmailFragment);
                ChangeEmailViewModel viewModel = changeEmailFragment.getViewModel();
                // The coroutine runs in the view model's scope, so it is not tied to the dismissed
                // dialog.
                w_2.p(Y_2.h(viewModel), null, new EnableLoadingAndObserveResult(viewModel, null), 3);
                break;
            default:
                // Every index other than 0 to 3 lands here, so an unknown index still casts to
                // DeleteNotOwnerDeviceCodesFragment.
                DeleteNotOwnerDeviceCodesFragment deleteNotOwnerDeviceCodesFragment = (DeleteNotOwnerDeviceCodesFragment) this.fragment;
                Intrinsics.g("this$0", deleteNotOwnerDeviceCodesFragment);
                deleteNotOwnerDeviceCodesFragment.getViewModel().closeEvent.k(null);
                break;
        }
    }
}
