/*
 * Runs a screen for a single subscription whose root view is a SelectPaymentLayout wired to the
 * view model through PaymentLayouts. The view model and the navigation arguments are both lazy
 * values set up in the constructor. initViews copies the subscription id from the arguments into
 * the view model once and starts the load. collectState hands the view model's uiState to a
 * collector coroutine. setListeners routes clicks on the bound views back into this fragment, and
 * observeEvents maps three view-model events onto the navigation and dialog methods at the end of
 * the class.
 */
package ua.branoto.auto.presentation.features.settings.single_subscription;

import views.ViewFinder;

import lazy.LazyValue;

import listeners.SwitchListenerLambda;

import app.ui.util.ActionLambda;

import binding.BindingHolder;

import viewmodels.LazyViewModel;

import lazies.LazyFactory;

import androidx.navigation.NavArgsLazy;

import U4.ActionCallback;

import runtime.ClassRefs;
import V4.NullChecks;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.t_2;
import androidx.lifecycle.Y_2;

import common.FragmentLambda;

import paymenthelpers.PaymentLayouts;

import renvario.BaseRenvaRioFragment;
import renvario.RenvaRioFragmentArgs;
import renvario.SubscriptionClickListener;
import renvario.RenvaRioViewModel;
import renvario.SubscriptionStateCollector;

import app.dialog.BaseViewModel;

import payment.NoOpPaymentCallback;
import payment.PaymentLayoutHost;
import payment.PaymentViewModel;

import coroutines.CoroutineLauncher;

import app.navigation.NavigationUtils;

import references.FragmentFunctionReference;

import app.adddevice.FactoryProducer;
import producers.OwnerProducer;
import producers.StoreProducer;

import vmlazy.FragmentViewModels;

import databinding.FragmentSingleSubscriptionBinding;

import ua.branoto.auto.presentation.features.ui.notification.WarningNotificationView;
import ua.branoto.auto.presentation.features.ui.payment.SelectPaymentLayout;
import ua.branoto.auto.presentation.features.ui.settings.SettingsItemView;

/**
 * Implements PaymentLayoutHost by passing straight through to PaymentLayouts. Every lifecycle hook
 * reads this.binding, so each depends on the binding that inflateBinding returns.
 */
public final class RenvaRioFragment extends BaseRenvaRioFragment<FragmentSingleSubscriptionBinding> implements PaymentLayoutHost {
    /**
     * Holds the RenvaRioViewModel. Code reaches it only through getViewModel, which casts whatever
     * getValue() returns.
     */
    public final LazyViewModel viewModelDelegate;
    /**
     * Holds the RenvaRioFragmentArgs. Within this class only initViews reads them, and only for
     * subscriptionId.
     */
    public final NavArgsLazy args;

    @Override
    public final void attachLayout(t_2 fragment, SelectPaymentLayout layout, PaymentViewModel viewModel, ActionCallback callback) {
        // Pure delegation: fragment, layout, view model and callback are passed on unchanged.
        PaymentLayouts.attach(fragment, layout, viewModel, callback);
    }

    public RenvaRioFragment() {
        FragmentLambda ownerLambda = new FragmentLambda(3, this);
        // One lazy owner is shared by both StoreProducer instances and the FactoryProducer below,
        // so the store and the factory are looked up against the same owner.
        LazyValue owner = LazyFactory.create(new OwnerProducer(ownerLambda, 15));
        this.viewModelDelegate = FragmentViewModels.createLazy(this, ClassRefs.of(RenvaRioViewModel.class), new StoreProducer(owner, 28), new StoreProducer(owner, 29), new FactoryProducer(this, owner, 14));
        // The argument class and a lambda over this fragment are passed in; the arguments are read
        // when getValue() is called, not here.
        this.args = new NavArgsLazy(ClassRefs.of(RenvaRioFragmentArgs.class), new FragmentLambda(2, this));
    }

