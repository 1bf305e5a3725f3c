/*
 * Shows a device's event list with a bottom sheet of filter switches and date-range controls, plus
 * payment, empty and blocked states, on top of HiltFragment. The constructor prepares the lazy
 * view model and the helpers kept in fields. createBinding inflates the layout into a
 * PaymentListBinding. initViews wires the payment layout, adapter, sheet callback, filter switches
 * and the empty and blocked states. observeViewModel adds refresh and scroll listeners,
 * onAfterCreate starts a collector over the view model's filterState, and onBindingReady routes
 * picker and support events to navigation. U and V pass 0 and 1 to the host activity's
 * updateDrawerLockMode.
 */
package ua.branoto.auto.presentation.features.main.events;

import app.devicepush.SettingsActionsLambda;

import app.menu.BottomNavMenuView;

import app.flow.collectors.PaymentBinding;

import app.decoration.ItemDecorationHelper;

import H1.g_2;

import app.branoto.security.AppSecurityHelper;

import app.devices.state.DeviceInfoViewModel;
import app.devices.state.DrawerStateListener;
import app.devices.state.RecyclerScrollListener;

import app.car.info.CarInfoHandler;
import app.car.info.SheetStateCallback;

import app.deviceevents.DeviceEventsViewModel;
import app.deviceevents.DeviceEventsAdapter;
import app.deviceevents.DeviceEventsLifecycleCollector;
import app.deviceevents.EventFilterToggle;
import app.deviceevents.HiltFragment;

import app.bindings.SliderBinding;

import U4.a_2;

import V4.q_2;

import app.crypto.keyset.DeviceSubscriptionHolder;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.t_2;
import androidx.lifecycle.Y_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import app.ui.bindings.SingleChildBinding;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.dialog.BaseViewModel;

import app.subscription.payment.SubscriptionStateProvider;
import app.subscription.payment.PaymentScreenCommands;

import java.util.ArrayList;

import app.ui.bindings.PaymentListBinding;
import app.ui.bindings.ImageTextItemBinding;
import app.ui.bindings.SettingsBinding;

import app.ui.ViewUtils;
import app.clicks.ViewModelStoreProvider;
import app.clicks.DefaultViewModelFactoryLambda;
import app.devices.CallbackDispatcher;
import app.device.transfer.FragmentArgumentProvider;
import app.auth.emailcode.FunctionReferenceWithUnit;
import app.settings.codes.StoreOwnerSupplier;
import app.subscription.model.SubscriptionMergedModel;
import util.HashUtils;
import app.navigation.NavigationUtils;

import ua.branoto.auto.presentation.features.main.MainActivity;
import ua.branoto.auto.presentation.features.ui.payment.SelectPaymentLayout;
import ua.branoto.auto.presentation.features.ui.settings.SettingsItemView;

public final class DeviceEventsFragment extends HiltFragment<PaymentListBinding> implements BottomNavMenuView, PaymentBinding {
    /**
     * Never assigned in this class; it must hold an adapter before initViews attaches it to
     * paymentRecycler.
     */
    public DeviceEventsAdapter eventAdapter;
    /**
     * Set in initViews from the sheet layout and null until then.
     */
    public BottomSheetBehavior sheetBehavior;
    public final kotlin.Lazy viewModelLazy;
    /**
     * Built with 2 in the constructor; onSubscriptionStateChanged uses it to bind the date-range
     * row and tabs.
     */
    public final ItemDecorationHelper itemDecorationHelper;
    /**
     * A single instance made in the constructor and added to paymentRecycler in observeViewModel.
     */
    public final RecyclerScrollListener scrollListener;

    @Override
    public final void U() {
        // The result of a0() is cast to MainActivity through DrawerStateListener, so any other
        // host activity fails with ClassCastException; U passes 0 and V passes 1, so V undoes the
        // mode U sets.
        super.U();
        ((MainActivity) (DrawerStateListener) a0()).updateDrawerLockMode(0);
    }

    @Override
    public final void V() {
        super.V();
        ((MainActivity) (DrawerStateListener) a0()).updateDrawerLockMode(1);
    }

