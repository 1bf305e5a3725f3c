/*
 * Runs a screen that selects payment devices: a recycler of slots, an action button, and a
 * payment-selection layout driven by the view model. Two options-menu providers, one for devices
 * and one for payments, are swapped so that no more than one is attached at once, using the two
 * visibility flags. initViews turns the devices menu on first. onAfterCreate collects the view
 * model's alert flow in the lifecycle scope.
 */
package ua.branoto.auto.presentation.features.settings.select_pay_devices;

import app.auth.emailcode.RegistrationUiHandler;

import app.clicks.ClickActionListener;
import app.clicks.DefaultViewModelFactoryLambda;
import app.clicks.ViewModelStoreProvider;

import coroutines.CoroutineLauncher;

import app.dialog.BaseViewModel;

import app.device.convert.BackPressedUtils;
import app.geozone2.FragmentArgumentsProvider;

import lazy.LazyValue;

import app.net.tls.ContextChecks;

import app.fenvidex.AlertStore;
import app.fenvidex.HiltPaymentDevicesFragment;
import app.fenvidex.PaymentDevicesAdapter;
import fenvidex.PaymentDevicesCollector;
import app.fenvidex.PaymentDevicesMenuProvider;

import styling.HashUtils;

import app.settings.codes.StoreOwnerSupplier;

import app.subscription.payment.PaymentScreenCommands;
import app.subscription.payment.SelectPaymentRenderer;
import app.subscription.payment.UnitAction;

import app.branoto.security.AppSecurityHelper;

import binding.BindingHolder;
import views.ViewFinder;

import app.ui.bindings.PaymentRecyclerBinding;

import U4.ActionCallback;

import V4.ClassReferences;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.payment.SelectPaymentLayout;

