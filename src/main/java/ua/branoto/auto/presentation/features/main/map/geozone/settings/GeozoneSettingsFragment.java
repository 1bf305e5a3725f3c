/*
 * Geozone settings screen, used both for a new geozone (the arguments carry creationModel) and for
 * an existing one (they carry editModel). initViews seeds GeozoneSettingsViewModel from the
 * arguments once, sets up the blurred save bar and builds the title from whichever name is
 * available. onBindingReady wires the click items, switches and save button to listeners chosen by
 * an integer index. onAfterCreate starts collecting the view model's UI state and loading flows.
 * observeViewModel routes the view model's event streams to fragment methods for push settings, a
 * delete dialog, returning saved settings, going back to the map, or navigating up.
 */
package ua.branoto.auto.presentation.features.main.map.geozone.settings;

import app.clicks.DefaultViewModelFactoryLambda;

import binding.BindingHolder;

import views.ViewFinder;

import lazy.LazyMode;
import lazy.LazyValue;

import app.branoto.security.AppSecurityHelper;

import app.geozone.settings.GeozoneSettingsClickListener;
import app.geozone.settings.GeozoneSettingsFragmentArgs;
import geozonesettings.GeozoneSettingsSwitchListener;
import app.geozone.settings.GeozoneSettingsViewModel;
import app.geozone.settings.HiltFragmentBase;
import geozonesettings.LoadingStateCollectLambda;
import geozonesettings.UiStateCollectLambda;

import app.geozone2.FragmentArgumentsProvider;

import app.support.BlurViewHelper;
import app.support.AppBarConfig;

import V4.Intrinsics;
import V4.Reflection;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.lifecycle.Y_2;

import app.dialog.BaseViewModel;

import eightbitlab.com.blurview.BlurView;

import app.ui.bindings.GeozoneSettingsBinding;

import ua.branoto.auto.domain.model.response.geo.GeoZoneModel;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.settings.SettingsItemView;

import unnamed.CallbackAdapter;

import navigation.NavUtils;

import app.fenvidex.SharingCallbackAdapter;

import navigation.NavigationUtils;

import app.coroutines.BuildersKt;

import app.account.FragmentAction;

import app.device.convert.BackPressedUtils;

import app.net.tls.ContextChecks;

import app.clicks.ViewModelStoreProvider;

import app.settings.codes.StoreOwnerSupplier;

public final class GeozoneSettingsFragment extends HiltFragmentBase<GeozoneSettingsBinding> {
    /**
     * The view model handle built in the constructor. getSettingsViewModel reads it, and
     * createViewModel hands the same instance to the base class.
     */
    public final AppSecurityHelper settingsViewModel$delegate;
    /**
     * Exposes the fragment arguments as GeozoneSettingsFragmentArgs. initViews reads it both to
     * seed the view model and to build the title.
     */
    public final AppBarConfig navigationViewModel$delegate = new AppBarConfig(Reflection.getOrCreateKotlinClass(GeozoneSettingsFragmentArgs.class), new FragmentArgumentsProvider(2, this));
    /**
     * Constant true, reported to the base class through isSaveEnabled.
     */
    public final boolean isSaveEnabled = true;

