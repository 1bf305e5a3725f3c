/*
 * Runs a screen for choosing the devices of an individual subscription, with a SelectPaymentLayout
 * as the root view. The constructor sets up a lazy view model, lazy navigation arguments and one
 * DevicesAdapter. initViews attaches the individual payment layout, wires the adapter's check
 * callback to the view model, and pushes the device count from the arguments into the view model's
 * state. Two collector coroutines follow devicesState and selectedState. onSubscriptionLoaded
 * fills the title and the limit texts, and two view-model events lead to support or back to the
 * subscription details.
 */
package ua.branoto.auto.presentation.features.settings.subscription.individual_select_devices;

import app.ui.util.ActionLambda;
import actions.TwoArgFunctionReference;

import binding.BindingHolder;

import views.ViewFinder;

import lazy.LazyValue;

import app.subscription.model.SubscriptionMergedModel;

import app.model.UserSubscriptionModel;

import viewmodels.LazyViewModel;

import lazies.LazyFactory;

import androidx.navigation.NavArgsLazy;

import U4.ActionCallback;

import runtime.ClassRefs;
import V4.NullChecks;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.t_2;
import androidx.lifecycle.Y_2;
import androidx.recyclerview.widget.RecyclerView;

import common.FragmentLambda;

import com.google.android.gms.internal.measurement.i1_2;
import com.google.android.material.button.MaterialButton;

import paymenthelpers.PaymentLayouts;

import app.dialog.BaseViewModel;
import base.UnitFunctionReference;

import payment.IndividualPaymentLayoutHost;
import payment.IndividualPaymentViewModel;
import payment.PaymentViewModel;

import coroutines.CoroutineLauncher;

import changesubscription.OwnerStoreLambda;

import app.decoration.SpacingItemDecoration;

import app.navigation.NavigationUtils;

import individualselect.BaseIndividualSelectSubscriptionDevicesFragment;
import app.devices2.CollectDevicesOnStart;
import app.devices2.CollectSelectedOnStart;
import app.devices2.DeviceClickListener;
import individualselect.IndividualSelectArgs;
import app.devices2.SelectSubscriptionDevicesViewModel;
import app.devices2.SelectSubscriptionDevicesUi;
import app.devices2.DevicesAdapter;

import flow.MutableValueFlow;

import buttons.ButtonLoadingHost;

import app.adddevice.FactoryProducer;
import producers.OwnerProducer;

import vmlazy.FragmentViewModels;

import databinding.FragmentIndividualSelectSubscriptionDevicesBinding;

import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.payment.SelectPaymentLayout;

/**
 * Serves as both ButtonLoadingHost and IndividualPaymentLayoutHost; both roles are carried out by
 * PaymentLayouts.
 */
public final class IndividualSelectSubscriptionDevicesFragment extends BaseIndividualSelectSubscriptionDevicesFragment<FragmentIndividualSelectSubscriptionDevicesBinding> implements ButtonLoadingHost, IndividualPaymentLayoutHost {
    public final LazyViewModel viewModelDelegate;
    /**
     * IndividualSelectArgs; its devices count is read in initViews.
     */
    public final NavArgsLazy args;
    /**
     * Created with the fragment, so one adapter is reused by every view that initViews sets up.
     */
    public final DevicesAdapter devicesAdapter;

    @Override
    public final void attachLayout(t_2 fragment, SelectPaymentLayout layout, PaymentViewModel viewModel, ActionCallback callback) {
        PaymentLayouts.attach(fragment, layout, viewModel, callback);
    }

    public IndividualSelectSubscriptionDevicesFragment() {
        FragmentLambda ownerLambda = new FragmentLambda(8, this);
        LazyValue owner = LazyFactory.create(new OwnerProducer(ownerLambda, 18));
        // The same lazy owner goes to both OwnerStoreLambda instances and to the FactoryProducer.
        this.viewModelDelegate = FragmentViewModels.createLazy(this, ClassRefs.of(SelectSubscriptionDevicesViewModel.class), new OwnerStoreLambda(owner, 4), new OwnerStoreLambda(owner, 5), new FactoryProducer(this, owner, 17));
        this.args = new NavArgsLazy(ClassRefs.of(IndividualSelectArgs.class), new FragmentLambda(7, this));
        this.devicesAdapter = new DevicesAdapter();
    }

    @Override
    public final void stopButtonLoading(BranotoButton button) {
        // Passing false turns off the loading state on the given button.
        PaymentLayouts.setButtonLoading(false, button);
    }

