/*
 * Shows the subscription-expired screen, hosted in MainActivity, and switches between two panels
 * by subscription state. The view model is created lazily from producers that share one lazy
 * value. createBinding inflates the layout and checks eighteen required views in turn, throwing
 * with the resource name of the first missing one. initViews attaches the payment layout, eight
 * click listeners and a pull-to-refresh handler. onSubscriptionStateChanged picks the panel and
 * the button visibility and text from UserSubscriptionModel flags, onLoadingChanged drives the
 * refresh spinner, and observeViewModel routes isOwnerLiveData to showNewScreen.
 */
package ua.branoto.auto.presentation.features.expired;

import app.clicks.FragmentArgumentsProvider;
import app.clicks.ViewModelStoreProvider;
import app.clicks.DefaultViewModelFactoryLambda;

import devices.RefreshHandler;

import devicesettings.CallbackDispatcher;

import app.subscription.model.SubscriptionMergedModel;

import app.model.UserSubscriptionModel;

import kotlin.Lazy;

import app.subscription.ui.ExpiredSubscriptionClickListener;
import app.subscription.ui.ExpiredSubscriptionViewModel;
import app.subscription.ui.BaseHiltFragment;

import V4.i_2;
import V4.q_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.t_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.dialog.BaseViewModel;

import app.subscription.payment.SelectPaymentLayoutRenderer;
import app.subscription.payment.SubscriptionStateProvider;
import app.subscription.payment.PaymentScreenCommands;

import navigation.NavigationUtils;

import defaults.HashUtils;

import bindings.ExpiredSubscriptionBinding;
import databinding.ToolbarContentBinding;
import app.ui.bindings.ActivityMainBinding;

import views.ViewFinder;

import app.settings.codes.StoreOwnerSupplier;

