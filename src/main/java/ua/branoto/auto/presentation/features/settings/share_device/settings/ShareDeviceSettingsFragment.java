/*
 * Edits the permissions a device is shared with before they are confirmed. initViews copies the
 * device model and sharing mode from the navigation arguments onto ShareDeviceViewModel and folds
 * the time, mode and settings availability into uiState. When the arguments also carry a
 * SharingDeviceSettingsModel, a second update loads its permission flags on top of that.
 * onAfterCreate starts collecting uiStateFlow, onBindingReady wires seven switch rows and the
 * confirm button, and observeViewModel sends the SMS navigation event and the result event to
 * fragment methods. Both uiState updates read, copy and compareAndSet in a retry loop, so a
 * concurrent change causes a retry and is not overwritten.
 */
package ua.branoto.auto.presentation.features.settings.share_device.settings;

import app.dialog.BaseViewModel;
import binding.BindingHolder;
import app.ui.bindings.ShareDeviceSettingsBinding;
import app.ui.buttons.ButtonStyle;
import buttonstate.ButtonStateHelper;
import app.settings.SettingsCallbackAdapter;
import app.clicks.ClickActionListener;
import coroutines.CoroutineBuilders;
import delegates.LazyViewModel;
import delegation.ViewModelDelegates;
import lazies.LazyFactory;
import lazy.LazyMode;
import lazyinit.LazyRef;
import app.timeout2.LongModelMapper;
import androidx.navigation.NavArgsLazy;
import navigation.NavigationUtils;
import app.geozone2.FragmentArgumentsProvider;
import runtime.ClassRefs;
import runtime.ParamChecks;
import app.sharedevice2.SettingsToggleAction;
import app.sharedevice2.ShareDeviceSettingsBaseFragment;
import app.sharedevice2.ShareDeviceSettingsFragmentArgs;
import app.sharedevice2.ShareDeviceSettingsUiState;
import app.sharedevice2.ShareDeviceViewModel;
import app.sharedevice2.SharingStateStarter;
import distinct.MutableStateHolder;
import views.ViewFinder;
import app.viewmodel.CreationExtrasSupplier;
import app.viewmodel.DefaultFactoryProvider;
import app.viewmodel.StoreSupplier;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Y_2;

import ua.branoto.auto.R;
import ua.branoto.auto.domain.model.BranotoLongModel;
import ua.branoto.auto.presentation.features.model.SharingDeviceSettingsModel;
import ua.branoto.auto.presentation.features.model.device.ShareDeviceDataModel;
import ua.branoto.auto.presentation.features.settings.share_device.SharingMode;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.settings.SettingsItemView;

public final class ShareDeviceSettingsFragment extends ShareDeviceSettingsBaseFragment<ShareDeviceSettingsBinding> implements ButtonStyle {
    /**
     * Resolved through getViewModel; createViewModel returns the same value, so the base class and
     * this fragment share this delegate.
     */
    public final LazyViewModel viewModel;
    /**
     * Turned into ShareDeviceSettingsFragmentArgs when first read; initViews takes model, mode and
     * the optional settings model from it.
     */
    public final NavArgsLazy navArgs;

    public ShareDeviceSettingsFragment() {
        FragmentArgumentsProvider viewModelProducer = new FragmentArgumentsProvider(27, this);
        // only loads the enum class; the array is not used
        LazyMode[] modes = LazyMode.values();
        // The store supplier becomes one owner reference, shared by both extras suppliers and the
        // factory provider below.
        LazyRef owner = LazyFactory.create(new StoreSupplier(viewModelProducer, 12));
        this.viewModel = ViewModelDelegates.viewModelLazy(this, ClassRefs.of(ShareDeviceViewModel.class), new CreationExtrasSupplier(owner, 22), new CreationExtrasSupplier(owner, 23), new DefaultFactoryProvider(this, owner, 11));
        this.navArgs = new NavArgsLazy(ClassRefs.of(ShareDeviceSettingsFragmentArgs.class), new FragmentArgumentsProvider(26, this));
    }

    @Override
    public final void apply(BranotoButton branotoButton) {
        // Passes false and the given button to ButtonStateHelper.update, whatever state the
        // fragment is in.
        ButtonStateHelper.update(false, branotoButton);
    }