    public GeozoneSettingsFragment() {
        FragmentArgumentsProvider fragmentArgumentsProvider = new FragmentArgumentsProvider(3, this);
        LazyMode[] lazyModes = LazyMode.$VALUES;
        // One lazy owner value is shared by the three suppliers below, so the store, the extras
        // and the factory all resolve the same owner.
        LazyValue lazyOwner = BackPressedUtils.lazy(new ViewModelStoreProvider(fragmentArgumentsProvider, 28));
        // The resulting delegate is the only path to GeozoneSettingsViewModel in this class. Every
        // access goes through getSettingsViewModel.
        this.settingsViewModel$delegate = ContextChecks.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(GeozoneSettingsViewModel.class), new StoreOwnerSupplier(lazyOwner, 26), new StoreOwnerSupplier(lazyOwner, 27), new DefaultViewModelFactoryLambda(this, lazyOwner, 28));
    }

    public final GeozoneSettingsViewModel getSettingsViewModel() {
        return (GeozoneSettingsViewModel) this.settingsViewModel$delegate.getValue();
    }

    @Override
    public final BindingHolder createBinding() {
        View inflate = t().inflate(2131558529, null, false);
        // missingId is set just before each lookup, so the exception below names the first
        // required child that is absent. Lookups stop at the first null.
        int missingId = 2131362190;
        BranotoButton button = (BranotoButton) ViewFinder.findChildViewById(2131362190, inflate);
        if (button != null) {
            missingId = 2131362291;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(2131362291, inflate);
            if (linearLayout != null) {
                missingId = 2131362765;
                ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(2131362765, inflate);
                if (progressBar != null) {
                    missingId = 2131362828;
                    BlurView blurView = (BlurView) ViewFinder.findChildViewById(2131362828, inflate);
                    if (blurView != null) {
                        missingId = 2131362830;
                        Space space = (Space) ViewFinder.findChildViewById(2131362830, inflate);
                        if (space != null) {
                            missingId = 2131362839;
                            ScrollView scrollView = (ScrollView) ViewFinder.findChildViewById(2131362839, inflate);
                            if (scrollView != null) {
                                missingId = 2131362952;
                                SettingsItemView settingsItemView = (SettingsItemView) ViewFinder.findChildViewById(2131362952, inflate);
                                if (settingsItemView != null) {
                                    missingId = 2131362959;
                                    SettingsItemView settingsItemView2 = (SettingsItemView) ViewFinder.findChildViewById(2131362959, inflate);
                                    if (settingsItemView2 != null) {
                                        missingId = 2131362966;
                                        SettingsItemView settingsItemView3 = (SettingsItemView) ViewFinder.findChildViewById(2131362966, inflate);
                                        if (settingsItemView3 != null) {
                                            missingId = 2131362967;
                                            SettingsItemView settingsItemView4 = (SettingsItemView) ViewFinder.findChildViewById(2131362967, inflate);
                                            if (settingsItemView4 != null) {
                                                missingId = 2131362976;
                                                SettingsItemView settingsItemView5 = (SettingsItemView) ViewFinder.findChildViewById(2131362976, inflate);
                                                if (settingsItemView5 != null) {
                                                    missingId = 2131362986;
                                                    SettingsItemView settingsItemView6 = (SettingsItemView) ViewFinder.findChildViewById(2131362986, inflate);
                                                    if (settingsItemView6 != null) {
                                                        missingId = 2131362993;
                                                        SettingsItemView settingsItemView7 = (SettingsItemView) ViewFinder.findChildViewById(2131362993, inflate);
                                                        if (settingsItemView7 != null) {
                                                            missingId = 2131363158;
                                                            TextView textView = (TextView) ViewFinder.findChildViewById(2131363158, inflate);
                                                            if (textView != null) {
                                                                missingId = 2131363186;
                                                                TextView textView2 = (TextView) ViewFinder.findChildViewById(2131363186, inflate);
                                                                if (textView2 != null) {
                                                                    // The inflated root is cast to FrameLayout. A layout
                                                                    // with a different root type would throw
                                                                    // ClassCastException here.
                                                                    return new GeozoneSettingsBinding((FrameLayout) inflate, button, linearLayout, progressBar, blurView, space, scrollView, settingsItemView, settingsItemView2, settingsItemView3, settingsItemView4, settingsItemView5, settingsItemView6, settingsItemView7, textView2);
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
                    }
                }
            }
        }
        // getResourceName gives the full package:type/name form of the ID, which makes the failing
        // view readable in the message.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final BaseViewModel createViewModel() {
        return getSettingsViewModel();
    }

    @Override
    public final void initViews() {
        GeozoneSettingsViewModel settingsViewModel = getSettingsViewModel();
        AppBarConfig appBarConfig = this.navigationViewModel$delegate;
        // creationArgs and editArgs come from the same argument delegate. The first supplies
        // creationModel and the second supplies editModel.
        GeozoneSettingsFragmentArgs creationArgs = (GeozoneSettingsFragmentArgs) appBarConfig.getValue();
        GeozoneSettingsFragmentArgs editArgs = (GeozoneSettingsFragmentArgs) appBarConfig.getValue();
        // The view model is seeded from the navigation arguments only once
        if (!settingsViewModel.isInitialized) {
            // The flag lives on the view model. Later initViews calls that see the same view model
            // skip this block and keep the settings it already holds.
            settingsViewModel.isInitialized = true;
            GeozoneEditNavigationModel editModel = editArgs.editModel;
            // With no edit model (a new geozone), the user counts as owner. Otherwise ownership
            // comes from the edit model's device. Example: creationModel set and editModel null
            // gives true.
            Boolean isOwner = editModel == null || editModel.getDevice().isOwner();
            settingsViewModel.ownerState.updateState(null, isOwner);
            GeozoneCreationNavigationModel creationModel = creationArgs.creationModel;
            // The creation model wins. If both models are present, the edit model is not stored
            // here. A creation model whose new name is null leaves geozoneName unchanged.
            if (creationModel != null) {
                settingsViewModel.currentSettings = creationModel.getSettings();
                String newName = creationModel.getNewName();
                if (newName != null) {
                    settingsViewModel.geozoneName = newName;
                }
            } else if (editModel != null) {
                settingsViewModel.editModel = editModel;
                settingsViewModel.currentSettings = editModel.getGeozone().getSettings();
            }
            // loadedSettings records the settings as seeded, next to currentSettings. If neither
            // model is present, both take whatever currentSettings already held.
            settingsViewModel.loadedSettings = settingsViewModel.currentSettings;
            settingsViewModel.updateUiState();
        }
        // Registered on every initViews call, outside the once-only block. Results arriving under
        // the key geozone_push_settings go to a CallbackAdapter bound to this fragment.
        NavUtils.setResultListener(this, "geozone_push_settings", new CallbackAdapter(2, this));
        BlurView blurView = ((GeozoneSettingsBinding) this.binding).saveButtonContainer;
        Intrinsics.checkNotNullExpressionValue("saveButtonContainer", blurView);
        // The save button container gets its blur from the binding's rootLayout.
        BlurViewHelper.setupBlur(blurView, a0(), ((GeozoneSettingsBinding) this.binding).rootLayout);
        TextView textView = ((GeozoneSettingsBinding) this.binding).titleText;
        // The title prefers the edit model's geozone name and falls back to the creation model's
        // new name. Example: editing a geozone named Home gives Home; creating one with new name
        // Garage gives Garage. If both are missing, null is passed on.
        GeozoneEditNavigationModel geozoneEditNavigationModel = ((GeozoneSettingsFragmentArgs) appBarConfig.getValue()).editModel;
        GeoZoneModel geozone = geozoneEditNavigationModel != null ? geozoneEditNavigationModel.getGeozone() : null;
        String name = geozone != null ? geozone.getName() : null;
        if (name == null) {
            GeozoneCreationNavigationModel geozoneCreationNavigationModel = ((GeozoneSettingsFragmentArgs) appBarConfig.getValue()).creationModel;
            name = geozoneCreationNavigationModel != null ? geozoneCreationNavigationModel.getNewName() : null;
        }
        textView.setText(x(2132017733, name));
    }

    @Override
    public final boolean isSaveEnabled() {
        return this.isSaveEnabled;
    }

    @Override
    public final void onAfterCreate() {
        GeozoneSettingsViewModel settingsViewModel = getSettingsViewModel();
        // Two coroutines are launched, one collecting uiStateFlow and one collecting loadingFlow.
        // Each is handled by its own lambda bound to this fragment.
        BuildersKt.launch(Y_2.f(this), null, new UiStateCollectLambda(this, settingsViewModel.uiStateFlow, null, this), 3);
        GeozoneSettingsViewModel settingsViewModel2 = getSettingsViewModel();
        BuildersKt.launch(Y_2.f(this), null, new LoadingStateCollectLambda(this, settingsViewModel2.loadingFlow, null, this), 3);
    }

    @Override
    public final void onBindingReady() {
        GeozoneSettingsBinding geozoneSettingsBinding = (GeozoneSettingsBinding) this.binding;
        // The integer given to each listener selects the action it runs. The indices do not follow
        // the item names: firstClickItem uses 2, thirdClickItem uses 0 and saveButton uses 3.
        geozoneSettingsBinding.thirdClickItem.setOnClickListener(new GeozoneSettingsClickListener(this, 0));
        geozoneSettingsBinding.secondClickItem.setOnClickListener(new GeozoneSettingsClickListener(this, 1));
        // Switch listeners are indexed the same way: firstSwitchItem uses 3 and secondSwitchItem
        // uses 0.
        geozoneSettingsBinding.secondSwitchItem.setOnSwitchListener(new GeozoneSettingsSwitchListener(this, 0));
        geozoneSettingsBinding.thirdSwitchItem.setOnSwitchListener(new GeozoneSettingsSwitchListener(this, 1));
        geozoneSettingsBinding.fourthSwitchItem.setOnSwitchListener(new GeozoneSettingsSwitchListener(this, 2));
        geozoneSettingsBinding.firstSwitchItem.setOnSwitchListener(new GeozoneSettingsSwitchListener(this, 3));
        geozoneSettingsBinding.firstClickItem.setOnClickListener(new GeozoneSettingsClickListener(this, 2));
        geozoneSettingsBinding.saveButton.setOnClickListener(new GeozoneSettingsClickListener(this, 3));
    }

    @Override
    public final void observeViewModel() {
        // The base class registers its own observers first, before this screen adds its event
        // routes.
        super.observeViewModel();
        GeozoneSettingsViewModel settingsViewModel = getSettingsViewModel();
        // Each stream is routed to the fragment method named in its adapter. pushNavigationEvents
        // goes to navigateToPushSettings, nameEvents to showDeleteDialog, saveResultEvents to
        // setSettingsResult, and errorEvents to goBackToMap.
        NavigationUtils.observeEvent(this, settingsViewModel.pushNavigationEvents, new SharingCallbackAdapter(1, this, GeozoneSettingsFragment.class, "navigateToPushSettings", "navigateToPushSettings(Lua/branoto/auto/presentation/features/main/map/geozone/settings/push/GeoPushNavigationModel;)V", 0, 1));
        NavigationUtils.observeEvent(this, settingsViewModel.nameEvents, new SharingCallbackAdapter(1, this, GeozoneSettingsFragment.class, "showDeleteDialog", "showDeleteDialog(Ljava/lang/String;)V", 0, 2));
        NavigationUtils.observeResult(this, settingsViewModel.saveResultEvents, new SharingCallbackAdapter(1, this, GeozoneSettingsFragment.class, "setSettingsResult", "setSettingsResult(Lua/branoto/auto/domain/model/response/device/GeozoneSettingsModel;)V", 0, 3));
        NavigationUtils.observeAction(this, settingsViewModel.errorEvents, new FragmentAction(0, this, GeozoneSettingsFragment.class, "goBackToMap", "goBackToMap()V", 0, 7));
        // closeEvent carries no data that is used. Any value triggers navigateUp on the navigation
        // controller found for this fragment.
        NavigationUtils.observeAction(this, settingsViewModel.closeEvent, (androidx.lifecycle.Observer<Object>) ignored -> app.navigation.BooleanUtils.findNavController(this).navigateUp());
    }
}
