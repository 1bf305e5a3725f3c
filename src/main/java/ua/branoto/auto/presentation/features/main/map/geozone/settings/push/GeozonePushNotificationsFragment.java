/*
 * Geozone push notification screen, opened with a GeoPushNavigationModel in its arguments.
 * initViews uses the model's type to choose a URL string and the first switch's title. It then
 * seeds GeozonePushSettingsViewModel with the geozone and settings, unless the view model's
 * current settings have already moved away from the initial ones. onBindingReady connects three
 * switches and the save button. onAfterCreate collects uiStateLiveData, and observeViewModel
 * passes settingsResult values to setSettingsResult.
 */
package ua.branoto.auto.presentation.features.main.map.geozone.settings.push;

import app.clicks.DefaultViewModelFactoryLambda;

import binding.BindingHolder;

import views.ViewFinder;

import lazy.LazyMode;
import lazy.LazyValue;

import app.branoto.security.AppSecurityHelper;

import app.fenvidex.SharingCallbackAdapter;

import app.geozone.push.GeozonePushFragmentBase;
import app.geozone.push.GeozonePushNotificationsFragmentArgs;
import app.geozone.push.GeozonePushSettingsLambda;
import app.geozone.push.GeozonePushSettingsViewModel;
import app.geozone.push.RepeatOnStartedGeozonePushLambda;

import app.geozone2.FragmentArgumentsProvider;

import app.support.BlurViewHelper;
import app.support.AppBarConfig;

import V4.Intrinsics;
import V4.Reflection;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.lifecycle.Y_2;

import app.dialog.BaseViewModel;

import eightbitlab.com.blurview.BlurView;

import app.coroutines.BuildersKt;

import navigation.NavigationUtils;

import app.ui.bindings.GeozonePushBinding;

import app.clicks.ClickActionListener;

import app.clicks.ViewModelStoreProvider;

import app.device.convert.BackPressedUtils;

import app.net.tls.ContextChecks;

import app.settings.codes.StoreOwnerSupplier;

import app.account.settings.AccountSettingsNavigator;

import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.settings.SettingsItemView;

public final class GeozonePushNotificationsFragment extends GeozonePushFragmentBase<GeozonePushBinding> {
    /**
     * The view model handle built in the constructor. getPushViewModel reads it, and
     * createViewModel returns the same instance to the base class.
     */
    public final AppSecurityHelper pushViewModel$delegate;
    /**
     * Exposes the fragment arguments as GeozonePushNotificationsFragmentArgs, whose model drives
     * both the texts and the seeding in initViews.
     */
    public final AppBarConfig navigationViewModel$delegate = new AppBarConfig(Reflection.getOrCreateKotlinClass(GeozonePushNotificationsFragmentArgs.class), new FragmentArgumentsProvider(4, this));
    public final boolean isSaveEnabled = true;

