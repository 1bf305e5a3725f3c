/*
 * Drives the settings screen. createBinding inflates the layout and checks that every required
 * view exists, and onViewCreated keeps the result under its own type. initViews and onBindingReady
 * then wire the payment layout and the row click listeners, while onAfterCreate and
 * observeViewModel subscribe to the SettingsViewModel. The view model is built from the
 * constructor's suppliers and is reached only through viewModel(). Subscription updates arrive in
 * onSubscriptionStateChanged, which shows or hides rows and picks icons and colours. onStart and
 * onStop switch the host activity's drawer lock mode while the screen is started.
 */
package ua.branoto.auto.presentation.features.main.settings;

import views.ViewFinder;

import app.model.UserSubscriptionModel;

import app.branoto.security.AppSecurityHelper;

import app.account.FragmentAction;

import app.fenvidex.SharingCallbackAdapter;

import V4.Intrinsics;
import V4.Reflection;

import app.settings.HiltBaseFragment;
import app.settings.SettingsCallbackAdapter;
import app.settings.SettingsClickListener;
import app.settings.SettingsLifecycleCollector;
import app.settings.SettingsToAccountAction;
import app.settings.SettingsViewModel;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import app.dialog.BaseViewModel;

import app.subscription.payment.PaymentScreenCommands;
import app.subscription.payment.SelectPaymentLayoutRenderer;
import app.subscription.payment.SubscriptionStateProvider;

import app.coroutines.BuildersKt;

import app.ui.bindings.SettingsListBinding;

import app.subscription.model.SubscriptionMergedModel;

import app.navhost.BooleanUtils;

import w3.NavUtils;

import app.timeout2.TimedGapModel;

import app.paywidget.HashUtils;

import androidx.core.content.ContextCompat;

import binding.BindingHolder;

import lazy.LazyValue;

import app.devices.state.DrawerStateListener;

import app.geozone2.FragmentArgumentsProvider;

import app.viewmodel.CreationExtrasSupplier;
import app.viewmodel.DefaultFactoryProvider;
import app.viewmodel.StoreSupplier;

import app.net.tls.ContextChecks;

import app.device.convert.BackPressedUtils;

import app.observers.NavigationUtils;

import U4.ActionCallback;

import ua.branoto.auto.domain.model.BranotoGapModel;
import ua.branoto.auto.presentation.features.main.MainActivity;
import ua.branoto.auto.presentation.features.ui.payment.SelectPaymentLayout;
import ua.branoto.auto.presentation.features.ui.settings.SettingsItemView;

/**
 * Typed on SettingsListBinding, which createBinding builds. The two SelectPaymentLayoutRenderer
 * methods, attachLayout and attachLayoutWithActions, only forward to HashUtils.
 */
public final class SettingsFragment extends HiltBaseFragment<SettingsListBinding> implements SelectPaymentLayoutRenderer {
    /**
     * Holds the SettingsViewModel lazily and is assigned once, in the constructor. viewModel(),
     * getViewModel() and createViewModel() all reach the view model through this field's
     * getValue().
     */
    public final AppSecurityHelper viewModelLazy;

    /**
     * The screen's binding under its own type (the base class keeps it as G0.a_2). Set when the
     * view is created, before initViews and onBindingReady read it, and cleared with the view.
     */
    public SettingsListBinding binding;

    @Override
    public void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        // The cast copy has to come before super.onViewCreated. If the base class runs its hooks
        // from inside that call, swapping these two lines would leave binding null there, and
        // initViews would throw NullPointerException.
        this.binding = (SettingsListBinding) ((app.dialog.BaseBindingFragment<?>) this).binding;
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void M() {
        super.M();
        // Cleared only after the base M() has run, so the fragment keeps no reference to views it
        // no longer shows. Anything that reads binding afterwards, such as a late
        // onSubscriptionStateChanged, would hit null.
        this.binding = null;
    }

