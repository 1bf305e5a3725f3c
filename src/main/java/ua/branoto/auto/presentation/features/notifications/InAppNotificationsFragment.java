/*
 * Shows the in-app notification list: a RecyclerView with pull-to-refresh, an empty-state layout
 * and an action card. It is backed by a NotificationsViewModel created lazily. The lifecycle hooks
 * assume that createBinding's result is stored in the binding field first, since initViews,
 * onBindingReady and onLoadingChanged cast that field to DefaultCallbacks. The view model's
 * notifications stream is collected for the list, and its event channel is collected for
 * navigation to a detail screen.
 */
package ua.branoto.auto.presentation.features.notifications;

import app.emptystate.EmptyStateBinder;

import views.ViewFinder;

import lazy.LazyMode;
import lazy.LazyValue;

import collections.EmptyList;

import app.branoto.security.AppSecurityHelper;

import app.device.convert.BackPressedUtils;

import app.devices.state.RecyclerScrollListener;

import V4.Intrinsics;
import V4.Reflection;

import app.meldalix.TrackAdapter;

import app.devices.CallbackDispatcher;

import app.ui.ViewUtils;

import binding.BindingHolder;

import app.crypto.keyset.DeviceSubscriptionHolder;

import app.viewmodel.StoreSupplier;
import app.viewmodel.DefaultFactoryProvider;

import U4.ActionCallback;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.Y_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import sharedevice.time.FragmentArgumentProvider;

import com.google.android.material.card.MaterialCardView;

import app.dialog.BaseViewModel;

import app.coroutines.BuildersKt;

import app.subscription.change.ViewModelLazyProvider;

import notifications.HiltFragment;
import notifications.ClickDispatcher;
import notifications.NotificationsViewModel;
import notifications.ConsumeNotificationAction;
import notifications.NotificationsLifecycleCollector;

import adddevice.DeviceActionCallback;

import eventobservers.NavigationUtils;

import app.ui.bindings.DefaultCallbacks;

import ua.branoto.auto.R;

import app.net.tls.ContextChecks;

public final class InAppNotificationsFragment extends HiltFragment<DefaultCallbacks> implements EmptyStateBinder {
    /**
     * The adapter is created once per fragment rather than per view, so it outlives view
     * recreation and is simply attached again to each new RecyclerView in initViews.
     */
    public final TrackAdapter adapter;
    public final RecyclerScrollListener scrollListener;
    /**
     * Evaluated only on first use, through getViewModel, so the view model is not created during
     * fragment construction.
     */
    public final AppSecurityHelper viewModelLazy;

    public InAppNotificationsFragment() {
        // The factory and store providers built from this lazy value are wired into
        // createViewModelLazy, which ties the view model to the fragment without creating it yet.
        FragmentArgumentProvider fragmentArgumentProvider = new FragmentArgumentProvider(18, this);
        LazyMode[] lazyModes = LazyMode.$VALUES;
        LazyValue lazyValue = BackPressedUtils.lazy(new StoreSupplier(fragmentArgumentProvider, 22));
        this.viewModelLazy = ContextChecks.createViewModelLazy(this, Reflection.a(NotificationsViewModel.class), new ViewModelLazyProvider(lazyValue, 12), new ViewModelLazyProvider(lazyValue, 13), new DefaultFactoryProvider(this, lazyValue, 21));
        TrackAdapter trackAdapter = new TrackAdapter(1);
        // The adapter starts with an empty list and a placeholder click listener, and
        // onBindingReady later replaces that listener.
        trackAdapter.items = EmptyList.m;
        trackAdapter.clickListener = ConsumeNotificationAction.INSTANCE;
        this.adapter = trackAdapter;
        // The scroll listener is attached to the list in onBindingReady.
        this.scrollListener = new RecyclerScrollListener(3, this);
    }

