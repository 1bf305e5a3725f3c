/*
 * Holds a refreshable list screen's views and nested bindings, then exposes five of them a second
 * time under other names. The alias fields are final and are set in the constructor from the same
 * arguments, so each alias and its original refer to one object. getRoot returns the outer
 * SwipeRefreshLayout.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import binding.BindingHolder;
import app.branoto.security.AppSecurityHelper;
import app.bindings.SliderBinding;
import app.crypto.keyset.DeviceSubscriptionHolder;

import ua.branoto.auto.presentation.features.ui.payment.SelectPaymentLayout;

public final class PaymentListBinding implements BindingHolder {
    public final SwipeRefreshLayout refreshLayout;
    public final FrameLayout emptyContainer;
    public final SliderBinding contentBinding;
    public final CoordinatorLayout coordinatorLayout;
    public final SettingsBinding appBarBinding;
    public final ConstraintLayout rootConstraint;
    public final FrameLayout paymentContainer;
    public final DeviceSubscriptionHolder headerBinding;
    public final AppSecurityHelper footerBinding;
    public final SelectPaymentLayout paymentSelector;
    public final RecyclerView paymentRecycler;
    public final SwipeRefreshLayout secondRefreshLayout;
    public final ProgressBar loadingBar;
    /** The same views under the names the device events screen reads. */
    public final SelectPaymentLayout paymentLayout;
    public final AppSecurityHelper llExpired;
    public final ConstraintLayout clEventsData;
    public final DeviceSubscriptionHolder emptyStateLayout;
    public final SliderBinding blockedStateLayout;

    /**
     * Thirteen arguments are stored by position with no null checks. Two SwipeRefreshLayouts and
     * two FrameLayouts share types. Swapping refreshLayout with secondRefreshLayout compiles and
     * changes what getRoot returns; swapping emptyContainer with paymentContainer compiles and
     * exchanges the two frames.
     */
    public PaymentListBinding(SwipeRefreshLayout swipeRefreshLayout, FrameLayout frameLayout, SliderBinding sliderBinding, CoordinatorLayout coordinatorLayout, SettingsBinding bottomNavMenuView, ConstraintLayout constraintLayout, FrameLayout frameLayout2, DeviceSubscriptionHolder deviceSubscriptionHolder, AppSecurityHelper appSecurityHelper, SelectPaymentLayout selectPaymentLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout2, ProgressBar progressBar) {
        this.refreshLayout = swipeRefreshLayout;
        this.emptyContainer = frameLayout;
        this.contentBinding = sliderBinding;
        this.coordinatorLayout = coordinatorLayout;
        this.appBarBinding = bottomNavMenuView;
        this.rootConstraint = constraintLayout;
        this.paymentContainer = frameLayout2;
        this.headerBinding = deviceSubscriptionHolder;
        this.footerBinding = appSecurityHelper;
        this.paymentSelector = selectPaymentLayout;
        this.paymentRecycler = recyclerView;
        this.secondRefreshLayout = swipeRefreshLayout2;
        this.loadingBar = progressBar;
        // From here each alias copies an argument already stored above. paymentLayout equals
        // paymentSelector, llExpired equals footerBinding, clEventsData equals rootConstraint,
        // emptyStateLayout equals headerBinding and blockedStateLayout equals contentBinding.
        this.paymentLayout = selectPaymentLayout;
        this.llExpired = appSecurityHelper;
        this.clEventsData = constraintLayout;
        this.emptyStateLayout = deviceSubscriptionHolder;
        this.blockedStateLayout = sliderBinding;
    }

    @Override
    public View getRoot() {
        // The first SwipeRefreshLayout argument is the root; secondRefreshLayout is held only as a
        // field.
        return this.refreshLayout;
    }
}
