/*
 * Variant of the device-sharing list bound to one device passed in the navigation arguments. Its
 * view model, a TranslationStore, receives that device in initViews after the base setup, and the
 * list gets 16 dp spacing. Navigation mirrors the all-devices screen but uses actions specific to
 * this screen, and null models are ignored.
 */
package ua.branoto.auto.presentation.features.settings.share_device.current;

import app.geozone2.FragmentArgumentsProvider;

import app.dialog.BaseViewModel;

import app.ui.bindings.SharingDataBinding;

import app.decoration.SpacingItemDecoration;

import app.device.users.DeviceUsersViewModel;

import H4.d_2;

import kotlin.Lazy;

import w3.NavUtils;

import app.viewmodel.CreationExtrasSupplier;
import app.viewmodel.DefaultFactoryProvider;
import app.viewmodel.StoreSupplier;

import sharecurrent.ShareCurrentDeviceFragmentArgs;
import sharecurrent.ShareDeviceBaseFragment;
import pelmeria.nav.ShareDeviceToShareDataAction;
import pelmeria.nav.ShareDeviceToSharedDetailsAction;
import pelmeria.nav.TranslationStore;

import androidx.navigation.NavArgsLazy;

import V4.q_2;

import com.google.android.gms.internal.measurement.DisplayUtils;

import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.model.device.ShareDeviceDataModel;
import ua.branoto.auto.presentation.features.model.device.SharedDeviceDetailsUserModel;

public final class ShareCurrentDeviceFragment extends ShareDeviceBaseFragment {
    public final Lazy viewModel;
    public final NavArgsLazy navArgs = new NavArgsLazy(q_2.a(ShareCurrentDeviceFragmentArgs.class), new FragmentArgumentsProvider(11, this));

    public ShareCurrentDeviceFragment() {
        FragmentArgumentsProvider argumentsProvider = new FragmentArgumentsProvider(12, this);
        d_2 ownerLazy = L5.e_2.n(new StoreSupplier(argumentsProvider, 4));
        // Same wiring as the other sharing screens, with all suppliers sharing one owner, but the
        // resolved class is TranslationStore.
        this.viewModel = w5.d_2.n(this, q_2.a(TranslationStore.class), new CreationExtrasSupplier(ownerLazy, 6), new CreationExtrasSupplier(ownerLazy, 7), new DefaultFactoryProvider(this, ownerLazy, 3));
    }

    @Override
    public final BaseViewModel createViewModel() {
        return (TranslationStore) this.viewModel.getValue();
    }

    @Override
    public final void initViews() {
        // Base setup runs first; then the argument's device model is copied onto the view model,
        // and the list spacing of 16 dp is converted to pixels.
        super.initViews();
        ((TranslationStore) this.viewModel.getValue()).device = ((ShareCurrentDeviceFragmentArgs) this.navArgs.getValue()).model;
        ((SharingDataBinding) binding).recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, 0, DisplayUtils.dpToPx(16), 7));
    }

    @Override
    public final DeviceUsersViewModel getViewModel() {
        return (TranslationStore) this.viewModel.getValue();
    }

    @Override
    public final void navigateToChangeSubscription() {
        // Only the action id is used; no arguments are passed to the subscription screen.
        k0.a_2 actVar = new k0.a_2(R.id.actionShareDeviceToSubscription);
        NavUtils.navigate(T1.c.g(this), actVar);
    }

    @Override
    public final void navigateToShareDevicePhone(ShareDeviceDataModel shareDeviceDataModel) {
        // A null model is ignored, so nothing is navigated and nothing is thrown.
        if (shareDeviceDataModel == null) {
            return;
        }
        ShareDeviceToShareDataAction action = new ShareDeviceToShareDataAction(shareDeviceDataModel);
        NavUtils.navigate(T1.c.g(this), action);
    }

    @Override
    public final void navigateToSharedDeviceUser(SharedDeviceDetailsUserModel sharedDeviceDetailsUserModel) {
        // A null user model likewise leaves the screen where it is.
        if (sharedDeviceDetailsUserModel != null) {
            ShareDeviceToSharedDetailsAction action = new ShareDeviceToSharedDetailsAction(sharedDeviceDetailsUserModel);
            NavUtils.navigate(T1.c.g(this), action);
        }
    }
}
