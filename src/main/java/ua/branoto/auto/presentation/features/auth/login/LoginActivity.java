/*
 * Hosts the login flow: a toolbar activity whose navigation graph starts at a destination chosen
 * from the intent's "mode" extra and the shared PasswordViewModel. onCreate runs in a fixed order:
 * handleCreate, a one-time MainComponent creation on fresh starts, inflation into a ConfigStore
 * binding, copying intent extras into the view model, navigation and toolbar setup, and finally a
 * remote config settings update and fetch. appBarConfiguration and viewBinding are set only in
 * onCreate. Before onCreate runs, the title setters do nothing and onSupportNavigateUp fails.
 * Component management follows the same pattern as LoginErrorActivity.
 */
package ua.branoto.auto.presentation.features.auth.login;

import app.device.defaults.UnitBooleanAction;

import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;

import app.dialog.BaseActivity;

import calls.NavUtils;

import kotlin.collections.SetsKt;

import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import completion.ConfigCompletionListener;

import app.network.LazyHolder;

import config.ConfigSuccessListener;
import config.RemoteConfig;
import config.RemoteConfigRegistrar;
import config.RemoteConfigSettingsBuilder;

import configtasks.ConfigFetchAction;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import app.devices.fetch.NavigationListener;

import di.ComponentFactory;
import di.MainComponent;

import fetch.ConfigFetchCallable;
import fetch.ConfigSettingsHolder;
import fetch.ConfigStorage;

import functions.IdentityFunction;

import helpers.ExecutorProvider;
import helpers.NavigationUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

import listeners.FailureListener;

import login.PasswordViewModel;


import app.support.ConfigStore;

import route.ContextAvailableListener;
import app.auth.route.FunctionReferenceFactory;

import V4.ClassReferences;
import V4.NullChecks;

import app.devices.state.SingletonSelector;


import tasks.PendingTask;

import app.account.settings.AccountSettingsNavigator;

import ua.branoto.auto.presentation.features.model.NotificationDataModel;
import ua.branoto.auto.presentation.features.ui.BranotoToolbar;




import views.ViewFinder;

public final class LoginActivity extends BaseActivity implements AccountSettingsNavigator, GeneratedComponentManager<Object>, titles.TitledActivity {
    public static final int STABILITY;
    /** Read by NavigationListener before it handles a destination; always 0 like STABILITY. */
    public static final int initialValue = 0;
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Volatile so that a manager built under the lock in componentManager is visible fully
     * constructed to threads that skip the lock.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public AppBarConfiguration appBarConfiguration;
    public ConfigStore viewBinding;
    /**
     * Read only on a fresh start. If it is still null at that point, onCreate stops through
     * throwUninitialized.
     */
    public LazyHolder mainComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final ViewModelLazy viewModel;

    static {
        STABILITY = 0;
    }

