/*
 * Runs the main car screen: a pager of devices whose current page decides what the dashboard,
 * indicators, side commands, action slider and last-update line show. inflateBinding builds the
 * PaymentScreenBinding by looking up each required view. onViewCreatedSetup wires the adapters,
 * listeners and pager, and onViewBound and onObserve subscribe the fragment to the
 * CarInfoViewModel's flows and events. Each new device list reaches updateCurrentDeviceWrapper,
 * which picks a branch by item type and rewrites the views from that item. U and V swap the window
 * background, the toolbar content, the menu provider and MainActivity's page mode, and M detaches
 * the pager, the slider listener and the update install listener.
 */
package ua.branoto.auto.presentation.features.main.car;

import actions.NoArgFunctionRef;

import activityowners.ActivityOwnerProducer;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.E_2;
import androidx.fragment.app.n_2;
import androidx.fragment.app.t_2;
import androidx.lifecycle.F_2;
import androidx.lifecycle.Y_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.dialog.BaseViewModel;
import app.dialog.DismissClickListener;

import bindings.ContainerBinding;
import bindings.ViewsBinding;

import carinfo.CarInfoBaseFragment;
import app.car.info.CarInfoCallbacks;
import app.car.info.CarInfoUiState;
import app.car.info.CarInfoViewModel;
import carinfo.DashboardAdapter;
import carinfo.DeviceClickListener;
import carinfo.DeviceInfoAdapter;
import carinfo.DevicesStateCollector;
import app.car.info.EmptyClickListener;
import carinfo.FragmentAction;
import carinfo.FragmentCallback;
import carinfo.FragmentClickListener;
import carinfo.FragmentFunctionRef;
import carinfo.FragmentTouchListener;
import app.car.info.DeviceIndicatorAdapter;
import carinfo.ObserverAdapter;
import carinfo.PageOffsetTransformer;
import carinfo.PagerPageCallback;
import carinfo.PhoneCallHelper;
import carinfo.RequestEventCollector;
import carinfo.RequestStateCollector;
import carinfo.RestrictionEventCollector;
import carinfo.ScrollChangeListener;
import carinfo.SideCommandsAdapter;
import carinfo.SwitchItemsAdapter;
import carinfo.UiStateCollector;

import com.google.android.material.button.MaterialButton;
import com.hrskrs.instadotlib.VelmeVioView;

import app.device.commands.ButtonsEvent;

import app.devices.model.DeviceInnerCommandModel;

import databinding.ActionSliderBinding;
import app.ui.bindings.ActivityMainBinding;
import app.ui.bindings.PaymentScreenBinding;
import databinding.ToolbarContentBinding;

import datasource.DeviceDataSource;

import dates.DateFormatter;

import devices.CarDeviceData;
import devices.CarDeviceItem;
import devices.ConnectionStatus;
import devices.DeviceItem;
import devices.SimpleDeviceData;
import devices.SimpleDeviceItem;

import app.util.AppHelpers;

import emptystate.EmptyStateHost;
import emptystate.FunctionClickListener;

import emptyview.EmptyStateBinder;

import events.EventLevel;
import events.LastEvent;

import expired.ActivateClickListener;
import expired.ExpiredStateCollector;
import expired.RenewClickListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.ui.bindings.EmptyStateBinding;

import kotlin.collections.CollectionsKt;
import listeners.TwoArgFunctionRef;

import observers.FlowObservers;

import pager.PageChangeCallback;

import payment.PaymentHost;
import payment.PaymentMethods;
import payment.PaymentResult;

import paymentui.PaymentLayoutDelegate;

import producers.FactoryProducer;
import producers.OwnerProducer;

import references.SingleArgFunctionRef;

import results.ResultHandler;

import shared.CarInfoSharedViewModel;

import slider.SwitchItemTouchCallback;
import slider.TopSnackbar;

import snackbar.SnackbarFactory;

import app.device.state.DeviceStateViewState;

import storage.SessionStorage;
import storage.SettingsStorage;

import storeowners.StoreProducer;

import time.TimeFormatter;

import toolbar.ToolbarCallback;

import ua.branoto.auto.presentation.features.all_commands.AllCommandsActivity;
import ua.branoto.auto.presentation.features.main.MainActivity;
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;
import ua.branoto.auto.presentation.features.ui.BranotoActionSliderButton;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoTextButton;
import ua.branoto.auto.presentation.features.ui.payment.SelectPaymentLayout;

import app.device.event.DeviceEvent;

import update.DialogAction;
import update.UpdateManager;

/**
 * Screen fragment on top of CarInfoBaseFragment with a PaymentScreenBinding. It also implements
 * EmptyStateHost and PaymentHost, and both only forward to EmptyStateBinder and
 * PaymentLayoutDelegate. Most of its state is views and adapters that the binding must exist for,
 * so the binding-touching methods assume the view has been inflated.
 */
public final class CarInfoFragment extends CarInfoBaseFragment<PaymentScreenBinding> implements EmptyStateHost, PaymentHost {
    /**
     * Created in onLoadingStateChanged; onActivityResult and M dereference it without a null
     * check, so they rely on that method having run first.
     */
    public UpdateManager updateManager;
    public SessionStorage sessionStorage;
    public SettingsStorage settingsStorage;
    /**
     * Tracks whether backPressCallback is currently added as a menu provider, so
     * setBackCallbackEnabled can skip duplicate add or remove calls.
     */
    public boolean isBackCallbackEnabled;
    /**
     * Cleared to null when the menu provider is removed; getOptionsMenu exposes it.
     */
    public Menu menu;
    /**
     * Only read through getDeviceInfoAdapter, which returns the field as is and creates nothing.
     */
    public DeviceInfoAdapter deviceInfoAdapter;
    /**
     * Assigned in onViewCreatedSetup; updateCurrentDeviceWrapper uses it without a null check, so
     * device lists must not be pushed before setup.
     */
    public DeviceIndicatorAdapter indicatorsAdapter;
    public SwitchItemsAdapter switchItemsAdapter;
    /**
     * Shared view model resolved lazily through ActivityOwnerProducer instances 6, 7 and 8;
     * onObserve reads its events from it.
     */
    public final kotlin.Lazy shareViewModel = w5.d_2.n(this, V4.q_2.a(CarInfoSharedViewModel.class),
            new ActivityOwnerProducer(6, this), new ActivityOwnerProducer(7, this), new ActivityOwnerProducer(8, this));
    /**
     * Lazy holder for the screen's CarInfoViewModel, filled in the constructor and read through
     * getCarDeviceViewModel.
     */
    public final kotlin.Lazy carDeviceViewModel$delegate;
    /**
     * Created once per fragment instance, so rebinding rvDashboard after a new view reuses the
     * same adapter and items.
     */
    public final DashboardAdapter dashboardAdapter;
    public final SideCommandsAdapter sideCommandsAdapter;
    /**
     * Starts true in the constructor.
     */
    public boolean isFirstLaunch;
    public final n_2 settingsLauncher;
    /**
     * Starts true in the constructor.
     */
    public boolean canRefresh;
    /**
     * Registered on vpDevices in onViewCreatedSetup and unregistered in M, so the pair must stay
     * balanced.
     */
    public final PageChangeCallback pageChangeCallback;
    public final n_2 commandLauncher;
    /**
     * Window background applied by U; it starts as the same drawable that V restores, and
     * setBackgroundResId can change it.
     */
    public int windowBackgroundRes;
    /**
     * Added or removed as a menu provider by setBackCallbackEnabled.
     */
    public final ToolbarCallback backPressCallback;

