/*
 * Shows the map settings screen for one device. It inflates and checks the layout, gives the
 * device identifier from the navigation arguments to a lazily created RewardStore view model and
 * asks it to load settings. It then renders the view model's state through a coroutine collector
 * tied to the fragment's lifecycle. Row clicks and switch changes go to small listener objects
 * that hold this fragment. Events from the view model open the map picker or the map type picker,
 * or navigate to track settings with a TrackSettingsNavigationModel.
 */
package ua.branoto.auto.presentation.features.main.map.settings;

import binding.BindingHolder;
import callbacks.UnaryMethodReference;
import app.coroutines.Builders;
import app.ui.bindings.MapSettingsBinding;
import fragmentlambdas.FragmentLambda;
import lazies.Lazies;
import lazy.LazyValue;
import lazy.LazyMode;
import lazyinit.LazyRef;
import listeners.BindingClickListener;
import methodrefs.NullaryMethodReference;
import androidx.navigation.NavArgsLazy;
import navigation.NavigationUtils;
import options.SettingsOption;
import runtime.KotlinClasses;
import app.dialog.BaseViewModel2;
import viewmodellambdas.FragmentLazyLambda;
import viewmodellambdas.LazyLambda;
import viewmodellambdas.ProducerLambda;
import viewmodels.FragmentViewModels;
import views.ViewFinder;

import mapsettings.BaseMapSettingsFragment;
import mapsettings.MapSettingsClickListener;
import mapsettings.MapSettingsNavArgs;
import mapsettings.nav.RewardStore;
import mapsettings.nav.SettingsLifecycleCollector;
import mapsettings.SwitchListener;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Y_2;

import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;
import ua.branoto.auto.presentation.features.ui.settings.SettingsItemView;

public final class MapSettingsFragment extends BaseMapSettingsFragment<MapSettingsBinding> {
    public SettingsOption settingsOptions;

    /** The map settings selector sheet shown last (dismissed before the next one is shown). */
    public base.BaseDialogFragment viewModelFactory;

    /**
     * Lazy handle to the RewardStore view model. The first getValue, made through getViewModel,
     * obtains the instance, and later calls return the same one.
     */
    public final LazyValue viewModel$delegate;

    /**
     * Builds MapSettingsNavArgs from the argument bundle that the producer lambda supplies, on the
     * first getValue, and caches the result; initViews is its reader here.
     */
    public final NavArgsLazy navArgs$delegate;

    public MapSettingsFragment() {
        FragmentLambda ownerProducer = new FragmentLambda(10, this);
        LazyMode[] lazyModes = LazyMode.$VALUES;
        // All three lambdas passed to createViewModelLazy share this one lazy owner reference, so
        // whatever the producer returns is computed once and reused by each of them.
        LazyRef ownerLazy = Lazies.create(new ProducerLambda(ownerProducer, 3));
        this.viewModel$delegate = FragmentViewModels.createViewModelLazy(this, KotlinClasses.of(RewardStore.class), new LazyLambda(ownerLazy, 4), new LazyLambda(ownerLazy, 5), new FragmentLazyLambda(this, ownerLazy, 2));
        this.navArgs$delegate = new NavArgsLazy(KotlinClasses.of(MapSettingsNavArgs.class), new FragmentLambda(9, this));
    }

