/*
 * Hosts the add-device navigation flow. onCreate inflates the screen, stores the root and toolbar
 * in binding, hooks the toolbar to the flow's nav controller, and subscribes to the
 * AddDeviceViewModel's LiveData so the view model drives finishing, moving to the next flow,
 * opening a link, support and failure handling. The Hilt component manager is built lazily under a
 * lock. Its saved-state holder is prepared in onCreateInternal and cleared in onDestroy. Fragments
 * set the toolbar title through setNavigation and setUrl, and onSupportNavigateUp depends on the
 * appBarConfig that only onCreate assigns.
 */
package ua.branoto.auto.presentation.features.add_device;

import app.account.settings.AccountSettingsNavigator;
import app.devices.FragmentMenuProvider;
import app.devices.fetch.AddDeviceViewModel;
import app.devices.fetch.NavigationListener;
import app.devices.state.SingletonSelector;
import app.car.info.FunctionObserver;
import app.support.AppBarConfig;
import app.support.MultiHolder;
import app.subscription.payment.ActionHandler;
import app.auth.route.FunctionReferenceFactory;
import app.auth.route.RouteListener;
import app.device.convert.BiometricCallback;
import app.dialog.BaseActivity;
import app.dialog.DeviceFlowActions;
import app.branoto.security.AppSecurityHelper;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import views.ViewFinder;

import app.steps.AddDeviceSteps;

import V4.NullChecks;
import V4.ClassReferences;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.E_2;
import androidx.lifecycle.h0_2;

import com.google.android.gms.internal.measurement.i1_2;
import com.google.android.material.appbar.MaterialToolbar;

import app.navigation.NavigationUtils;

import java.util.HashSet;

import androidx.navigation.NavController;

import dagger.hilt.internal.GeneratedComponentManager;

public final class AddDeviceActivity extends BaseActivity implements AccountSettingsNavigator, GeneratedComponentManager {
    /** Class-init marker read by the merged callbacks (value unused). */
    public static final int initMarker = 0;

    public static final int defaultState = 0;

    /**
     * Assigned only in onCreate; onSupportNavigateUp throws if it is still null.
     */
    public AppBarConfig appBarConfig;

    /**
     * Holds the root CoordinatorLayout plus the toolbar in its extra field; null until onCreate
     * has found both views, which is why the title setters check it first.
     */
    public MultiHolder binding;
    /**
     * Saved-state holder taken from the component manager; stays null when the application is not
     * a GeneratedComponentManager.
     */
    public SavedStateHandleHolder tracker;
    /**
     * Volatile so the double-checked creation in getComponentManager hands other threads a fully
     * built manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public boolean ready;
    /**
     * Monitor guarding the one-time creation of componentManager.
     */
    public final Object lock = new Object();
    public boolean injected = false;
    /**
     * Lazy holder for AddDeviceViewModel; getViewModel casts its value.
     */
    public final AppSecurityHelper viewModel;
    public final FragmentMenuProvider lifecycleObserver;
    /** The toolbar shows its back arrow and menu; onCreate adds the menu provider, NavigationListener keeps this in step. */
    public boolean backArrowShown = true;

    /**
     * Runs before any lifecycle callback, so the final view-model holder and menu provider already
     * exist when onCreate reads them.
     */
    public AddDeviceActivity() {
        addOnContextAvailableListener(new RouteListener(this, 3));
        FunctionReferenceFactory producer = new FunctionReferenceFactory(this, 6);
        this.viewModel = new AppSecurityHelper(ClassReferences.createClass(AddDeviceViewModel.class),
                new FunctionReferenceFactory(this, 7), producer, new FunctionReferenceFactory(this, 8));
        this.lifecycleObserver = new FragmentMenuProvider(6, this);
    }

    // Navigates up in the nav graph; falls back to back press when nothing can handle it.
    @Override
    public final boolean onSupportNavigateUp() {
        // The three up attempts run in order and the first true stops the chain through
        // short-circuit ||; when all fail it falls back to onBackPressed, so the method returns
        // true on every path that does not throw.
        NavController findNavController = navController();
        AppBarConfig config = this.appBarConfig;
        if (config == null) {
            NullChecks.throwUninitialized("appBarConfiguration");
            // The throw null makes this branch end in a throw as far as the compiler sees.
            throw null;
        } else if (NavigationUtils.navigateUp(findNavController, config.getConfiguration()) || super.onSupportNavigateUp() || findNavController.navigateUp()) {
            return true;
        } else {
            onBackPressed();
            return true;
        }
    }