    @Override
    public final BindingHolder createBinding() {
        // Inflated with a null parent and attachToRoot false; the root is cast to LinearLayout
        // when the binding is built.
        View root = t().inflate(R.layout.fragment_share_device_settings, null, false);
        // i follows the id being looked up, so a null result stops the chain with i still on that
        // view. For example, a missing si_control leaves i at R.id.si_control for the message
        // below.
        int i = R.id.btn_confirm;
        BranotoButton branotoButton = (BranotoButton) ViewFinder.findChildViewById(R.id.btn_confirm, root);
        if (branotoButton != null) {
            i = R.id.card_info_settings;
            SettingsItemView settingsItemView = (SettingsItemView) ViewFinder.findChildViewById(R.id.card_info_settings, root);
            if (settingsItemView != null) {
                i = R.id.si_control;
                SettingsItemView settingsItemView2 = (SettingsItemView) ViewFinder.findChildViewById(R.id.si_control, root);
                if (settingsItemView2 != null) {
                    i = R.id.si_location_tracking;
                    SettingsItemView settingsItemView3 = (SettingsItemView) ViewFinder.findChildViewById(R.id.si_location_tracking, root);
                    if (settingsItemView3 != null) {
                        i = R.id.si_notify_events;
                        SettingsItemView settingsItemView4 = (SettingsItemView) ViewFinder.findChildViewById(R.id.si_notify_events, root);
                        if (settingsItemView4 != null) {
                            i = R.id.si_settings;
                            SettingsItemView settingsItemView5 = (SettingsItemView) ViewFinder.findChildViewById(R.id.si_settings, root);
                            if (settingsItemView5 != null) {
                                i = R.id.si_show_current_location;
                                SettingsItemView settingsItemView6 = (SettingsItemView) ViewFinder.findChildViewById(R.id.si_show_current_location, root);
                                if (settingsItemView6 != null) {
                                    i = R.id.si_show_current_zones;
                                    SettingsItemView settingsItemView7 = (SettingsItemView) ViewFinder.findChildViewById(R.id.si_show_current_zones, root);
                                    if (settingsItemView7 != null) {
                                        i = R.id.si_sms_cmd;
                                        SettingsItemView settingsItemView8 = (SettingsItemView) ViewFinder.findChildViewById(R.id.si_sms_cmd, root);
                                        if (settingsItemView8 != null) {
                                            i = R.id.tv_footer;
                                            TextView textView = (TextView) ViewFinder.findChildViewById(R.id.tv_footer, root);
                                            if (textView != null) {
                                                i = R.id.tv_title;
                                                if ((TextView) ViewFinder.findChildViewById(R.id.tv_title, root) != null) {
                                                    // Each row goes in where onBindingReady and UiStateCollector use the flag its id
                                                    // names: cardInfoSettings is the control switch, siControl events, siLocationTracking
                                                    // geozones, siNotifyEvents info, siSettings location, siShowCurrentLocation settings,
                                                    // siShowCurrentZones the time row (si_sms_cmd) and siSmsCmd tracks.
                                                    return new ShareDeviceSettingsBinding((LinearLayout) root, branotoButton, settingsItemView2, settingsItemView4, settingsItemView7, settingsItemView, settingsItemView6, settingsItemView5, settingsItemView8, settingsItemView3, textView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; the message names the resource that i held at that
        // moment.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    @Override
    public final BaseViewModel createViewModel() {
        return getViewModel();
    }

    public final ShareDeviceViewModel getViewModel() {
        return (ShareDeviceViewModel) this.viewModel.getValue();
    }

    @Override
    public final void initViews() {
        MutableStateHolder stateFlow;
        MutableStateHolder stateFlow2;
        Object expected;
        ShareDeviceSettingsUiState updated;
        ShareDeviceViewModel viewModel = getViewModel();
        ShareDeviceSettingsFragmentArgs args = (ShareDeviceSettingsFragmentArgs) this.navArgs.getValue();
        ShareDeviceSettingsFragmentArgs navArgs = (ShareDeviceSettingsFragmentArgs) this.navArgs.getValue();
        ShareDeviceDataModel model = args.model;
        // This check and the mode check both throw before deviceData or mode on the view model
        // changes.
        ParamChecks.checkNotNull("model", model);
        SharingMode mode = navArgs.mode;
        ParamChecks.checkNotNull("mode", mode);
        // deviceData and mode are set before uiState changes, so the stored fields and the
        // published state both come from these arguments.
        viewModel.deviceData = model;
        viewModel.mode = mode;
        // Retry loop: if uiState changed between getValue and compareAndSet, compareAndSet returns
        // false and the copy is rebuilt from the newer value, so no concurrent update is lost.
        do {
            stateFlow2 = viewModel.uiState;
            expected = stateFlow2.getValue();
            // The copy carries the time from model.getTime() as mapped by
            // LongModelMapper.fromTime, the sharing mode, and model.isSettingsAvailable().
            updated = ShareDeviceSettingsUiState.copy((ShareDeviceSettingsUiState) expected, LongModelMapper.fromTime(BranotoLongModel.Companion, model.getTime(), true, 4), mode, false, false, false, false, false, false, model.isSettingsAvailable(), false, false, false, 3836);
        } while (!stateFlow2.compareAndSet(expected, updated));
        // Optional argument: when it is null, the permission flags stay as the state already holds
        // them. When present, it is applied after the first loop, on top of the time and mode just
        // written.
        SharingDeviceSettingsModel sharingDeviceSettingsModel = ((ShareDeviceSettingsFragmentArgs) this.navArgs.getValue()).settingsModel;
        if (sharingDeviceSettingsModel != null) {
            ShareDeviceViewModel viewModel2 = getViewModel();
            // Same retry loop as above. isDeviceLocation is passed for two slots of the state, so
            // both get the location flag.
            do {
                stateFlow = viewModel2.uiState;
                expected = stateFlow.getValue();
            } while (!stateFlow.compareAndSet(expected, ShareDeviceSettingsUiState.copy((ShareDeviceSettingsUiState) expected, null, null, sharingDeviceSettingsModel.isDeviceInfo(), sharingDeviceSettingsModel.isDeviceControl(), sharingDeviceSettingsModel.isDeviceLocation(), sharingDeviceSettingsModel.isDeviceTracking(), sharingDeviceSettingsModel.isDeviceEvents(), sharingDeviceSettingsModel.isDeviceSettings(), false, sharingDeviceSettingsModel.isDeviceLocation(), sharingDeviceSettingsModel.isDeviceGeozones(), false, 2307)));
        }
    }

    @Override
    public final void onAfterCreate() {
        ShareDeviceViewModel viewModel = getViewModel();
        // Starts a coroutine on Y_2.f(this) that collects uiStateFlow through SharingStateStarter,
        // with this fragment handed in twice.
        CoroutineBuilders.launch(Y_2.f(this), null, new SharingStateStarter(this, viewModel.uiStateFlow, null, this), 3);
    }

    @Override
    public final void onBindingReady() {
        // Each switch row gets its own SettingsToggleAction selector from 0 to 6, so moving a
        // selector to another row changes which toggle that row triggers.
        ShareDeviceSettingsBinding shareDeviceSettingsBinding = (ShareDeviceSettingsBinding) this.binding;
        shareDeviceSettingsBinding.siNotifyEvents.setOnSwitchListener(new SettingsToggleAction(this, 0));
        shareDeviceSettingsBinding.cardInfoSettings.setOnSwitchListener(new SettingsToggleAction(this, 1));
        shareDeviceSettingsBinding.siSettings.setOnSwitchListener(new SettingsToggleAction(this, 2));
        shareDeviceSettingsBinding.siSmsCmd.setOnSwitchListener(new SettingsToggleAction(this, 3));
        shareDeviceSettingsBinding.siControl.setOnSwitchListener(new SettingsToggleAction(this, 4));
        shareDeviceSettingsBinding.siShowCurrentLocation.setOnSwitchListener(new SettingsToggleAction(this, 5));
        shareDeviceSettingsBinding.siLocationTracking.setOnSwitchListener(new SettingsToggleAction(this, 6));
        // The confirm button's handling sits behind ClickActionListener selector 27, apart from
        // the switch rows.
        shareDeviceSettingsBinding.btnConfirm.setOnClickListener(new ClickActionListener(27, this));
    }

    @Override
    public final void observeViewModel() {
        // super runs first, so the base class's observers are registered before these two.
        super.observeViewModel();
        ShareDeviceViewModel viewModel = getViewModel();
        // navigateToShareDeviceSms receives a DeviceUserShareModel, while returnResult receives a
        // Bundle and is bound through observeResult rather than observe.
        NavigationUtils.observe(this, viewModel.smsNavigationEvent, new SettingsCallbackAdapter(1, this, ShareDeviceSettingsFragment.class, "navigateToShareDeviceSms", "navigateToShareDeviceSms(Lua/branoto/auto/presentation/features/model/device/DeviceUserShareModel;)V", 0, 25));
        NavigationUtils.observeResult(this, viewModel.resultEvent, new SettingsCallbackAdapter(1, this, ShareDeviceSettingsFragment.class, "returnResult", "returnResult(Landroid/os/Bundle;)V", 0, 26));
    }
}