    public final NotificationsViewModel getViewModel() {
        return (NotificationsViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final BindingHolder createBinding() {
        View view = t().inflate(R.layout.fragment_in_app_notifications, null, false);
        // id always holds the ID of the view being looked up, so when a lookup fails and falls
        // through the nested checks, the exception below names the exact missing view.
        int id = 2131362381;
        View emptyView = ViewFinder.findChildById(2131362381, view);
        if (emptyView != null) {
            DeviceSubscriptionHolder emptyLayout = DeviceSubscriptionHolder.bind(emptyView);
            id = 2131362655;
            MaterialCardView actionCard = (MaterialCardView) ViewFinder.findChildById(2131362655, view);
            if (actionCard != null) {
                id = 2131362765;
                ProgressBar progressBar = (ProgressBar) ViewFinder.findChildById(2131362765, view);
                if (progressBar != null) {
                    id = 2131362820;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildById(2131362820, view);
                    if (recyclerView != null) {
                        id = 2131363037;
                        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewFinder.findChildById(2131363037, view);
                        if (swipeRefresh != null) {
                            return new DefaultCallbacks((FrameLayout) view, emptyLayout, actionCard, progressBar, recyclerView, swipeRefresh);
                        }
                    }
                }
            }
        }
        // This is reached only when one of the required views is absent, and it fails fast with
        // that view's resource name instead of returning a partial binding.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final BaseViewModel createViewModel() {
        return getViewModel();
    }

    @Override
    public final void showEmptyState(DeviceSubscriptionHolder facilityView, Integer num, Integer num2, String str, Integer num3, Integer num4, Integer num5, ActionCallback actionCallback) {
        ViewUtils.bindEmptyState(facilityView, num, num2, str, num3, num4, num5, actionCallback);
    }

    @Override
    public final void initViews() {
        DefaultCallbacks binding = (DefaultCallbacks) this.binding;
        // Reattaches the long-lived adapter to the new RecyclerView each time the views are
        // initialised.
        binding.recyclerView.setAdapter(this.adapter);
        DeviceSubscriptionHolder deviceSubscriptionHolder = binding.emptyLayout;
        Intrinsics.f("emptyLayout", deviceSubscriptionHolder);
        // Fills the empty-state layout with the notifications message and illustration, and passes
        // null for every slot this screen does not use.
        ViewUtils.showEmptyState(this, deviceSubscriptionHolder, Integer.valueOf(R.string.empty_notifications), null, null, null, null, Integer.valueOf(R.drawable.ic_hi_empty_notifications), null, 188);
    }

    @Override
    public final void onAfterCreate() {
        NotificationsViewModel viewModel = getViewModel();
        // Launches a collector over the view model's notifications stream, scoped to this
        // fragment's lifecycle, so collection is tied to the fragment.
        BuildersKt.p(Y_2.f(this), null, new NotificationsLifecycleCollector(this, viewModel.notifications, this), 3);
    }

    @Override
    public final void onBindingReady() {
        DefaultCallbacks defaultCallbacks = (DefaultCallbacks) this.binding;
        // A pull-to-refresh gesture is routed to a CallbackDispatcher that holds this fragment.
        defaultCallbacks.swipeRefresh.setOnRefreshListener(new CallbackDispatcher(27, this));
        defaultCallbacks.recyclerView.addOnScrollListener(this.scrollListener);
        // Wraps a reference to the view model's onNotificationClick, which takes an
        // InAppNotification.Message according to the signature string, so list taps reach the view
        // model rather than this fragment.
        DeviceActionCallback deviceActionCallback = new DeviceActionCallback(1, getViewModel(), NotificationsViewModel.class, "onNotificationClick", "onNotificationClick(Lua/branoto/auto/presentation/features/model/InAppNotification$Message;)V", 0, 7);
        TrackAdapter trackAdapter = this.adapter;
        trackAdapter.getClass();
        // Replaces the placeholder listener set in the constructor, and from here on, item clicks
        // go to the view model.
        trackAdapter.clickListener = deviceActionCallback::invoke;
        defaultCallbacks.actionCard.setOnClickListener(new ClickDispatcher(0, this));
    }

    @Override
    public final void observeViewModel() {
        super.observeViewModel();
        NotificationsViewModel viewModel = getViewModel();
        // Builds a callback bound to this fragment's navigateToNotificationDetails, which takes an
        // InAppNotificationModel, and collects the view model's eventChannel with it so that each
        // event results in a call to that method.
        DeviceActionCallback deviceActionCallback = new DeviceActionCallback(1, this, InAppNotificationsFragment.class, "navigateToNotificationDetails", "navigateToNotificationDetails(Lua/branoto/auto/domain/model/response/user/InAppNotificationModel;)V", 0, 8);
        NavigationUtils.collectEvents(this, viewModel.eventChannel, deviceActionCallback);
    }

    /**
     * The swipe-refresh spinner mirrors the loading flag, shown when it is true and hidden when it
     * is false.
     */
    @Override
    public final void onLoadingChanged(boolean z) {
        ((DefaultCallbacks) binding).swipeRefresh.setRefreshing(z);
    }
}
