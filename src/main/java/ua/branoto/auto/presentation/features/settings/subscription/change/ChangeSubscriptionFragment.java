/*
 * Runs a screen that lists subscriptions in a RecyclerView, with a SelectPaymentLayout as the root
 * view. The constructor builds one ItemAdapter with empty items and default click handlers.
 * initViews replaces those handlers with references into SubscriptionsViewModel, then attaches the
 * adapter, a spacing decoration and the payment layout. State updates reach the screen through a
 * SubscriptionsCollector coroutine. Four view-model events are mapped onto the navigation and
 * dialog methods at the end of the class.
 */
package ua.branoto.auto.presentation.features.settings.subscription.change;

import views.ViewFinder;

import lazy.LazyValue;

import viewmodels.LazyViewModel;

import lazies.LazyFactory;

import app.car.info.ItemAdapter;

import collections.EmptyItems;

import app.adddevice.FactoryProducer;
import producers.OwnerProducer;

import U4.ActionCallback;

import runtime.ClassRefs;
import V4.NullChecks;

import binding.BindingHolder;

import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.t_2;
import androidx.lifecycle.Y_2;
import androidx.recyclerview.widget.RecyclerView;

import common.FragmentLambda;

import com.google.android.gms.internal.measurement.i1_2;

import app.dialog.BaseViewModel;
import base.UnitFunctionReference;

import payment.NoOpPaymentCallback;
import payment.PaymentLayoutHost;
import payment.PaymentViewModel;
import payment.SingleArgFunctionReference;

import coroutines.CoroutineLauncher;

import changesubscription.BaseChangeSubscriptionFragment;
import app.subscription.change.SubscriptionsViewModel;
import changesubscription.DefaultDetailsClick;
import changesubscription.DefaultItemClick;
import changesubscription.OwnerStoreLambda;
import changesubscription.SubscriptionsCollector;

import app.decoration.SpacingItemDecoration;

import events.NavigationUtils;

import paymenthelpers.PaymentLayouts;

import vmlazy.FragmentViewModels;

import databinding.FragmentChangeSubscriptionBinding;

import ua.branoto.auto.presentation.features.ui.payment.SelectPaymentLayout;

/**
 * Screen with a list of subscriptions inside a SelectPaymentLayout. Item clicks and details clicks
 * are forwarded to SubscriptionsViewModel.
 */
public final class ChangeSubscriptionFragment extends BaseChangeSubscriptionFragment<FragmentChangeSubscriptionBinding> implements PaymentLayoutHost {
    /**
     * Resolved lazily. getViewModel casts its value to SubscriptionsViewModel for every use in
     * this class.
     */
    public final LazyViewModel viewModelDelegate;
    /**
     * One adapter belongs to the fragment instance and is reused by each view that initViews sets
     * up.
     */
    public final ItemAdapter adapter;

    public ChangeSubscriptionFragment() {
        FragmentLambda ownerLambda = new FragmentLambda(5, this);
        LazyValue owner = LazyFactory.create(new OwnerProducer(ownerLambda, 16));
        this.viewModelDelegate = FragmentViewModels.createLazy(this, ClassRefs.of(SubscriptionsViewModel.class), new OwnerStoreLambda(owner, 0), new OwnerStoreLambda(owner, 1), new FactoryProducer(this, owner, 15));
        // Until initViews runs, the adapter holds EmptyItems and the two default handlers, so its
        // items and click fields are never unset. Its onDeviceClick and onAddClick fields are used
        // here for subscription clicks and details clicks.
        ItemAdapter selectableListAdapter = new ItemAdapter(2);
        selectableListAdapter.items = EmptyItems.INSTANCE;
        selectableListAdapter.onDeviceClick = DefaultItemClick.INSTANCE;
        selectableListAdapter.onAddClick = DefaultDetailsClick.INSTANCE;
        this.adapter = selectableListAdapter;
    }

    @Override
    public final void attachLayout(t_2 fragment, SelectPaymentLayout layout, PaymentViewModel viewModel, ActionCallback callback) {
        PaymentLayouts.attach(fragment, layout, viewModel, callback);
    }

