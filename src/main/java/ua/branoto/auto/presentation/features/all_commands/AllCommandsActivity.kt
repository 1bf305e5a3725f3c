/*
 * Hosts a navigation graph of car command screens under a toolbar, picking its start screen and
 * arguments from values read through the viewModel delegate. onCreate first runs injectOnCreate,
 * which calls the base onCreate and may set callbackDelegate. It then inflates the layout, makes
 * the toolbar the action bar, links it to the nav controller with two top-level destinations, and
 * sets the graph with a bundle of two flags and a model. Up navigation tries three handlers in
 * turn before falling back to back handling, and the navigator overrides set the toolbar title.
 */
package ua.branoto.auto.presentation.features.all_commands

import android.os.Bundle
import android.os.Parcelable
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.E_2
import androidx.lifecycle.h0_2
import app.account.settings.AccountSettingsNavigator
import app.account.settings.ActivityExtrasProvider
import app.device2.AllCommandsActivityArgs
import app.devices.FragmentMenuProvider
import app.devices.fetch.NavigationListener
import app.devices.state.SingletonSelector
import app.dialog.BaseActivity
import app.support.AppBarConfig
import app.version.FirebaseMessagingRef
import collections.SetUtils
import app.ui.bindings.SingleChildBinding
import androidx.navigation.ui.NavigationUI
import com.google.android.material.appbar.MaterialToolbar
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.managers.b_2 as ActivityComponentManager
import java.io.Serializable
import listeners.ContextAvailableCallback
import navhost.NavControllerLookup
import navigation.NavigationUtils
import ua.branoto.auto.R
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel
import v4.ComponentSource
import views.ViewFinder

class AllCommandsActivity :
    BaseActivity(),
    AccountSettingsNavigator,
    ComponentSource {

    lateinit var binding: SingleChildBinding
    lateinit var appBarConfiguration: AppBarConfig

    init {
        // Registered in init, so the listener is in place before onCreate runs.
        addOnContextAvailableListener(ContextAvailableCallback(this, 6))
    }

    private val viewModel: AllCommandsActivityArgs by AppBarConfig(
        AllCommandsActivityArgs::class,
        ActivityExtrasProvider(this, 1)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        injectOnCreate(savedInstanceState)

        // The toolbar lookup must succeed, or onCreate stops with a NullPointerException that
        // names the missing ID.
        val view = layoutInflater.inflate(R.layout.activity_all_commands, null, false)
        val toolbar = ViewFinder.find(R.id.toolbar, view) as MaterialToolbar?
        if (toolbar == null) {
            val resourceName = view.resources.getResourceName(R.id.toolbar)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val layout = view as CoordinatorLayout
        binding = SingleChildBinding(layout, 18, toolbar)
        setContentView(layout)
        setSupportActionBar(binding.o as MaterialToolbar)

        val navController = NavControllerLookup.find(this, R.id.carAllCommandsNavHostFragment)
        val topLevelDestinations = SetUtils.setOf(
            arrayOf(
                R.id.carControlFragment,
                R.id.stoppingSaIntervalsFragment
            )
        )
        val topLevelDestinationss = HashSet<Int>()
        topLevelDestinationss.addAll(topLevelDestinations)
        // On these two destinations the toolbar shows no Up arrow; on every other destination it
        // does.
        appBarConfiguration = AppBarConfig(topLevelDestinationss, SingletonSelector(3))
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration.configuration)

        val graph = navController.navInflater.inflate(R.xml.all_commands_graph)

        val isDisableAHJ = viewModel.isDisableAhj
        // When the flag is set, the graph starts at the intervals screen instead of its default
        // start destination. This must happen before setGraph, because setGraph fixes the start
        // destination.
        if (isDisableAHJ) {
            graph.setStartDestination(R.id.stoppingSaIntervalsFragment)
        }
        val isSMSDisableAHJ = viewModel.isSMSDisableAhj
        val model = viewModel.model

        val bundle = Bundle()
        bundle.putBoolean("isDisableAhj", isDisableAHJ)
        bundle.putBoolean("isSMSDisableAhj", isSMSDisableAHJ)

        // DeviceIdentifierModel is a fixed class, so the same branch is taken on every launch. If
        // the class is neither Parcelable nor Serializable, the else branch throws and the graph
        // is never set.
        if (Parcelable::class.java.isAssignableFrom(DeviceIdentifierModel::class.java)) {
            bundle.putParcelable("model", model as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DeviceIdentifierModel::class.java)) {
            bundle.putSerializable("model", model as Serializable)
        } else {
            throw UnsupportedOperationException(
                DeviceIdentifierModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // The bundle becomes the start destination's arguments, under the keys "isDisableAhj",
        // "isSMSDisableAhj" and "model".
        navController.setGraph(graph, bundle)

        navController.addOnDestinationChangedListener(NavigationListener(this, 2))
        addMenuProvider(FragmentMenuProvider(7, this), this)
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = NavControllerLookup.find(this, R.id.carAllCommandsNavHostFragment)
        // Tries the handlers in order and stops at the first that returns true. Only if all three
        // fail does it fall back to onBackPressed. The method returns true in every case.
        if (!NavigationUtils.navigateUp(navController, appBarConfiguration)
            && !super.onSupportNavigateUp()
            && !navController.navigateUp()
        ) {
            onBackPressed()
        }
        return true
    }

    @Volatile
    var componentManager: ActivityComponentManager? = null
    val lock = Any()
    var injected = false
    var callbackDelegate: SavedStateHandleHolder? = null

    override fun generatedComponent(): Any = componentManager().e()

    // Lazily creates the component manager, double-checked under [lock].
    fun componentManager(): ActivityComponentManager {
        // Double-checked locking: the volatile field lets the fast path skip the lock once a
        // manager exists, and the second check under the lock stops two threads from each creating
        // one.
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    val componentManager = ActivityComponentManager(this)
                    this.componentManager = componentManager
                }
            }
        }
        return componentManager!!
    }

    // Runs the base onCreate, then hands the view-model creation extras to the holder when it needs them.
    fun injectOnCreate(savedInstanceState: Bundle?) {
        // Called as the first step of onCreate, so the base onCreate runs before any view setup.
        super.onCreate(savedInstanceState)
        // callbackDelegate is set only when the application is a ComponentSource; otherwise it
        // stays null and onDestroy has nothing to clear.
        if (application is ComponentSource) {
            callbackDelegate = componentManager().c()
                .also { if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras) }
        }
    }

    override val defaultViewModelProviderFactory: h0_2
        get() = E_2.f(this, super.defaultViewModelProviderFactory)

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, and only when injectOnCreate set a delegate.
        callbackDelegate?.run { clear() }
    }

    override fun setNavigation(destinationId: Int) {
        (binding.o as MaterialToolbar).setTitle(destinationId)
    }

    override fun setUrl(url: String) {
        (binding.o as MaterialToolbar).title = url
    }

    companion object {
        /** Read by the destination listener (app/devices/fetch/NavigationListener) when this class is first used; its value is not used. */
        const val DEFAULT_STATE = 0
    }
}