    @Override
    public final BindingHolder inflateBinding() {
        // The layout is inflated without a parent. i follows the lookup in progress, so the
        // exception names the first view that is missing. For example, if the RecyclerView is
        // absent, i still holds its id when the throw is reached.
        View viewInflate = t().inflate(2131558532, null, false);
        int i = 2131362150;
        BranotoButton branotoButton = (BranotoButton) ViewFinder.findChildById(2131362150, viewInflate);
        if (branotoButton != null) {
            i = 2131362199;
            MaterialButton materialButton = (MaterialButton) ViewFinder.findChildById(2131362199, viewInflate);
            if (materialButton != null) {
                i = 2131362488;
                // The LinearLayout here, the ConstraintLayout next and the TextView further down
                // are checked only for presence; none of them is stored in the binding.
                if (((LinearLayout) ViewFinder.findChildById(2131362488, viewInflate)) != null) {
                    i = 2131362489;
                    if (((ConstraintLayout) ViewFinder.findChildById(2131362489, viewInflate)) != null) {
                        i = 2131362531;
                        ImageView imageView = (ImageView) ViewFinder.findChildById(2131362531, viewInflate);
                        if (imageView != null) {
                            i = 2131362532;
                            ImageView imageView2 = (ImageView) ViewFinder.findChildById(2131362532, viewInflate);
                            if (imageView2 != null) {
                                i = 2131362815;
                                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildById(2131362815, viewInflate);
                                if (recyclerView != null) {
                                    i = 2131363203;
                                    TextView textView = (TextView) ViewFinder.findChildById(2131363203, viewInflate);
                                    if (textView != null) {
                                        i = 2131363204;
                                        if (((TextView) ViewFinder.findChildById(2131363204, viewInflate)) != null) {
                                            i = 2131363208;
                                            TextView textView2 = (TextView) ViewFinder.findChildById(2131363208, viewInflate);
                                            if (textView2 != null) {
                                                i = 2131363209;
                                                TextView textView3 = (TextView) ViewFinder.findChildById(2131363209, viewInflate);
                                                if (textView3 != null) {
                                                    i = 2131363279;
                                                    TextView textView4 = (TextView) ViewFinder.findChildById(2131363279, viewInflate);
                                                    if (textView4 != null) {
                                                        // The root is cast to SelectPaymentLayout, so the
                                                        // layout's top element must be one.
                                                        return new FragmentIndividualSelectSubscriptionDevicesBinding((SelectPaymentLayout) viewInflate, branotoButton, materialButton, imageView, imageView2, recyclerView, textView, textView2, textView3, textView4);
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
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void attachIndividualLayout(t_2 fragment, SelectPaymentLayout layout, IndividualPaymentViewModel viewModel, ActionCallback callback, ActionCallback otherCallback) {
        // This fragment is passed ahead of the other arguments, together with both callbacks
        // unchanged.
        PaymentLayouts.attachIndividual(this, fragment, layout, viewModel, callback, otherCallback);
    }

    public final SelectSubscriptionDevicesViewModel getViewModel() {
        return (SelectSubscriptionDevicesViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final BaseViewModel getBaseViewModel() {
        return getViewModel();
    }

    @Override
    public final void initViews() {
        SelectPaymentLayout root = ((FragmentIndividualSelectSubscriptionDevicesBinding) this.binding).root;
        NullChecks.checkExpression("getRoot(...)", root);
        // This fragment is passed twice, once as host and once as fragment, along with an
        // ActionLambda over this fragment. The remaining arguments go to PaymentLayouts as they
        // are.
        PaymentLayouts.attachWithDefaults(this, this, root, getViewModel(), new ActionLambda(18, this), 16);
        FragmentIndividualSelectSubscriptionDevicesBinding viewBinding = (FragmentIndividualSelectSubscriptionDevicesBinding) this.binding;
        RecyclerView recyclerView = viewBinding.devicesRecycler;
        DevicesAdapter adapter = this.devicesAdapter;
        recyclerView.setAdapter(adapter);
        SpacingItemDecoration decoration = new SpacingItemDecoration(0, 0, i1_2.f(16), 0, 11);
        viewBinding.devicesRecycler.addItemDecoration(decoration);
        // Check changes in the list go to onDeviceCheck with the device's
        // SubscriptionDeviceViewState and the new checked flag.
        TwoArgFunctionReference deviceCheck = new TwoArgFunctionReference(2, getViewModel(), SelectSubscriptionDevicesViewModel.class, "onDeviceCheck", "onDeviceCheck(Lua/branoto/auto/presentation/features/model/subscription/SubscriptionDeviceViewState;Z)V", 0, 13);
        adapter.onDeviceCheck = deviceCheck;
        SelectSubscriptionDevicesViewModel viewModel = getViewModel();
        // There is no once-only guard here: every initViews call resets selectedCount and the
        // count in the UI state to the value from the arguments.
        int devices = ((IndividualSelectArgs) this.args.getValue()).devices;
        viewModel.selectedCount = devices;
        // Atomically store the preselected device count in the UI state
        distinct.w_2 uiState;
        Object value;
        // Each pass reads the current state, builds a copy carrying devices, and retries if
        // compareAndSet fails. For example, if another writer replaces the state between getValue
        // and compareAndSet, the set returns false and the loop rereads, so that writer's change
        // is not overwritten by a stale copy.
        do {
            uiState = viewModel.uiState;
        } while (!uiState.compareAndSet(value = uiState.getValue(), SelectSubscriptionDevicesUi.copy((SelectSubscriptionDevicesUi) value, null, devices, false, 5)));
    }

    @Override
    public final void collectState() {
        SelectSubscriptionDevicesViewModel viewModel = getViewModel();
        // Each flow gets its own coroutine, so devicesState and selectedState are collected
        // independently and neither waits for the other.
        CoroutineLauncher.launch(Y_2.f(this), null, new CollectDevicesOnStart(this, viewModel.devicesState, null, this), 3);
        SelectSubscriptionDevicesViewModel viewModel2 = getViewModel();
        CoroutineLauncher.launch(Y_2.f(this), null, new CollectSelectedOnStart(this, viewModel2.selectedState, null, this), 3);
    }

    @Override
    public final void onSubscriptionLoaded(SubscriptionMergedModel state) {
        NullChecks.checkParameter("state", state);
        FragmentIndividualSelectSubscriptionDevicesBinding viewBinding = (FragmentIndividualSelectSubscriptionDevicesBinding) this.binding;
        TextView textView = viewBinding.titleText;
        UserSubscriptionModel userSubscriptionModel = state.userSubscriptionModel;
        // The title takes two values, maxDevicesCount first and currentDevicesCount second.
        textView.setText(x(2132018058, Integer.valueOf(userSubscriptionModel.maxDevicesCount), Integer.valueOf(userSubscriptionModel.currentDevicesCount)));
        String maxDevicesText = x(2132018059, userSubscriptionModel.maxDevicesCount);
        viewBinding.maxDevicesText.setText(maxDevicesText);
        // The minimum text uses individualMinimumDevices from the same user subscription model as
        // the maximum.
        String minDevicesText = x(2132017215, userSubscriptionModel.individualMinimumDevices);
        viewBinding.minDevicesText.setText(minDevicesText);
    }

    @Override
    public final void setListeners() {
        FragmentIndividualSelectSubscriptionDevicesBinding viewBinding = (FragmentIndividualSelectSubscriptionDevicesBinding) this.binding;
        // The four DeviceClickListener instances differ only by index: 0 for the BranotoButton, 1
        // for the MaterialButton, 2 and 3 for the first and second image.
        viewBinding.branotoButton.setOnClickListener(new DeviceClickListener(this, 0));
        DeviceClickListener clickListener = new DeviceClickListener(this, 1);
        MaterialButton materialButton = viewBinding.materialButton;
        materialButton.setOnClickListener(clickListener);
        DeviceClickListener clickListener2 = new DeviceClickListener(this, 2);
        ImageView imageView = viewBinding.firstImageView;
        imageView.setOnClickListener(clickListener2);
        DeviceClickListener clickListener3 = new DeviceClickListener(this, 3);
        ImageView imageView2 = viewBinding.secondImageView;
        imageView2.setOnClickListener(clickListener3);
    }

    @Override
    public final void observeEvents() {
        // Base-class observers are registered before the two below.
        super.observeEvents();
        SelectSubscriptionDevicesViewModel viewModel = getViewModel();
        // goBackEvent and supportEvent are bound by name and signature strings to
        // goBackToSubscriptionDetails and navigateToSupport.
        NavigationUtils.observeEvent(this, viewModel.goBackEvent, new UnitFunctionReference(0, this, IndividualSelectSubscriptionDevicesFragment.class, "goBackToSubscriptionDetails", "goBackToSubscriptionDetails()V", 0, 24));
        NavigationUtils.observeEvent(this, viewModel.supportEvent, new UnitFunctionReference(0, this, IndividualSelectSubscriptionDevicesFragment.class, "navigateToSupport", "navigateToSupport()V", 0, 25));
    }

    /** Opens the support section of the account settings, as the app's other screens do. */
    public final void navigateToSupport() {
        // Opens the same activity as the single-subscription screen does, with 3 passed after
        // "navigation".
        intents.HashUtils.openActivity(requireContext(), ua.branoto.auto.presentation.features.settings.AccountSettingsActivity.class, "navigation", 3);
    }


    /** Back to the subscription details; without them in the back stack, the screen just closes. */
    public final void goBackToSubscriptionDetails() {
        // With inclusive set to false, a successful pop leaves the details screen on top. A false
        // return means that destination is not in the back stack, and only then is the screen
        // closed.
        if (!app.navigation.BooleanUtils.findNavController(this).popBackStack(ua.branoto.auto.R.id.accountSubscriptionFragment, false)) {
            app.util.NavUtils.closeScreen(this);
        }
    }
}