    @Override
    public final BindingHolder createBinding() {
        // Inflated without a parent and not attached; each required child is then looked up in a
        // fixed order.
        View viewInflate = getLayoutInflater().inflate(2131558535, (ViewGroup) null, false);
        // i always holds the id currently being looked up, so when a lookup returns null the
        // exception below names the first view that is missing.
        int i = 2131362781;
        ProgressBar progressBar = (ProgressBar) ViewFinder.findViewById(2131362781, viewInflate);
        if (progressBar != null) {
            i = 2131362885;
            LinearLayout contentView = (LinearLayout) ViewFinder.findViewById(2131362885, viewInflate);
            if (contentView != null) {
                i = 2131362973;
                SettingsItemView settingsItemView = (SettingsItemView) ViewFinder.findViewById(2131362973, viewInflate);
                if (settingsItemView != null) {
                    i = 2131362974;
                    SettingsItemView settingsItemView2 = (SettingsItemView) ViewFinder.findViewById(2131362974, viewInflate);
                    if (settingsItemView2 != null) {
                        i = 2131362981;
                        SettingsItemView settingsItemView3 = (SettingsItemView) ViewFinder.findViewById(2131362981, viewInflate);
                        if (settingsItemView3 != null) {
                            i = 2131362982;
                            SettingsItemView settingsItemView4 = (SettingsItemView) ViewFinder.findViewById(2131362982, viewInflate);
                            if (settingsItemView4 != null) {
                                i = 2131362998;
                                SettingsItemView settingsItemView5 = (SettingsItemView) ViewFinder.findViewById(2131362998, viewInflate);
                                if (settingsItemView5 != null) {
                                    i = 2131363137;
                                    // This view is only checked for presence; it is not passed
                                    // into the binding.
                                    if (((TextView) ViewFinder.findViewById(2131363137, viewInflate)) != null) {
                                        // The root is cast to FrameLayout, so the layout's root
                                        // element has to be one.
                                        return new MapSettingsBinding((FrameLayout) viewInflate, progressBar, contentView, settingsItemView, settingsItemView2, settingsItemView3, settingsItemView4, settingsItemView5);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName turns the id held in i into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final BaseViewModel2 createViewModel() {
        // Returns the lazily held RewardStore, so this call also forces its creation if nothing
        // has asked for it yet.
        return getViewModel();
    }

    @Override
    public final void initViews() {
        RewardStore viewModel = getViewModel();
        // Reading the delegate parses the navigation arguments on first access; they must be
        // present in the fragment's arguments by now.
        MapSettingsNavArgs mapSettingsNavArgs = (MapSettingsNavArgs) this.navArgs$delegate.getValue();
        DeviceIdentifierModel model = mapSettingsNavArgs.identifierModel;
        // The identifier is stored on the view model before loadSettings is called, so it is
        // already in place when loading begins.
        viewModel.identifierModel = model;
        viewModel.loadSettings();
    }

    @Override
    public final void setupViews() {
        RewardStore viewModel = getViewModel();
        // Starts a coroutine scoped to this fragment that collects viewModel.state through
        // SettingsLifecycleCollector.
        Builders.launch(Y_2.f(this), null, new SettingsLifecycleCollector(this, viewModel.state, null, this), 3);
    }

    @Override
    public final void setupListeners() {
        MapSettingsBinding binding = (MapSettingsBinding) this.binding;
        // The listener classes take a variant index: MapSettingsClickListener uses 0 for
        // settingView3 and 1 for settingView5, and SwitchListener uses 0 for settingView1 and 1
        // for settingView2, so swapping an index swaps what that row does.
        binding.settingView3.setOnClickListener(new MapSettingsClickListener(this, 0));
        // Unlike the other listeners, this one also holds the binding, not just the fragment.
        BindingClickListener bindingClickListener = new BindingClickListener(binding, 23, this);
        binding.settingView4.setOnClickListener(bindingClickListener);
        SwitchListener switchListener = new SwitchListener(this, 0);
        binding.settingView1.setOnSwitchListener(switchListener);
        SwitchListener switchListener2 = new SwitchListener(this, 1);
        binding.settingView2.setOnSwitchListener(switchListener2);
        MapSettingsClickListener clickListener = new MapSettingsClickListener(this, 1);
        binding.settingView5.setOnClickListener(clickListener);
    }

    @Override
    public final void observeViewModel() {
        // The base class's observers are registered first, then this screen's three events.
        super.observeViewModel();
        RewardStore viewModel = getViewModel();
        // Each method reference carries its target's name and JVM descriptor as literal strings,
        // so renaming showMapPicker, showMapTypePicker or navigateToTrackSettings, or changing a
        // parameter type, means editing these strings by hand.
        NullaryMethodReference showMapPicker = new NullaryMethodReference(0, this, MapSettingsFragment.class, "showMapPicker", "showMapPicker()V", 0, 12);
        // Events that carry no data go through observeEvent and call a method with no arguments.
        NavigationUtils.observeEvent(this, viewModel.showMapPickerEvent, showMapPicker);
        NullaryMethodReference showMapTypePicker = new NullaryMethodReference(0, this, MapSettingsFragment.class, "showMapTypePicker", "showMapTypePicker()V", 0, 13);
        NavigationUtils.observeEvent(this, viewModel.showMapTypePickerEvent, showMapTypePicker);
        UnaryMethodReference navigateToTrackSettings = new UnaryMethodReference(1, this, MapSettingsFragment.class, "navigateToTrackSettings",
                "navigateToTrackSettings(Lua/branoto/auto/presentation/features/main/map/settings/track/TrackSettingsNavigationModel;)V",
                0, 13);
        // observeValue passes the event's payload, a TrackSettingsNavigationModel, to
        // navigateToTrackSettings; TrackSettingsFragment reads the same type from its arguments.
        NavigationUtils.observeValue(this, viewModel.navigateToTrackSettingsEvent, navigateToTrackSettings);
    }

    public final RewardStore getViewModel() {
        // Forces lazy creation on the first call; the cast matches the RewardStore class given to
        // createViewModelLazy.
        return (RewardStore) this.viewModel$delegate.getValue();
    }
}