import ua.branoto.auto.presentation.features.main.MainActivity;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoTextButton;
import ua.branoto.auto.presentation.features.ui.payment.SelectPaymentLayout;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ExpiredSubscriptionFragment extends BaseHiltFragment<ExpiredSubscriptionBinding>
        implements SelectPaymentLayoutRenderer {

    // The value is constant true and hasBackPressHandler returns it, so this screen always reports
    // a back-press handler of its own.
    public final boolean isNewScreenEnabled = true;
    // Built in the constructor and read through getViewModel, which also supplies createViewModel.
    public final Lazy viewModelLazy;

    public ExpiredSubscriptionFragment() {
        super();
        // FragmentArgumentsProvider selector 29 feeds a ViewModelStoreProvider with selector 16.
        // The lazy value around it is shared by both StoreOwnerSupplier instances, selectors 2 and
        // 3, and by the default factory lambda, so all three producers are built from that one
        // value.
        FragmentArgumentsProvider fragmentArgumentsProvider =
                new FragmentArgumentsProvider(29, this);
        H4.d_2 lazyValue = L5.e_2.n(
                new ViewModelStoreProvider(fragmentArgumentsProvider, 16));
        viewModelLazy = w5.d_2.n(
                this,
                q_2.a(ExpiredSubscriptionViewModel.class),
                new StoreOwnerSupplier(lazyValue, 2),
                new StoreOwnerSupplier(lazyValue, 3),
                new DefaultViewModelFactoryLambda(this, lazyValue, 16));
    }

    @Override
    public final boolean hasBackPressHandler() {
        return isNewScreenEnabled;
    }

    // Runs the base version first, then forces the host toolbar's root and its unpaid, continue
    // and update-action controls into view.
    @Override
    public final void U() {
        super.U();
        // This fragment must be hosted in MainActivity, because the cast fails for any other
        // activity, and a null binding there is not tolerated.
        ActivityMainBinding mainBinding = ((MainActivity) requireActivity()).binding;
        if (mainBinding == null) {
            i_2.m("binding");
            throw null;
        }

        ToolbarContentBinding toolbarContent = mainBinding.toolbarContent;
        i_2.f(
                "toolbarContent",
                toolbarContent);
        View view = toolbarContent.root;
        i_2.f("getRoot(...)", view);
        view.setVisibility(View.VISIBLE);

        MaterialCardView btnToolbarSubscriptionUnpaid = toolbarContent.btnToolbarSubscriptionUnpaid;
        i_2.f(
                "btnToolbarSubscriptionUnpaid",
                btnToolbarSubscriptionUnpaid);
        ViewFinder.show(btnToolbarSubscriptionUnpaid);

        MaterialCardView btnToolbarSubscriptionUpdate = toolbarContent.btnToolbarContinueSubscription;
        i_2.f(
                "btnToolbarContinueSubscription",
                btnToolbarSubscriptionUpdate);
        ViewFinder.show(btnToolbarSubscriptionUpdate);

        MaterialButton btnToolbarUpdateAction = toolbarContent.btnToolbarUpdateAction;
        i_2.f(
                "btnToolbarUpdateAction",
                btnToolbarUpdateAction);
        ViewFinder.show(btnToolbarUpdateAction);
    }

    // Delegates to HashUtils with the same arguments, and attachLayoutWithActions below also
    // passes this fragment first.
    @Override
    public final void attachLayout(t_2 fragmentManager, SelectPaymentLayout selectPaymentLayout, PaymentScreenCommands commands, U4.ActionCallback onSelectionChanged) {
        HashUtils.attachLayout(fragmentManager, selectPaymentLayout, commands, onSelectionChanged);
    }

    @Override
    public final void attachLayoutWithActions(t_2 fragmentManager, SelectPaymentLayout selectPaymentLayout, SubscriptionStateProvider stateProvider, U4.ActionCallback onSubscribe, U4.ActionCallback onCancel) {
        HashUtils.attachLayoutWithActions(this, fragmentManager, selectPaymentLayout, stateProvider, onSubscribe, onCancel);
    }

    @Override
    public final BaseViewModel createViewModel() {
        // Gives the base class the same lazily created view model that getViewModel returns.
        return getViewModel();
    }

    @Override
    public final G0.a_2 createBinding() {
        // Each lookup first records its resource id in i, so that when a view is missing the loop
        // of checks stops there and the exception names exactly that view; later views are not
        // looked up.
        View inflate = t().inflate(2131558526, null, false);
        int i = 2131362147;
        MaterialButton btnChangeSubscription = (MaterialButton) ViewFinder.findOptionalView(2131362147, inflate);
        if (btnChangeSubscription != null) {
            i = 2131362150;
            MaterialButton btnContinue = (MaterialButton) ViewFinder.findOptionalView(2131362150, inflate);
            if (btnContinue != null) {
                i = 2131362151;
                BranotoButton btnContinueIndividual = (BranotoButton) ViewFinder.findOptionalView(2131362151, inflate);
                if (btnContinueIndividual != null) {
                    i = 2131362160;
                    BranotoTextButton btnRetry = (BranotoTextButton) ViewFinder.findOptionalView(2131362160, inflate);
                    if (btnRetry != null) {
                        i = 2131362161;
                        BranotoButton btnSupportUnpaid = (BranotoButton) ViewFinder.findOptionalView(2131362161, inflate);
                        if (btnSupportUnpaid != null) {
                            i = 2131362162;
                            BranotoTextButton btnClose = (BranotoTextButton) ViewFinder.findOptionalView(2131362162, inflate);
                            if (btnClose != null) {
                                i = 2131362199;
                                MaterialButton btnSupport = (MaterialButton) ViewFinder.findOptionalView(2131362199, inflate);
                                if (btnSupport != null) {
                                    i = 2131362200;
                                    BranotoButton btnSupportIndividual = (BranotoButton) ViewFinder.findOptionalView(2131362200, inflate);
                                    if (btnSupportIndividual != null) {
                                        i = 2131362257;
                                        ConstraintLayout clExpiredOld = (ConstraintLayout) ViewFinder.findOptionalView(2131362257, inflate);
                                        if (clExpiredOld != null) {
                                            i = 2131362524;
                                            // Two images, a LinearLayout and two text views are
                                            // checked only for presence; they must exist but are
                                            // not passed to the binding.
                                            if (((ImageView) ViewFinder.findOptionalView(2131362524, inflate)) != null) {
                                                i = 2131362535;
                                                if (((ImageView) ViewFinder.findOptionalView(2131362535, inflate)) != null) {
                                                    i = 2131362591;
                                                    if (((LinearLayout) ViewFinder.findOptionalView(2131362591, inflate)) != null) {
                                                        i = 2131362599;
                                                        LinearLayout llExpired = (LinearLayout) ViewFinder.findOptionalView(2131362599, inflate);
                                                        if (llExpired != null) {
                                                            i = 2131362762;
                                                            SelectPaymentLayout paymentLayout = (SelectPaymentLayout) ViewFinder.findOptionalView(2131362762, inflate);
                                                            if (paymentLayout != null) {
                                                                i = 2131363192;
                                                                TextView titleText = (TextView) ViewFinder.findOptionalView(2131363192, inflate);
                                                                if (titleText != null) {
                                                                    i = 2131363193;
                                                                    if (((TextView) ViewFinder.findOptionalView(2131363193, inflate)) != null) {
                                                                        i = 2131363226;
                                                                        TextView messageText = (TextView) ViewFinder.findOptionalView(2131363226, inflate);
                                                                        if (messageText != null) {
                                                                            i = 2131363279;
                                                                            if (((TextView) ViewFinder.findOptionalView(2131363279, inflate)) != null) {
                                                                                // The inflated root is cast to SwipeRefreshLayout,
                                                                                // so the layout's root must be of that type.
                                                                                return new ExpiredSubscriptionBinding(
                                                                                        (SwipeRefreshLayout) inflate,
                                                                                        btnChangeSubscription,
                                                                                        btnContinue,
                                                                                        btnContinueIndividual,
                                                                                        btnRetry,
                                                                                        btnSupportUnpaid,
                                                                                        btnClose,
                                                                                        btnSupport,
                                                                                        btnSupportIndividual,
                                                                                        clExpiredOld,
                                                                                        llExpired,
                                                                                        paymentLayout,
                                                                                        titleText,
                                                                                        messageText);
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
                    }
                }
            }
        }
        // i holds the id of the first view not found, and its resource name goes into the message.
        int resourceId = i;
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(resourceId)));
    }

    @Override
    public final void initViews() {
        ExpiredSubscriptionBinding binding = (ExpiredSubscriptionBinding) this.binding;

        SelectPaymentLayout paymentLayout = binding.paymentLayout;
        i_2.f("paymentLayout", paymentLayout);
        HashUtils.setupPaymentLayout(this, this, paymentLayout, getViewModel(), null, 24);

        // Each selector maps to one button: 0 change subscription, 1 continue, 2 continue
        // individual, 3 support, 4 support individual, 5 support unpaid, 6 retry and 7 close.
        binding.btnChangeSubscription.setOnClickListener(new ExpiredSubscriptionClickListener(this, 0));
        binding.btnContinue.setOnClickListener(new ExpiredSubscriptionClickListener(this, 1));
        binding.btnContinueIndividual.setOnClickListener(new ExpiredSubscriptionClickListener(this, 2));
        binding.btnSupport.setOnClickListener(new ExpiredSubscriptionClickListener(this, 3));
        binding.btnSupportIndividual.setOnClickListener(new ExpiredSubscriptionClickListener(this, 4));
        binding.btnSupportUnpaid.setOnClickListener(new ExpiredSubscriptionClickListener(this, 5));
        binding.btnRetry.setOnClickListener(new ExpiredSubscriptionClickListener(this, 6));
        binding.btnClose.setOnClickListener(new ExpiredSubscriptionClickListener(this, 7));
        RefreshHandler refreshHandler = new RefreshHandler(4, this);
        // Pull-to-refresh goes to RefreshHandler with selector 4, and the spinner's state is then
        // set by onLoadingChanged.
        binding.swipeRefresh.setOnRefreshListener(refreshHandler);
    }

    // Copies the loading flag onto the spinner, so a refresh started by the user also stops
    // showing once loading ends.
    @Override
    public final void onLoadingChanged(boolean isLoading) {
        ((ExpiredSubscriptionBinding) this.binding).swipeRefresh.setRefreshing(isLoading);
    }

    @Override
    public final void onSubscriptionStateChanged(SubscriptionMergedModel subscriptionMergedModel) {
        i_2.g("state", subscriptionMergedModel);
        ExpiredSubscriptionBinding binding = (ExpiredSubscriptionBinding) this.binding;

        View llExpired = binding.llExpired;
        i_2.f("llExpired", llExpired);
        // 8 is View.GONE and 0 is View.VISIBLE, so exactly one panel shows: an active subscription
        // shows clExpiredOld and hides llExpired, and an inactive one does the reverse.
        llExpired.setVisibility(subscriptionMergedModel.isActive() ? 8 : 0);

        View clExpired = binding.clExpiredOld;
        i_2.f("clExpiredOld", clExpired);
        clExpired.setVisibility(subscriptionMergedModel.isActive() ? 0 : 8);

        // Buttons and text are set only for an active subscription, and when it is inactive these
        // views keep whatever visibility and text they last had.
        if (subscriptionMergedModel.isActive()) {
            UserSubscriptionModel userSubscriptionModel = subscriptionMergedModel.userSubscriptionModel;

            View btnChangeSubscription = binding.btnChangeSubscription;
            i_2.f("btnChangeSubscription", btnChangeSubscription);
            // isChangeable controls both btnChangeSubscription and btnContinue, and below it also
            // picks the message.
            btnChangeSubscription.setVisibility(userSubscriptionModel.isChangeable ? 0 : 8);

            TextView messageText = binding.messageText;

            MaterialButton btnContinue = binding.btnContinue;
            i_2.f("btnContinue", btnContinue);
            btnContinue.setVisibility(userSubscriptionModel.isChangeable ? 0 : 8);

            View btnSupport = binding.btnSupport;
            i_2.f("btnSupport", btnSupport);
            // isCorporate swaps the two support buttons so exactly one shows, while isIndividual
            // alone decides btnContinueIndividual. For example, a changeable plan that is neither
            // corporate nor individual shows change, continue and btnSupport, and hides
            // btnSupportIndividual and btnContinueIndividual.
            btnSupport.setVisibility(userSubscriptionModel.isCorporate ? 8 : 0);

            View btnSupportIndividual = binding.btnSupportIndividual;
            i_2.f("btnSupportIndividual", btnSupportIndividual);
            btnSupportIndividual.setVisibility(userSubscriptionModel.isCorporate ? 0 : 8);

            View btnContinueIndividual = binding.btnContinueIndividual;
            i_2.f("btnContinueIndividual", btnContinueIndividual);
            btnContinueIndividual.setVisibility(userSubscriptionModel.isIndividual ? 0 : 8);

            String name = userSubscriptionModel.subscriptionName;
            // A plan that can't be changed gets a fixed message, and btnContinue keeps its old
            // text while hidden. A changeable plan gets both the message and the button text
            // formatted with the subscription name.
            if (!userSubscriptionModel.isChangeable) {
                messageText.setText(getString(2132017684));
            } else {
                messageText.setText(getString(2132017683, name));
                btnContinue.setText(getString(2132017682, name));
            }
        }
    }

    public final ExpiredSubscriptionViewModel getViewModel() {
        // The view model is created on the first call, and later calls return the same instance
        // from the lazy.
        return (ExpiredSubscriptionViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void observeViewModel() {
        super.observeViewModel();
        // Each isOwnerLiveData value is passed as a boolean to showNewScreen, which is bound by
        // name and JVM signature.
        NavigationUtils.observeFlow(this, getViewModel().isOwnerLiveData, new CallbackDispatcher(1, this, ExpiredSubscriptionFragment.class, "showNewScreen", "showNewScreen(Z)V", 0, 7));
    }
}
