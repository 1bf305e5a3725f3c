/*
 * Hosts the app's main navigation: the toolbar and bottom navigation follow the nav host's
 * controller, and a drawer holds a tab strip of devices. The view model's carTabsState fills both
 * ItemAdapter instances with rows and decides whether the drawer may open, while headerFlow drives
 * the profile tab's badge. The system back button, the toolbar's up button and any callback a
 * screen registers through bind all go through handleBack, which tries that callback, then closing
 * the drawer, then navigation, and finishes the activity last. Several members that touch views
 * first check that binding is initialized, so calls made before onCreate inflates it do nothing.
 */
package ua.branoto.auto.presentation.features.main

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.gms.internal.measurement.DisplayUtils
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.launch
import ua.branoto.auto.R
import ua.branoto.auto.domain.model.response.user.InAppNotificationButtonModel
import ua.branoto.auto.presentation.features.main.car.CarInfoFragment
import ua.branoto.auto.presentation.features.model.device.DeviceTabModel
import ua.branoto.auto.presentation.features.model.NotificationDataModel
import ua.branoto.auto.presentation.features.ui.FullDrawerLayout
import app.devices.state.DeviceInfoViewModel
import app.devices.state.HiltMainActivityBase
import app.devices.state.DrawerStateListener
import app.devices.state.BottomNavVisibilityListener
import app.devices.state.DevicesDrawerListener
import app.devices.state.RecyclerScrollListener
import app.car.info.ItemAdapter
import extensions.observeFlow
import app.account.settings.ArgsProviderBinder
import app.account.settings.AccountSettingsNavigator
import app.model.ActionButtonStyle
import app.model.NotificationButtonStyle
import app.ui.bindings.ActivityMainBinding

class MainActivity : HiltMainActivityBase(), AccountSettingsNavigator, ArgsProviderBinder, DrawerStateListener {

    companion object {
        const val DEFAULT_STATE = 0
    }

    lateinit var binding: ActivityMainBinding

    lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * Set by bind; while non-null, handleBack invokes it instead of closing the drawer or
     * navigating.
     */
    var backCallback: Function0<*>? = null
    val viewModel: DeviceInfoViewModel by viewModels()

    /**
     * Tab strip adapter shown in binding.recycler; its click handlers do nothing until onCreate
     * replaces them.
     */
    val tabsAdapter = ItemAdapter(0).apply {
        items = emptyList<Any?>()
        onDeviceClick = {}
        onAddClick = {}
    }
    /**
     * Starts with the same items as tabsAdapter, and the carTabsState collector later gives both
     * the same row list.
     */
    val secondaryTabsAdapter = ItemAdapter(1).apply {
        items = tabsAdapter.items
        onDeviceClick = {}
        onAddClick = {}
    }

    fun showExpiredState(isExpired: Boolean) {
        // getOrCreateBadge creates the badge on first use, so later calls only toggle its
        // visibility.
        binding.bottomNavigation.getOrCreateBadge(R.id.profileTab).isVisible = isExpired
    }

    override fun onSupportNavigateUp(): Boolean {
        handleBack()
        return true
    }

    val drawerLayout: FullDrawerLayout
        get() = binding.root

    fun handleBack() {
        when {
            // A registered callback takes priority over an open drawer, so a screen that claims
            // back keeps it even while the drawer is showing.
            backCallback != null -> backCallback?.invoke()
            drawerLayout.isOpen -> drawerLayout.close()
            else -> {
                val navController = findNavController(R.id.nav_host)
                // The calls short-circuit, so each runs only if the one before reported no
                // navigation. navigateUp returns false at the top-level destinations of
                // appBarConfiguration, and finish() runs only when all three fail.
                if (!navController.navigateUp(appBarConfiguration) &&
                    !super.onSupportNavigateUp() &&
                    !navController.popBackStack()
                ) {
                    finish()
                }
            }
        }
    }

    fun updateDrawerLockMode(mode: Int) {
        // The requested mode applies only while showAllDevices is true. For example,
        // setPageMode(0) with showAllDevices false still locks the drawer closed.
        drawerLayout.setDrawerLockMode(
            if (viewModel.carTabsState.value.showAllDevices) mode
            else DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
        )
    }

    /**
     * The car screen's page mode: 0 while its first device page is shown (the drawer may open by a
     * swipe), 1 otherwise (the drawer stays closed so swipes reach the device pager).
     */
    fun setPageMode(mode: Int) {
        // The page mode values are passed on unchanged as DrawerLayout lock modes, where 0 is
        // LOCK_MODE_UNLOCKED and 1 is LOCK_MODE_LOCKED_CLOSED.
        updateDrawerLockMode(mode)
    }