    public SettingsFragment() {
        // One LazyValue is built over this fragment's supplier and is handed to both
        // CreationExtrasSupplier instances and to DefaultFactoryProvider. That way the three
        // suppliers passed to createViewModelLazy resolve from the same value.
        FragmentArgumentsProvider factoryPromise = new FragmentArgumentsProvider(19, this);

        LazyValue lazy = BackPressedUtils.lazy(new StoreSupplier(factoryPromise, 8));
        // The Kotlin class token tells createViewModelLazy which view model type to produce. The
        // holder it returns is stored in the final field that viewModel() reads.
        this.viewModelLazy = ContextChecks.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(SettingsViewModel.class),
            new CreationExtrasSupplier(lazy, 14),
            new CreationExtrasSupplier(lazy, 15),
            new DefaultFactoryProvider(this, lazy, 7)
        );
    }

    @Override
    public final BaseViewModel createViewModel() {
        // Gives the base class the same lazily held instance that viewModel() returns, so base and
        // fragment code work against one view model.
        return viewModel();
    }

    public final void navigateToAccount(int section) {
        // Navigation goes through the controller found from this fragment. The action carries only
        // the section number; its four other arguments are left null.
        NavUtils.navigate(
            BooleanUtils.findNavController(this),
            new SettingsToAccountAction(section, null, null, null, null)
        );
    }

    @Override
    public final BindingHolder createBinding() {
        // Inflated without a parent and not attached, so the returned root is the layout's own top
        // view. That root must be a SelectPaymentLayout, or the cast in the return throws
        // ClassCastException.
        View view = getLayoutInflater().inflate(2131558546, null, false);
        // i always holds the ID of the lookup being tried, so when any findChildViewById returns
        // null the nested ifs fall through to the throw with that ID. For example, if the second
        // SettingsItemView is absent, i is 2131362878 and the message names that resource.
        int i = 2131362607;

        LinearLayout paymentSelector = (LinearLayout) ViewFinder.findChildViewById(2131362607, view);
        if (paymentSelector != null) {
            i = 2131362877;
            SettingsItemView firstSetting = (SettingsItemView) ViewFinder.findChildViewById(2131362877, view);
            if (firstSetting != null) {
                i = 2131362878;
                SettingsItemView secondSetting = (SettingsItemView) ViewFinder.findChildViewById(2131362878, view);
                if (secondSetting != null) {
                    i = 2131362891;
                    SettingsItemView thirdSetting = (SettingsItemView) ViewFinder.findChildViewById(2131362891, view);
                    if (thirdSetting != null) {
                        i = 2131362893;
                        SettingsItemView fourthSetting = (SettingsItemView) ViewFinder.findChildViewById(2131362893, view);
                        if (fourthSetting != null) {
                            i = 2131362895;
                            SettingsItemView fifthSetting = (SettingsItemView) ViewFinder.findChildViewById(2131362895, view);
                            if (fifthSetting != null) {
                                i = 2131362899;
                                SettingsItemView sixthSetting = (SettingsItemView) ViewFinder.findChildViewById(2131362899, view);
                                if (sixthSetting != null) {
                                    i = 2131362902;
                                    SettingsItemView seventhSetting = (SettingsItemView) ViewFinder.findChildViewById(2131362902, view);
                                    if (seventhSetting != null) {
                                        i = 2131362906;
                                        SettingsItemView eighthSetting = (SettingsItemView) ViewFinder.findChildViewById(2131362906, view);
                                        if (eighthSetting != null) {
                                            i = 2131362907;
                                            SettingsItemView ninthSetting = (SettingsItemView) ViewFinder.findChildViewById(2131362907, view);
                                            if (ninthSetting != null) {
                                                i = 2131362908;
                                                SettingsItemView tenthSetting = (SettingsItemView) ViewFinder.findChildViewById(2131362908, view);
                                                if (tenthSetting != null) {
                                                    i = 2131362910;
                                                    SettingsItemView eleventhSetting = (SettingsItemView) ViewFinder.findChildViewById(2131362910, view);
                                                    if (eleventhSetting != null) {
                                                        i = 2131362913;
                                                        SettingsItemView twelfthSetting = (SettingsItemView) ViewFinder.findChildViewById(2131362913, view);
                                                        if (twelfthSetting != null) {
                                                            i = 2131362918;
                                                            SettingsItemView thirteenthSetting = (SettingsItemView) ViewFinder.findChildViewById(2131362918, view);
                                                            if (thirteenthSetting != null) {
                                                                i = 2131362919;
                                                                SettingsItemView fourteenthSetting = (SettingsItemView) ViewFinder.findChildViewById(2131362919, view);
                                                                if (fourteenthSetting != null) {
                                                                    i = 2131362920;
                                                                    SettingsItemView fifteenthSetting = (SettingsItemView) ViewFinder.findChildViewById(2131362920, view);
                                                                    if (fifteenthSetting != null) {
                                                                        i = 2131362921;
                                                                        SettingsItemView sixteenthSetting = (SettingsItemView) ViewFinder.findChildViewById(2131362921, view);
                                                                        if (sixteenthSetting != null) {
                                                                            i = 2131362927;
                                                                            SettingsItemView seventeenthSetting = (SettingsItemView) ViewFinder.findChildViewById(2131362927, view);
                                                                            if (seventeenthSetting != null) {
                                                                                i = 2131363137;
                                                                                // The four TextViews are checked as required in the
                                                                                // same way: if any of them is absent, creation fails
                                                                                // with its ID.
                                                                                TextView tvSubscriptionsFollower = (TextView) ViewFinder.findChildViewById(2131363137, view);
                                                                                if (tvSubscriptionsFollower != null) {
                                                                                    i = 2131363146;
                                                                                    TextView tvSubscriptionsHeader = (TextView) ViewFinder.findChildViewById(2131363146, view);
                                                                                    if (tvSubscriptionsHeader != null) {
                                                                                        i = 2131363147;
                                                                                        TextView tvSubscriptionsLeader = (TextView) ViewFinder.findChildViewById(2131363147, view);
                                                                                        if (tvSubscriptionsLeader != null) {
                                                                                            i = 2131363245;
                                                                                            TextView tvTreeHeader = (TextView) ViewFinder.findChildViewById(2131363245, view);
                                                                                            if (tvTreeHeader != null) {
                                                                                                // Arguments follow the binding constructor's order:
                                                                                                // the root, the payment selector, then rows one to
                                                                                                // seventeen. Swapping two rows here would swap which
                                                                                                // views the rest of the fragment reaches under those
                                                                                                // field names.
                                                                                                return new SettingsListBinding(
                                                                                                    (SelectPaymentLayout) view,
                                                                                                    paymentSelector,
                                                                                                    firstSetting,
                                                                                                    secondSetting,
                                                                                                    thirdSetting,
                                                                                                    fourthSetting,
                                                                                                    fifthSetting,
                                                                                                    sixthSetting,
                                                                                                    seventhSetting,
                                                                                                    eighthSetting,
                                                                                                    ninthSetting,
                                                                                                    tenthSetting,
                                                                                                    eleventhSetting,
                                                                                                    twelfthSetting,
                                                                                                    thirteenthSetting,
                                                                                                    fourteenthSetting,
                                                                                                    fifteenthSetting,
                                                                                                    sixteenthSetting,
                                                                                                    seventeenthSetting
                                                                                                );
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
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the ID left in i into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void attachLayout(
        androidx.fragment.app.t_2 fragment,
        SelectPaymentLayout view,
        PaymentScreenCommands commands,
        ActionCallback onSelect
    ) {
        // Forwards unchanged; this fragment adds nothing of its own to the payment layout wiring.
        HashUtils.attachLayoutSharedFlow(fragment, view, commands, onSelect);
    }

    @Override
    public final void attachLayoutWithActions(
        androidx.fragment.app.t_2 fragment,
        SelectPaymentLayout view,
        SubscriptionStateProvider subscriptionProvider,
        ActionCallback onSubscribe,
        ActionCallback onCheckStatus
    ) {
        // Unlike attachLayout, this also passes this fragment ahead of the given fragment,
        // together with the subscription provider and the two callbacks.
        HashUtils.attachLayoutFlow(this, fragment, view, subscriptionProvider, onSubscribe, onCheckStatus);
    }

    @Override
    public final void initViews() {
        // Reads the typed binding, so this must run after onViewCreated has copied it.
        SelectPaymentLayout root = binding.rootView;
        Intrinsics.checkNotNullExpressionValue("getRoot(...)", root);
        // Attaches the payment layout to the root, with this fragment in both owner positions and
        // the current view model.
        HashUtils.attachLayoutDefaults(this, this, root, viewModel(), null, 24);

        // The sixth row's value text gets a fixed colour, resolved against the current context.
        // requireContext throws IllegalStateException if the fragment is not attached.
        binding.sixthSetting.getDataView().setTextColor(ContextCompat.getColor(requireContext(), 2131099791));
    }

    @Override
    public final void onAfterCreate() {
        SettingsViewModel vm = viewModel();
        // The collector runs in the fragment's lifecycleScope, so it is cancelled when that
        // lifecycle is destroyed. It receives this fragment and the view model's uiStateFlow.
        BuildersKt.launch(
            LifecycleOwnerKt.getLifecycleScope(this),
            null,
            new SettingsLifecycleCollector(this, vm.uiStateFlow, null, this),
            3
        );
    }

    /**
     * Each of the seventeen rows gets its own SettingsClickListener, and the tags 0 to 16 are each
     * used exactly once. The listener gets only this fragment and the tag, so the tag is what
     * tells rows apart. A new row needs an unused tag that SettingsClickListener handles.
     */
    @Override
    public final void onBindingReady() {
        // The fourth row shows the e-mail (section 22, the e-mail change) and the tenth the phone
        // number (section 6, the phone change).
        binding.fourthSetting.setOnClickListener(
            new SettingsClickListener(this, 0)
        );
        // Tags do not follow row order: the tenth row takes 15 and the second row takes 16. Find a
        // row's tag by its field, not by counting rows.
        binding.tenthSetting.setOnClickListener(
            new SettingsClickListener(this, 15)
        );
        binding.secondSetting.setOnClickListener(
            new SettingsClickListener(this, 16)
        );
        binding.eleventhSetting.setOnClickListener(
            new SettingsClickListener(this, 1)
        );
        binding.thirdSetting.setOnClickListener(
            new SettingsClickListener(this, 2)
        );
        binding.firstSetting.setOnClickListener(
            new SettingsClickListener(this, 3)
        );
        binding.fifthSetting.setOnClickListener(
            new SettingsClickListener(this, 4)
        );
        binding.seventhSetting.setOnClickListener(
            new SettingsClickListener(this, 5)
        );
        binding.fifteenthSetting.setOnClickListener(
            new SettingsClickListener(this, 6)
        );
        binding.eighthSetting.setOnClickListener(
            new SettingsClickListener(this, 7)
        );
        binding.sixteenthSetting.setOnClickListener(
            new SettingsClickListener(this, 8)
        );
        binding.thirteenthSetting.setOnClickListener(
            new SettingsClickListener(this, 9)
        );
        binding.ninthSetting.setOnClickListener(
            new SettingsClickListener(this, 10)
        );
        binding.twelfthSetting.setOnClickListener(
            new SettingsClickListener(this, 11)
        );
        binding.seventeenthSetting.setOnClickListener(
            new SettingsClickListener(this, 12)
        );
        binding.sixthSetting.setOnClickListener(
            new SettingsClickListener(this, 13)
        );
        binding.fourteenthSetting.setOnClickListener(
            new SettingsClickListener(this, 14)
        );
    }

    @Override
    public final void observeViewModel() {
        // The base class's observers are set up first. Then seven view model events are bound to
        // callbacks on this fragment.
        super.observeViewModel();
        SettingsViewModel vm = viewModel();
        // observeEvent is used where the callback takes no argument, matching the ()V descriptor.
        // The FragmentAction carries the target's name and JVM descriptor as plain strings.
        NavigationUtils.observeEvent(this, vm.openSupport,
            new FragmentAction(0, this, SettingsFragment.class, "showLogoutConfirmationDialog", "showLogoutConfirmationDialog()V", 0, 17)
        );
        NavigationUtils.observeEvent(this, vm.openAccount,
            new FragmentAction(0, this, SettingsFragment.class, "navigateToSupport", "navigateToSupport()V", 0, 18)
        );
        // observeEventWithParam is paired with callbacks whose descriptor takes one String, so
        // each event delivers that one argument.
        NavigationUtils.observeEventWithParam(this, vm.openDevices,
            new SharingCallbackAdapter(1, this, SettingsFragment.class, "showEmailConfirmSuccessDialog", "showEmailConfirmSuccessDialog(Ljava/lang/String;)V", 0, 29)
        );
        NavigationUtils.observeEventWithParam(this, vm.openSubscription,
            new SettingsCallbackAdapter(1, this, SettingsFragment.class, "showEmailChangedDialog", "showEmailChangedDialog(Ljava/lang/String;)V", 0, 0)
        );
        NavigationUtils.observeEventWithParam(this, vm.openNotifications,
            new SettingsCallbackAdapter(1, this, SettingsFragment.class, "showPhoneNumberChangedDialog", "showPhoneNumberChangedDialog(Ljava/lang/String;)V", 0, 1)
        );
        NavigationUtils.observeEvent(this, vm.openLogout,
            new FragmentAction(0, this, SettingsFragment.class, "navigateToOldDevices", "navigateToOldDevices()V", 0, 19)
        );
        NavigationUtils.observeEvent(this, vm.openDelete,
            new FragmentAction(0, this, SettingsFragment.class, "navigateToNewDevices", "navigateToNewDevices()V", 0, 20)
        );
    }

    @Override
    public final void onSubscriptionStateChanged(SubscriptionMergedModel state) {
        // Fails at once with the parameter name if state is null, before binding is touched.
        // binding itself must be non-null, so updates must only arrive while the view exists.
        Intrinsics.checkNotNullParameter("state", state);
        SettingsListBinding settingsListBinding = binding;
        int i = 0;

        View llOldSubscription = settingsListBinding.llOldSubscription;
        Intrinsics.checkNotNullExpressionValue("llOldSubscription", llOldSubscription);
        // 0 and 8 are View.VISIBLE and View.GONE. With an active subscription the old-subscription
        // block shows and the fourteenth row hides; with an inactive one it is the reverse, so
        // exactly one of the two is visible.
        llOldSubscription.setVisibility(state.isActive() ? 0 : 8);

        View settingsSubscriptionSingle = settingsListBinding.fourteenthSetting;
        Intrinsics.checkNotNullExpressionValue("settingsSubscriptionSingle", settingsSubscriptionSingle);
        settingsSubscriptionSingle.setVisibility(state.isActive() ^ true ? 0 : 8);

        // userSubscriptionModel is dereferenced without a check, so a state without one throws
        // NullPointerException here.
        UserSubscriptionModel userSubscriptionModel = state.userSubscriptionModel;
        boolean isIndividual = userSubscriptionModel.isIndividual;
        BranotoGapModel gapTime = userSubscriptionModel.gapToDate;

        SettingsItemView thirdSetting = settingsListBinding.thirdSetting;
        if (isIndividual && (gapTime instanceof TimedGapModel)) {
            int availableDevices = userSubscriptionModel.maxDevicesCount - userSubscriptionModel.decreaseCount;
            int currentDevices = userSubscriptionModel.currentDevicesCount;
        }
        // The third row gets the same icon on every call, whatever the subscription.
        thirdSetting.setIcon(2131231479);

        SettingsItemView thirteenthSetting = settingsListBinding.thirteenthSetting;
        // The thirteenth row shows the subscription name; its icon and value colour come from the
        // branch below.
        thirteenthSetting.setData(userSubscriptionModel.subscriptionName);

        // Three cases follow. If payment is not due soon and the gap is not a TimedGapModel, the
        // row gets icon 2131231493 and colour 2131100481. A TimedGapModel gap gives colour
        // 2131099791, the same colour initViews sets on the sixth row, and icon 2131231488,
        // whatever isPaymentDueSoon says. Payment due soon without such a gap gives colour
        // 2131100487 and icon 2131231494.
        boolean isTimedGap = gapTime instanceof TimedGapModel;

        if (!userSubscriptionModel.isPaymentDueSoon() && !isTimedGap) {
            thirteenthSetting.setIcon(2131231493);
            thirteenthSetting.getDataView().setTextColor(ContextCompat.getColor(requireContext(), 2131100481));
        } else {
            thirteenthSetting.getDataView().setTextColor(ContextCompat.getColor(requireContext(), isTimedGap ? 2131099791 : 2131100487));
            if (isTimedGap) {
                // i is reused here as the icon resource; its earlier value of 0 is never read on
                // this path.
                i = 2131231488;
            } else {
                i = 2131231494;
            }
            thirteenthSetting.setIcon(i);
        }

        // The fourteenth row's value comes from state.renvaRioModel.name. It is set on every call,
        // even while the row is hidden for an active subscription.
        settingsListBinding.fourteenthSetting.setData(state.renvaRioModel.name);
    }

    public final SettingsViewModel viewModel() {
        // The cast is not checked at compile time; it relies on the constructor having created the
        // lazy holder for SettingsViewModel.
        return (SettingsViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The host must be a MainActivity, or the cast throws ClassCastException. requireActivity
        // throws IllegalStateException when the fragment is detached.
        DrawerStateListener listener = (DrawerStateListener) requireActivity();
        ((MainActivity) listener).updateDrawerLockMode(0);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Passes 1 where onStart passes 0, so the drawer lock mode set while this screen is
        // started is replaced once it stops.
        DrawerStateListener listener = (DrawerStateListener) requireActivity();
        ((MainActivity) listener).updateDrawerLockMode(1);
    }

    /** The screen's view model (the same one viewModel() gives). */
    public final SettingsViewModel getViewModel() {
        return viewModel();
    }

    /** Opens the account screen at the given section. */
    public final void openAccountScreen(int section) {
        navigateToAccount(section);
    }
}
