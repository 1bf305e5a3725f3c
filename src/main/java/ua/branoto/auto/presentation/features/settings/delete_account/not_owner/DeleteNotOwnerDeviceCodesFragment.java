/*
 * Runs a six-character code-entry step that ends in a success-delete dialog or a move to the leave
 * page. The constructor sets up a lazily created DeleteNotOwnerDeviceCodesViewModel and the typed
 * fragment arguments. initViews hands the device identifier from the arguments to that view model,
 * starts its timer and countdown, and adjusts the code input and the support views.
 * observeViewModel routes the view model's eventQueue and closeEvent to the fragment, and
 * navigateUp prefers returning to the deleteAuthChooseFragment destination.
 */
package ua.branoto.auto.presentation.features.settings.delete_account.not_owner;

import app.dialog.BaseViewModel2;
import binding.BindingHolder;
import app.ui.bindings.DeviceCodeViewBinding;
import app.settings.deletecodes.DeleteCodesViewModelLazy;
import app.settings.deletecodes.DeleteNotOwnerDeviceCodesBaseFragment;
import app.settings.deletecodes.DeleteNotOwnerDeviceCodesFragmentArgs;
import app.settings.deletecodes.DeleteNotOwnerDeviceCodesViewModel;
import k0.NavAction;
import app.adddevice.DefaultViewModelFactoryGetter;
import flows.NavigationUtils;
import owners.FragmentOwnerProvider;
import app.subscription.UiActionFunction;
import app.branoto.security.AppSecurityHelper;
import app.device.convert.BackPressedUtils;
import lazy.LazyValue;
import app.support.AppBarConfig;
import androidx.navigation.fragment.NavHostFragment;
import navutil.NavUtils;
import app.sms.verify.SmsViewModel;
import app.settings.theme.ThemeViewModelProvider;
import app.net.tls.ContextChecks;

import V4.i_2;
import V4.q_2;

import android.view.View;

import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

public final class DeleteNotOwnerDeviceCodesFragment extends DeleteNotOwnerDeviceCodesBaseFragment {
    /**
     * Supplies the DeleteNotOwnerDeviceCodesViewModel. createViewModel, getSmsViewModel and
     * getViewModel all read it through getValue, so the base class sees the same delegate in each
     * of those roles.
     */
    public final AppSecurityHelper viewModelDelegate;
    /**
     * Resolves the typed DeleteNotOwnerDeviceCodesFragmentArgs; initViews hands its identifier to
     * the view model.
     */
    public final AppBarConfig deviceViewModelDelegate;

    public DeleteNotOwnerDeviceCodesFragment() {
        FragmentOwnerProvider fragmentOwnerProvider = new FragmentOwnerProvider(2, this);
        // The view model store owner is resolved lazily and shared by the view model delegate
        LazyValue ownerLazy = BackPressedUtils.lazyValue(new ThemeViewModelProvider(17, fragmentOwnerProvider));
        viewModelDelegate = ContextChecks.viewModelLazy(this, q_2.a(DeleteNotOwnerDeviceCodesViewModel.class), new DeleteCodesViewModelLazy(ownerLazy, 0), new DeleteCodesViewModelLazy(ownerLazy, 1), new DefaultViewModelFactoryGetter(this, ownerLazy, 15));
        deviceViewModelDelegate = new AppBarConfig(q_2.a(DeleteNotOwnerDeviceCodesFragmentArgs.class), new FragmentOwnerProvider(1, this));
    }

    @Override
    public final BindingHolder createBinding() {
        return DeviceCodeViewBinding.inflate(t());
    }

    @Override
    public final BaseViewModel2 createViewModel() {
        return getViewModel();
    }

    @Override
    public final void navigateUp() {
        // popBackStack with inclusive false pops down to deleteAuthChooseFragment and keeps that
        // destination. When the destination is not on the back stack, the call returns false and
        // NavUtils.goBack handles the back step instead.
        if (!NavHostFragment.findNavController(this).popBackStack(R.id.deleteAuthChooseFragment, false)) {
            NavUtils.goBack(this);
        }
    }

    @Override
    public final void initViews() {
        // The base setup runs first. The identifier is stored before the timer and countdown
        // start, and each call to initViews starts both again.
        super.initViews();
        DeleteNotOwnerDeviceCodesViewModel viewModel = getViewModel();
        DeviceIdentifierModel deviceIdentifierModel = ((DeleteNotOwnerDeviceCodesFragmentArgs) deviceViewModelDelegate.getValue()).identifier;
        i_2.g("model", deviceIdentifierModel);
        viewModel.deviceIdentifier = deviceIdentifierModel;
        viewModel.timer.start();
        viewModel.startCountdown();
        DeviceCodeViewBinding deviceCodeViewBinding = (DeviceCodeViewBinding) this.binding;
        deviceCodeViewBinding.codeInput.setMNumChars(6);
        // 0 is View.VISIBLE and 8 is View.GONE, so the support button is shown and the
        // change-number container takes no space in the layout.
        View btnSupport = deviceCodeViewBinding.btnSupport;
        i_2.f("btnSupport", btnSupport);
        btnSupport.setVisibility(0);
        View changeNumberContainer = deviceCodeViewBinding.changeNumberContainer;
        i_2.f("changeNumberContainer", changeNumberContainer);
        changeNumberContainer.setVisibility(8);
    }

    @Override
    public final void observeViewModel() {
        super.observeViewModel();
        DeleteNotOwnerDeviceCodesViewModel viewModel = getViewModel();
        // The name and JVM descriptor strings identify showSuccessDeleteDialog as a method that
        // takes no arguments and returns void.
        UiActionFunction showSuccessAction = new UiActionFunction(0, this, DeleteNotOwnerDeviceCodesFragment.class, "showSuccessDeleteDialog",
                "showSuccessDeleteDialog()V", 0, 14);
        NavigationUtils.collectAction(this, viewModel.eventQueue, showSuccessAction);
        // The success dialog's dismissal (DismissListener) leaves the screen the way back does.
        NavigationUtils.collectAction(this, viewModel.closeEvent, (androidx.lifecycle.Observer) event -> showExitConfirmation());
    }

    @Override
    public final SmsViewModel getSmsViewModel() {
        return getViewModel();
    }

    @Override
    public final void showExitConfirmation() {
        // Navigates by action ID rather than by destination, so the navigation graph must define
        // this action from the current destination.
        NavAction navAction = new NavAction(R.id.action_deleteNotOwner_to_leavePage);
        NavUtils.navigate(NavHostFragment.findNavController(this), navAction);
    }

    @Override
    public final DeleteNotOwnerDeviceCodesViewModel getViewModel() {
        return (DeleteNotOwnerDeviceCodesViewModel) viewModelDelegate.getValue();
    }
}
