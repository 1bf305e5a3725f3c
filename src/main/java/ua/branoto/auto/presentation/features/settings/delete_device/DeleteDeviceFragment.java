/*
 * Shows a screen for deleting one device and decides, once per view model, whether that device
 * still has an active payment. initViews finds the subscription slot that holds the device in the
 * view model's current subscription state and stores it as the pending action. It then publishes a
 * DeleteDeviceUi carrying the payment flag, or sends a go-back event when no slot matches.
 * onAfterCreate collects the view model's state, and onBindingReady wires the delete button and
 * the device item's switch. observeViewModel passes the view model's events to navigateToDelete,
 * and onLoadingChanged shows loading on the delete button.
 */
package ua.branoto.auto.presentation.features.settings.delete_device;

import app.dialog.BaseViewModel;
import binding.BindingHolder;
import bindings.DeleteDeviceBinding;
import notifications.ClickDispatcher;
import app.settings.deletecodes.DeleteCodesViewModelLazy;
import app.devicedelete.DeleteDeviceFragmentArgs;
import app.devicedelete.DeleteDeviceLifecycleCollector;
import app.devicedelete.DeleteDeviceUi;
import app.devicedelete.DeleteDeviceViewModel;
import app.devicedelete.HiltFragmentBase;
import app.widget.devices.ScreenEventHandler;
import app.adddevice.DefaultViewModelFactoryGetter;
import helpers.NavigationUtils;
import owners.FragmentOwnerProvider;
import app.branoto.security.AppSecurityHelper;
import app.device.convert.BackPressedUtils;
import lazy.LazyValue;
import app.timeout2.TimedLongModel;
import app.support.AppBarConfig;
import app.settings.theme.ThemeViewModelProvider;
import app.subscription.model.SubscriptionDeviceSlotModel;
import app.subscription.model.SubscriptionMergedModel;
import app.dispatch2.SwitchLambda;
import app.net.tls.ContextChecks;
import views.ViewFinder;

import V4.i_2;
import V4.q_2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Y_2;

import java.util.Iterator;

import ua.branoto.auto.R;
import ua.branoto.auto.domain.model.BranotoLongModel;
import ua.branoto.auto.presentation.features.model.DeviceDataModel;
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.settings.SettingsItemView;

public final class DeleteDeviceFragment extends HiltFragmentBase<DeleteDeviceBinding> {

    /**
     * Supplies the DeleteDeviceViewModel through a lazy delegate built on the shared owner;
     * getViewModel and createViewModel both read it through getValue.
     */
    public final AppSecurityHelper viewModelDelegate;

    /**
     * Resolves the typed DeleteDeviceFragmentArgs, whose identifier names the device initViews
     * works on.
     */
    public final AppBarConfig deviceViewModelDelegate;

    public DeleteDeviceFragment() {
        FragmentOwnerProvider fragmentOwnerProvider = new FragmentOwnerProvider(10, this);
        // The view model store owner is resolved lazily and shared by the view model delegate
        LazyValue ownerLazy = BackPressedUtils.lazyValue(new ThemeViewModelProvider(19, fragmentOwnerProvider));
        viewModelDelegate = ContextChecks.viewModelLazy(this, q_2.a(DeleteDeviceViewModel.class), new DeleteCodesViewModelLazy(ownerLazy, 4), new DeleteCodesViewModelLazy(ownerLazy, 5), new DefaultViewModelFactoryGetter(this, ownerLazy, 17));
        deviceViewModelDelegate = new AppBarConfig(q_2.a(DeleteDeviceFragmentArgs.class), new FragmentOwnerProvider(9, this));
    }

    public final DeleteDeviceViewModel getViewModel() {
        return (DeleteDeviceViewModel) viewModelDelegate.getValue();
    }

    @Override
    public final BaseViewModel createViewModel() {
        return getViewModel();
    }

