/*
 * Shows a device list in a RecyclerView under a header that holds a button and two icons.
 * createBinding inflates the layout and builds a nested header binding, reporting the first
 * missing child of either the root or the header. initViews attaches the adapter. onBindingReady
 * routes item clicks to DevicesViewModel.onDeviceClick and sets the long-click, grabber-touch and
 * header listeners. onAfterCreate and observeViewModel connect the view model's device, loading,
 * action and navigation flows to collectors and to navigateToDevice and showHiddenDeviceDialog.
 * The adapter, the view model delegate and the touch callback are each created once in the
 * constructor and held in final fields.
 */
package ua.branoto.auto.presentation.features.all_devices;

import G0.a_2;


import kotlin.Lazy;

import app.ui.bindings.DeviceListHeaderBinding;

import V4.q_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.Y_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.dialog.BaseViewModel;

import app.ui.bindings.LinearListBinding;

import com.google.android.material.button.MaterialButton;

import devicelist.DevicesAdapter;
import devicelist.DevicesEventLifecycleCollector;
import devicelist.DevicesHolderCallback;
import devicelist.DevicesItemTouchCallback;
import devicelist.DevicesLifecycleCollector;
import devicelist.DevicesSelectionListener;
import devicelist.DevicesViewModel;
import devicelist.HiltBaseFragment;

import app.devices.state.DrawerStateListener;

import app.coroutines.w_2;

import flowutils.FlowCollectors;

import fragmentlambdas.FragmentLambda;

import app.widget.devices.ScreenEventHandler;

import ownerlambdas.OwnerProducerLambda;

import q0.E_2;
import q0.s_2;

import ua.branoto.auto.presentation.features.main.MainActivity;

import viewmodellambdas.FactoryProducerLambda;
import viewmodellambdas.LazyOwnerLambda;

public final class DevicesPresentationFragment extends HiltBaseFragment<LinearListBinding> {
    public final Lazy viewModel$delegate;
    /**
     * One instance per fragment, made in the constructor; initViews attaches this same adapter to
     * the recycler each time it runs.
     */
    public final DevicesAdapter adapter;
    /**
     * Final and assigned only in the constructor, so its value never changes afterwards.
     */
    public final boolean showToolbar;
    /**
     * Built from a DevicesItemTouchCallback that holds this fragment.
     */
    public final s_2 itemTouchHelper;

