/*
 * Builds a settings screen for one device around a MelmeZaViewModel, taking the device from
 * MelmeZaFragmentArgs. initViews stores the device in the view model once and derives the starting
 * UI state. When the subscription is inactive, it first finds the slot that holds the device,
 * records that slot as deviceDeleteEvent and checks whether the slot's next payment is still
 * ahead. onAfterCreate collects uiState through MelmeZaLauncher, onBindingReady wires the button,
 * the phone field and the switches, and observeViewModel navigates to codes on each
 * transferCodeEvent.
 */
package ua.branoto.auto.presentation.features.settings.tansfer_device;

import adddevice.DeviceActionCallback;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Y_2;

import app.dialog.BaseViewModel;

import binding.BindingHolder;

import app.ui.buttons.ButtonStyle;

import app.subscription.change.ViewModelLazyProvider;

import notifications.ClickDispatcher;

import app.device.convert.BackPressedUtils;

import app.util.HashUtils;

import distinct.o;
import distinct.u_2;
import distinct.w_2;

import java.util.Iterator;

import layouts.TransferDeviceBinding;

import lazy.LazyValue;

import navigation.NavigationUtils;

import appSecurity.AppSecurityArgsProvider;

import app.branoto.security.AppSecurityHelper;

import app.subscription.model.SubscriptionDeviceSlotModel;
import app.subscription.model.SubscriptionMergedModel;

import app.support.AppBarConfig;

import app.timeout2.TimedLongModel;

import app.net.tls.ContextChecks;

import melmeZa.HiltBaseTransferFragment;
import melmeZa.MelmeZaFragmentArgs;
import melmeZa.MelmeZaLauncher;
import melmeZa.MelmeZaSwitchListener;
import melmeZa.MelmeZaUiState;
import melmeZa.MelmeZaViewModel;

import app.viewmodel.DefaultFactoryProvider;
import app.viewmodel.StoreSupplier;

import views.ViewFinder;

import app.clicks.DispatchingTextWatcher;

import V4.i_2;
import V4.q_2;

import ua.branoto.auto.domain.model.BranotoLongModel;
import ua.branoto.auto.presentation.features.model.DeviceDataModel;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.settings.SettingsItemView;
import ua.branoto.auto.presentation.features.ui.text.PhoneTextInputLayout;

/**
 * Transfer settings for the device in MelmeZaFragmentArgs. The phone field and three
 * switches feed MelmeZaViewModel.
 */
public final class MelmeZaFragment extends HiltBaseTransferFragment<TransferDeviceBinding> implements ButtonStyle {

    /**
     * Lazy holder read through getViewModel, which casts its value to MelmeZaViewModel.
     */
    public final AppSecurityHelper viewModel;
    /**
     * Lazy holder whose MelmeZaFragmentArgs value carries the DeviceDataModel that initViews
     * reads.
     */
    public final AppBarConfig deviceArgsViewModel;

    public MelmeZaFragment() {
        AppSecurityArgsProvider argumentProvider = new AppSecurityArgsProvider(2, this);
        LazyValue lazyStore = BackPressedUtils.lazy(new StoreSupplier(argumentProvider, 28));
        this.viewModel = ContextChecks.createViewModelLazy(
                this,
                q_2.a(MelmeZaViewModel.class),
                new ViewModelLazyProvider(lazyStore, 24),
                new ViewModelLazyProvider(lazyStore, 25),
                new DefaultFactoryProvider(this, lazyStore, 27));
        this.deviceArgsViewModel = new AppBarConfig(
                q_2.a(MelmeZaFragmentArgs.class),
                new AppSecurityArgsProvider(1, this));
    }

    @Override
    public final void apply(BranotoButton button) {
        HashUtils.applyStyle(false, button);
    }