    /**
     * Every field initializer here runs before any view exists; the view model stays lazy and is
     * only created on the first getCarDeviceViewModel call.
     */
    public CarInfoFragment() {
        ActivityOwnerProducer ownerProducer = new ActivityOwnerProducer(9, this);
        // One owner is built from ActivityOwnerProducer 9 and shared by both StoreProducer
        // instances and the FactoryProducer, so all three resolve against the same owner.
        H4.d_2 owner = L5.e_2.n(new OwnerProducer(ownerProducer, 19));
        carDeviceViewModel$delegate = w5.d_2.n(this, V4.q_2.a(CarInfoViewModel.class), new StoreProducer(owner, 8),
                new StoreProducer(owner, 9), new FactoryProducer(this, owner, 19));
        dashboardAdapter = new DashboardAdapter(new FragmentAction(this, 7));
        sideCommandsAdapter = new SideCommandsAdapter();
        isFirstLaunch = true;
        E_2 settingsContract = new E_2(2);
        // Settings launcher; its results go to ResultHandler variant 5.
        settingsLauncher = Z(new ResultHandler(5), settingsContract);
        canRefresh = true;
        pageChangeCallback = new PageChangeCallback(this);
        E_2 commandContract = new E_2(3);
        // Command launcher; its results go to CarInfoCallbacks. openAllCommands$lambda$3 launches
        // AllCommandsActivity through it.
        commandLauncher = Z(new CarInfoCallbacks(this), commandContract);
        // Same drawable that V restores, so U and V set the same background until
        // setBackgroundResId changes this field.
        windowBackgroundRes = 2131230913;
        backPressCallback = new ToolbarCallback(1, this);
    }

    /**
     * Builds the AllCommandsActivity intent with the model and the two flags and hands it to
     * commandLauncher. A null model launches nothing.
     */
    public static final void openAllCommands$lambda$3(CarInfoFragment fragment, DeviceIdentifierModel model,
            boolean isSmsDisableAhj) {
        if (model != null) {
            fragment.commandLauncher.a(new Intent(fragment.requireContext(), AllCommandsActivity.class)
                    .putExtra("model", model).putExtra("isDisableAhj", true)
                    .putExtra("isSMSDisableAhj", isSmsDisableAhj));
        }
    }

    /**
     * Resets tvLastUpdate to the default text color. The car branch of updateCurrentDeviceWrapper
     * overrides this with an alarm color when the last event is ALARM.
     */
    public final void updateStatusColor() {
        PaymentScreenBinding screenBinding = (PaymentScreenBinding) binding;
        screenBinding.tvLastUpdate.setTextColor(ContextCompat.getColor(screenBinding.root.getContext(), 2131099725));
    }