    @Override
    public final BindingHolder inflateBinding() {
        // The layout is inflated with no parent and without attaching, so the returned view is a
        // free-standing root for the binding.
        View viewInflate = t().inflate(2131558554, null, false);
        // i always holds the id of the lookup in progress. When a lookup returns null, control
        // drops to the throw with that id still in i. For example, if the three LinearLayouts are
        // found but the WarningNotificationView is not, the message names the warning view's
        // resource.
        int i = 2131362595;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildById(2131362595, viewInflate);
        if (linearLayout != null) {
            i = 2131362598;
            LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildById(2131362598, viewInflate);
            if (linearLayout2 != null) {
                i = 2131362611;
                LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChildById(2131362611, viewInflate);
                if (linearLayout3 != null) {
                    i = 2131362666;
                    WarningNotificationView warningNotificationView = (WarningNotificationView) ViewFinder.findChildById(2131362666, viewInflate);
                    if (warningNotificationView != null) {
                        i = 2131362765;
                        ProgressBar progressBar = (ProgressBar) ViewFinder.findChildById(2131362765, viewInflate);
                        if (progressBar != null) {
                            i = 2131362963;
                            SettingsItemView settingsItemView = (SettingsItemView) ViewFinder.findChildById(2131362963, viewInflate);
                            if (settingsItemView != null) {
                                i = 2131362964;
                                SettingsItemView settingsItemView2 = (SettingsItemView) ViewFinder.findChildById(2131362964, viewInflate);
                                if (settingsItemView2 != null) {
                                    i = 2131362965;
                                    SettingsItemView settingsItemView3 = (SettingsItemView) ViewFinder.findChildById(2131362965, viewInflate);
                                    if (settingsItemView3 != null) {
                                        i = 2131362975;
                                        SettingsItemView settingsItemView4 = (SettingsItemView) ViewFinder.findChildById(2131362975, viewInflate);
                                        if (settingsItemView4 != null) {
                                            i = 2131362983;
                                            SettingsItemView settingsItemView5 = (SettingsItemView) ViewFinder.findChildById(2131362983, viewInflate);
                                            if (settingsItemView5 != null) {
                                                i = 2131362989;
                                                SettingsItemView settingsItemView6 = (SettingsItemView) ViewFinder.findChildById(2131362989, viewInflate);
                                                if (settingsItemView6 != null) {
                                                    i = 2131362990;
                                                    SettingsItemView settingsItemView7 = (SettingsItemView) ViewFinder.findChildById(2131362990, viewInflate);
                                                    if (settingsItemView7 != null) {
                                                        i = 2131363185;
                                                        // These two TextViews are only checked for presence;
                                                        // neither is stored in the binding.
                                                        if (((TextView) ViewFinder.findChildById(2131363185, viewInflate)) != null) {
                                                            i = 2131363274;
                                                            if (((TextView) ViewFinder.findChildById(2131363274, viewInflate)) != null) {
                                                                // The inflated root is cast to SelectPaymentLayout,
                                                                // so the layout's top-level element must be that
                                                                // type or this line throws ClassCastException.
                                                                return new FragmentSingleSubscriptionBinding((SelectPaymentLayout) viewInflate, linearLayout, linearLayout2, linearLayout3, warningNotificationView, progressBar, settingsItemView, settingsItemView2, settingsItemView3, settingsItemView4, settingsItemView5, settingsItemView6, settingsItemView7);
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
                }
            }
        }
        // The numeric id is turned into its resource name so the NullPointerException says which
        // view is missing.
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final RenvaRioViewModel getViewModel() {
        return (RenvaRioViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final BaseViewModel getBaseViewModel() {
        return getViewModel();
    }

    @Override
    public final void initViews() {
        // The binding's root doubles as the payment layout handed to attachLayout together with
        // this screen's view model.
        SelectPaymentLayout root = ((FragmentSingleSubscriptionBinding) this.binding).root;
        NullChecks.checkExpression("getRoot(...)", root);
        attachLayout(this, root, getViewModel(), NoOpPaymentCallback.INSTANCE);
        RenvaRioViewModel viewModel = getViewModel();
        RenvaRioFragmentArgs subscriptionArgs = (RenvaRioFragmentArgs) this.args.getValue();
        // argsApplied makes the argument hand-off run once per view model. A later initViews on
        // the same view model returns here, so the id is not rewritten and loadSubscription is not
        // called again.
        if (viewModel.argsApplied) {
            return;
        }
        // The id is stored and the flag raised before loadSubscription runs, so the load starts
        // with the id from the arguments already in place.
        viewModel.subscriptionId = subscriptionArgs.subscriptionId;
        viewModel.argsApplied = true;
        viewModel.loadSubscription();
    }

    @Override
    public final void collectState() {
        RenvaRioViewModel viewModel = getViewModel();
        // This method only launches the collector. Handling of each uiState value happens inside
        // SubscriptionStateCollector, which is given both the flow and this fragment.
        CoroutineLauncher.launch(Y_2.f(this), null, new SubscriptionStateCollector(this, viewModel.uiState, null, this), 3);
    }

    @Override
    public final void setListeners() {
        FragmentSingleSubscriptionBinding viewBinding = (FragmentSingleSubscriptionBinding) this.binding;
        // The two SubscriptionClickListener instances differ only by their index: 0 for
        // subscriptionItem and 1 for cardTypeItem.
        viewBinding.subscriptionItem.setOnClickListener(new SubscriptionClickListener(this, 0));
        SubscriptionClickListener clickListener = new SubscriptionClickListener(this, 1);
        viewBinding.cardTypeItem.setOnClickListener(clickListener);
        // The warning view's action and the switch item's listener are lambdas over this fragment,
        // so their effects run in fragment code.
        ActionLambda action = new ActionLambda(16, this);
        WarningNotificationView warningNotificationView = viewBinding.warningView;
        warningNotificationView.setAction(action);
        SwitchListenerLambda switchListener = new SwitchListenerLambda(21, this);
        viewBinding.switchItem.setOnSwitchListener(switchListener);
    }

    @Override
    public final void observeEvents() {
        // The base class registers its observers first; leaving out this call would drop whatever
        // it sets up.
        super.observeEvents();
        RenvaRioViewModel viewModel = getViewModel();
        // Each event is bound through a FragmentFunctionReference whose name and signature strings
        // match a method of this class: devices, history and the unsubscribed dialog, in that
        // order.
        NavigationUtils.observeEvent(this, viewModel.navigateToDevicesEvent, new FragmentFunctionReference(0, this, RenvaRioFragment.class, "navigateToDevices", "navigateToDevices()V", 0, 24));
        NavigationUtils.observeEvent(this, viewModel.navigateToHistoryEvent, new FragmentFunctionReference(0, this, RenvaRioFragment.class, "navigateToHistory", "navigateToHistory()V", 0, 25));
        NavigationUtils.observeEvent(this, viewModel.unsubscribedEvent, new FragmentFunctionReference(0, this, RenvaRioFragment.class, "showUnsubscribedDialog", "showUnsubscribedDialog()V", 0, 26));
    }

    /**
     * Loading is shown on the warning view's action button, not on the binding's progressBar.
     */
    @Override
    public final void showLoading(boolean z8) {
        ((FragmentSingleSubscriptionBinding) this.binding).warningView.getViewBinding().actionButton.setLoading(z8);
    }

    /** Opens the list of the user's devices. */
    public final void navigateToDevices() {
        // Opens the same activity as navigateToHistory; the two differ only in the integer passed
        // after "navigation" (2 here, 14 there).
        intents.HashUtils.openActivity(requireContext(), ua.branoto.auto.presentation.features.settings.AccountSettingsActivity.class, "navigation", 2);
    }

    /** Opens the payment history. */
    public final void navigateToHistory() {
        intents.HashUtils.openActivity(requireContext(), ua.branoto.auto.presentation.features.settings.AccountSettingsActivity.class, "navigation", 14);
    }

    /** The subscription is no longer active: a dialog says so. */
    public final void showUnsubscribedDialog() {
        // The dialog is configured through AppHelpers.createConfigured. Its OK button has no
        // listener, so a tap runs no code from this class.
        dialogs.AlertDialogBuilder builder = app.util.AppHelpers.createConfigured(requireContext());
        builder.setTitle(ua.branoto.auto.R.string.main_subscription);
        builder.setMessage(ua.branoto.auto.R.string.details_subscription_expired_message);
        builder.setPositiveButton(ua.branoto.auto.R.string.ok_button, null);
        builder.show();
    }
}