    public LoginActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 8));
        FunctionReferenceFactory factoryProducer = new FunctionReferenceFactory(this, 15);
        // ViewModelLazy takes the store, factory and extras producers in that order, so
        // factoryProducer (index 15) is the factory.
        this.viewModel = new ViewModelLazy(ClassReferences.classOf(PasswordViewModel.class), new FunctionReferenceFactory(this, 16), factoryProducer, new FunctionReferenceFactory(this, 17));
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // appBarConfiguration is set only in onCreate, so an Up request before that reaches
        // throwUninitialized. When NavigationUtils.navigateUp reports nothing handled, the call
        // falls back to the superclass.
        NavController navController = Navigation.findNavController(this, 2131362712);
        AppBarConfiguration config = this.appBarConfiguration;
        if (config == null) {
            NullChecks.throwUninitialized("appBarConfiguration");
            throw null;
        }
        return NavigationUtils.navigateUp(navController, config) || super.onSupportNavigateUp();
    }

    // Lazily creates the component manager with double-checked locking.
    public final ActivityComponentManager componentManager() {
        if (activityComponentManager == null) {
            Object lock;
            lock = componentManagerLock;
            synchronized (lock) {
                // The second null check under the lock prevents two racing threads from each
                // creating a manager.
                if (activityComponentManager == null) {
                    activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return activityComponentManager;
    }

    public final PasswordViewModel getViewModel() {
        // ViewModelLazy caches the instance, so every call here, including each write in onCreate,
        // reaches the same PasswordViewModel.
        return (PasswordViewModel) this.viewModel.getValue();
    }

    public final void handleCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is fetched only when the application is itself a GeneratedComponentManager;
        // an invalid holder receives the default creation extras.
        if (getApplication() instanceof GeneratedComponentManager && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void setUrl(String text) {
        // A title set before onCreate assigns viewBinding is dropped, not stored for later.
        NullChecks.checkParameter("text", text);
        ConfigStore binding = this.viewBinding;
        if (binding != null) {
            ((BranotoToolbar) binding.content).setTitle(text);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final void setNavigation(int nav) {
        // Same as setUrl but takes a title resource ID; it does nothing until onCreate has created
        // the binding.
        ConfigStore binding = this.viewBinding;
        if (binding != null) {
            ((BranotoToolbar) binding.content).setTitle(nav);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle instance) {
        handleCreate(instance);
        // Runs only on a fresh start, not when the activity is recreated from saved state. The
        // MainComponent is built once, and an existing one in the holder is reused.
        if (instance == null) {
            LazyHolder holder = this.mainComponentManager;
            if (holder == null) {
                NullChecks.throwUninitialized("mainComponentManager");
                throw null;
            }
            if (holder.mainComponent == null) {
                holder.mainComponent = new MainComponent((ComponentFactory) holder.appComponent.factory);
            }
        }

        View view = this.getLayoutInflater().inflate(2131558432, null, false);
        // id names the view being looked up, so the exception below reports its resource name.
        int id = 2131363116;
        BranotoToolbar toolbar = (BranotoToolbar) ViewFinder.find(2131363116, view);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        CoordinatorLayout layout = (CoordinatorLayout) view;
        this.viewBinding = new ConfigStore(layout, 19, toolbar);
        setContentView(layout);

        // Extras are copied under their keys as they stand: device_id becomes pinCode,
        // forgot_password becomes isEditing and widget_devices becomes isVerified. Both booleans
        // default to false when the extra is absent.
        this.getViewModel().pinCode = this.getIntent().getStringExtra("device_id");
        this.getViewModel().isEditing = this.getIntent().getBooleanExtra("forgot_password", false);
        this.getViewModel().isVerified = this.getIntent().getBooleanExtra("widget_devices", false);
        // getExtras() is null when the intent carries no extras, which leaves notificationData
        // null instead of throwing.
        this.getViewModel().notificationData = this.getIntent().getExtras() != null ? (NotificationDataModel) this.getIntent().getExtras().getParcelable("notification_data") : null;

        ConfigStore binding = this.viewBinding;
        if (binding != null) {
            this.setSupportActionBar((BranotoToolbar) binding.content);
            NavController navController = Navigation.findNavController(this, 2131362712);

            // These eight destinations are treated as top-level by the action bar, so no Up arrow
            // is shown on them.
            Set ids = SetsKt.setOf(new Integer[]{2131362773, 2131362754, 2131362306, 2131363016, 2131362304, 2131362305,
                    2131362756, 2131362755});

            SingletonSelector fallback = new SingletonSelector(4);
            // The fallback listener is consulted when the navigation controller cannot handle an
            // Up request itself.
            this.appBarConfiguration = new AppBarConfiguration.Builder(new HashSet(ids)).setFallbackOnNavigateUpListener(fallback::isEnabledByDefault).build();
            NavigationUI.setupActionBarWithNavController(this, navController, this.appBarConfiguration);
            // Registered before setGraph below, so the listener also sees the start destination
            // when the graph is attached.
            navController.addOnDestinationChangedListener(new NavigationListener(this, 3));

            NavGraph graph = navController.getNavInflater().inflate(2131820546);
            // A missing "mode" extra reads as 0 and takes the default branch. Modes 1 and 2 always
            // start at the same destination and pass the intent's extras. Modes 3, 4 and any other
            // value start there, with no arguments, only when hasPassword is set; otherwise they
            // keep the graph's own start and pass the extras. Mode 5 changes the start only when
            // hasPassword is set but always passes the extras.
            switch (this.getIntent().getIntExtra("mode", 0)) {
                case 1:
                case 2:
                    graph.setStartDestination(2131362773);
                    navController.setGraph(graph, this.getIntent().getExtras());
                    break;
                case 3:
                case 4:
                default:
                    if (this.getViewModel().hasPassword) {
                        graph.setStartDestination(2131362773);
                        navController.setGraph(graph, null);
                    } else {
                        navController.setGraph(graph, this.getIntent().getExtras());
                    }
                    break;
                case 5:
                    if (this.getViewModel().hasPassword) {
                        graph.setStartDestination(2131362773);
                    }
                    navController.setGraph(graph, this.getIntent().getExtras());
                    break;
            }

            // Apply remote config settings, then fetch and activate the config.
            UnitBooleanAction action = UnitBooleanAction.INSTANCE;
            // The default RemoteConfig comes from the registrar that ExecutorProvider's instance
            // returns for RemoteConfigRegistrar.
            RemoteConfig remoteConfig = ((RemoteConfigRegistrar) ExecutorProvider.getInstance().get(RemoteConfigRegistrar.class)).getDefault();
            NullChecks.checkExpression("getInstance()", remoteConfig);

            // Only the final values are copied into settingsBuilder: a fetch timeout of 5 seconds
            // and a minimum fetch interval of 3600 seconds.
            RemoteConfigSettingsBuilder configBuilder = new RemoteConfigSettingsBuilder();
            configBuilder.fetchTimeoutInSeconds = 60L;
            // Used only as the fallback for the stored interval read further down.
            long defaultInterval = ConfigSettingsHolder.DEFAULT_MINIMUM_FETCH_INTERVAL;
            configBuilder.minimumFetchIntervalInSeconds = 3600L;
            configBuilder.fetchTimeoutInSeconds = 5L;

            RemoteConfigSettingsBuilder settingsBuilder = new RemoteConfigSettingsBuilder();
            settingsBuilder.fetchTimeoutInSeconds = configBuilder.fetchTimeoutInSeconds;
            settingsBuilder.minimumFetchIntervalInSeconds = configBuilder.minimumFetchIntervalInSeconds;

            // The settings action is handed to the config's own executor before the fetch chain
            // below is set up.
            ConfigFetchAction configFetchAction = new ConfigFetchAction(remoteConfig, 1, settingsBuilder);
            Executor executor = remoteConfig.executor;
            NavUtils.call(executor, configFetchAction);

            ConfigSettingsHolder remoteConfigSettingsHolder = remoteConfig.fetchHandler;
            ConfigStorage storage = remoteConfigSettingsHolder.configStorage;
            // fetchTimeout holds the minimum fetch interval read from the config's preferences, or
            // DEFAULT_MINIMUM_FETCH_INTERVAL when none is stored, and is passed to
            // ConfigFetchCallable.
            long fetchTimeout = storage.preferences.getLong("minimum_fetch_interval_in_seconds", defaultInterval);

            // A copy of customHeaders, so adding the fetch-type header leaves the holder's own map
            // untouched.
            HashMap map = new HashMap(remoteConfigSettingsHolder.customHeaders);
            map.put("X-Firebase-RC-Fetch-Type", "BASE/1");

            PendingTask fetchedTask = remoteConfigSettingsHolder.fetchedConfigs.get();
            ConfigFetchCallable configFetchCallable = new ConfigFetchCallable(remoteConfigSettingsHolder, fetchTimeout, map);
            // The chain waits for the stored fetched configs and then runs the fetch callable on
            // the holder's executor. Success passes through two continuations, the second running
            // on the config executor. The chain ends with a completion listener bound to this
            // activity.
            fetchedTask.continueWith(remoteConfigSettingsHolder.executor, configFetchCallable)
                    .thenOnSuccess(IdentityFunction.INSTANCE, new FailureListener(16))
                    .thenOnSuccess(executor, new ConfigSuccessListener(remoteConfig))
                    .addCompleteListener(this, new ConfigCompletionListener(2, action));
        } else {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // null when handleCreate did not fetch a holder, in which case nothing is cleared.
        SavedStateHandleHolder holder = savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    /** The hosted screen's title in the toolbar (the same as setNavigation). */
    @Override
    public final void showTitle(int titleRes) {
        setNavigation(titleRes);
    }
}