    @Override
    public final void setupPaymentCommands(t_2 activity, SelectPaymentLayout selectPaymentLayout, PaymentScreenCommands paymentScreenCommands, a_2 action) {
        // Forwards unchanged to PaymentBinding's default; setupPaymentState below does the same.
        PaymentBinding.super.setupPaymentCommands(activity, selectPaymentLayout, paymentScreenCommands, action);
    }

    // Inflates the layout and binds its required child views, including the nested bottom sheet.
    @Override
    public final G0.a_2 createBinding() {
        // Inflates with no parent and attachToRoot false; the root is the SwipeRefreshLayout cast
        // near the end.
        final View inflate = t().inflate(2131558521, null, false);
        int i = 2131362114;
        FrameLayout frameLayout = (FrameLayout) g_2.f(2131362114, inflate);
        // Two ids are tracked: i for views found in inflate and childId for views inside
        // sheetView, so each failure names the exact missing view. A missing sheet child throws
        // the childId exception. A missing outer view after the sheet leaves l1 by break and
        // throws the i exception.
        l1: {
            if (frameLayout != null) {
                i = 2131362115;
                View blockedView = g_2.f(2131362115, inflate);
                if (blockedView != null) {
                    SliderBinding sliderBinding = SliderBinding.bind(blockedView);
                    i = 2131362121;
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) g_2.f(2131362121, inflate);
                    if (coordinatorLayout != null) {
                        i = 2131362122;
                        View sheetView = g_2.f(2131362122, inflate);
                        if (sheetView != null) {
                            // sheetView serves both as the LinearLayout root of SettingsBinding
                            // and as the parent searched for every childId lookup.
                            LinearLayout linearLayout = (LinearLayout) sheetView;
                            int childId = 2131362317;
                            View dateRangeView = g_2.f(2131362317, sheetView);
                            if (dateRangeView != null) {
                                ImageTextItemBinding bind = ImageTextItemBinding.bind(dateRangeView);
                                childId = 2131362318;
                                View dateTabView = g_2.f(2131362318, sheetView);
                                if (dateTabView != null) {
                                    SingleChildBinding dateTabs = SingleChildBinding.i(dateTabView);
                                    childId = 2131362612;
                                    FrameLayout frameLayout2 = (FrameLayout) g_2.f(2131362612, sheetView);
                                    if (frameLayout2 != null) {
                                        childId = 2131362879;
                                        // Seven SettingsItemView lookups follow in id order and go
                                        // to SettingsBinding in that same order.
                                        SettingsItemView settingsItemView = (SettingsItemView) g_2.f(2131362879, sheetView);
                                        if (settingsItemView != null) {
                                            childId = 2131362880;
                                            SettingsItemView settingsItemView2 = (SettingsItemView) g_2.f(2131362880, sheetView);
                                            if (settingsItemView2 != null) {
                                                childId = 2131362881;
                                                SettingsItemView settingsItemView3 = (SettingsItemView) g_2.f(2131362881, sheetView);
                                                if (settingsItemView3 != null) {
                                                    childId = 2131362892;
                                                    SettingsItemView settingsItemView4 = (SettingsItemView) g_2.f(2131362892, sheetView);
                                                    if (settingsItemView4 != null) {
                                                        childId = 2131362894;
                                                        SettingsItemView settingsItemView5 = (SettingsItemView) g_2.f(2131362894, sheetView);
                                                        if (settingsItemView5 != null) {
                                                            childId = 2131362900;
                                                            SettingsItemView settingsItemView6 = (SettingsItemView) g_2.f(2131362900, sheetView);
                                                            if (settingsItemView6 != null) {
                                                                childId = 2131362911;
                                                                SettingsItemView settingsItemView7 = (SettingsItemView) g_2.f(2131362911, sheetView);
                                                                if (settingsItemView7 != null) {
                                                                    childId = 2131362929;
                                                                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) g_2.f(2131362929, sheetView);
                                                                    if (shimmerFrameLayout != null) {
                                                                        // Built only once every sheet child is found; one
                                                                        // missing child skips straight to the childId
                                                                        // exception.
                                                                        SettingsBinding settingsBinding = new SettingsBinding(linearLayout, linearLayout, bind, dateTabs, frameLayout2, settingsItemView, settingsItemView2, settingsItemView3, settingsItemView4, settingsItemView5, settingsItemView6, settingsItemView7, shimmerFrameLayout);
                                                                        i = 2131362256;
                                                                        ConstraintLayout constraintLayout = (ConstraintLayout) g_2.f(2131362256, inflate);
                                                                        if (constraintLayout != null) {
                                                                            i = 2131362383;
                                                                            FrameLayout frameLayout3 = (FrameLayout) g_2.f(2131362383, inflate);
                                                                            if (frameLayout3 != null) {
                                                                                i = 2131362384;
                                                                                View emptyStateView = g_2.f(2131362384, inflate);
                                                                                if (emptyStateView != null) {
                                                                                    DeviceSubscriptionHolder emptyStateBinding = DeviceSubscriptionHolder.bind(emptyStateView);
                                                                                    i = 2131362599;
                                                                                    View expiredView = g_2.f(2131362599, inflate);
                                                                                    if (expiredView != null) {
                                                                                        AppSecurityHelper expiredBinding = AppSecurityHelper.bindButtonsLayout(expiredView);
                                                                                        i = 2131362762;
                                                                                        SelectPaymentLayout selectPaymentLayout = (SelectPaymentLayout) g_2.f(2131362762, inflate);
                                                                                        if (selectPaymentLayout != null) {
                                                                                            i = 2131362816;
                                                                                            RecyclerView recyclerView = (RecyclerView) g_2.f(2131362816, inflate);
                                                                                            if (recyclerView != null) {
                                                                                                // The inflated root is passed to PaymentListBinding
                                                                                                // twice, first and again before the progress bar.
                                                                                                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) inflate;
                                                                                                i = 2131363312;
                                                                                                ProgressBar progressBar = (ProgressBar) g_2.f(2131363312, inflate);
                                                                                                if (progressBar != null) {
                                                                                                    return new PaymentListBinding(swipeRefreshLayout, frameLayout, sliderBinding, coordinatorLayout, settingsBinding, constraintLayout, frameLayout3, emptyStateBinding, expiredBinding, selectPaymentLayout, recyclerView, swipeRefreshLayout, progressBar);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                        // Reached only when a view from constraintLayout to
                                                                        // progressBar is missing; breaking out of l1
                                                                        // bypasses the childId exception. Example: with no
                                                                        // progress bar, i is left at 2131363312.
                                                                        break l1;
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
                            // Uses sheetView's resources to name childId, for example 2131362929
                            // when the shimmer view is the one absent.
                            throw new NullPointerException("Missing required view with ID: ".concat(sheetView.getResources().getResourceName(childId)));
                        }
                    }
                }
            }
        }
        // Reached directly when one of the first four outer views is missing; for example, i stays
        // 2131362114 if the first frame layout is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void setupPaymentState(t_2 activity, SelectPaymentLayout selectPaymentLayout, SubscriptionStateProvider subscriptionStateProvider, a_2 action, a_2 secondAction) {
        PaymentBinding.super.setupPaymentState(activity, selectPaymentLayout, subscriptionStateProvider, action, secondAction);
    }

    @Override
    public final BaseViewModel createViewModel() {
        // Gives the base class the same lazily created DeviceEventsViewModel that getViewModel
        // returns everywhere else.
        return getViewModel();
    }

    @Override
    public final void showEmptyState(DeviceSubscriptionHolder deviceSubscriptionHolder, Integer num, Integer num2, String str, Integer num3, Integer num4, Integer num5, a_2 action) {
        // Passes all eight values unchanged to ViewUtils.bindEmptyState.
        ViewUtils.bindEmptyState(deviceSubscriptionHolder, num, num2, str, num3, num4, num5, action);
    }

    @Override
    public final void initViews() {
        // this.binding is read as the PaymentListBinding type that createBinding returns.
        SelectPaymentLayout selectPaymentLayout = ((PaymentListBinding) this.binding).paymentLayout;
        V4.i_2.f("paymentLayout", selectPaymentLayout);
        AppSecurityHelper appSecurityHelper = ((PaymentListBinding) this.binding).llExpired;
        V4.i_2.f("llExpired", appSecurityHelper);
        DeviceEventsViewModel viewModel = getViewModel();
        ConstraintLayout constraintLayout = ((PaymentListBinding) this.binding).clEventsData;
        V4.i_2.f("clEventsData", constraintLayout);
        ViewUtils.bindPaymentScreen(this, this, selectPaymentLayout, appSecurityHelper, viewModel, constraintLayout);
        // BottomSheetBehavior.from throws IllegalArgumentException unless the sheet layout has
        // CoordinatorLayout params holding a BottomSheetBehavior.
        BottomSheetBehavior<LinearLayout> behavior = BottomSheetBehavior.from((LinearLayout) ((PaymentListBinding) this.binding).appBarBinding.sheetLayout);
        V4.i_2.f("from(...)", behavior);
        this.sheetBehavior = behavior;
        RecyclerView paymentRecycler = ((PaymentListBinding) this.binding).paymentRecycler;
        DeviceEventsAdapter adapter = this.eventAdapter;
        // When eventAdapter is still null, initViews stops here before the adapter, callback,
        // switches or states are set up.
        if (adapter == null) {
            V4.i_2.m("eventAdapter");
            throw null;
        }
        paymentRecycler.setAdapter(adapter);
        BottomSheetBehavior bottomSheetBehavior = this.sheetBehavior;
        if (bottomSheetBehavior == null) {
            V4.i_2.m("sheetBehavior");
            throw null;
        }
        SheetStateCallback sheetListener = new SheetStateCallback(1, this);
        // contains compares by equals. A new SheetStateCallback is skipped only if an equal one is
        // already registered.
        {
            bottomSheetBehavior.addBottomSheetCallback(sheetListener);
        }
        SettingsBinding settingsBinding = ((PaymentListBinding) this.binding).appBarBinding;
        ((SettingsItemView) settingsBinding.firstFilterItem).setOnSwitchListener(new EventFilterToggle(this, 0));
        // Indices 0 to 4 go to the first through fifth items, while 5 goes to seventhFilterItem
        // and 6 to sixthFilterItem. EventFilterToggle receives only the index, so any reordering
        // must keep this pairing.
        EventFilterToggle toggle1 = new EventFilterToggle(this, 1);
        ((SettingsItemView) settingsBinding.secondFilterItem).setOnSwitchListener(toggle1);
        EventFilterToggle toggle2 = new EventFilterToggle(this, 2);
        ((SettingsItemView) settingsBinding.thirdFilterItem).setOnSwitchListener(toggle2);
        EventFilterToggle toggle3 = new EventFilterToggle(this, 3);
        ((SettingsItemView) settingsBinding.fourthFilterItem).setOnSwitchListener(toggle3);
        EventFilterToggle toggle4 = new EventFilterToggle(this, 4);
        ((SettingsItemView) settingsBinding.fifthFilterItem).setOnSwitchListener(toggle4);
        EventFilterToggle toggle5 = new EventFilterToggle(this, 5);
        ((SettingsItemView) settingsBinding.seventhFilterItem).setOnSwitchListener(toggle5);
        EventFilterToggle toggle6 = new EventFilterToggle(this, 6);
        ((SettingsItemView) settingsBinding.sixthFilterItem).setOnSwitchListener(toggle6);
        DeviceSubscriptionHolder deviceSubscriptionHolder = ((PaymentListBinding) this.binding).emptyStateLayout;
        V4.i_2.f("emptyStateLayout", deviceSubscriptionHolder);
        // The empty-state layout gets its resource ids through ViewUtils' defaulting wrapper; the
        // nulls leave those slots to its defaults.
        ViewUtils.callEmptyStateWithDefaults(this, deviceSubscriptionHolder, 2132017590, 2132017589, null, null, null, 2131231433, null, 184);
        Context context = b0();
        SliderBinding sliderBinding = ((PaymentListBinding) this.binding).blockedStateLayout;
        V4.i_2.f("blockedStateLayout", sliderBinding);
        ViewUtils.bindEmptyMessage(context, sliderBinding, 2132017680, new SettingsActionsLambda(6, this));
    }

    @Override
    public final void onAfterCreate() {
        DeviceEventsViewModel viewModel = getViewModel();
        // filterState is read once, at this call, and handed with this fragment to a
        // DeviceEventsLifecycleCollector that f5.w_2.p receives along with Y_2.f(this).
        f5.w_2.p(Y_2.f(this), null, new DeviceEventsLifecycleCollector(this, viewModel.filterState, null, this), 3);
    }

    @Override
    public final void onSubscriptionStateChanged(SubscriptionMergedModel state) {
        V4.i_2.g("state", state);
        DeviceEventsViewModel viewModel = getViewModel();
        SettingsBinding settingsBinding = ((PaymentListBinding) this.binding).appBarBinding;
        ImageTextItemBinding dateRangeContainer = (ImageTextItemBinding) settingsBinding.dateRangeContainer;
        V4.i_2.f("dateRangeContainer", dateRangeContainer);
        SingleChildBinding dateTabLayout = (SingleChildBinding) settingsBinding.dateTabLayout;
        V4.i_2.f("dateTabLayout", dateTabLayout);
        // extended picks the string id, 2132018314 when true and 2132018315 when false, and the
        // flag itself is passed on as well.
        itemDecorationHelper.bindDateRange(this, viewModel, dateRangeContainer, dateTabLayout, state.details.extended ? 2132018314 : 2132018315, state.details.extended);
    }

    @Override
    public final void observeViewModel() {
        PaymentListBinding binding = (PaymentListBinding) this.binding;
        // Pull-to-refresh on secondRefreshLayout goes to CallbackDispatcher(9, this).
        binding.secondRefreshLayout.setOnRefreshListener(new CallbackDispatcher(9, this));
        binding.paymentRecycler.addOnScrollListener(this.scrollListener);
    }

    @Override
    public final void onBindingReady() {
        // After the base setup, pickerEvents values go to a CarInfoHandler carrying the name and
        // descriptor of navigateToSharingPermissionsRequest, which takes a kotlin Pair.
        // mainEventsAlias actions reach navigateToSupport through a FunctionReferenceWithUnit.
        super.onBindingReady();
        DeviceEventsViewModel viewModel = getViewModel();
        CarInfoHandler carInfoHandler = new CarInfoHandler(1, this, DeviceEventsFragment.class, "navigateToSharingPermissionsRequest", "navigateToSharingPermissionsRequest(Lkotlin/Pair;)V", 0, 21);
        NavigationUtils.observeValue(this, viewModel.pickerEvents, carInfoHandler);
        FunctionReferenceWithUnit supportAction = new FunctionReferenceWithUnit(0, this, DeviceEventsFragment.class, "navigateToSupport", "navigateToSupport()V", 0, 28);
        NavigationUtils.observeAction(this, viewModel.mainEventsAlias, supportAction);
    }

    public final DeviceEventsViewModel getViewModel() {
        // The first call creates the view model, and later calls return that same instance.
        return (DeviceEventsViewModel) this.viewModelLazy.getValue();
    }

    public DeviceEventsFragment() {
        // ownerLazy is shared by both StoreOwnerSuppliers and the factory lambda, so all three
        // resolve against one owner derived from fragmentProvider.
        FragmentArgumentProvider fragmentProvider = new FragmentArgumentProvider(18, this);
        final H4.d_2 ownerLazy = L5.e_2.n(new ViewModelStoreProvider(fragmentProvider, 21));
        this.viewModelLazy = w5.d_2.n(this, q_2.a(DeviceEventsViewModel.class), new StoreOwnerSupplier(ownerLazy, 12), new StoreOwnerSupplier(ownerLazy, 13), new DefaultViewModelFactoryLambda(this, ownerLazy, 21));
        w5.d_2.n(this, q_2.a(DeviceInfoViewModel.class), new FragmentArgumentProvider(15, this), new FragmentArgumentProvider(16, this), new FragmentArgumentProvider(17, this));
        this.itemDecorationHelper = new ItemDecorationHelper(2);
        this.scrollListener = new RecyclerScrollListener(1, this);
    }

    /** Opens the support section of the account settings, as the app's other screens do. */
    public final void navigateToSupport() {
        // requireContext throws IllegalStateException when the fragment is not attached;
        // onBindingReady points mainEventsAlias at this method.
        intents.HashUtils.openActivity(requireContext(), ua.branoto.auto.presentation.features.settings.AccountSettingsActivity.class, "navigation", 3);
    }
}
