/*
 * Screen that lists sharing data in a recycler view, shows an empty-state panel when needed, and
 * routes the user to the subscription, phone-sharing or shared-user details screens. The view
 * model is resolved lazily on first access, and that one instance backs createViewModel,
 * getViewModel and observeViewModel. initViews adds list spacing and configures the empty state.
 * observeViewModel forwards each device-names event to showDeviceSelection through a callback
 * adapter.
 */
package ua.branoto.auto.presentation.features.settings.share_device.all;

import app.geozone2.FragmentArgumentsProvider;

import app.dialog.BaseViewModel;

import app.fenvidex.SharingCallbackAdapter;

import app.ui.bindings.SharingDataBinding;

import app.decoration.SpacingItemDecoration;

import app.device.users.DeviceUsersViewModel;

import app.ui.ViewUtils;

import H4.d_2;

import kotlin.Lazy;

import app.crypto.keyset.DeviceSubscriptionHolder;

import w3.NavUtils;

import navigation.NavigationUtils;

import app.devicepush.SettingsActionsLambda;

import app.viewmodel.ActionShareAllDevicesToShareDevice;
import app.viewmodel.ActionShareAllDevicesToSharedDeviceDetails;
import app.viewmodel.BaseHiltFragment;
import app.viewmodel.CreationExtrasSupplier;
import app.viewmodel.DefaultFactoryProvider;
import app.viewmodel.ShareAllDevicesViewModel;
import app.viewmodel.StoreSupplier;

import V4.i_2;
import V4.q_2;

import com.google.android.gms.internal.measurement.DisplayUtils;

import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.model.device.ShareDeviceDataModel;
import ua.branoto.auto.presentation.features.model.device.SharedDeviceDetailsUserModel;

public final class ShareAllDevicesFragment extends BaseHiltFragment implements app.emptystate.EmptyStateBinder {
    /**
     * Resolved on first getValue(); each accessor below casts it to ShareAllDevicesViewModel, so
     * they all read the same instance.
     */
    public final Lazy viewModel;

    public ShareAllDevicesFragment() {
        FragmentArgumentsProvider argumentsProvider = new FragmentArgumentsProvider(6, this);
        d_2 ownerLazy = L5.e_2.n(new StoreSupplier(argumentsProvider, 0));
        // Both extras suppliers and the factory provider take the same ownerLazy, so they all
        // resolve against one owner.
        this.viewModel = w5.d_2.n(this, q_2.a(ShareAllDevicesViewModel.class), new CreationExtrasSupplier(ownerLazy, 0), new CreationExtrasSupplier(ownerLazy, 1), new DefaultFactoryProvider(this, ownerLazy, 0));
    }

    @Override
    public final BaseViewModel createViewModel() {
        return (ShareAllDevicesViewModel) this.viewModel.getValue();
    }

    @Override
    public final void initViews() {
        // After the base setup, the list gets an 8 dp spacing decoration, converted to pixels for
        // the current display density, before the empty state is wired.
        super.initViews();
        ((SharingDataBinding) binding).recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, 0, DisplayUtils.dpToPx(8), 7));
        DeviceSubscriptionHolder deviceSubscriptionHolder = ((SharingDataBinding) binding).emptyStateLayout;
        i_2.f("emptyStateLayout", deviceSubscriptionHolder);
        // Passes raw resource ids, two null slots and a callback bound to this fragment to
        // configure the empty-state panel.
        ViewUtils.callEmptyStateWithDefaults(this, deviceSubscriptionHolder, 2132018155, 2132018153, null, null, 2132018152, 2131231437, new SettingsActionsLambda(11, this), 24);
    }

    @Override
    public final void observeViewModel() {
        super.observeViewModel();
        ShareAllDevicesViewModel shareAllDevicesViewModel = (ShareAllDevicesViewModel) this.viewModel.getValue();
        // The adapter binds this fragment's showDeviceSelection(List) by name and signature, so
        // each event's payload is a list handed to that method.
        SharingCallbackAdapter sharingCallbackAdapter = new SharingCallbackAdapter(1, this, ShareAllDevicesFragment.class, "showDeviceSelection", "showDeviceSelection(Ljava/util/List;)V", 0, 8);
        NavigationUtils.observeEvent(this, shareAllDevicesViewModel.getDeviceNamesEvent(), sharingCallbackAdapter);
    }

    @Override
    public final DeviceUsersViewModel getViewModel() {
        return (ShareAllDevicesViewModel) this.viewModel.getValue();
    }

    @Override
    public final void navigateToChangeSubscription() {
        // Navigates with a bare action id and no arguments, unlike the two navigation methods
        // below, which carry a model.
        k0.a_2 actVar = new k0.a_2(R.id.actionShareDeviceToSubscription);
        NavUtils.navigate(T1.c.g(this), actVar);
    }

    @Override
    public final void navigateToShareDevicePhone(ShareDeviceDataModel shareDeviceDataModel) {
        // A null model is ignored: no navigation happens and nothing is thrown.
        if (shareDeviceDataModel == null) {
            return;
        }
        ActionShareAllDevicesToShareDevice action = new ActionShareAllDevicesToShareDevice(shareDeviceDataModel);
        NavUtils.navigate(T1.c.g(this), action);
    }

    @Override
    public final void navigateToSharedDeviceUser(SharedDeviceDetailsUserModel sharedDeviceDetailsUserModel) {
        // Same rule as above: a null user model leaves the screen where it is.
        if (sharedDeviceDetailsUserModel != null) {
            ActionShareAllDevicesToSharedDeviceDetails action = new ActionShareAllDevicesToSharedDeviceDetails(sharedDeviceDetailsUserModel);
            NavUtils.navigate(T1.c.g(this), action);
        }
    }

    /**
     * Exposes the lazy holder itself, so callers can pass it on or check it without forcing the
     * view model to be created.
     */
    public final Lazy getViewModelLazy() {
        return this.viewModel;
    }

    /** Fills the shared empty-state views (no device to share yet). */
    @Override
    public final void showEmptyState(app.crypto.keyset.DeviceSubscriptionHolder emptyState, Integer titleRes, Integer messageRes, String message,
            Integer actionTextRes, Integer filledActionTextRes, Integer imageRes, U4.ActionCallback callback) {
        // Forwards every argument unchanged, so the empty-state interface is met by the shared
        // binding helper.
        ViewUtils.bindEmptyState(emptyState, titleRes, messageRes, message, actionTextRes, filledActionTextRes, imageRes, callback);
    }
}