    public GeozonePushNotificationsFragment() {
        FragmentArgumentsProvider fragmentArgumentsProvider = new FragmentArgumentsProvider(5, this);
        LazyMode[] lazyModes = LazyMode.$VALUES;
        // One lazy owner value is shared by the store, extras and factory suppliers passed below,
        // so all three resolve the same owner.
        LazyValue lazyOwner = BackPressedUtils.lazy(new ViewModelStoreProvider(fragmentArgumentsProvider, 29));
        this.pushViewModel$delegate = ContextChecks.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(GeozonePushSettingsViewModel.class), new StoreOwnerSupplier(lazyOwner, 28), new StoreOwnerSupplier(lazyOwner, 29), new DefaultViewModelFactoryLambda(this, lazyOwner, 29));
    }

    public final GeozonePushSettingsViewModel getPushViewModel() {
        return (GeozonePushSettingsViewModel) this.pushViewModel$delegate.getValue();
    }

    @Override
    public final BindingHolder createBinding() {
        View inflate = t().inflate(2131558528, null, false);
        // missingId is set just before each lookup, so the exception names the first required
        // child that is absent. Lookups stop at the first null.
        int missingId = 2131362190;
        BranotoButton button = (BranotoButton) ViewFinder.findChildViewById(2131362190, inflate);
        if (button != null) {
            missingId = 2131362765;
            ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(2131362765, inflate);
            if (progressBar != null) {
                missingId = 2131362828;
                BlurView blurView = (BlurView) ViewFinder.findChildViewById(2131362828, inflate);
                if (blurView != null) {
                    missingId = 2131362839;
                    ScrollView scrollView = (ScrollView) ViewFinder.findChildViewById(2131362839, inflate);
                    if (scrollView != null) {
                        missingId = 2131362953;
                        SettingsItemView settingsItemView = (SettingsItemView) ViewFinder.findChildViewById(2131362953, inflate);
                        if (settingsItemView != null) {
                            missingId = 2131362971;
                            SettingsItemView settingsItemView2 = (SettingsItemView) ViewFinder.findChildViewById(2131362971, inflate);
                            if (settingsItemView2 != null) {
                                missingId = 2131362994;
                                SettingsItemView settingsItemView3 = (SettingsItemView) ViewFinder.findChildViewById(2131362994, inflate);
                                if (settingsItemView3 != null) {
                                    // The inflated root is cast to FrameLayout. A different root
                                    // type in the layout would throw ClassCastException here.
                                    return new GeozonePushBinding((FrameLayout) inflate, button, progressBar, blurView, scrollView, settingsItemView, settingsItemView2, settingsItemView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final BaseViewModel createViewModel() {
        return getPushViewModel();
    }

    @Override
    public final void initViews() {
        AppBarConfig appBarConfig = this.navigationViewModel$delegate;
        // Only ordinals 0 and 1 of the model's type are handled, each with its own URL and title
        // strings. Any other ordinal leaves the URL and the first switch's title untouched.
        int ordinal = ((GeozonePushNotificationsFragmentArgs) appBarConfig.getValue()).model.getType().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                ((AccountSettingsNavigator) a0()).setUrl(b0().getString(2132017737));
                ((GeozonePushBinding) this.binding).firstSwitchItem.setTitle(b0().getString(2132017741));
            }
        } else {
            ((AccountSettingsNavigator) a0()).setUrl(b0().getString(2132017736));
            ((GeozonePushBinding) this.binding).firstSwitchItem.setTitle(b0().getString(2132017740));
        }
        // Geozone and settings are seeded from the navigation model only while no switch has been
        // changed (both copies are still one object), so switch changes not yet saved survive view
        // recreation. A new geozone has no geozone model, so that cannot serve as the check.
        GeozonePushSettingsViewModel pushViewModel = getPushViewModel();
        GeoPushNavigationModel model = ((GeozonePushNotificationsFragmentArgs) appBarConfig.getValue()).model;
        // The check uses ==, which compares references. A settings object with equal content but a
        // different identity still counts as changed and blocks re-seeding.
        if (pushViewModel.currentSettings == pushViewModel.initialSettings) {
            pushViewModel.geoZone = model.getGeozone();
            pushViewModel.initialSettings = model.getSettings();
            pushViewModel.currentSettings = model.getSettings();
        }
        // Runs on every initViews call, even when seeding is skipped, so the UI state is rebuilt
        // from whatever the view model holds now.
        pushViewModel.updateUiState();
        BlurView blurView = ((GeozonePushBinding) this.binding).saveButtonContainer;
        Intrinsics.checkNotNullExpressionValue("saveButtonContainer", blurView);
        // The save button container gets its blur from the binding's rootLayout.
        BlurViewHelper.setupBlur(blurView, a0(), ((GeozonePushBinding) this.binding).rootLayout);
    }

    @Override
    public final boolean isSaveEnabled() {
        return this.isSaveEnabled;
    }

    @Override
    public final void onAfterCreate() {
        GeozonePushSettingsViewModel pushViewModel = getPushViewModel();
        // Collects uiStateLiveData in a coroutine launched from this fragment, through
        // RepeatOnStartedGeozonePushLambda.
        BuildersKt.launch(Y_2.f(this), null, new RepeatOnStartedGeozonePushLambda(this, pushViewModel.uiStateLiveData, null, this), 3);
    }

    @Override
    public final void onBindingReady() {
        GeozonePushBinding geozonePushBinding = (GeozonePushBinding) this.binding;
        // The index passed to each switch listener (0, 1, 2) selects which setting it changes. The
        // save button uses a ClickActionListener with action 24.
        geozonePushBinding.firstSwitchItem.setOnSwitchListener(new GeozonePushSettingsLambda(this, 0));
        geozonePushBinding.secondSwitchItem.setOnSwitchListener(new GeozonePushSettingsLambda(this, 1));
        geozonePushBinding.thirdSwitchItem.setOnSwitchListener(new GeozonePushSettingsLambda(this, 2));
        geozonePushBinding.saveButton.setOnClickListener(new ClickActionListener(24, this));
    }

    @Override
    public final void observeViewModel() {
        super.observeViewModel();
        // Each value from settingsResult is handed to setSettingsResult, the method named in the
        // adapter.
        NavigationUtils.observeResult(this, getPushViewModel().settingsResult, new SharingCallbackAdapter(1, this, GeozonePushNotificationsFragment.class, "setSettingsResult", "setSettingsResult(Lua/branoto/auto/presentation/features/main/map/geozone/settings/push/GeozonePushSettingsReturnNavigationModel;)V", 0, 7));
    }
}