    @Override
    public final BindingHolder inflateBinding() {
        // The layout is inflated without a parent. i tracks the id of the current lookup: if the
        // progress bar is found but the RecyclerView is not, i still holds the RecyclerView's id
        // when the exception is built.
        View viewInflate = t().inflate(2131558508, null, false);
        int i = 2131362781;
        ProgressBar progressBar = (ProgressBar) ViewFinder.findChildById(2131362781, viewInflate);
        if (progressBar != null) {
            i = 2131362823;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildById(2131362823, viewInflate);
            if (recyclerView != null) {
                // The root is cast to SelectPaymentLayout, so the layout's top element must be
                // one.
                return new FragmentChangeSubscriptionBinding((SelectPaymentLayout) viewInflate, progressBar, recyclerView);
            }
        }
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final SubscriptionsViewModel getViewModel() {
        return (SubscriptionsViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final BaseViewModel getBaseViewModel() {
        return getViewModel();
    }

    @Override
    public final void initViews() {
        // Item clicks now go to onSubscriptionClick with the clicked SubscriptionViewState,
        // replacing DefaultItemClick.
        SingleArgFunctionReference subscriptionClick = new SingleArgFunctionReference(1, getViewModel(), SubscriptionsViewModel.class, "onSubscriptionClick", "onSubscriptionClick(Lua/branoto/auto/presentation/features/model/subscription/SubscriptionViewState;)V", 0, 2);
        ItemAdapter selectableListAdapter = this.adapter;
        selectableListAdapter.onDeviceClick = subscriptionClick;
        // The details click now goes to onSubscriptionDetailsClick, which takes no argument,
        // replacing DefaultDetailsClick.
        selectableListAdapter.onAddClick = new UnitFunctionReference(0, getViewModel(), SubscriptionsViewModel.class, "onSubscriptionDetailsClick", "onSubscriptionDetailsClick()V", 0, 6);
        RecyclerView recyclerView = ((FragmentChangeSubscriptionBinding) this.binding).subscriptionsRecycler;
        recyclerView.setAdapter(selectableListAdapter);
        // RecyclerView.addItemDecoration appends, so each call on the same RecyclerView adds
        // another spacing decoration.
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, 0, i1_2.f(12), 7));
        SelectPaymentLayout root = ((FragmentChangeSubscriptionBinding) this.binding).root;
        NullChecks.checkExpression("getRoot(...)", root);
        // The payment layout is attached after the list is set up, using the same root view.
        attachLayout(this, root, getViewModel(), NoOpPaymentCallback.INSTANCE);
    }

    @Override
    public final void collectState() {
        SubscriptionsViewModel viewModel = getViewModel();
        // Only launches the collector. Handling of each uiState value is left to
        // SubscriptionsCollector, which receives the flow and this fragment.
        CoroutineLauncher.launch(Y_2.f(this), null, new SubscriptionsCollector(this, viewModel.uiState, null, this), 3);
    }

    @Override
    public final void observeEvents() {
        // Base-class observers are registered before this screen's four.
        super.observeEvents();
        SubscriptionsViewModel viewModel = getViewModel();
        // selectDeviceEvent is observed with observeValueEvent because it carries a
        // SubscriptionViewState for the navigation method. The other three events carry no value.
        NavigationUtils.observeValueEvent(this, viewModel.selectDeviceEvent, new SingleArgFunctionReference(1, this, ChangeSubscriptionFragment.class, "navigateToSelectSubscriptionDevice", "navigateToSelectSubscriptionDevice(Lua/branoto/auto/presentation/features/model/subscription/SubscriptionViewState;)V", 0, 3));
        NavigationUtils.observeEvent(this, viewModel.emailNotConfirmedEvent, new UnitFunctionReference(0, this, ChangeSubscriptionFragment.class, "showEmailNotConfirmedDialog", "showEmailNotConfirmedDialog()V", 0, 7));
        NavigationUtils.observeEvent(this, viewModel.changeEmailEvent, new UnitFunctionReference(0, this, ChangeSubscriptionFragment.class, "navigateToChangeEmail", "navigateToChangeEmail()V", 0, 8));
        NavigationUtils.observeEvent(this, viewModel.subscriptionDetailsEvent, new UnitFunctionReference(0, this, ChangeSubscriptionFragment.class, "navigateToSubscriptionDetails", "navigateToSubscriptionDetails()V", 0, 9));
    }

    /** The picked payment option's devices are chosen on the select-devices screen. */
    public final void navigateToSelectSubscriptionDevice(ua.branoto.auto.presentation.features.model.subscription.SubscriptionViewState subscription) {
        // A null subscription leaves the screen where it is instead of navigating with empty
        // arguments.
        if (subscription == null) {
            return;
        }
        // The destination receives the subscription as a Parcelable under the key "subscription".
        android.os.Bundle args = new android.os.Bundle();
        args.putParcelable("subscription", subscription);
        androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(ua.branoto.auto.R.id.selectSubscriptionDevicesFragment, args);
    }

    /** The e-mail is not confirmed yet: the question whether to confirm it now (its OK confirms through the view model). */
    public final void showEmailNotConfirmedDialog() {
        new app.dialog.DeviceFlowActions(0, this, ChangeSubscriptionFragment.class, "showEmailNotConfirmedDialog", "showEmailNotConfirmedDialog()V", 0, 7).invoke();
    }

    /** The change-e-mail screen opens (to confirm the e-mail). */
    public final void navigateToChangeEmail() {
        androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(ua.branoto.auto.R.id.changeEmailFragment);
    }

    /** Back to the subscription details: the screen below, or the details screen opened anew. */
    public final void navigateToSubscriptionDetails() {
        androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(this);
        // popBackStack with inclusive set to false removes the screens above the details
        // destination and keeps the details screen itself. It returns false when that destination
        // is not in the back stack, and only then is a new one navigated to.
        if (!navController.popBackStack(ua.branoto.auto.R.id.accountSubscriptionFragment, false)) {
            navController.navigate(ua.branoto.auto.R.id.accountSubscriptionFragment);
        }
    }
}