    /**
     * Double-checked creation: the outer check skips the lock once the manager exists, and the
     * inner check stops two threads that both saw null from building two managers.
     */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            Object obj = this.lock;
            synchronized (obj) {
                try {
                    if (this.componentManager == null) {
                        this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager((Activity) this);
                    }
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        return this.componentManager;
    }

    public final AddDeviceViewModel getViewModel() {
        return (AddDeviceViewModel) this.viewModel.getValue();
    }

    /**
     * super.onCreate must run first. When the application is not a GeneratedComponentManager, tracker stays
     * null, and onDestroy allows for that.
     */
    public final void onCreateInternal(Bundle bundle) {
        super.onCreate(bundle);
        if (!(getApplication() instanceof GeneratedComponentManager)) {
            return;
        }
        this.tracker = getComponentManager().getSavedStateHandleHolder();
        // Extras are set only when the holder reports itself invalid, so a holder that is already
        // valid keeps its own.
        if (this.tracker.isInvalid()) {
            // The holder set up here is cleared in onDestroy.
            this.tracker.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void setNavigation(int i) {
        // Sets the toolbar title from a string resource id; before onCreate has built binding the
        // call does nothing.
        MultiHolder multiHolder = this.binding;
        if (multiHolder != null) {
            if (multiHolder != null) {
                ((MaterialToolbar) multiHolder.extra).setTitle(i);
            } else {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
        }
    }

    @Override
    public final void setUrl(String str) {
        // Sets the toolbar title to the given text; a null text is rejected up front, and like
        // setNavigation it does nothing before binding exists.
        NullChecks.checkNotNullParameter("text", str);
        MultiHolder multiHolder = this.binding;
        if (multiHolder != null) {
            if (multiHolder != null) {
                ((MaterialToolbar) multiHolder.extra).setTitle(str);
            } else {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory with Hilt's activity factory, passing the
        // superclass factory in as the delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        onCreateInternal(bundle);
        // The launching intent's "slotId" extra goes into the view model before any view is built;
        // getStringExtra gives null when the extra is absent.
        getViewModel().title = getIntent().getStringExtra("slotId");

        View view = getLayoutInflater().inflate(2131558429, null, false);
        // id always holds the view being looked up, so the exception below names the missing one;
        // if the ConstraintLayout is found but the toolbar is not, id has already moved to the
        // toolbar's id.
        int id = 2131362255;
        // The ConstraintLayout is only checked for presence, not kept.
        if ((ConstraintLayout) ViewFinder.findById(2131362255, view) != null) {
            id = 2131363116;
            MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.findById(2131363116, view);
            if (toolbar != null) {
                // The inflated root must be a CoordinatorLayout, or this cast throws
                // ClassCastException.
                CoordinatorLayout contentView = (CoordinatorLayout) view;
                this.binding = new MultiHolder(contentView, 18, toolbar);
                setContentView(contentView);
                MultiHolder multiHolder = this.binding;
                if (multiHolder == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // The toolbar must be the support action bar before
                // setupActionBarWithNavController, which attaches to the activity's action bar.
                setSupportActionBar((MaterialToolbar) multiHolder.extra);
                NavController findNavController = navController();
                AddDeviceSteps steps = AddDeviceSteps.defaultSteps;
                HashSet hashSet = new HashSet<>();
                // The default steps are copied into a HashSet, so duplicates collapse, and the
                // resulting configuration is shared by the action-bar setup and
                // onSupportNavigateUp.
                hashSet.addAll(steps);
                AppBarConfig config = new AppBarConfig(hashSet, new SingletonSelector(1));
                this.appBarConfig = config;
                androidx.navigation.ui.NavigationUI.setupActionBarWithNavController(this, findNavController, config.getConfiguration());
                findNavController.addOnDestinationChangedListener(new NavigationListener(this, 0));
                this.ready = false;
                // Added without a lifecycle owner, so it stays registered until removed.
                addMenuProvider(this.lifecycleObserver);
                AddDeviceViewModel viewModel2 = getViewModel();
                // Each subscription uses this activity as lifecycle owner; finish values go to the
                // handler named finishResult, next-step values to navigateToNextFlow, error values
                // to navigateToFaqUrl and failures to handleFailure.
                NavigationUtils.observeLive(this, viewModel2.finishLiveData, new ActionHandler(1, this, AddDeviceActivity.class, "finishResult", "finishResult(Z)V", 0, 21));
                ActionHandler actionHandler = new ActionHandler(1, this, AddDeviceActivity.class, "navigateToNextFlow", "navigateToNextFlow(Ljava/lang/Integer;)V", 0, 22);
                androidx.lifecycle.LiveData nextStepData = viewModel2.nextStepLiveData;
                // Fails here, before observe, if the view model's LiveData field is null.
                NullChecks.checkNotNullParameter("liveData", nextStepData);
                nextStepData.observe(this, new FunctionObserver(1, actionHandler));
                ActionHandler actionHandler2 = new ActionHandler(1, this, AddDeviceActivity.class, "navigateToFaqUrl", "navigateToFaqUrl(Ljava/lang/String;)V", 0, 23);
                androidx.lifecycle.LiveData errorData = viewModel2.errorLiveData;
                NullChecks.checkNotNullParameter("liveData", errorData);
                errorData.observe(this, new FunctionObserver(1, actionHandler2));
                DeviceFlowActions deviceFlowActions = new DeviceFlowActions(0, this, AddDeviceActivity.class, "navigateToSupport", "navigateToSupport()V", 0, 23);
                // Unlike the others, the loading data goes through observeEvent and triggers the
                // no-argument navigateToSupport handler.
                NavigationUtils.observeEvent(this, viewModel2.loadingLiveData, deviceFlowActions);
                ActionHandler actionHandler3 = new ActionHandler(1, this, AddDeviceActivity.class, "handleFailure", "handleFailure(Lua/branoto/auto/presentation/core/exception/Failure;)V", 0, 24);
                androidx.lifecycle.LiveData failureData = viewModel2.failureLiveData;
                NullChecks.checkNotNullParameter("liveData", failureData);
                failureData.observe(this, new FunctionObserver(1, actionHandler3));
                return;
            }
        }
        // Reached only when one of the two required views is missing; the message carries the
        // resource name of the last id tried.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        // The null check covers the case where onCreateInternal returned before creating the
        // holder.
        super.onDestroy();
        SavedStateHandleHolder ref = this.tracker;
        if (ref != null) {
            ref.clear();
        }
    }

    /** The nav controller of the flow's NavHostFragment (R.id 2131362709). */
    public final NavController navController() {
        // findFragmentById gives null before setContentView or when no fragment has that id, and
        // then this line throws, so onCreate calls it only after the content view is set.
        return ((androidx.navigation.fragment.NavHostFragment) getSupportFragmentManager().findFragmentById(2131362709)).getNavController();
    }
}