    @Override
    public final a_2 createBinding() {
        // With a null parent and attachToRoot false, the inflated root is returned as is and later
        // cast to LinearLayout.
        View view = t().inflate(2131558524, null, false);
        // Required child views are looked up in order; the first missing one is reported.
        int missingId = 2131362815;
        RecyclerView itemRecycler = ViewBindings.findChildViewById(view, 2131362815);
        if (itemRecycler != null) {
            missingId = 2131363118;
            // The header's own children are looked up under header rather than view, so a separate
            // counter tracks which of them is missing.
            View header = ViewBindings.findChildViewById(view, 2131363118);
            if (header != null) {
                int missingHeaderId = 2131362155;
                MaterialButton headerButton = ViewBindings.findChildViewById(header, 2131362155);
                if (headerButton != null) {
                    missingHeaderId = 2131362506;
                    ImageView firstIcon = ViewBindings.findChildViewById(header, 2131362506);
                    if (firstIcon != null) {
                        missingHeaderId = 2131362528;
                        ImageView secondIcon = ViewBindings.findChildViewById(header, 2131362528);
                        if (secondIcon != null) {
                            // The header root is cast to LinearLayout; the trailing 14 is passed
                            // to DeviceListHeaderBinding as it stands.
                            DeviceListHeaderBinding itemBinding = new DeviceListHeaderBinding((LinearLayout) header, headerButton, firstIcon, secondIcon, 14);
                            return new LinearListBinding((LinearLayout) view, itemRecycler, itemBinding);
                        }
                    }
                }
                // Reached only when the header exists but one of its three children does not; the
                // name is resolved through the header's resources.
                String resourceName = header.getResources().getResourceName(missingHeaderId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // Reached when the recycler or the header view itself is missing.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean getHasBackPressHandler() {
        // Always returns true, since showToolbar is set to true in the constructor and is final.
        return showToolbar;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return getDevicesViewModel();
    }

    @Override
    public final void ensureAuthorized() {
        ((MainActivity) (DrawerStateListener) a0()).getDrawerLayout().close();
    }

    @Override
    public final void initViews() {
        LinearListBinding linearListBinding = (LinearListBinding) this.binding;
        RecyclerView itemRecycler = linearListBinding.itemRecycler;
        E_2 adapter = this.adapter;
        itemRecycler.setAdapter(adapter);
        // Tells RecyclerView that adapter content changes do not alter the recycler's own size, so
        // updates need not relayout the whole view.
        linearListBinding.itemRecycler.setHasFixedSize(true);
        if (!adapter.a.a()) {
            adapter.l();
        }
    }

    @Override
    public final void onAfterCreate() {
        DevicesViewModel devicesViewModel = getDevicesViewModel();
        // Two collectors are launched, one over devicesFlow and one over loadingFlow, each given
        // this fragment in its first and last positions.
        w_2.p(Y_2.f(this), null, new DevicesLifecycleCollector(this, devicesViewModel.devicesFlow, null, this), 3);
        DevicesViewModel loadingViewModel = getDevicesViewModel();
        w_2.p(Y_2.f(this), null, new DevicesEventLifecycleCollector(this, loadingViewModel.loadingFlow, null, this), 3);
    }

    @Override
    public final void onBindingReady() {
        ScreenEventHandler deviceClickHandler = new ScreenEventHandler(1, getDevicesViewModel(), DevicesViewModel.class, "onDeviceClick",
                "onDeviceClick(Lua/branoto/auto/presentation/features/all_devices/DevicePresentationModel;)V", 0, 16);
        DevicesAdapter adapter = this.adapter;
        // Item clicks go straight to DevicesViewModel.onDeviceClick through a method reference to
        // the handler's invoke, not through a method of this fragment.
        adapter.onItemClick = deviceClickHandler::invoke;
        getDevicesViewModel();
        // Long clicks and grabber touches both use DevicesHolderCallback with this fragment,
        // passing 0 and 1 respectively.
        adapter.onItemLongClick = new DevicesHolderCallback(this, 0);
        adapter.onGrabberTouch = new DevicesHolderCallback(this, 1);
        DeviceListHeaderBinding itemBinding = ((LinearListBinding) binding).itemBinding;
        ((ImageView) itemBinding.q).setOnClickListener(new DevicesSelectionListener(this, 0));
        DevicesSelectionListener buttonClick = new DevicesSelectionListener(this, 1);
        ((MaterialButton) itemBinding.o_2).setOnClickListener(buttonClick);
        DevicesSelectionListener iconClick = new DevicesSelectionListener(this, 2);
        ((ImageView) itemBinding.p).setOnClickListener(iconClick);
    }

    @Override
    public final void observeViewModel() {
        // The base class observers are registered first, before the two added below.
        super.observeViewModel();
        DevicesViewModel devicesViewModel = getDevicesViewModel();
        ScreenEventHandler navigateHandler = new ScreenEventHandler(1, this, DevicesPresentationFragment.class, "navigateToDevice",
                "navigateToDevice(Lua/branoto/auto/presentation/features/model/device/DeviceIdentifierModel;)V", 0, 17);
        // actionEvents deliver DeviceIdentifierModel values to navigateToDevice, and
        // navigationEvents3 delivers String values to showHiddenDeviceDialog, as the JVM
        // signatures given to each handler state.
        FlowCollectors.observe(this, devicesViewModel.actionEvents, navigateHandler);
        ScreenEventHandler hiddenDeviceHandler = new ScreenEventHandler(1, this, DevicesPresentationFragment.class, "showHiddenDeviceDialog",
                "showHiddenDeviceDialog(Ljava/lang/String;)V", 0, 18);
        FlowCollectors.observe(this, devicesViewModel.navigationEvents3, hiddenDeviceHandler);
    }

    public final DevicesViewModel getDevicesViewModel() {
        return (DevicesViewModel) viewModel$delegate.getValue();
    }

    public DevicesPresentationFragment() {
        FragmentLambda ownerProducer = new FragmentLambda(24, this);
        H4.d_2 lazyOwner = L5.e_2.n(new OwnerProducerLambda(14, ownerProducer));
        // The single lazyOwner feeds both LazyOwnerLambda instances and the FactoryProducerLambda,
        // so the view model comes from one owner and is resolved on first getValue.
        viewModel$delegate = w5.d_2.n(this, q_2.a(DevicesViewModel.class), new LazyOwnerLambda(lazyOwner, 24), new LazyOwnerLambda(lazyOwner, 25), new FactoryProducerLambda(this, lazyOwner, 12));
        adapter = new DevicesAdapter();
        showToolbar = true;
        // The callback receives this fragment during construction, before any view or binding
        // exists.
        DevicesItemTouchCallback touchCallback = new DevicesItemTouchCallback(this);
        itemTouchHelper = new s_2(touchCallback);
    }
}
