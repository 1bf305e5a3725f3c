/*
 * Lists device models in a recycler for a type and manufacturer taken from the navigation
 * arguments. Clicks on adapter items go straight to the view model's onItemClick. initViews starts
 * ModelsLoader only while selectedTypeId is still null. onAfterCreate launches a collector over
 * uiState, and observeViewModel routes events to navigateToCustomFlow with an Integer. A second
 * view model, AddDeviceViewModel, is set up in the constructor as its own lazy delegate.
 */
package ua.branoto.auto.presentation.features.add_device.model;

import app.devices.fetch.AddDeviceViewModel;
import app.devices.fetch.SettingsListAdapter;

import addDevice.AddDeviceModelsFragmentArgs;
import addDevice.AddDeviceModelsLauncher;
import addDevice.AddDeviceModelsViewModel;
import addDevice.BaseHiltFragment;
import addDevice.ModelsLoader;

import androidx.lifecycle.Y_2;

import app.dialog.BaseViewModel;

import binding.BindingHolder;

import app.coroutines.Launcher;

import delegates.ValueDelegate;

import flows.FlowSource;

import adddevice.DeviceActionCallback;

import lazies.LazyFactory;

import lazy.LazyMode;
import lazy.LazyValue;

import app.ui.bindings.LoadingListScreenBinding;

import androidx.navigation.NavArgsLazy;

import observing.Observers;

import producers.ExtrasProducer;
import producers.OwnerProducer;

import sharedevice.time.FragmentArgumentProvider;

import runtime.ClassRefs;

import viewmodellazy.ViewModelLazies;

import app.subscription.change.ViewModelLazyProvider;

public final class AddDeviceModelsFragment extends BaseHiltFragment<LoadingListScreenBinding> {
    public final ValueDelegate viewModelDelegate;
    /**
     * Unlike viewModelDelegate, this lookup gets three FragmentArgumentProvider instances instead
     * of providers built on a shared owner.
     */
    public final ValueDelegate extraViewModelDelegate;
    /**
     * One adapter per fragment instance; initViews reattaches it to each new recycler.
     */
    public final SettingsListAdapter adapter;
    public final NavArgsLazy stateDelegate;

    public AddDeviceModelsFragment() {
        FragmentArgumentProvider fragmentArgumentProvider = new FragmentArgumentProvider(29, this);
        LazyMode[] modes = LazyMode.$VALUES;
        // The owner is computed once and shared by the two ViewModelLazyProvider instances and the
        // ExtrasProducer below.
        LazyValue owner = LazyFactory.create(new OwnerProducer(fragmentArgumentProvider, 26));
        this.viewModelDelegate = ViewModelLazies.create(this, ClassRefs.of(AddDeviceModelsViewModel.class), new ViewModelLazyProvider(owner, 20), new ViewModelLazyProvider(owner, 21), new ExtrasProducer(this, owner, 25));
        this.extraViewModelDelegate = ViewModelLazies.create(this, ClassRefs.of(AddDeviceViewModel.class), new FragmentArgumentProvider(25, this), new FragmentArgumentProvider(26, this), new FragmentArgumentProvider(27, this));
        this.adapter = new SettingsListAdapter();
        this.stateDelegate = new NavArgsLazy(ClassRefs.of(AddDeviceModelsFragmentArgs.class), new FragmentArgumentProvider(28, this));
    }

    @Override
    public final BindingHolder createBinding() {
        return LoadingListScreenBinding.inflate(getLayoutInflater());
    }

    @Override
    public final BaseViewModel createViewModel() {
        return (AddDeviceModelsViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final void initViews() {
        ((LoadingListScreenBinding) this.binding).itemRecycler.setAdapter(this.adapter);
        SettingsListAdapter settingsItemAdapter = this.adapter;
        // The click callback targets the view model's onItemClick, which takes a
        // SettingsItemViewState.
        DeviceActionCallback onItemClick = new DeviceActionCallback(1, (AddDeviceModelsViewModel) this.viewModelDelegate.getValue(), AddDeviceModelsViewModel.class, "onItemClick", "onItemClick(Lua/branoto/auto/presentation/features/add_device/SettingsItemViewState;)V", 0, 19);
        settingsItemAdapter.getClass();
        settingsItemAdapter.setOnItemClick((kotlin.jvm.functions.Function1) onItemClick);
        AddDeviceModelsViewModel viewModel = (AddDeviceModelsViewModel) this.viewModelDelegate.getValue();
        NavArgsLazy stateDelegate = this.stateDelegate;
        AddDeviceModelsFragmentArgs addDeviceModelsFragmentArgs = (AddDeviceModelsFragmentArgs) stateDelegate.getValue();
        // The arguments are read twice; type comes from the first read and manufacture from the
        // second.
        AddDeviceModelsFragmentArgs addDeviceModelsFragmentArgs2 = (AddDeviceModelsFragmentArgs) stateDelegate.getValue();
        // Loading starts only on the first call for this view model.
        if (viewModel.selectedTypeId == null) {
            int type = addDeviceModelsFragmentArgs.type;
            // The guard checks only selectedTypeId, so once a type has been stored, initViews on
            // this view model never relaunches ModelsLoader, whatever manufacture the arguments
            // carry.
            viewModel.selectedTypeId = Integer.valueOf(type);
            // ModelsLoader gets the view model, the type, the manufacture and a trailing null,
            // with Y_2.h(viewModel) as the scope argument.
            Launcher.launch(Y_2.h(viewModel), null, new ModelsLoader(viewModel, type, addDeviceModelsFragmentArgs2.manufacture, null), 3);
        }
    }

    @Override
    public final void onAfterCreate() {
        AddDeviceModelsViewModel viewModel = (AddDeviceModelsViewModel) this.viewModelDelegate.getValue();
        // uiState is wrapped in a FlowSource and collected by AddDeviceModelsLauncher, launched
        // with Y_2.f(this).
        FlowSource uiStateSource = new FlowSource(viewModel.uiState);
        Launcher.launch(Y_2.f(this), null, new AddDeviceModelsLauncher(this, uiStateSource, null, this), 3);
    }

    @Override
    public final void observeViewModel() {
        super.observeViewModel();
        AddDeviceModelsViewModel viewModel = (AddDeviceModelsViewModel) this.viewModelDelegate.getValue();
        // Each event value is an Integer, possibly null, passed to navigateToCustomFlow.
        Observers.observeEvent(this, viewModel.events, new DeviceActionCallback(1, this, AddDeviceModelsFragment.class, "navigateToCustomFlow", "navigateToCustomFlow(Ljava/lang/Integer;)V", 0, 20));
    }
}