public final class SelectPaymentDevicesFragment
        extends HiltPaymentDevicesFragment<PaymentRecyclerBinding>
        implements SelectPaymentRenderer {

    public final AppSecurityHelper viewModel31;
    public final PaymentDevicesAdapter adapter;
    /**
     * showDevices and showPayments record which menu provider is attached. Both start false, so
     * the first call that passes true always attaches its provider.
     */
    public boolean showDevices;
    public boolean showPayments;
    public final PaymentDevicesMenuProvider devicesSelector;
    public final PaymentDevicesMenuProvider paymentsSelector;

    public SelectPaymentDevicesFragment() {
        FragmentArgumentsProvider argsProvider = new FragmentArgumentsProvider(1, this);
        LazyValue lazy = BackPressedUtils.createLazy(new ViewModelStoreProvider(argsProvider, 27));
        this.viewModel31 = ContextChecks.createViewModelLazy(
                this,
                ClassReferences.kotlinClass(AlertStore.class),
                new StoreOwnerSupplier(lazy, 24),
                new StoreOwnerSupplier(lazy, 25),
                new DefaultViewModelFactoryLambda(this, lazy, 27)
        );
        this.adapter = new PaymentDevicesAdapter();
        // The two providers differ only by the index passed, 1 for devices and 0 for payments.
        this.devicesSelector = new PaymentDevicesMenuProvider(this, 1);
        this.paymentsSelector = new PaymentDevicesMenuProvider(this, 0);
    }

    @Override
    public final void attachLayout(Fragment lifecycleOwner, SelectPaymentLayout selectPaymentLayout, PaymentScreenCommands paymentScreenCommands, ActionCallback actionCallback) {
        // The work is delegated to a shared helper, and the fragment passes itself as the
        // lifecycle owner.
        HashUtils.bindSelectPaymentLayout(lifecycleOwner, selectPaymentLayout, paymentScreenCommands, actionCallback);
    }

    @Override
    public final BindingHolder createBinding() {
        View view = getLayoutInflater().inflate(R.layout.payment_recycler_layout, null, false);
        int id = R.id.actionButton;
        BranotoButton actionButton = (BranotoButton) ViewFinder.findView(R.id.actionButton, view);
        if (actionButton != null) {
            id = R.id.recyclerView;
            RecyclerView itemRecycler = (RecyclerView) ViewFinder.findView(R.id.recyclerView, view);
            if (itemRecycler != null) {
                id = R.id.titleText;
                TextView textView = (TextView) ViewFinder.findView(R.id.titleText, view);
                if (textView != null) {
                    // The layout root must be a SelectPaymentLayout; it becomes the binding's
                    // paymentSelector.
                    return new PaymentRecyclerBinding((SelectPaymentLayout) view, actionButton, itemRecycler, textView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final BaseViewModel createViewModel() {
        return getViewModel2();
    }

    @Override
    public final void initViews() {
        PaymentRecyclerBinding binding = (PaymentRecyclerBinding) this.binding;
        SelectPaymentLayout root = binding.paymentSelector;
        // The view model is passed as PaymentScreenCommands, so AlertStore must implement that
        // interface for this to compile.
        attachLayout(this, root, getViewModel2(), UnitAction.UNIT_2);

        PaymentRecyclerBinding binding2 = (PaymentRecyclerBinding) this.binding;
        PaymentDevicesAdapter adapter = this.adapter;
        binding2.itemRecycler.setAdapter(adapter);
        // On the first call showDevices flips from false to true. The nested
        // setPaymentsVisible(false) returns at once because showPayments is still false, and then
        // the devices provider is added. requireActivity throws if the fragment is not attached.
        setDevicesVisible(true);

        RegistrationUiHandler listener = new RegistrationUiHandler(14, this);
        // The slot click listener is set after setAdapter, but still before any data is collected
        // in onAfterCreate.
        adapter.onSlotClick = listener;
    }

    @Override
    public final void onAfterCreate() {
        AlertStore alertStore = getViewModel2();
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        // Collection of alertFlow is tied to the lifecycle scope and stops when the fragment is
        // destroyed.
        CoroutineLauncher.launch(lifecycleScope, null, new PaymentDevicesCollector(
                this, alertStore.alertFlow, null, this
        ), 3);
    }

    @Override
    public final void onBindingReady() {
        BranotoButton branotoButton = ((PaymentRecyclerBinding) binding).actionButton;
        // Set in onBindingReady, which reads the binding, so the binding must already exist when
        // this runs.
        branotoButton.setOnClickListener(new ClickActionListener(22, this));
    }

    public final AlertStore getViewModel2() {
        return (AlertStore) this.viewModel31.getValue();
    }

    // The payments and devices menu providers are never attached at the same time.
    public final void setPaymentsVisible(boolean visible) {
        // The early return makes repeated calls harmless and ends the mutual call chain.
        // setPaymentsVisible(true) calls setDevicesVisible(false), whose hide branch never calls
        // back.
        if (this.showPayments == visible) {
            return;
        }
        // The flag is updated before the nested call, so a re-entrant call with the same value
        // returns at once.
        this.showPayments = visible;
        PaymentDevicesMenuProvider paymentsSelector = this.paymentsSelector;
        if (visible) {
            setDevicesVisible(false);
            // Passing the fragment as lifecycle owner lets the activity remove this provider on
            // its own when the fragment's lifecycle is destroyed.
            requireActivity().addMenuProvider(paymentsSelector, this);
        } else {
            requireActivity().removeMenuProvider(paymentsSelector);
        }
    }

    /**
     * Mirrors setPaymentsVisible: showing devices first hides payments, and hiding devices leaves
     * the payments state alone.
     */
    public final void setDevicesVisible(boolean visible) {
        if (this.showDevices == visible) {
            return;
        }
        this.showDevices = visible;
        PaymentDevicesMenuProvider devicesSelector = this.devicesSelector;
        if (visible) {
            // This call comes before addMenuProvider, so the payments provider is removed before
            // the devices provider is attached.
            setPaymentsVisible(false);
            requireActivity().addMenuProvider(devicesSelector, this);
        } else {
            requireActivity().removeMenuProvider(devicesSelector);
        }
    }
}
