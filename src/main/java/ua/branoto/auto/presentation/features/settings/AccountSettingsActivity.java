/*
 * Hosts the account settings navigation graph and decides which destination it opens on. onCreate
 * first runs the Hilt setup, which also calls super.onCreate, and then inflates the layout and
 * makes the toolbar the action bar. It then builds the app bar configuration and chooses a start
 * destination from the navigation value of the lazily read activity args. Up navigation goes to a
 * callback bound through bind when one is set, and otherwise falls back through several nav
 * controller paths. The Hilt component manager is created on demand under a lock.
 */
package ua.branoto.auto.presentation.features.settings;

import collections.TitleViewHolder;

import app.device.convert.BiometricCallback;

import app.support.ConfigStore;
import app.support.AppBarConfig;

import U4.ActionCallback;

import V4.Intrinsics;
import V4.Reflection;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.E_2;
import androidx.lifecycle.h0_2;

import androidx.navigation.ui.NavigationUI;
import com.google.android.material.appbar.MaterialToolbar;

import app.dialog.BaseActivity;

import dagger.hilt.android.internal.managers.b_2;

import java.util.HashSet;

import androidx.navigation.NavGraph;
import androidx.navigation.NavController;
import androidx.navigation.NavInflater;

import app.account.settings.ArgsProviderBinder;
import app.account.settings.AccountSettingsNavigator;
import app.account.settings.AccountSettingsActivityArgs;
import app.account.settings.ActivityExtrasProvider;
import app.account.settings.AccountSettingsComponent;

import listeners.SwitchListener;

import app.devices.fetch.NavigationListener;

import app.devices.state.SingletonSelector;

import dagger.hilt.internal.GeneratedComponentManager;

import navigation.NavigationUtils;

import views.ViewFinder;

public final class AccountSettingsActivity extends BaseActivity implements AccountSettingsNavigator, ArgsProviderBinder, GeneratedComponentManager {
    public static final int DEFAULT_VALUE = 0;
    /** The tab the settings screen opens on when the intent names none. */
    public static final int DEFAULT_TAB = 0;

    /**
     * Despite its type, this holds the lazily built activity args that getViewModel casts to
     * AccountSettingsActivityArgs; ActivityExtrasProvider is the source it is built from.
     */
    public final AppBarConfig viewModelLazy;

    /**
     * Assigned only when the application is a GeneratedComponentManager, so it can stay null,
     * which is why onDestroy checks it.
     */
    public SavedStateHandleHolder helper;
    /**
     * Null until onCreate runs; the toolbar title setters do nothing before then.
     */
    public ConfigStore binding;
    /**
     * Set in onCreate; onSupportNavigateUp throws if it is still null.
     */
    public AppBarConfig appBarConfig;
    /**
     * When non-null, this callback replaces all default up navigation handling.
     */
    public ActionCallback actionCallback;