    fun applyToolbarStyle(backgroundResId: Int, hasElevation: Boolean) {
        if (::binding.isInitialized) {
            binding.run {
                // With elevation, both the container and the app bar take backgroundResId. Without
                // it, both go transparent and flat, so backgroundResId is ignored.
                if (hasElevation) {
                    toolbarContainer.elevation = 4f
                    toolbarContainer.setBackgroundResource(backgroundResId)
                    appBar.setBackgroundResource(backgroundResId)
                } else {
                    toolbarContainer.elevation = 0f
                    toolbarContainer.setBackgroundResource(android.R.color.transparent)
                    appBar.setBackgroundResource(android.R.color.transparent)
                }
            }
        }
    }

    override fun bind(callback: Function0<*>?) {
        // Passing null restores the default chain in handleBack.
        backCallback = callback
    }

    /**
     * Shows the toolbar's delete action titled titleRes (a screen editing an existing item) while
     * that screen is resumed, through menu rebuilds. A tap reports DELETE_RESULT_KEY to the shown
     * screen, which listens with setDeleteResultListener.
     */
    fun showDeleteButton(@androidx.annotation.StringRes titleRes: Int) {
        if (!::binding.isInitialized) return
        val screen = findNavController(R.id.nav_host).currentBackStackEntry ?: return
        // Drops the previous provider so that repeated calls never stack a second delete item.
        deleteMenu?.let { removeMenuProvider(it) }
        val provider = object : androidx.core.view.MenuProvider {
            override fun onCreateMenu(menu: android.view.Menu, menuInflater: android.view.MenuInflater) {
                menu.add(android.view.Menu.NONE, DELETE_ITEM_ID, android.view.Menu.NONE, titleRes)
                    .setShowAsAction(android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM)
            }

            override fun onMenuItemSelected(menuItem: android.view.MenuItem): Boolean {
                if (menuItem.itemId != DELETE_ITEM_ID) return false
                // The result goes to the nav host's child fragment manager, where the shown screen
                // registers its listener. If the nav host is missing, nothing is sent, but the tap
                // is still reported as handled.
                supportFragmentManager.findFragmentById(R.id.nav_host)?.childFragmentManager
                    ?.setFragmentResult(results.DELETE_RESULT_KEY, Bundle())
                return true
            }
        }
        deleteMenu = provider
        // Tying the provider to the back stack entry shows the item only while that screen is
        // resumed and removes it once the entry is destroyed.
        addMenuProvider(provider, screen, Lifecycle.State.RESUMED)
    }

    /** The delete action's provider of the last showDeleteButton. */
    private var deleteMenu: androidx.core.view.MenuProvider? = null

    /**
     * Shows text as the toolbar's title.
     */
    override fun setUrl(text: String) {
        if (::binding.isInitialized) {
            binding.toolbar.title = text
        }
    }