    /**
     * Checks seven views in order, with id tracking the current lookup so the exception names the
     * first missing view. The last TextView must exist but is not kept; the other six go into
     * TransferDeviceBinding.
     */
    @Override
    public final BindingHolder createBinding() {
        View v = t().inflate(2131558559, null, false);
        int id = 2131362150;
        BranotoButton button = (BranotoButton) ViewFinder.findView(2131362150, v);
        if (button != null) {
            id = 2131362889;
            SettingsItemView deletePhonesItem = (SettingsItemView) ViewFinder.findView(2131362889, v);
            if (deletePhonesItem != null) {
                id = 2131362890;
                SettingsItemView allowTransferItem = (SettingsItemView) ViewFinder.findView(2131362890, v);
                if (allowTransferItem != null) {
                    id = 2131362923;
                    SettingsItemView showTransferItem = (SettingsItemView) ViewFinder.findView(2131362923, v);
                    if (showTransferItem != null) {
                        id = 2131363107;
                        PhoneTextInputLayout phoneLayout = (PhoneTextInputLayout) ViewFinder.findView(2131363107, v);
                        if (phoneLayout != null) {
                            id = 2131363154;
                            TextView deviceNameText = (TextView) ViewFinder.findView(2131363154, v);
                            if (deviceNameText != null) {
                                id = 2131363279;
                                if (((TextView) ViewFinder.findView(2131363279, v)) != null) {
                                    return new TransferDeviceBinding((LinearLayout) v, button, deletePhonesItem, allowTransferItem, showTransferItem, phoneLayout, deviceNameText);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
    }

    public final MelmeZaViewModel getViewModel() {
        return (MelmeZaViewModel) this.viewModel.getValue();
    }

    @Override
    public final BaseViewModel createViewModel() {
        return getViewModel();
    }

    @Override
    public final void initViews() {
        MelmeZaViewModel viewModel = getViewModel();
        MelmeZaFragmentArgs argsProvider = (MelmeZaFragmentArgs) deviceArgsViewModel.getValue();
        DeviceDataModel device = argsProvider.model;
        i_2.g("model", device);

        // The whole setup runs only while the view model has no device, so running initViews again
        // on the same view model changes nothing. isActive is read once here and only chooses the
        // branch.
        if (viewModel.device == null) {
            viewModel.device = device;
            // geozoneState.a holds the SubscriptionMergedModel that supplies isActive and, in the
            // inactive branch, the slot list.
            o geozoneState = viewModel.geozoneState;
            boolean isActive = ((SubscriptionMergedModel) geozoneState.a.getValue()).isActive();
            w_2 flow = viewModel.uiStateFlow;

            if (!isActive) {
                u_2 mergedFlow = geozoneState.a;
                // This is a linear search. A slot with no device gives a null id, and if no slot
                // matches, the loop ends with item set to null.
                Iterator iterator = ((Iterable) ((SubscriptionMergedModel) mergedFlow.getValue()).slotWithDevices).iterator();
                Object item;
                String deviceId;
                DeviceDataModel modelToDelete;

                // find the subscription slot that holds this device
                do {
                    if (!iterator.hasNext()) {
                        item = null;
                        break;
                    }
                    item = iterator.next();
                    DeviceDataModel slotDevice = ((SubscriptionDeviceSlotModel) item).device;
                    deviceId = slotDevice != null ? slotDevice.getId() : null;
                    modelToDelete = viewModel.device;
                    if (modelToDelete == null) {
                        i_2.m("model");
                        throw null;
                    }
                } while (!i_2.b(deviceId, modelToDelete.getId()));

                SubscriptionDeviceSlotModel slotModel = (SubscriptionDeviceSlotModel) item;
                // Assigned even when no slot matched, in which case it becomes null.
                viewModel.deviceDeleteEvent = slotModel;
                // When no slot matched, slotModel is null and isUnpaid stays false.
                boolean isUnpaid = false;

                // isUnpaid is true only for a TimedLongModel whose millis are later than now. A
                // next payment one hour ahead gives true. One an hour past, or any other
                // BranotoLongModel type, gives false.
                if (slotModel != null) {
                    BranotoLongModel nextPayment = slotModel.nextPaymentDate;
                    if (nextPayment instanceof TimedLongModel && ((TimedLongModel) nextPayment).millis > System.currentTimeMillis()) {
                        isUnpaid = true;
                    }
                }

                MelmeZaUiState currentState;
                MelmeZaUiState newState;

                // The loop rereads the current state, builds a copy from the device and repeats
                // until flow.g returns true for the old and new state pair.
                do {
                    currentState = (MelmeZaUiState) flow.getValue();
                    DeviceDataModel deviceModel = viewModel.device;
                    if (deviceModel == null) {
                        i_2.m("model");
                        throw null;
                    }
                    String deviceName = deviceModel.getName();

                    DeviceDataModel deviceModel2 = viewModel.device;
                    if (deviceModel2 == null) {
                        i_2.m("model");
                        throw null;
                    }
                    // Type 1 sets the third argument and type 4 clears the fourth. So a type 1
                    // device gets true, true, a type 4 device gets false, false, and a type 2
                    // device gets false, true.
                    boolean isDeviceType1 = deviceModel2.getType() == 1;

                    DeviceDataModel deviceModel3 = viewModel.device;
                    if (deviceModel3 == null) {
                        i_2.m("model");
                        throw null;
                    }
                    boolean isDeviceType4 = deviceModel3.getType() == 4;
                    // The last flag rereads isActive on every pass instead of using the value read
                    // earlier. With the subscription still inactive and a next payment an hour
                    // ahead it is true; it becomes false if the merged model has turned active.
                    newState = MelmeZaUiState.copy(currentState, false, deviceName, isDeviceType1, !isDeviceType4,
                            !((SubscriptionMergedModel) mergedFlow.getValue()).isActive() && isUnpaid, 1);
                } while (!flow.g(currentState, newState));
                // Returning here stops the active-subscription branch below from also writing the
                // state.
                return;
            }

            MelmeZaUiState currentState;
            MelmeZaUiState newState;

            // Active subscription: there is no slot search and deviceDeleteEvent is left as it
            // was. The fourth and fifth flags are always false, while the third still follows type
            // 1.
            do {
                currentState = (MelmeZaUiState) flow.getValue();
                DeviceDataModel deviceModel = viewModel.device;
                if (deviceModel == null) {
                    i_2.m("model");
                    throw null;
                }
                String deviceName = deviceModel.getName();

                DeviceDataModel deviceModel2 = viewModel.device;
                if (deviceModel2 == null) {
                    i_2.m("model");
                    throw null;
                }
                newState = MelmeZaUiState.copy(currentState, false, deviceName, deviceModel2.getType() == 1, false, false, 25);
            } while (!flow.g(currentState, newState));
        }
    }

    @Override
    public final void onAfterCreate() {
        // Collects the view model's uiState through a MelmeZaLauncher that is given this fragment.
        MelmeZaViewModel viewModel = getViewModel();
        f5.w_2.p(Y_2.f(this),
                null, new MelmeZaLauncher(this, viewModel.uiState, null, this), 3);
    }

    @Override
    public final void onBindingReady() {
        TransferDeviceBinding viewBinding = (TransferDeviceBinding) binding;
        viewBinding.actionButton.setOnClickListener(new ClickDispatcher(2, this));
        // getEditText can return null, in which case the field's edits reach no
        // DispatchingTextWatcher.
        TextView editText = viewBinding.phoneLayout.getEditText();
        if (editText != null) {
            editText.addTextChangedListener(new DispatchingTextWatcher(13, this));
        }
        // Switch indices 0, 1 and 2 go to deletePhonesItem, showTransferItem and
        // allowTransferItem, which is not the order of the layout lookups; each index must stay
        // with its switch.
        viewBinding.deletePhonesItem.setOnSwitchListener(new MelmeZaSwitchListener(this, 0));
        viewBinding.showTransferItem.setOnSwitchListener(new MelmeZaSwitchListener(this, 1));
        viewBinding.allowTransferItem.setOnSwitchListener(new MelmeZaSwitchListener(this, 2));
    }

    @Override
    public final void observeViewModel() {
        super.observeViewModel();
        MelmeZaViewModel viewModel = getViewModel();
        // Each transferCodeEvent delivers a RequestDeviceTransferCodeModel to navigateToCodes.
        DeviceActionCallback navigateToCodes = new DeviceActionCallback(1, this, MelmeZaFragment.class, "navigateToCodes",
                "navigateToCodes(Lua/branoto/auto/domain/model/request/device/RequestDeviceTransferCodeModel;)V", 0, 23);
        NavigationUtils.observeEvent(this, viewModel.transferCodeEvent, navigateToCodes);
    }
}
