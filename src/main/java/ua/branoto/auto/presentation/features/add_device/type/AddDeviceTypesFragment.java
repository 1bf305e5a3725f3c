/*
 * Runs a list screen whose rows come from a single SettingsListAdapter and whose logic lives in
 * AddDeviceViewModel. The constructor sets up the view model holder and the adapter. initViews
 * attaches the adapter and sends row taps to the view model. onAfterCreate starts collecting the
 * view model's listUi state. observeViewModel turns the view model's events into calls to
 * navigateToManufactures with an Integer.
 */
package ua.branoto.auto.presentation.features.add_device.type;

import binding.BindingHolder;

import lazy.LazyValue;

import app.branoto.security.AppSecurityHelper;

import runtime.ClassRefs;

import androidx.lifecycle.Y_2;
import androidx.recyclerview.widget.RecyclerView;

import app.adddevice.AddDeviceViewModel;
import app.adddevice.DefaultViewModelFactoryGetter;
import app.adddevice.HiltInjectedFragment;
import adddevice.StateCollectionContinuation;
import app.adddevice.ViewModelStoreGetter;

import coroutines.Launcher;

import app.devices.fetch.SettingsListAdapter;

import app.dialog.BaseViewModel;

import app.net.tls.ContextChecks;

import app.ui.bindings.LoadingListScreenBinding;

import lazies.LazyFactory;

import distinct.GeozoneStateLiveData;

import loaders.InitializationLoader;

import producers.OwnerProducer;

import adddevice.DeviceActionCallback;

import navigation.NavigationUtils;

public final class AddDeviceTypesFragment extends HiltInjectedFragment<LoadingListScreenBinding> {

    /**
     * Holds the AddDeviceViewModel. Every use casts getValue() to that class, so the view model
     * creation and store rules all come from the ContextChecks.viewModels call in the constructor.
     */
    public final AppSecurityHelper viewModel;

    public final SettingsListAdapter adapter;

    @Override
    public final BindingHolder createBinding() {
        return LoadingListScreenBinding.inflate(getLayoutInflater());
    }

    @Override
    public final BaseViewModel createViewModel() {
        return (AddDeviceViewModel) this.viewModel.getValue();
    }

    @Override
    public final void initViews() {
        RecyclerView itemRecycler = ((LoadingListScreenBinding) this.binding).itemRecycler;
        SettingsListAdapter adapter = this.adapter;
        itemRecycler.setAdapter(adapter);
        // The callback is bound to the view model instance fetched here. A tap on a row passes
        // that row's SettingsItemViewState to AddDeviceViewModel.onItemClick.
        DeviceActionCallback itemClickListener = new DeviceActionCallback(1, (AddDeviceViewModel) this.viewModel.getValue(), AddDeviceViewModel.class, "onItemClick", "onItemClick(Lua/branoto/auto/presentation/features/add_device/SettingsItemViewState;)V", 0, 27);
        adapter.setOnItemClick((kotlin.jvm.functions.Function1) itemClickListener);
    }

    @Override
    public final void onAfterCreate() {
        AddDeviceViewModel addDeviceViewModel = (AddDeviceViewModel) this.viewModel.getValue();
        // listUi is wrapped before collection, so the continuation below sees the wrapper rather
        // than the raw state.
        GeozoneStateLiveData listState = new GeozoneStateLiveData(addDeviceViewModel.listUi);
        // The continuation gets this fragment both as receiver and as target, along with the
        // wrapped state, so each state update is delivered back to this screen.
        Launcher.launch(Y_2.f(this), null, new StateCollectionContinuation(this, listState, null, this), 3);
    }

    @Override
    public final void observeViewModel() {
        super.observeViewModel();
        AddDeviceViewModel addDeviceViewModel = (AddDeviceViewModel) this.viewModel.getValue();
        DeviceActionCallback navigateToManufactures = new DeviceActionCallback(1, this, AddDeviceTypesFragment.class, "navigateToManufactures", "navigateToManufactures(Ljava/lang/Integer;)V", 0, 28);
        NavigationUtils.observeEvent(this, addDeviceViewModel.events, navigateToManufactures);
    }

    public AddDeviceTypesFragment() {
        InitializationLoader initializationLoader = new InitializationLoader(6, this);
        LazyValue ownerLazy = LazyFactory.create(new OwnerProducer(1, initializationLoader));
        // All three getters read the same ownerLazy, so the view model store and the default
        // factory are taken from one owner.
        this.viewModel = ContextChecks.viewModels(this, ClassRefs.of(AddDeviceViewModel.class), new ViewModelStoreGetter(ownerLazy, 0), new ViewModelStoreGetter(ownerLazy, 1), new DefaultViewModelFactoryGetter(this, ownerLazy, 0));
        this.adapter = new SettingsListAdapter();
    }
}