    override fun setNavigation(resId: Int) {
        if (::binding.isInitialized) {
            binding.toolbar.setTitle(resId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The content view must be set before findNavController can locate the R.id.nav_host view.
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navController = findNavController(R.id.nav_host)

        // Must come before setupActionBarWithNavController, which updates the support action bar's
        // title and up arrow.
        setSupportActionBar(binding.toolbar)

        // These destinations count as top level, so they show no up arrow.
        appBarConfiguration = AppBarConfiguration(
            setOf(
                2131362226,
                2131362619,
                2131362408,
                R.id.profileTab,
                2131362412,
                2131362345,
            )
        )

        setupActionBarWithNavController(navController, appBarConfiguration)

        val bottomNavigation = binding.bottomNavigation

        bottomNavigation.setupWithNavController(navController)

        window.navigationBarColor = getColor(R.color.navigation_white)

        navController.addOnDestinationChangedListener(
            BottomNavVisibilityListener(bottomNavigation, this)
        )

        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host) as? NavHostFragment

        // Reselecting a tab pops back to that tab's destination, using the item id as the
        // destination id, and keeps it on the stack (inclusive false).
        bottomNavigation.setOnItemReselectedListener { item ->
            navHostFragment?.navController?.popBackStack(item.itemId, false)
        }

        val bottomNavigationMenuView = bottomNavigation.getChildAt(0) as BottomNavigationMenuView

        // Enlarges the icon of the first bottom navigation item
        if (bottomNavigationMenuView.childCount > 0) {
            // Makes the first item's icon 35 dp in both dimensions.
            val icon: View? = bottomNavigationMenuView.getChildAt(0).findViewById(R.id.icon)

            if (icon != null) {
                val layoutParams = icon.layoutParams
                layoutParams.height = DisplayUtils.dpToPx(35)
                layoutParams.width = DisplayUtils.dpToPx(35)
                icon.layoutParams = layoutParams
            }
        }

        // A notification launch is handed to the first fragment of the nav host only when that
        // fragment is a CarInfoFragment; otherwise it is dropped.
        intent.extras?.let { extras ->
            extras.getParcelable<NotificationDataModel>(
                "notification_data"
            )?.let { notificationData ->
                val currentFragment = navHostFragment?.childFragmentManager?.fragments?.firstOrNull()

                (currentFragment as? CarInfoFragment)?.viewModel?.handleNotificationAction(
                    InAppNotificationButtonModel(
                        NotificationButtonStyle.POSITIVE,
                        "",
                        try {
                            // The action type is uppercased to match an ActionButtonStyle name, so
                            // "close" becomes CLOSE. Any unknown name ends up as CLOSE through the
                            // catch and the elvis operator.
                            enumValueOf<ActionButtonStyle>(notificationData.actionType.uppercase())
                        } catch (e: Exception) {
                            null
                        } ?: ActionButtonStyle.CLOSE,
                        notificationData.action
                    ), null
                )
            }
        }

        FirebaseMessaging.getInstance().token.addOnSuccessListener {  }

        // A device id from the launch intent is stored in the view model as pending.
        intent.getStringExtra("device_id")?.let { deviceId ->
            viewModel.setPendingDeviceId(deviceId)
        }

        // From a widget without a car: the widget list, where its car is chosen.
        if (intent.getBooleanExtra("widget_devices", false)) intents.HashUtils.openActivity(this, ua.branoto.auto.presentation.features.settings.AccountSettingsActivity::class.java, "navigation", 19)

        with(binding.recycler) {
            adapter = tabsAdapter
            setHasFixedSize(true)
        }

        // RecyclerView.Adapter.setHasStableIds throws once observers are registered, for example
        // after the adapter is set on a RecyclerView, so it is called only while none are present.
        if (!tabsAdapter.hasObservers()) tabsAdapter.setHasStableIds(true)
        if (!secondaryTabsAdapter.hasObservers()) secondaryTabsAdapter.setHasStableIds(true)

        // flAllDevices is visible only while showAllDevices is true.
        observeFlow(viewModel.carTabsFlow) { binding.flAllDevices.isVisible = it.showAllDevices }

        val headerFlow = viewModel.headerFlow
        lifecycleScope.launch {
            // Collection stops at onStop and restarts at onStart, so the badge updates only while
            // the activity is visible. It shows when the email is unconfirmed, the subscription
            // has expired or a notification is pending.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                headerFlow.collect { header ->
                    showExpiredState(!header.isEmailConfirmed || header.isSubscriptionExpired || header.isHasNotification)
                }
            }
        }

        val carTabsState = viewModel.carTabsState
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Every list element must be a DeviceTabModel, because the cast fails otherwise.
                // Both adapters then get the same rows and a full refresh.
                carTabsState.collect { tabsState ->
                    val rows = tabsState.list.map { (it as DeviceTabModel).toRow() }
                    tabsAdapter.items = rows
                    secondaryTabsAdapter.items = rows
                    tabsAdapter.notifyDataSetChanged()
                    secondaryTabsAdapter.notifyDataSetChanged()
                }
            }
        }

        drawerLayout.addDrawerListener(DevicesDrawerListener(this))

        binding.fab.setOnClickListener {
            drawerLayout.open()
        }

        binding.recycler.addOnScrollListener(RecyclerScrollListener(0, binding))

        // Row clicks are mapped back to the view model's tabs by id in selectTabRow, and the add
        // button opens the drawer.
        tabsAdapter.onDeviceClick = { tab: Any? -> selectTabRow(tab as app.device.state.DeviceTabModel) }
        tabsAdapter.onAddClick = { drawerLayout.open() }
        secondaryTabsAdapter.onDeviceClick = { tab: Any? -> selectTabRow(tab as app.device.state.DeviceTabModel) }
        secondaryTabsAdapter.onAddClick = { drawerLayout.open() }

        onBackPressedDispatcher.apply {
            // Registered with the activity as lifecycle owner, so the system back button takes the
            // same path as the toolbar's up button.
            addCallback(this@MainActivity) {
                handleBack()
            }
        }
    }

    /** The view model's tab of a row the tab strip shows. */
    private fun selectTabRow(row: app.device.state.DeviceTabModel) {
        // Matches by id against the current state. If no tab has that id anymore, the click does
        // nothing.
        viewModel.carTabsState.value.list.filterIsInstance<DeviceTabModel>().firstOrNull { it.id == row.id }?.let { viewModel.selectCarTab(it) }
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the activity becomes visible again, not only on first launch.
        viewModel.checkAppState()
    }

    override fun onStop() {
        super.onStop()
        viewModel.onStartLoading()
    }
}

/** The row the tab strip's holders bind (app.device.state.DeviceTabModel) for a tab of the view model. */
private fun DeviceTabModel.toRow() = app.device.state.DeviceTabModel(
    id, title, deviceType, viewType, isIgnitionOn, position, showDivider, isSelected, hasAlarm, false
)

/** Menu id of the toolbar's delete action (showDeleteButton). */
private const val DELETE_ITEM_ID = 1001
