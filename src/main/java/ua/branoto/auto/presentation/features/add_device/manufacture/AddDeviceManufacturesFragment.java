/*
 * Shows a list of settings items for one manufacturer, in a recycler fed by SettingsListAdapter,
 * and reports item clicks to the view model. initViews attaches the adapter, sends clicks to the
 * view model's onItemClick, and starts LoadManufacturesJob for the manufactureId from the
 * navigation arguments, at most once per view model. onAfterCreate launches a collector over the
 * view model's uiState, and observeViewModel turns each event into navigateToModel with a Pair.
 */
package ua.branoto.auto.presentation.features.add_device.manufacture;

import app.devices.fetch.SettingsListAdapter;

import adddevicemanufactures.AddDeviceManufacturesFragmentArgs;
import app.adddevice.manufacture.AddDeviceManufacturesHiltBase;
import app.adddevice.manufacture.AddDeviceManufacturesLifecycleCollector;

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

public final class AddDeviceManufacturesFragment extends AddDeviceManufacturesHiltBase<LoadingListScreenBinding> {
    public final ValueDelegate viewModelDelegate;
    /**
     * Created once per fragment instance and reattached in each initViews, so it outlives a
     * recreated view and keeps its items.
     */
    public final SettingsListAdapter adapter;
    /**
     * Lazily reads AddDeviceManufacturesFragmentArgs; only manufactureId is used.
     */
    public final NavArgsLazy stateDelegate;

    public AddDeviceManufacturesFragment() {
        FragmentArgumentProvider fragmentArgumentProvider = new FragmentArgumentProvider(22, this);
        LazyMode[] modes = LazyMode.$VALUES;
        // The lazily computed owner is shared by both ViewModelLazyProvider instances and the
        // ExtrasProducer passed to the view model lookup.
        LazyValue owner = LazyFactory.create(new OwnerProducer(fragmentArgumentProvider, 24));
        this.viewModelDelegate = ViewModelLazies.create(this, ClassRefs.of(app.adddevice.manufacture.AddDeviceModelsViewModel.class), new ViewModelLazyProvider(owner, 16), new ViewModelLazyProvider(owner, 17), new ExtrasProducer(this, owner, 23));
        this.adapter = new SettingsListAdapter();
        this.stateDelegate = new NavArgsLazy(ClassRefs.of(AddDeviceManufacturesFragmentArgs.class), new FragmentArgumentProvider(21, this));
    }

    @Override
    public final BindingHolder createBinding() {
        return LoadingListScreenBinding.inflate(getLayoutInflater());
    }

    @Override
    public final BaseViewModel createViewModel() {
        return (app.adddevice.manufacture.AddDeviceModelsViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final void initViews() {
        ((LoadingListScreenBinding) this.binding).itemRecycler.setAdapter(this.adapter);
        SettingsListAdapter settingsItemAdapter = this.adapter;
        // The callback calls onItemClick on the view model directly with the clicked
        // SettingsItemViewState, so the fragment never handles clicks itself.
        DeviceActionCallback onItemClick = new DeviceActionCallback(1, (app.adddevice.manufacture.AddDeviceModelsViewModel) this.viewModelDelegate.getValue(), app.adddevice.manufacture.AddDeviceModelsViewModel.class, "onItemClick", "onItemClick(Lua/branoto/auto/presentation/features/add_device/SettingsItemViewState;)V", 0, 15);
        settingsItemAdapter.getClass();
        settingsItemAdapter.setOnItemClick((kotlin.jvm.functions.Function1) onItemClick);
        app.adddevice.manufacture.AddDeviceModelsViewModel viewModel = (app.adddevice.manufacture.AddDeviceModelsViewModel) this.viewModelDelegate.getValue();
        AddDeviceManufacturesFragmentArgs args = (AddDeviceManufacturesFragmentArgs) this.stateDelegate.getValue();
        // Loading starts only on the first call for this view model.
        if (viewModel.selectedManufactureId == null) {
            int manufactureId = args.manufactureId;
            // selectedManufactureId is set before the launch, so a repeated initViews on the same
            // view model sees a non-null id and starts no second LoadManufacturesJob.
            viewModel.selectedManufactureId = Integer.valueOf(manufactureId);
            // The job receives the view model and the manufacturer id and is launched with
            // Y_2.h(viewModel) as its scope argument.
            Launcher.launch(Y_2.h(viewModel), null, new app.adddevice.manufacture.LoadManufacturesJob(viewModel, manufactureId), 3);
        }
    }

    @Override
    public final void onAfterCreate() {
        app.adddevice.manufacture.AddDeviceModelsViewModel viewModel = (app.adddevice.manufacture.AddDeviceModelsViewModel) this.viewModelDelegate.getValue();
        // uiState is wrapped in a FlowSource so AddDeviceManufacturesLifecycleCollector, launched
        // with Y_2.f(this), can collect it; the fragment is passed to it twice.
        FlowSource uiStateSource = new FlowSource(viewModel.uiState);
        Launcher.launch(Y_2.f(this), null, new AddDeviceManufacturesLifecycleCollector(this, uiStateSource, null, this), 3);
    }

    @Override
    public final void observeViewModel() {
        super.observeViewModel();
        app.adddevice.manufacture.AddDeviceModelsViewModel viewModel = (app.adddevice.manufacture.AddDeviceModelsViewModel) this.viewModelDelegate.getValue();
        // Each event carries a Pair handed to navigateToModel.
        Observers.observeEvent(this, viewModel.events, new DeviceActionCallback(1, this, AddDeviceManufacturesFragment.class, "navigateToModel", "navigateToModel(Lkotlin/Pair;)V", 0, 16));
    }
}