    /**
     * volatile together with componentLock supports the double-checked creation in
     * getComponentManager.
     */
    public volatile b_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public AccountSettingsActivity() {
        addOnContextAvailableListener(new SwitchListener(this, 4));

        Reflection.getOrCreateKotlinClass(AccountSettingsComponent.class);
        // Because the args are resolved lazily, the source is read only when getViewModel is first
        // called, which happens in onCreate's switch.
        this.viewModelLazy = new AppBarConfig(Reflection.getOrCreateKotlinClass(AccountSettingsActivityArgs.class), new ActivityExtrasProvider(this, 0));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // initHilt calls super.onCreate, so it must come before inflating the layout and calling
        // setContentView.
        initHilt(savedInstanceState);

        View root = getLayoutInflater().inflate(2131558428, null, false);
        // The toolbar is required; without it, the activity fails with a NullPointerException that
        // names the missing resource.
        MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.findChildViewById(2131363116, root);
        if (toolbar == null) {
            String resourceName = root.getResources().getResourceName(2131363116);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        this.binding = new ConfigStore((CoordinatorLayout) root, 18, toolbar);
        setContentView(root);

        ConfigStore currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The toolbar is stored as the binding's content, and the title setters later cast it back
        // from there.
        setSupportActionBar((MaterialToolbar) currentBinding.content);

        // Navigation setup
        NavController navController = BiometricCallback.findNavController(this, 2131362708);
        TitleViewHolder items = TitleViewHolder.INSTANCE;

        HashSet set = new HashSet<>();
        // Copies the items of TitleViewHolder.INSTANCE into a set, which is then given with the
        // selector to AppBarConfig; the resulting configuration drives the action bar setup.
        set.addAll(items);
        SingletonSelector selector = new SingletonSelector(2);

        this.appBarConfig = new AppBarConfig(set, selector);
        NavigationUI.setupActionBarWithNavController(this, navController, this.appBarConfig.getConfiguration());
        // The listener is added before setGraph, so it is also called for the start destination
        // chosen below.
        navController.addOnDestinationChangedListener(new NavigationListener(this, 1));

        NavInflater graphProvider = navController.getNavInflater();
        NavGraph graph = graphProvider.inflate(2131820544);

        int destination;
        Bundle args;

        // Some start destinations get the intent extras, or the default arguments when there are none
        switch (getViewModel().navigation) {
            // Cases that break only pick an id, and the code after the switch applies it with null
            // arguments. For example, navigation 3 sets the start destination and then calls
            // setGraph(graph, null). Cases 5, 10, 12, 16, 17, 18, 19 and 21 pass arguments and
            // return early. Any value not listed, such as 1 or 8, takes the default.
            case 0: destination = 2131361917; break;
            case 2: destination = 2131362705; break;
            case 3: destination = 2131363054; break;
            case 4: destination = 2131361880; break;
            case 5:
                graph.setStartDestination(2131363332);
                args = getIntent().getExtras();
                if (args == null) {
                    args = getViewModel().toBundle();
                }
                // Returning right after setGraph skips the shared setStartDestination and
                // setGraph(graph, null) at the end, which would otherwise replace this start and
                // drop the arguments.
                navController.setGraph(graph, args);
                return;
            case 6: destination = 2131362242; break;
            case 7: destination = 2131362784; break;
            case 9: destination = 2131362248; break;
            case 10:
                graph.setStartDestination(2131362340);
                args = getIntent().getExtras();
                if (args == null) {
                    args = getViewModel().toBundle();
                }
                navController.setGraph(graph, args);
                return;
            case 11: destination = 2131363101; break;
            case 12:
                graph.setStartDestination(2131361915);
                args = getIntent().getExtras();
                if (args == null) {
                    args = getViewModel().toBundle();
                }
                navController.setGraph(graph, args);
                return;
            case 13: destination = 2131361918; break;
            case 14: destination = 2131362761; break;
            case 15: destination = 2131362931; break;
            case 16:
                graph.setStartDestination(2131362935);
                args = getIntent().getExtras();
                if (args == null) {
                    args = getViewModel().toBundle();
                }
                navController.setGraph(graph, args);
                return;
            case 17:
                graph.setStartDestination(2131362934);
                args = getIntent().getExtras();
                if (args == null) {
                    args = getViewModel().toBundle();
                }
                navController.setGraph(graph, args);
                return;
            case 18:
                graph.setStartDestination(2131362763);
                args = getIntent().getExtras();
                if (args == null) {
                    args = getViewModel().toBundle();
                }
                navController.setGraph(graph, args);
                return;
            case 19:
                graph.setStartDestination(2131363337);
                args = getIntent().getExtras();
                if (args == null) {
                    args = getViewModel().toBundle();
                }
                navController.setGraph(graph, args);
                return;
            case 20: destination = 2131362950; break;
            case 21:
                graph.setStartDestination(2131362342);
                args = getIntent().getExtras();
                if (args == null) {
                    args = getViewModel().toBundle();
                }
                navController.setGraph(graph, args);
                return;
            case 22: destination = 2131362247; break;
            default: destination = 2131362099; break;
        }

        graph.setStartDestination(destination);
        navController.setGraph(graph, null);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // helper is null when initHilt skipped the Hilt branch, so it is cleared only when it was
        // assigned.
        SavedStateHandleHolder helper = this.helper;
        if (helper != null) helper.clear();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        ActionCallback callback = this.actionCallback;
        // A bound callback takes priority, and the nav controller is not consulted at all in that
        // case.
        if (callback != null) {
            Intrinsics.checkNotNull(callback);
            callback.invoke();
        } else {
            NavController navController = BiometricCallback.findNavController(this, 2131362708);
            AppBarConfig config = this.appBarConfig;
            if (config == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appBarConfiguration");
                throw null;
            }
            // Tries NavigationUtils.navigateUp with the app bar config, then the superclass, then
            // the controller's own navigateUp. It calls onBackPressed only when all three return
            // false. The method reports true in every case.
            if (!NavigationUtils.navigateUp(navController, config) && !super.onSupportNavigateUp() && !navController.navigateUp()) {
                onBackPressed();
            }
        }
        return true;
    }

    @Override
    public final void bind(ActionCallback callback) {
        // Passing null restores the default up handling, because onSupportNavigateUp checks for
        // null.
        this.actionCallback = callback;
    }

    @Override
    public final void setToolbarTitleRes(int resId) {
        // Before onCreate assigns the binding, this call is silently ignored rather than failing.
        ConfigStore currentBinding = this.binding;
        if (currentBinding != null) {
            if (currentBinding != null) {
                ((MaterialToolbar) currentBinding.content).setTitle(resId);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    @Override
    public final void setToolbarTitle(String title) {
        Intrinsics.g("text", title);
        // Same rule as setToolbarTitleRes: the title is applied only once the binding exists.
        ConfigStore currentBinding = this.binding;
        if (currentBinding != null) {
            if (currentBinding != null) {
                ((MaterialToolbar) currentBinding.content).setTitle(title);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    public final AccountSettingsActivityArgs getViewModel() {
        // The first call resolves the lazy args, and onCreate reads their navigation field to
        // choose the start destination.
        return (AccountSettingsActivityArgs) viewModelLazy.getValue();
    }

    public final void initHilt(Bundle savedInstanceState) {
        // super.onCreate runs here instead of in onCreate, so initHilt must be the first step of
        // onCreate.
        super.onCreate(savedInstanceState);
        // Only when the application is a GeneratedComponentManager is the saved-state holder
        // obtained; if the holder reports isInvalid, it gets the default view model creation
        // extras.
        if (getApplication() instanceof GeneratedComponentManager) {
            b_2 manager = getComponentManager();
            this.helper = manager.c();
            if (this.helper.isInvalid()) {
                this.helper.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        // Goes through getComponentManager, so the manager is created on first use if it does not
        // exist yet.
        return getComponentManager().e();
    }

    public final b_2 getComponentManager() {
        // The first check avoids locking once the manager exists. The second check inside the lock
        // makes sure only one manager is created when two threads race. volatile makes the
        // assigned reference visible to other threads.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new b_2(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final h0_2 getDefaultViewModelProviderFactory() {
        return E_2.f(this, super.getDefaultViewModelProviderFactory());
    }
}
