/*
 * Answers a device-sharing request for one user device. initViews copies the user device id and
 * period flag from the navigation arguments onto ShareDeviceResponseViewModel and starts loading
 * that user's sharing details, but only while the view model holds no id yet. It then sets the
 * toolbar title from the period flag. onBindingReady registers handlers for 'permissions' and
 * 'time' results, and observeViewModel turns the view model's period and permissions events into
 * navigation calls. The layout is bound as a single root with no child lookups.
 */
package ua.branoto.auto.presentation.features.settings.share_device.response;

import app.dialog.BaseViewModel;
import binding.BindingHolder;
import app.ui.bindings.SingleRootBinding;
import app.ui.buttons.ButtonStyle;
import buttonstate.ButtonStateHelper;
import app.settings.SettingsCallbackAdapter;
import coroutines.CoroutineBuilders;
import delegates.LazyViewModel;
import delegation.ViewModelDelegates;
import lazies.LazyFactory;
import lazy.LazyMode;
import lazyinit.LazyRef;
import app.account.settings.AccountSettingsNavigator;
import androidx.navigation.NavArgsLazy;
import navigation.NavigationUtils;
import navresults.NavUtils;
import app.geozone2.FragmentArgumentsProvider;
import runtime.ClassRefs;
import runtime.ParamChecks;
import app.sharedevice.FragmentResultLambda;
import app.sharedevice.LoadSharingUserDetails;
import app.sharedevice.BaseHiltFragment;
import app.sharedevice.ShareDeviceResponseFragmentArgs;
import app.sharedevice.ShareDeviceResponseViewModel;
import app.viewmodel.CreationExtrasSupplier;
import app.viewmodel.DefaultFactoryProvider;
import app.viewmodel.StoreSupplier;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Y_2;

import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;

public final class ShareDeviceResponseFragment extends BaseHiltFragment<SingleRootBinding> implements ButtonStyle {
    public final LazyViewModel viewModel;
    public final NavArgsLazy navArgs;

    public ShareDeviceResponseFragment() {
        FragmentArgumentsProvider viewModelProducer = new FragmentArgumentsProvider(25, this);
        // only loads the enum class; the array is not used
        LazyMode[] modes = LazyMode.values();
        // One owner reference, built from the store supplier, feeds both extras suppliers and the
        // factory provider of the view-model delegate.
        LazyRef owner = LazyFactory.create(new StoreSupplier(viewModelProducer, 11));
        this.viewModel = ViewModelDelegates.viewModelLazy(this, ClassRefs.of(ShareDeviceResponseViewModel.class), new CreationExtrasSupplier(owner, 20), new CreationExtrasSupplier(owner, 21), new DefaultFactoryProvider(this, owner, 10));
        // Turned into ShareDeviceResponseFragmentArgs when first read; initViews reads both the id
        // and isPeriod from it.
        this.navArgs = new NavArgsLazy(ClassRefs.of(ShareDeviceResponseFragmentArgs.class), new FragmentArgumentsProvider(24, this));
    }

    @Override
    public final void apply(BranotoButton branotoButton) {
        // Passes false and the given button to ButtonStateHelper.update, whatever state the
        // fragment is in.
        ButtonStateHelper.update(false, branotoButton);
    }

    @Override
    public final BindingHolder createBinding() {
        View root = t().inflate(R.layout.fragment_share_device_response, null, false);
        // Only the root is checked, because this binding needs no child views.
        if (root != null) {
            return new SingleRootBinding((ConstraintLayout) root, 0);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public final BaseViewModel createViewModel() {
        return getViewModel();
    }

    public final ShareDeviceResponseViewModel getViewModel() {
        return (ShareDeviceResponseViewModel) this.viewModel.getValue();
    }

    @Override
    public final void initViews() {
        ShareDeviceResponseViewModel viewModel = getViewModel();
        ShareDeviceResponseFragmentArgs args = (ShareDeviceResponseFragmentArgs) this.navArgs.getValue();
        ShareDeviceResponseFragmentArgs navArgs = (ShareDeviceResponseFragmentArgs) this.navArgs.getValue();
        String userId = args.userDeviceId;
        // Throws when the arguments carry no user id, before any view-model field changes.
        ParamChecks.checkNotNull("userId", userId);
        // An empty stored id means this view model has not been set up. Once an id is stored,
        // later initViews calls skip storing and reloading, so isPeriod and the loaded details
        // keep their first values.
        if (viewModel.userDeviceIdValue.length() <= 0) {
            viewModel.userDeviceIdValue = userId;
            viewModel.isPeriod = navArgs.isPeriod;
            // The load runs on Y_2.h(viewModel) with the same userId that was just stored.
            CoroutineBuilders.launch(Y_2.h(viewModel), null, new LoadSharingUserDetails(viewModel, userId, null), 3);
        }
        // title string resources
        ((AccountSettingsNavigator) a0()).setToolbarTitle(((ShareDeviceResponseFragmentArgs) this.navArgs.getValue()).isPeriod ? 2132018232 : 2132018229);
    }

    @Override
    public final void onBindingReady() {
        // 'permissions' results go to FragmentResultLambda selector 0 and 'time' results to
        // selector 1.
        NavUtils.setResultListener(this, "permissions", new FragmentResultLambda(this, 0));
        NavUtils.setResultListener(this, "time", new FragmentResultLambda(this, 1));
    }

    @Override
    public final void observeViewModel() {
        super.observeViewModel();
        ShareDeviceResponseViewModel viewModel = getViewModel();
        // Per the descriptors, navigateToPeriod receives a ShareDeviceDataModel and
        // navigateToPermissions receives a SharePermissionsNavigationModel.
        NavigationUtils.observe(this, viewModel.periodEvent, new SettingsCallbackAdapter(1, this, ShareDeviceResponseFragment.class, "navigateToPeriod", "navigateToPeriod(Lua/branoto/auto/presentation/features/model/device/ShareDeviceDataModel;)V", 0, 19));
        NavigationUtils.observe(this, viewModel.permissionsEvent, new SettingsCallbackAdapter(1, this, ShareDeviceResponseFragment.class, "navigateToPermissions", "navigateToPermissions(Lua/branoto/auto/presentation/features/settings/share_device/request/SharePermissionsNavigationModel;)V", 0, 20));
    }
}