    /**
     * Shows a snackbar whose text is a title string followed by the device names separated by
     * commas, with only the title in bold. For example, names A, B and C give "title A, B, C", and
     * the bold span covers only the title's characters.
     */
    public final void showDeviceNames(List deviceList) {
        String title = getString(2132017436);
        StringBuilder builder = new StringBuilder();
        int index = 0;
        // The separator is appended after every name except the one at the last index, so the text
        // never ends with a trailing comma.
        for (Object item : deviceList) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            builder.append(((DeviceInnerCommandModel) item).name);
            if (index != CollectionsKt.getLastIndex(deviceList)) {
                builder.append(", ");
            }
            index = nextIndex;
        }
        // One space joins the title and the names. An empty list leaves just the title and a
        // trailing space.
        SpannableString text = new SpannableString(title + " " + builder);
        // Style 1 is bold, and it covers the whole title, starting at 0. Flag 33 is
        // SPAN_EXCLUSIVE_EXCLUSIVE, so the bold does not spread to text inserted at either edge.
        text.setSpan(new StyleSpan(1), 0, title.length(), 33);
        SelectPaymentLayout flRoot = ((PaymentScreenBinding) binding).flRoot;
        // The snackbar is anchored to flRoot, so it appears inside the payment layout rather than
        // over the whole activity.
        SnackbarFactory.show(flRoot, text, Y_2.f(this));
    }

    /**
     * Idempotent toggle: a repeated value returns at once, so the provider is never added twice.
     * Disabling also drops the cached menu, because that menu belongs to the removed provider.
     */
    public final void setBackCallbackEnabled(boolean enabled) {
        if (isBackCallbackEnabled == enabled) {
            return;
        }
        isBackCallbackEnabled = enabled;
        ToolbarCallback callback = backPressCallback;
        if (enabled) {
            // Passing this fragment as the lifecycle owner scopes the menu provider to the
            // fragment's lifecycle.
            requireActivity().addMenuProvider(callback, this);
        } else {
            requireActivity().removeMenuProvider(callback);
            menu = null;
        }
    }

    /**
     * Same snackbar as showDeviceNames, but with a plain message plus a fixed icon and tint
     * applied after it is created.
     */
    public final void showSnackbarMessage(String message) {
        SelectPaymentLayout flRoot = ((PaymentScreenBinding) binding).flRoot;
        TopSnackbar snackbar = SnackbarFactory.show(flRoot, message, Y_2.f(this));
        snackbar.setIcon(2131231520);
        snackbar.setTint(2131100468);
    }

    /**
     * Rebuilds the screen from the item at the pager's current position. SimpleDeviceItem and
     * CarDeviceItem each have their own branch, and anything else, including null, clears the
     * dashboard, indicators and side commands. The final step ties the dashboard's visibility to
     * the online-status label.
     */
    public final void updateCurrentDeviceWrapper(List list) {
        // The result can be null; the instanceof checks below then send it to the clearing branch.
        DeviceItem item = (DeviceItem) I4.j_2.P(((PaymentScreenBinding) binding).vpDevices.getCurrentItem(), list);
        // The expired flag is updated only when there is an item, so a null item leaves the
        // previous expired state in place.
        if (item != null) getCarDeviceViewModel().subscriptionChecker.setExpired(getCarDeviceViewModel().isDeviceExpired(item.model));
        // One shared empty list is reused for every adapter that must be cleared.
        I4.s_2 emptyList = I4.s_2.m;
        SideCommandsAdapter sideCommandsAdapter = this.sideCommandsAdapter;
        DashboardAdapter dashboardAdapter = this.dashboardAdapter;
        // Simple devices have no side commands, so that adapter is always cleared here. Their
        // offline state comes from the isOnline boolean.
        if (item instanceof SimpleDeviceItem) {
            CarInfoViewModel viewModel = getCarDeviceViewModel();
            SimpleDeviceItem simpleItem = (SimpleDeviceItem) item;
            DeviceIdentifierModel model = simpleItem.model;
            // Pushing the current model into the view model makes later commands and dialogs refer
            // to the device now on screen.
            viewModel.currentDeviceModel.k(model);
            ((AppCompatTextView) ((PaymentScreenBinding) binding).llExpiredContainer.q)
                    .setOnClickListener(new DeviceClickListener(this, simpleItem, 0));
            View statusView = ((PaymentScreenBinding) binding).tvOnlineStatus;
            SimpleDeviceData data = simpleItem.data;
            // The offline label is shown only when the device is not online. For example, isOnline
            // false makes tvOnlineStatus VISIBLE, and the last step below then hides the
            // dashboard.
            statusView.setVisibility(data.isOnline ? View.GONE : View.VISIBLE);
            c5.c dashboardProperty = DashboardAdapter.$$delegatedProperties[0];
            dashboardAdapter.items$delegate.u(dashboardProperty, data.dashboard);
            DeviceIndicatorAdapter indicatorsAdapter = this.indicatorsAdapter;
            indicatorsAdapter.setCollection(data.indicators);
            c5.c sideCommandsProperty = SideCommandsAdapter.$$delegatedProperties[0];
            sideCommandsAdapter.items$delegate.u(sideCommandsProperty, emptyList);
            PaymentScreenBinding screenBinding = (PaymentScreenBinding) binding;
            screenBinding.llLastUpdate.setOnClickListener(new FragmentClickListener(this, 5));
            // 0 and 4 are View.VISIBLE and View.INVISIBLE. A missing timestamp hides the row but
            // keeps its space, so the layout does not jump.
            int lastUpdateVisibility = data.lastUpdate != null ? 0 : 4;
            screenBinding.llLastUpdate.setVisibility(lastUpdateVisibility);
            Long lastUpdate = data.lastUpdate;
            long time;
            // With no timestamp the time is 0, so the text is still built from epoch zero even
            // though the row is invisible.
            if (lastUpdate != null) {
                time = lastUpdate;
            } else {
                time = 0L;
            }
            // The label is a fixed prefix, then the formatted day, then the time as HH:mm.
            String text = "\u041e\u0441\u0442\u0430\u043d\u043d\u0454 \u043e\u043d\u043e\u0432\u043b\u0435\u043d\u043d\u044f \u2014 "
                    + DateFormatter.formatDay(requireContext(), time, false) + TimeFormatter.format(2, time, "HH:mm");
            screenBinding.tvLastUpdate.setText(text);
            updateStatusColor();
            // Called after updateStatusColor; when the slider is hidden it resets the color again
            // and replaces the last-update text and click listener set above.
            boolean isSliderHidden = simpleItem.isSliderHidden;
            updateDashboardVisibility(isSliderHidden);
        } else if (!(item instanceof CarDeviceItem)) {
            View statusView = ((PaymentScreenBinding) binding).tvOnlineStatus;
            statusView.setVisibility(View.GONE);
            c5.c dashboardProperty = DashboardAdapter.$$delegatedProperties[0];
            dashboardAdapter.items$delegate.u(dashboardProperty, emptyList);
            DeviceIndicatorAdapter indicatorsAdapter = this.indicatorsAdapter;
            indicatorsAdapter.setCollection(emptyList);
            c5.c sideCommandsProperty = SideCommandsAdapter.$$delegatedProperties[0];
            sideCommandsAdapter.items$delegate.u(sideCommandsProperty, emptyList);
        } else {
            CarInfoViewModel viewModel = getCarDeviceViewModel();
            CarDeviceItem carItem = (CarDeviceItem) item;
            DeviceIdentifierModel model = carItem.model;
            viewModel.currentDeviceModel.k(model);
            ((AppCompatTextView) ((PaymentScreenBinding) binding).llExpiredContainer.q)
                    .setOnClickListener(new DeviceClickListener(this, carItem, 1));
            View statusView = ((PaymentScreenBinding) binding).tvOnlineStatus;
            CarDeviceData data = carItem.data;
            ConnectionStatus status = data.connectionStatus;
            ConnectionStatus noConnection = ConnectionStatus.NO_CONNECTION;
            // Only NO_CONNECTION shows the label; every other ConnectionStatus hides it.
            statusView.setVisibility(status == noConnection ? View.VISIBLE : View.GONE);
            c5.c dashboardProperty = DashboardAdapter.$$delegatedProperties[0];
            dashboardAdapter.items$delegate.u(dashboardProperty, data.dashboard);
            DeviceIndicatorAdapter indicatorsAdapter = this.indicatorsAdapter;
            indicatorsAdapter.setCollection(data.indicators);
            List sideCommands = carItem.sideCommands;
            c5.c sideCommandsProperty = SideCommandsAdapter.$$delegatedProperties[0];
            sideCommandsAdapter.items$delegate.u(sideCommandsProperty, sideCommands);
            PaymentScreenBinding screenBinding = (PaymentScreenBinding) binding;
            screenBinding.llLastUpdate.setOnClickListener(new FragmentClickListener(this, 4));
            LastEvent lastEvent = carItem.lastEvent;
            // The row is visible only when there is a last event and it has details; otherwise it
            // is INVISIBLE (4).
            int lastUpdateVisibility = (lastEvent != null ? lastEvent.details : null) != null ? 0 : 4;
            screenBinding.llLastUpdate.setVisibility(lastUpdateVisibility);
            EventLevel level = lastEvent != null ? lastEvent.level : null;
            View root = screenBinding.root;
            TextView lastUpdateView = screenBinding.tvLastUpdate;
            // An ALARM-level event gets a dedicated color; every other level, and a missing event,
            // falls back to updateStatusColor.
            if (level == EventLevel.ALARM) {
                lastUpdateView.setTextColor(ContextCompat.getColor(root.getContext(), 2131099791));
            } else {
                updateStatusColor();
            }
            long time;
            if (lastEvent != null) {
                time = lastEvent.timestamp;
            } else {
                time = 0L;
            }
            // With no connection the text comes from a format string filled with the weekday and
            // time, pattern "E - HH:mm". Otherwise it is a fixed prefix plus the day and HH:mm.
            // Both read a time of 0 when there is no event.
            lastUpdateView.setText(data.connectionStatus == noConnection
                    ? root.getContext().getString(2132017772, TimeFormatter.format(2, time, "E - HH:mm"))
                    : "\u041e\u0441\u0442\u0430\u043d\u043d\u0454 \u043e\u043d\u043e\u0432\u043b\u0435\u043d\u043d\u044f \u0434\u0430\u043d\u0438\u0445 \u2014 "
                    + DateFormatter.formatDay(requireContext(), time, false) + TimeFormatter.format(2, time, "HH:mm"));
            boolean isSliderHidden = carItem.isSliderHidden;
            updateDashboardVisibility(isSliderHidden);
        }
        // Runs after every branch, so the dashboard list and the status label are never shown
        // together: a visible status label means a GONE dashboard, and any other label state means
        // a VISIBLE one.
        View dashboardView = ((PaymentScreenBinding) binding).rvDashboard;
        View statusView = ((PaymentScreenBinding) binding).tvOnlineStatus;
        // The dashboard is hidden while the online status message is shown
        dashboardView.setVisibility(statusView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * Handles a result for request code 0 only. Any result other than RESULT_OK (-1) opens the
     * store page and finishes the activity, but only while updateManager's weak activity reference
     * still resolves.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UpdateManager manager = updateManager;
        Activity activity = (Activity) ((WeakReference) manager.activityRef).get();
        // The activity can be null once M has cleared the weak reference or the activity has been
        // collected; then nothing happens.
        if (activity != null && requestCode == 0 && resultCode != -1) {
            Intent storeIntent = new Intent("android.intent.action.VIEW");
            storeIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.carapp"));
            activity.startActivity(storeIntent);
            activity.finish();
        }
    }

    /**
     * Teardown before the superclass call: clears the pager adapter, unregisters
     * pageChangeCallback and drops the slider listener so none of them keep pointing at old views.
     * It then clears the update manager's activity reference and removes its install listener.
     */
    @Override
    public final void M() {
        // Result unused.
        getDeviceInfoAdapter();
        PaymentScreenBinding screenBinding = (PaymentScreenBinding) binding;
        screenBinding.vpDevices.setAdapter(null);
        ViewPager2 pager = screenBinding.vpDevices;
        PageChangeCallback callback = pageChangeCallback;
        pager.unregisterOnPageChangeCallback(callback);
        screenBinding.actionSlider.setListener(null);
        // The superclass call comes after the view cleanup and before the update-manager cleanup.
        super.M();
        UpdateManager manager = updateManager;
        ((WeakReference) manager.activityRef).clear();
        // The update manager may hold no appUpdateManager, so the listener is only removed when
        // one exists.
        M2.e_2 appUpdateManager = (M2.e_2) manager.appUpdateManager;
        if (appUpdateManager != null) {
            J9.a_2 installListener = (J9.a_2) manager.installListener;
            // The removal runs while holding appUpdateManager's monitor.
            synchronized (appUpdateManager) {
                appUpdateManager.b.b(installListener);
            }
        }
    }

    /**
     * Runs the superclass step, then leaves edit mode if it is active, which saves the switch
     * order (see updateSwitchItems).
     */
    @Override
    public final void R() {
        super.R();
        updateSwitchItems();
    }

    /**
     * Shows the toolbar content and wires its three buttons to FragmentClickListener variants 6, 7
     * and 8.
     */
    @Override
    public final void U() {
        super.U();
        // Uses the stored background, so a value set through setBackgroundResId takes effect here.
        requireActivity().getWindow().setBackgroundDrawableResource(windowBackgroundRes);
        getToolbarContent().root.setVisibility(View.VISIBLE);
        // Adds the menu provider; setBackCallbackEnabled skips the call when it is already added.
        setBackCallbackEnabled(true);
        ToolbarContentBinding toolbarContent = getToolbarContent();
        FragmentClickListener startListener = new FragmentClickListener(this, 6);
        toolbarContent.startButton.setOnClickListener(startListener);
        FragmentClickListener middleListener = new FragmentClickListener(this, 7);
        toolbarContent.middleButton.setOnClickListener(middleListener);
        FragmentClickListener endListener = new FragmentClickListener(this, 8);
        toolbarContent.endButton.setOnClickListener(endListener);
        // Page mode 0 on the first pager page and 1 on any other page. For example, current item 0
        // gives 0 and item 2 gives 1.
        int pageMode = ((PaymentScreenBinding) binding).vpDevices.getCurrentItem() != 0 ? 1 : 0;
        ((MainActivity) requireActivity()).setPageMode(pageMode);
    }

    /**
     * Counterpart of U: restores the fixed background, hides the toolbar content, removes the menu
     * provider and forces page mode 1, whatever page the pager is on.
     */
    @Override
    public final void V() {
        super.V();
        requireActivity().getWindow().setBackgroundDrawableResource(2131230913);
        getToolbarContent().root.setVisibility(View.GONE);
        setBackCallbackEnabled(false);
        ((MainActivity) requireActivity()).setPageMode(1);
    }

    /**
     * PaymentHost hook; forwards to PaymentLayoutDelegate without extra logic.
     */
    @Override
    public final void showPaymentResult(t_2 activity, SelectPaymentLayout layout, PaymentResult result,
            U4.a_2 onDismiss) {
        PaymentLayoutDelegate.showPaymentResult(activity, layout, result, onDismiss);
    }

    /**
     * Inflates the layout without a parent and checks each required view. A missing direct child
     * breaks out of the labeled block, and the message is built from the last id assigned to id. A
     * missing view inside the banner, actions, expired or empty-state sub-layouts throws straight
     * away with that view's own resource name.
     */
    @Override
    public final G0.a_2 inflateBinding() {
        View view = getLayoutInflater().inflate(2131558501, null, false);
        // id is updated before each top-level lookup so the shared error after the block names the
        // view that was not found.
        int id = 2131362100;
        missingView:
        {
            View bannerView = H1.g_2.f(2131362100, view);
            // Checked first, with id already set to the banner's id.
            if (bannerView == null) {
                break missingView;
            }
            MaterialButton bannerButton = (MaterialButton) H1.g_2.f(2131362209, bannerView);
            if (bannerButton == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(bannerView.getResources().getResourceName(2131362209)));
            }
            // These two views are only checked for presence and are not kept in the binding.
            if ((TextView) H1.g_2.f(2131363288, bannerView) == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(bannerView.getResources().getResourceName(2131363288)));
            }
            if ((TextView) H1.g_2.f(2131363289, bannerView) == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(bannerView.getResources().getResourceName(2131363289)));
            }
            ConstraintLayout bannerLayout = (ConstraintLayout) bannerView;
            // The ConstraintLayout is passed twice, as the binding's root and as its
            // secondaryView, and onViewCreatedSetup puts a click listener on that secondaryView.
            ViewsBinding bannerBinding = new ViewsBinding(bannerLayout, bannerButton, bannerLayout, 19);
            id = 2131362133;
            BranotoActionSliderButton actionSlider = (BranotoActionSliderButton) H1.g_2.f(2131362133, view);
            if (actionSlider == null) {
                break missingView;
            }
            id = 2131362344;
            LinearLayout contentLayout = (LinearLayout) H1.g_2.f(2131362344, view);
            if (contentLayout == null) {
                break missingView;
            }
            // The inflated root itself is the SwipeRefreshLayout and fills two binding slots, root
            // and swipeRefresh.
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) view;
            id = 2131362433;
            SelectPaymentLayout flRoot = (SelectPaymentLayout) H1.g_2.f(2131362433, view);
            if (flRoot == null) {
                break missingView;
            }
            id = 2131362434;
            FrameLayout flSliderContainer = (FrameLayout) H1.g_2.f(2131362434, view);
            if (flSliderContainer == null) {
                break missingView;
            }
            id = 2131362463;
            View actionsView = H1.g_2.f(2131362463, view);
            if (actionsView == null) {
                break missingView;
            }
            MaterialButton actionsButton = (MaterialButton) H1.g_2.f(2131362157, actionsView);
            if (actionsButton == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(actionsView.getResources().getResourceName(2131362157)));
            }
            BranotoButton actionsBranotoButton = (BranotoButton) H1.g_2.f(2131362158, actionsView);
            if (actionsBranotoButton == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(actionsView.getResources().getResourceName(2131362158)));
            }
            // The actions container is cast to ScrollView. MaterialButton and BranotoButton end up
            // in primaryView and secondaryView, which onViewCreatedSetup wires to variants 3 and
            // 2.
            ViewsBinding actionsBinding = new ViewsBinding((ScrollView) actionsView, actionsButton,
                    actionsBranotoButton, 16);
            id = 2131362495;
            VelmeVioView dotsIndicator = (VelmeVioView) H1.g_2.f(2131362495, view);
            if (dotsIndicator == null) {
                break missingView;
            }
            id = 2131362570;
            LinearLayout llLastUpdate = (LinearLayout) H1.g_2.f(2131362570, view);
            if (llLastUpdate == null) {
                break missingView;
            }
            id = 2131362594;
            LinearLayout llDashboard = (LinearLayout) H1.g_2.f(2131362594, view);
            if (llDashboard == null) {
                break missingView;
            }
            id = 2131362596;
            LinearLayout llDeviceData = (LinearLayout) H1.g_2.f(2131362596, view);
            if (llDeviceData == null) {
                break missingView;
            }
            id = 2131362600;
            View expiredView = H1.g_2.f(2131362600, view);
            if (expiredView == null) {
                break missingView;
            }
            BranotoButton expiredButton = (BranotoButton) H1.g_2.f(2131362161, expiredView);
            if (expiredButton == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(expiredView.getResources().getResourceName(2131362161)));
            }
            BranotoTextButton expiredTextButton = (BranotoTextButton) H1.g_2.f(2131362162, expiredView);
            if (expiredTextButton == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(expiredView.getResources().getResourceName(2131362162)));
            }
            LinearLayout expiredLayout = (LinearLayout) expiredView;
            AppCompatTextView expiredTitle = (AppCompatTextView) H1.g_2.f(2131363184, expiredView);
            if (expiredTitle == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(expiredView.getResources().getResourceName(2131363184)));
            }
            TextView expiredText = (TextView) H1.g_2.f(2131363192, expiredView);
            if (expiredText == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(expiredView.getResources().getResourceName(2131363192)));
            }
            if ((TextView) H1.g_2.f(2131363193, expiredView) == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(expiredView.getResources().getResourceName(2131363193)));
            }
            // The BranotoButton is slot o and the BranotoTextButton slot p; onLoadingStateChanged
            // puts the renew and activate listeners on them, and the title text view is slot q.
            layouts.ButtonLayoutBinding llExpiredContainer = new layouts.ButtonLayoutBinding(expiredLayout, expiredButton, expiredTextButton, expiredTitle,
                    expiredText, 10);
            id = 2131362722;
            NestedScrollView scrollView = (NestedScrollView) H1.g_2.f(2131362722, view);
            if (scrollView == null) {
                break missingView;
            }
            id = 2131362728;
            View emptyStateView = H1.g_2.f(2131362728, view);
            if (emptyStateView == null) {
                break missingView;
            }
            View emptyStateContent = H1.g_2.f(2131362384, emptyStateView);
            if (emptyStateContent == null) {
                String resourceName = emptyStateView.getResources().getResourceName(2131362384);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // The empty-state content has its own binding, wrapped in a ContainerBinding whose
            // content field later code casts back to EmptyStateBinding.
            EmptyStateBinding emptyStateBinding = EmptyStateBinding.bind(emptyStateContent);
            LinearLayout emptyStateLayout = (LinearLayout) emptyStateView;
            ContainerBinding layoutEmptyState = new ContainerBinding(emptyStateLayout, 20, emptyStateBinding);
            id = 2131362733;
            Space space = (Space) H1.g_2.f(2131362733, view);
            if (space == null) {
                break missingView;
            }
            id = 2131362813;
            RecyclerView rvDashboard = (RecyclerView) H1.g_2.f(2131362813, view);
            if (rvDashboard == null) {
                break missingView;
            }
            id = 2131363221;
            TextView tvLastUpdate = (TextView) H1.g_2.f(2131363221, view);
            if (tvLastUpdate == null) {
                break missingView;
            }
            id = 2131363236;
            TextView tvOnlineStatus = (TextView) H1.g_2.f(2131363236, view);
            if (tvOnlineStatus == null) {
                break missingView;
            }
            id = 2131363323;
            ViewPager2 vpDevices = (ViewPager2) H1.g_2.f(2131363323, view);
            if (vpDevices == null) {
                break missingView;
            }
            // Reached only when every lookup succeeded. Argument order must match the
            // PaymentScreenBinding constructor, which takes swipeRefresh twice.
            return new PaymentScreenBinding(swipeRefresh, bannerBinding, actionSlider, contentLayout, swipeRefresh,
                    flRoot, flSliderContainer, actionsBinding, dotsIndicator, llLastUpdate, llDashboard, llDeviceData,
                    llExpiredContainer, scrollView, layoutEmptyState, space, rvDashboard, tvLastUpdate, tvOnlineStatus,
                    vpDevices);
        }
        // Reached only via break, so id holds the id of the first direct child that was missing.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * PaymentHost hook; forwards to PaymentLayoutDelegate together with this fragment.
     */
    @Override
    public final void showPaymentMethods(t_2 activity, SelectPaymentLayout layout, PaymentMethods methods,
            U4.a_2 onConfirm, U4.a_2 onDismiss) {
        PaymentLayoutDelegate.showPaymentMethods(this, activity, layout, methods, onConfirm, onDismiss);
    }

    /**
     * Hands the base class the lazily created CarInfoViewModel, so base logic and this class share
     * one instance.
     */
    @Override
    public final BaseViewModel getViewModel() {
        return getCarDeviceViewModel();
    }

    /**
     * EmptyStateHost hook; forwards every argument to EmptyStateBinder unchanged.
     */
    @Override
    public final void onDeviceChanged(EmptyStateBinding layout, Integer titleRes, Integer messageRes, String message,
            Integer extraRes, Integer buttonRes, Integer iconRes, U4.a_2 onButtonClick) {
        EmptyStateBinder.showEmptyState(layout, titleRes, messageRes, message, extraRes, buttonRes, iconRes,
                onButtonClick);
    }

    /**
     * Handles only ButtonsEvent and passes every other event to the superclass. Modes 1 and 6
     * treat each command separately; any other mode reports all command names in one snackbar.
     */
    @Override
    public final void onDeviceEvent(DeviceEvent event) {
        if (event instanceof ButtonsEvent) {
            ButtonsEvent buttonsEvent = (ButtonsEvent) event;
            int mode = buttonsEvent.index;
            // Only index 1 or 6 selects the per-command path, so a new mode needs adding here to
            // get it.
            boolean confirmEach = mode == 1 || mode == 6;
            List commands = buttonsEvent.buttons;
            if (confirmEach) {
                for (DeviceInnerCommandModel command : (List<DeviceInnerCommandModel>) commands) {
                    String contact = command.contact;
                    // A null contact falls back to fallbackContact; the fallback may be null too.
                    if (contact == null) {
                        contact = command.fallbackContact;
                    }
                    // Commands with a non-blank contact value get a confirmation dialog titled
                    // with the command name; the positive button runs DialogAction 1 for that
                    // command and the negative one only dismisses.
                    if (!kotlin.text.StringsKt.isBlank(L5.d_2.m(contact))) {
                        s2.b_2 builder = AppHelpers.createDialogBuilder(requireContext());
                        String title = getString(2132017439, command.name);
                        ((e.b_2) builder.n).d = title;
                        builder.d(2132017438);
                        builder.h(2132017437, new DialogAction(this, 1, command));
                        builder.e(2132017421, new DismissClickListener(0));
                        builder.c();
                        // Skips the snackbar, so a command gets either a dialog or a snackbar,
                        // never both.
                        continue;
                    }
                    // A command without a usable contact is reported on its own, so several such
                    // commands produce one snackbar each.
                    showDeviceNames(CollectionsKt.listOf(command));
                }
            } else {
                showDeviceNames(commands);
            }
        } else {
            super.onDeviceEvent(event);
        }
    }

    /**
     * Binds payment UI, starts collecting the subscription-expired flow into the expired
     * container, wires its two buttons, creates updateManager and fills the empty state. It must
     * run before onActivityResult or M, which use updateManager.
     */
    @Override
    public final void onLoadingStateChanged() {
        SelectPaymentLayout flRoot = ((PaymentScreenBinding) binding).flRoot;
        layouts.ButtonLayoutBinding llExpiredContainer = ((PaymentScreenBinding) binding).llExpiredContainer;
        CarInfoViewModel viewModel = getCarDeviceViewModel();
        // flRoot and the view model are passed so payment dialogs are shown inside the payment
        // layout.
        PaymentLayoutDelegate.bindPayment(this, this, flRoot, viewModel, null, 24);
        i5.o expiredFlow = (i5.o) viewModel.subscriptionChecker.expiredFlow;
        f5.w_2.p(Y_2.f(this), null, new ExpiredStateCollector(this, expiredFlow, null, llExpiredContainer), 3);
        RenewClickListener renewListener = new RenewClickListener(viewModel, 1);
        ((BranotoButton) llExpiredContainer.o).setOnClickListener(renewListener);
        ActivateClickListener activateListener = new ActivateClickListener(2, this);
        ((BranotoTextButton) llExpiredContainer.p).setOnClickListener(activateListener);
        // The manager gets only a weak reference to the activity, and M clears it.
        updateManager = new UpdateManager(new WeakReference(requireActivity()), new FragmentCallback(this, 5));
        EmptyStateBinding emptyStateLayout = (EmptyStateBinding) ((PaymentScreenBinding) binding).layoutEmptyState.content;
        // The null arguments leave the message text and extra text unset; the button click runs
        // FragmentAction variant 8.
        EmptyStateBinder.bindEmptyState(this, emptyStateLayout, 2132017926, 2132017925, null, null, 2132017924,
                2131231432, new FragmentAction(this, 8), 24);
        // l() on the device info adapter is called only when a.a() returns false.
        if (!getDeviceInfoAdapter().a.a()) {
            getDeviceInfoAdapter().l();
        }
        ((PaymentScreenBinding) binding).llDeviceData.setOnTouchListener(new FragmentTouchListener(this, 1));
    }

    /**
     * Starts one collector per data source: JSON request state, request events, restriction
     * events, two device-state flows, UI state and the slider marker. It then observes the shared
     * view model's events.
     */
    @Override
    public final void onObserve() {
        // The two mutable sources are wrapped in i5.o before collection, while restrictionEvents
        // is already an i5.o and is passed as is.
        i5.w_2 jsonRequestState = ((DeviceDataSource) getCarDeviceViewModel().dataSource).jsonRequestState;
        i5.o requestStateFlow = new i5.o(jsonRequestState);
        f5.w_2.p(Y_2.f(this), null, new RequestStateCollector(this, requestStateFlow, null, this), 3);
        i5.w_2 requestEvents = (i5.w_2) ((DeviceDataSource) getCarDeviceViewModel().dataSource).eventHolder.requestEvents;
        i5.o requestEventFlow = new i5.o(requestEvents);
        f5.w_2.p(Y_2.f(this), null, new RequestEventCollector(this, requestEventFlow, null, this), 3);
        i5.o restrictionEvents = (i5.o) ((DeviceDataSource) getCarDeviceViewModel().dataSource).eventHolder.restrictionEvents;
        f5.w_2.p(Y_2.f(this), null, new RestrictionEventCollector(this, restrictionEvents, null, this), 3);
        CarInfoViewModel viewModel = getCarDeviceViewModel();
        // The same DevicesStateCollector type runs on two flows, the view model's devicesState and
        // the data collector's stateFlow, so the two feed one handler.
        f5.w_2.p(Y_2.f(this), null, new DevicesStateCollector(this, viewModel.devicesState, null, this), 3);
        f5.w_2.p(Y_2.f(this), null, new DevicesStateCollector(this,
                ((app.device.control.DeviceDataCollector) viewModel.deviceDataCollector).stateFlow, null, this), 3);
        CarInfoViewModel stateViewModel = getCarDeviceViewModel();
        f5.w_2.p(Y_2.f(this), null, new UiStateCollector(this, stateViewModel.uiState, null, this), 3);
        // The slider's state (the current device's mode and main button) picks the block rows shown.
        Object markerFlow = ((app.device.control.DeviceDataCollector) viewModel.deviceDataCollector).stateProvider.markerStateFlow;
        // Values that are not ActionMarker are ignored, as are values arriving while binding is
        // null.
        f5.w_2.p(Y_2.f(this), null, new carinfo.FlowCollectJob(this, markerFlow) {
            @Override
            protected void onValue(Object value) {
                if (value instanceof app.car.info.ActionMarker && binding != null) {
                    ((PaymentScreenBinding) binding).actionSlider.setState((app.car.info.ActionMarker) value);
                }
            }
        }, 3);
        // Observed with this fragment as the lifecycle owner; each value goes through
        // ObserverAdapter to FragmentCallback variant 6.
        F_2 sharedEvents = ((CarInfoSharedViewModel) shareViewModel.getValue()).events;
        FragmentCallback eventCallback = new FragmentCallback(this, 6);
        sharedEvents.e(this, new ObserverAdapter(0, eventCallback));
    }

    /**
     * Picks the toolbar title and subtitle strings from state.isActive(), one pair of resources
     * for active and one for inactive.
     */
    @Override
    public final void onStateChanged(DeviceStateViewState state) {
        ToolbarContentBinding toolbarContent = getToolbarContent();
        int titleRes = state.isActive() ? 2132017608 : 2132017609;
        toolbarContent.tvTitle.setText(titleRes);
        ToolbarContentBinding actionContent = getToolbarContent();
        int actionRes = state.isActive() ? 2132017611 : 2132017610;
        actionContent.tvSubtitle.setText(actionRes);
    }

    /**
     * Creates the indicator and switch adapters, attaches every adapter to its list or pager, and
     * wires the click, scroll, refresh and page listeners. indicatorsAdapter is created here, so
     * updateCurrentDeviceWrapper must not run before this method.
     */
    @Override
    public final void onViewCreatedSetup() {
        PaymentScreenBinding screenBinding = (PaymentScreenBinding) binding;
        indicatorsAdapter = new DeviceIndicatorAdapter(new FragmentCallback(this, 7), new FragmentCallback(this, 8));
        this.switchItemsAdapter = new SwitchItemsAdapter(getCarDeviceViewModel(), new FragmentCallback(this, 9));
        screenBinding.rvDashboard.setAdapter(dashboardAdapter);
        CarInfoViewModel viewModel = getCarDeviceViewModel();
        // One function reference to onSideCommandClick serves both the side commands list and the
        // slider's outputs button, so both paths call the same view model method.
        SingleArgFunctionRef onSideCommandClick = new SingleArgFunctionRef(1, viewModel, CarInfoViewModel.class,
                "onSideCommandClick",
                "onSideCommandClick(Lua/branoto/auto/presentation/features/model/main_command/DeviceMainCommand;)V", 0,
                16);
        SideCommandsAdapter sideCommandsAdapter = this.sideCommandsAdapter;
        sideCommandsAdapter.onCommandClick = onSideCommandClick;
        screenBinding.actionSlider.binding.btnOutputs.setOutputClickListener(command -> onSideCommandClick.invoke(command));
        SwitchItemsAdapter switchItemsAdapter = this.switchItemsAdapter;
        BranotoActionSliderButton actionSlider = screenBinding.actionSlider;
        ActionSliderBinding sliderBinding = actionSlider.binding;
        RecyclerView switchItemsView = sliderBinding.rvCarInfoSwitchItems;
        switchItemsView.setAdapter(switchItemsAdapter);
        switchItemsView.getContext();
        switchItemsView.setLayoutManager(new LinearLayoutManager(switchItemsView.getContext()));
        // The touch callback is stored on the slider as well, because updateSwitchItems later
        // turns its drag off through that field.
        SwitchItemTouchCallback touchCallback = actionSlider.itemTouchCallback = new SwitchItemTouchCallback(
                switchItemsAdapter);
        // Attaches the touch callback to the switch items list through q0.s_2.
        new q0.s_2(touchCallback).i(sliderBinding.rvCarInfoSwitchItems);
        // Save and cancel share one FragmentAction and differ only in the FunctionClickListener
        // variant, 6 or 7.
        FragmentAction editAction = new FragmentAction(this, 9);
        ((BranotoButton) sliderBinding.saveButtonLayout.o).setOnClickListener(new FunctionClickListener(6, editAction));
        ((BranotoButton) sliderBinding.cancelButtonLayout.o).setOnClickListener(new FunctionClickListener(7, editAction));
        DeviceInfoAdapter deviceInfoAdapter = getDeviceInfoAdapter();
        // Results of these two calls are unused.
        getCarDeviceViewModel();
        getCarDeviceViewModel();
        CarInfoViewModel beaconViewModel = getCarDeviceViewModel();
        deviceInfoAdapter.onBeaconMapClick = new NoArgFunctionRef(0, beaconViewModel, CarInfoViewModel.class,
                "onBeaconMapClick", "onBeaconMapClick()V", 0, 14);
        CarInfoViewModel statusViewModel = getCarDeviceViewModel();
        deviceInfoAdapter.onDeviceStatusClick = new TwoArgFunctionRef(2, statusViewModel, CarInfoViewModel.class,
                "onDeviceStatusClick",
                "onDeviceStatusClick(Lua/branoto/auto/presentation/features/model/device/DeviceIdentifierModel;Z)V", 0,
                11);
        ViewPager2 pager = screenBinding.vpDevices;
        // The pager keeps one page on each side alive offscreen.
        pager.setAdapter(deviceInfoAdapter);
        PagerPageCallback pageCallback = new PagerPageCallback();
        pager.addItemDecoration(pageCallback);
        pager.setOffscreenPageLimit(1);
        // Each neighbouring page is offset by 15% of the screen width, doubled. On a 1080 px wide
        // screen that is 162 px, and the transformer gets 324.
        float pageOffset = Resources.getSystem().getDisplayMetrics().widthPixels * 0.15F;
        pager.setPageTransformer(new PageOffsetTransformer(pageOffset + pageOffset));
        ScrollChangeListener scrollListener = new ScrollChangeListener(0, this);
        screenBinding.scrollView.setOnScrollChangeListener(scrollListener);
        ((PaymentScreenBinding) binding).dotsIndicator.setNoOfPages(getDeviceInfoAdapter().a());
        // The dot count is taken from the adapter once, before the page callback is registered, so
        // a later change in the device count does not reach the indicator here.
        pager.registerOnPageChangeCallback(pageChangeCallback);
        ((MaterialButton) ((EmptyStateBinding) screenBinding.layoutEmptyState.content).btnAction)
                .setOnClickListener(new FragmentClickListener(this, 9));
        // The view model itself is the slider listener; M sets it back to null.
        actionSlider.setListener(getCarDeviceViewModel());
        CarInfoCallbacks scrollUpCallback = new CarInfoCallbacks(this);
        SwipeRefreshLayout swipeRefresh = screenBinding.swipeRefresh;
        // The child scroll-up callback and the refresh listener are separate CarInfoCallbacks
        // instances, so the refresh gesture depends on the callback's check before a refresh
        // fires.
        swipeRefresh.setOnChildScrollUpCallback(scrollUpCallback);
        swipeRefresh.setOnTouchListener(new FragmentTouchListener(this, 0));
        swipeRefresh.setOnRefreshListener(new CarInfoCallbacks(this));
        // Banner and actions blocks use FragmentClickListener variants 0 to 3, secondary view
        // before primary.
        ViewsBinding layoutBanner = screenBinding.layoutBanner;
        ((ConstraintLayout) layoutBanner.secondaryView).setOnClickListener(new FragmentClickListener(this, 0));
        FragmentClickListener bannerButtonListener = new FragmentClickListener(this, 1);
        ((MaterialButton) layoutBanner.primaryView).setOnClickListener(bannerButtonListener);
        ViewsBinding layoutActions = ((PaymentScreenBinding) binding).layoutActions;
        ((BranotoButton) layoutActions.secondaryView).setOnClickListener(new FragmentClickListener(this, 2));
        FragmentClickListener actionButtonListener = new FragmentClickListener(this, 3);
        ((MaterialButton) layoutActions.primaryView).setOnClickListener(actionButtonListener);
    }

    /**
     * Subscribes each one-shot view model event to the fragment method named in its function
     * reference. The observe, observeUnit and observeNullable variants match events with a
     * payload, with no payload and with a possibly null payload.
     */
    @Override
    public final void onViewBound() {
        super.onViewBound();
        CarInfoViewModel viewModel = getCarDeviceViewModel();
        NoArgFunctionRef addDeviceRef = new NoArgFunctionRef(0, this, CarInfoFragment.class, "navigateToAddDevice",
                "navigateToAddDevice()V", 0, 16);
        FlowObservers.observeUnit(this, viewModel.addDeviceEvent, addDeviceRef);
        NoArgFunctionRef settingsRef = new NoArgFunctionRef(0, this, CarInfoFragment.class, "navigateToSettings",
                "navigateToSettings()V", 0, 19);
        FlowObservers.observeUnit(this, viewModel.settingsEvent, settingsRef);
        FragmentFunctionRef serviceModeRef = new FragmentFunctionRef(1, this, CarInfoFragment.class,
                "showServiceModeDialog",
                "showServiceModeDialog(Lua/branoto/auto/presentation/features/model/main_command/DeviceMainCommand;)V",
                0, 4);
        FlowObservers.observe(this, viewModel.serviceModeDialogEvent, serviceModeRef);
        FragmentFunctionRef ahjDisableRef = new FragmentFunctionRef(1, this, CarInfoFragment.class,
                "showAhjDisableDialog",
                "showAhjDisableDialog(Lua/branoto/auto/presentation/features/model/device/DeviceIdentifierModel;)V", 0,
                5);
        FlowObservers.observe(this, viewModel.ahjDisableDialogEvent, ahjDisableRef);
        // Every new device list is routed to updateCurrentDeviceWrapper, which redraws the widgets
        // below the pager.
        FlowObservers.observe(this, viewModel.currentDeviceWrappers,
                new FragmentFunctionRef(1, this, CarInfoFragment.class, "updateCurrentDeviceWrapper",
                "updateCurrentDeviceWrapper(Ljava/util/List;)V", 0, 6));
        FlowObservers.observe(this, viewModel.screenSettings,
                new FragmentFunctionRef(1, this, CarInfoFragment.class, "updateScreenSettings",
                "updateScreenSettings(Ljava/util/List;)V", 0, 7));
        FragmentFunctionRef noConnectionFaqRef = new FragmentFunctionRef(1, this, CarInfoFragment.class,
                "navigateToNoConnectionFaq", "navigateToNoConnectionFaq(Ljava/lang/Integer;)V", 0, 8);
        FlowObservers.observeNullable(this, viewModel.noConnectionFaqEvent, noConnectionFaqRef);
        NoArgFunctionRef updateAppRef = new NoArgFunctionRef(0, this, CarInfoFragment.class, "updateApp",
                "updateApp()V", 0, 20);
        FlowObservers.observeUnit(this, viewModel.updateAppEvent, updateAppRef);
        NoArgFunctionRef notificationsPermissionRef = new NoArgFunctionRef(0, this, CarInfoFragment.class,
                "requestNotificationsPermission", "requestNotificationsPermission()V", 0, 21);
        FlowObservers.observeUnit(this, viewModel.notificationsPermissionEvent, notificationsPermissionRef);
        SingleArgFunctionRef noDevicePhoneRef = new SingleArgFunctionRef(1, this, CarInfoFragment.class,
                "showNoDevicePhoneNewDialog", "showNoDevicePhoneNewDialog(Ljava/lang/Boolean;)V", 0, 17);
        FlowObservers.observeNullable(this, viewModel.noDevicePhoneDialogEvent, noDevicePhoneRef);
        NoArgFunctionRef noConnectionSmsRef = new NoArgFunctionRef(0, this, CarInfoFragment.class,
                "showNoConnectionSmsDialog", "showNoConnectionSmsDialog()V", 0, 15);
        FlowObservers.observeUnit(this, viewModel.noConnectionSmsEvent, noConnectionSmsRef);
        PhoneCallHelper phoneCallHelper = viewModel.phoneCallHelper;
        FlowObservers.observeNullable(this, phoneCallHelper.enterPhoneEvent,
                new SingleArgFunctionRef(1, this, CarInfoFragment.class, "showEnterPhoneDialog",
                "showEnterPhoneDialog(Lkotlin/Pair;)V", 0, 18));
        SingleArgFunctionRef callRef = new SingleArgFunctionRef(1, this, CarInfoFragment.class, "navigateToCall",
                "navigateToCall(Ljava/lang/String;)V", 0, 19);
        FlowObservers.observeNullable(this, phoneCallHelper.callEvent, callRef);
        SingleArgFunctionRef allCommandsRef = new SingleArgFunctionRef(1, this, CarInfoFragment.class,
                "navigateToAllCommands",
                "navigateToAllCommands(Lua/branoto/auto/presentation/features/model/device/DeviceIdentifierModel;)V", 0,
                20);
        FlowObservers.observeNullable(this, viewModel.allCommandsEvent, allCommandsRef);
        SingleArgFunctionRef deviceDetailsRef = new SingleArgFunctionRef(1, this, CarInfoFragment.class,
                "navigateToDeviceDetails",
                "navigateToDeviceDetails(Lua/branoto/auto/presentation/features/model/DeviceDataModel;)V", 0, 21);
        FlowObservers.observeNullable(this, viewModel.deviceDetailsEvent, deviceDetailsRef);
        // The current page from the view model goes to setCurrentPage, so the pager position can
        // be driven from the view model as well as by swipes.
        FlowObservers.observe(this, viewModel.currentPage,
                new SingleArgFunctionRef(1, this, CarInfoFragment.class, "setCurrentPage", "setCurrentPage(I)V", 0,
                22));
        FlowObservers.observe(this, viewModel.criticalUpdateEvent,
                new SingleArgFunctionRef(1, this, CarInfoFragment.class, "navigateToCriticalUpdate",
                "navigateToCriticalUpdate(Z)V", 0, 23));
        FlowObservers.observeNullable(this, viewModel.vibrationHelper.vibrateEvent,
                new SingleArgFunctionRef(1, this, CarInfoFragment.class, "vibrate", "vibrate(Ljava/lang/Long;)V", 0,
                24));
        SingleArgFunctionRef historyRef = new SingleArgFunctionRef(1, this, CarInfoFragment.class,
                "navigateToHistory",
                "navigateToHistory(Lua/branoto/auto/presentation/features/model/DeviceNavigationModel;)V", 0, 25);
        FlowObservers.observeNullable(this, viewModel.historyEvent, historyRef);
        NoArgFunctionRef mapRef = new NoArgFunctionRef(0, this, CarInfoFragment.class, "navigateToMap",
                "navigateToMap()V", 0, 17);
        FlowObservers.observeUnit(this, viewModel.mapEvent, mapRef);
        NoArgFunctionRef notificationsRef = new NoArgFunctionRef(0, this, CarInfoFragment.class,
                "navigateToNotifications", "navigateToNotifications()V", 0, 18);
        FlowObservers.observeUnit(this, viewModel.notificationsEvent, notificationsRef);
        SingleArgFunctionRef commandCompletedRef = new SingleArgFunctionRef(1, this, CarInfoFragment.class,
                "showCommandCompletedToast", "showCommandCompletedToast(Ljava/lang/Integer;)V", 0, 26);
        FlowObservers.observeNullable(this, viewModel.commandCompletedEvent, commandCompletedRef);
        SingleArgFunctionRef commandCompletedTextRef = new SingleArgFunctionRef(1, this, CarInfoFragment.class,
                "showCommandCompletedTextToast", "showCommandCompletedTextToast(Ljava/lang/String;)V", 0, 27);
        FlowObservers.observeNullable(this, viewModel.commandCompletedTextEvent, commandCompletedTextRef);
        SingleArgFunctionRef sendSmsRef = new SingleArgFunctionRef(1, this, CarInfoFragment.class, "sendSms",
                "sendSms(Lkotlin/Pair;)V", 0, 28);
        FlowObservers.observeNullable(this, phoneCallHelper.sendSmsEvent, sendSmsRef);
        // swipeRefreshState feeds swipeRefresh(Z), which keeps the refresh indicator in step with
        // the view model.
        FlowObservers.observe(this, viewModel.swipeRefreshState,
                new SingleArgFunctionRef(1, this, CarInfoFragment.class, "swipeRefresh", "swipeRefresh(Z)V", 0, 29));
        FlowObservers.observe(this, viewModel.getTimerState(),
                new FragmentFunctionRef(1, this, CarInfoFragment.class, "showTimer",
                "showTimer(Lua/branoto/auto/presentation/features/model/device/DeviceTimerViewState;)V", 0, 0));
        FlowObservers.observe(this, viewModel.payLoading,
                new FragmentFunctionRef(1, this, CarInfoFragment.class, "showPayLoading", "showPayLoading(Z)V", 0,
                1));
        FlowObservers.observe(this, viewModel.mapState,
                new FragmentFunctionRef(1, this, CarInfoFragment.class, "setMap",
                "setMap(Lua/branoto/auto/presentation/features/main/map/logic/Map;)V", 0, 2));
        // Sharing-permission requests carry a Pair payload and may be null, so they use
        // observeNullable.
        FragmentFunctionRef sharingPermissionsRef = new FragmentFunctionRef(1, this, CarInfoFragment.class,
                "navigateToSharingPermissionsRequest", "navigateToSharingPermissionsRequest(Lkotlin/Pair;)V", 0, 3);
        FlowObservers.observeNullable(this, viewModel.sharingPermissionsEvent, sharingPermissionsRef);
    }

    /**
     * Leaves switch-edit mode and persists the order. It does nothing unless the current UI state
     * is in edit mode; otherwise it saves the adapter's items as switch settings and locks the
     * list again.
     */
    public final void updateSwitchItems() {
        // The flag is read from the uiState value at call time, so a stale snapshot could skip the
        // save.
        if (((CarInfoUiState) getCarDeviceViewModel().uiState.a.getValue()).isEditMode) {
            // Edit mode is turned off before saving, so the view model already sees the new mode
            // when the settings arrive.
            getCarDeviceViewModel().setEditMode(false);
            SwitchItemsAdapter switchItemsAdapter = this.switchItemsAdapter;
            ArrayList items = switchItemsAdapter.getItems();
            // The adapter's current order is converted as is, so any order the user dragged into
            // place is what gets saved.
            ArrayList settings = BranotoActionSliderButton.toSwitchSettings(items);
            getCarDeviceViewModel().saveSwitchSettings(settings);
            G0.a_2 currentBinding = binding;
            SwitchItemTouchCallback touchCallback = ((PaymentScreenBinding) currentBinding).actionSlider.itemTouchCallback;
            // The touch callback is only attached in onViewCreatedSetup, so it can be null before
            // that.
            if (touchCallback != null) {
                touchCallback.dragEnabled = false;
            }
            BranotoActionSliderButton actionSlider = ((PaymentScreenBinding) currentBinding).actionSlider;
            RecyclerView rvCarInfoSwitchItems = actionSlider.getRvCarInfoSwitchItems();
            // Makes the rows non-editable again, matching the drag that was just disabled.
            BranotoActionSliderButton.setItemsEditable(rvCarInfoSwitchItems, false);
        }
    }

    /**
     * Returns the field as is and builds nothing, so callers get whatever was last assigned.
     */
    public final DeviceInfoAdapter getDeviceInfoAdapter() {
        return this.deviceInfoAdapter;
    }

    /**
     * Toolbar views live in MainActivity's binding, so this cast fails if the fragment is hosted
     * by another activity.
     */
    public final ToolbarContentBinding getToolbarContent() {
        ActivityMainBinding mainBinding = ((MainActivity) requireActivity()).binding;
        return mainBinding.toolbarContent;
    }

    /**
     * First call creates the view model through the lazy delegate; later calls return the same
     * instance.
     */
    public final CarInfoViewModel getCarDeviceViewModel() {
        return (CarInfoViewModel) carDeviceViewModel$delegate.getValue();
    }

    /**
     * Shows or hides the slider container and the dashboard block together. Hiding also replaces
     * the last-update text with a fixed string and gives the row a click listener that does
     * nothing, so tapping it has no effect.
     */
    public final void updateDashboardVisibility(Boolean isSliderHidden) {
        // A null argument would fail on unboxing, so callers pass the item's isSliderHidden, never
        // null.
        if (!isSliderHidden) {
            ((PaymentScreenBinding) binding).flSliderContainer.setVisibility(View.VISIBLE);
            ((PaymentScreenBinding) binding).llDashboard.setVisibility(View.VISIBLE);
            return;
        }
        // Resets the text color, which a car ALARM event may have changed, before the fixed text
        // replaces the last-update line.
        updateStatusColor();
        ((PaymentScreenBinding) binding).llLastUpdate.setOnClickListener(new EmptyClickListener(0));
        ((PaymentScreenBinding) binding).llDashboard.setVisibility(View.GONE);
        ((PaymentScreenBinding) binding).flSliderContainer.setVisibility(View.GONE);
        ((PaymentScreenBinding) binding).tvLastUpdate.setText(2132017611);
    }

    /** The window background of the current device mode; U() applies it. */
    public final int getBackgroundResId() {
        return windowBackgroundRes;
    }

    /**
     * Only stores the value; U applies it later, so a change made while the screen is shown takes
     * effect on the next U.
     */
    public final void setBackgroundResId(int backgroundResId) {
        windowBackgroundRes = backgroundResId;
    }

    /** The toolbar menu, null until it is created and again once the screen removes its part. */
    public final Menu getOptionsMenu() {
        return menu;
    }

    /** Whether the screen is started (shown to the user). */
    public final boolean isStarted() {
        // True for both STARTED and RESUMED.
        return getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED);
    }
}