    @Override
    public final BindingHolder createBinding() {
        // The root is cast to LinearLayout, and i holds the ID under lookup, so the exception
        // names whichever of btnDeleteDevice or deviceItem is missing first.
        View view = t().inflate(R.layout.delete_device_fragment, null, false);
        int i = R.id.btnDeleteDevice;
        BranotoButton branotoButton = (BranotoButton) ViewFinder.findChild(R.id.btnDeleteDevice, view);
        if (branotoButton != null) {
            i = R.id.deviceItem;
            SettingsItemView settingsItemView = (SettingsItemView) ViewFinder.findChild(R.id.deviceItem, view);
            if (settingsItemView != null) {
                return new DeleteDeviceBinding((LinearLayout) view, branotoButton, settingsItemView);
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        DeleteDeviceViewModel viewModel = getViewModel();
        DeviceIdentifierModel device = ((DeleteDeviceFragmentArgs) deviceViewModelDelegate.getValue()).identifier;
        i_2.g("device", device);
        // The lookup runs only while the view model has no device. After the first call, even one
        // that matched no slot, device stays set and later calls do nothing.
        if (viewModel.device == null) {
            viewModel.device = device;
            // Look up the subscription slot that holds this device
            Iterator iterator = ((Iterable) ((SubscriptionMergedModel) viewModel.userSubscriptionState.stateFlow.getValue()).slotWithDevices).iterator();
            // The search reads a single snapshot of the state flow's current value. A slot with no
            // device compares null against the requested id, and the first slot whose id matches
            // ends the loop. If the iterator runs out first, next is null.
            Object next;
            DeviceDataModel slotDevice;
            do {
                if (!iterator.hasNext()) {
                    next = null;
                    break;
                }
                next = iterator.next();
                slotDevice = ((SubscriptionDeviceSlotModel) next).device;
            } while (!i_2.b(slotDevice != null ? slotDevice.getId() : null, device.getId()));
            // Example: with slots holding device ids A and B, a requested id B stops the loop on
            // the second slot, and a requested id C leaves null here.
            SubscriptionDeviceSlotModel subscriptionDeviceSlotModel = (SubscriptionDeviceSlotModel) next;
            viewModel.pendingAction = subscriptionDeviceSlotModel;
            // With no matching slot, pendingAction stays null, a go-back event is sent, and no
            // DeleteDeviceUi is published.
            if (subscriptionDeviceSlotModel == null) {
                viewModel.goBackEvents.k(null);
                return;
            }
            // True when the device is not of type 4 and its next payment is still in the future
            boolean hasActivePayment;
            if (subscriptionDeviceSlotModel.device != null) {
                i_2.d(subscriptionDeviceSlotModel);
                DeviceDataModel device2 = subscriptionDeviceSlotModel.device;
                i_2.d(device2);
                if (device2.getType() != 4) {
                    // pendingSlot is the slot just stored in pendingAction, so nextPayment is read
                    // from the same matched slot.
                    SubscriptionDeviceSlotModel pendingSlot = viewModel.pendingAction;
                    i_2.d(pendingSlot);
                    BranotoLongModel nextPayment = pendingSlot.nextPayment;
                    // Only a TimedLongModel strictly after the current wall-clock time counts. For
                    // example, millis = now + 1 gives true, while millis = now, a past time, or
                    // any other BranotoLongModel gives false.
                    if (nextPayment instanceof TimedLongModel && ((TimedLongModel) nextPayment).millis > System.currentTimeMillis()) {
                        hasActivePayment = true;
                    } else {
                        hasActivePayment = false;
                    }
                } else {
                    hasActivePayment = false;
                }
            } else {
                hasActivePayment = false;
            }
            // The payment flag is the only value this DeleteDeviceUi is built from before it is
            // written into mutableState.
            DeleteDeviceUi deleteDeviceUi = new DeleteDeviceUi(hasActivePayment);
            distinct.StateHolder mutableState = viewModel.mutableState;
            mutableState.i(null, deleteDeviceUi);
            return;
        }
    }

    @Override
    public final void onAfterCreate() {
        DeleteDeviceViewModel viewModel = getViewModel();
        // Starts a DeleteDeviceLifecycleCollector over the view model's stateFlow, with this
        // fragment passed to it.
        f5.w_2.p(Y_2.f(this), null, new DeleteDeviceLifecycleCollector(this, viewModel.stateFlow, null, this), 3);
    }

    /**
     * Listeners are attached once the binding exists. The delete button gets a ClickDispatcher and
     * the device item's switch gets a SwitchLambda, and both hold this fragment.
     */
    @Override
    public final void onBindingReady() {
        ((DeleteDeviceBinding) this.binding).btnDeleteDevice.setOnClickListener(new ClickDispatcher(12, this));
        ((DeleteDeviceBinding) this.binding).deviceItem.setOnSwitchListener(new SwitchLambda(11, this));
    }

    @Override
    public final void observeViewModel() {
        super.observeViewModel();
        DeleteDeviceViewModel viewModel = getViewModel();
        // The descriptor string marks navigateToDelete as a method that takes a kotlin Pair and
        // returns void.
        ScreenEventHandler navigateToDeleteHandler = new ScreenEventHandler(1, this, DeleteDeviceFragment.class, "navigateToDelete",
                "navigateToDelete(Lkotlin/Pair;)V", 0, 26);
        NavigationUtils.collectValue(this, viewModel.events, navigateToDeleteHandler);
    }

    /**
     * The delete button's loading state follows isLoading directly: true turns it on and false
     * turns it off.
     */
    @Override
    public final void onLoadingChanged(boolean isLoading) {
        ((DeleteDeviceBinding) this.binding).btnDeleteDevice.setLoading(isLoading);
    }
}
