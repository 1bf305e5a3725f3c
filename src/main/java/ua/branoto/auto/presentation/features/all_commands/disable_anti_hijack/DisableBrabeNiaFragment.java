/*
 * Runs a screen with a code input for one device passed in through navigation arguments.
 * createBinding checks six children and keeps the confirm button, code input and message text.
 * initViews copies the device and the smsDisableAhj flag into DisableBrabeNiaViewModel.
 * onBindingReady attaches the text watcher and confirm click, and shows the message only when that
 * flag is set. onAfterCreate and observeViewModel tie the view model's uiState, resultEvent,
 * smsSent and liveLoading flows to this fragment. Every access goes through one lazy delegate, so
 * all of these methods work on the same view model instance.
 */
package ua.branoto.auto.presentation.features.all_commands.disable_anti_hijack;

import G0.a_2;


import kotlin.Lazy;

import androidx.navigation.NavArgsLazy;

import V4.q_2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Y_2;
import androidx.viewbinding.ViewBindings;

import app.dialog.BaseViewModel;

import app.ui.bindings.DeviceCodeBinding;

import app.ui.buttons.ButtonStyle;

import buttonutils.ButtonStateUtils;

import notifications.ClickDispatcher;

import app.dialog2.BottomSelectDialog;

import app.callario.DisableBrabeNiaFragmentArgs;
import app.callario.DisableBrabeNiaViewModel;
import app.callario.HiltDisableBrabeNiaFragment;
import app.callario.RepeatOnStartedCollector;

import app.coroutines.w_2;

import flowutils.FlowCollectors;

import fragmentlambdas.FragmentLambda;

import app.widget.devices.ScreenEventHandler;

import ownerlambdas.OwnerProducerLambda;

import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.text.DeviceCodeEditText;

import viewmodellambdas.FactoryProducerLambda;
import viewmodellambdas.LazyOwnerLambda;

import app.clicks.DispatchingTextWatcher;

public final class DisableBrabeNiaFragment extends HiltDisableBrabeNiaFragment<DeviceCodeBinding> implements ButtonStyle {
    public BottomSelectDialog dialogHelper;
    public final Lazy viewModel$delegate;
    public final NavArgsLazy navArgs$delegate;

    @Override
    public final void apply(BranotoButton button) {
        ButtonStateUtils.applyState(false, button);
    }

    @Override
    public final a_2 createBinding() {
        // With a null parent and attachToRoot false, the inflated root is returned and later cast
        // to LinearLayout.
        View view = t().inflate(2131558525, null, false);
        // Required child views are looked up in order; the first missing one is reported.
        int missingId = 2131362132;
        BranotoButton confirmButton = ViewBindings.findChildViewById(view, 2131362132);
        if (confirmButton != null) {
            missingId = 2131362395;
            DeviceCodeEditText codeInput = ViewBindings.findChildViewById(view, 2131362395);
            if (codeInput != null) {
                missingId = 2131363155;
                // This child and the next one, and the one after messageText, are required for the
                // binding to be built but are not stored in DeviceCodeBinding.
                if ((TextView) ViewBindings.findChildViewById(view, 2131363155) != null) {
                    missingId = 2131363156;
                    if ((TextView) ViewBindings.findChildViewById(view, 2131363156) != null) {
                        missingId = 2131363157;
                        TextView messageText = ViewBindings.findChildViewById(view, 2131363157);
                        if (messageText != null) {
                            missingId = 2131363279;
                            if ((TextView) ViewBindings.findChildViewById(view, 2131363279) != null) {
                                // The root is cast to LinearLayout, so a layout with another root
                                // type would throw ClassCastException here instead of the
                                // missing-view exception.
                                return new DeviceCodeBinding((LinearLayout) view, confirmButton, codeInput, messageText);
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the first child whose lookup returned null; its resource name makes the
        // message readable.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final BaseViewModel createViewModel() {
        return getBrabeNiaViewModel();
    }

    @Override
    public final void initViews() {
        DisableBrabeNiaViewModel viewModel = getBrabeNiaViewModel();
        NavArgsLazy navArgs = this.navArgs$delegate;
        DeviceIdentifierModel model = ((DisableBrabeNiaFragmentArgs) navArgs.getValue()).model;
        // The device and the flag come from the same arguments object, so ahjDisabled in the view
        // model matches the message visibility set in onBindingReady.
        viewModel.device = model;
        getBrabeNiaViewModel().ahjDisabled = ((DisableBrabeNiaFragmentArgs) navArgs.getValue()).smsDisableAhj;
    }

    @Override
    public final void onAfterCreate() {
        DisableBrabeNiaViewModel viewModel = getBrabeNiaViewModel();
        // Hands viewModel.uiState to a RepeatOnStartedCollector, passing this fragment in both the
        // first and last positions.
        w_2.p(Y_2.f(this), null, new RepeatOnStartedCollector(this, viewModel.uiState, null, this), 3);
    }

    @Override
    public final void onBindingReady() {
        DeviceCodeBinding deviceCodeBinding = (DeviceCodeBinding) this.binding;
        TextView etCode = deviceCodeBinding.codeInput;
        // Text edits and confirm clicks are both routed through dispatchers that hold this
        // fragment.
        etCode.addTextChangedListener(new DispatchingTextWatcher(16, this));
        ClickDispatcher confirmClick = new ClickDispatcher(7, this);
        deviceCodeBinding.confirmButton.setOnClickListener(confirmClick);
        View tvBody3 = deviceCodeBinding.messageText;
        // 0 is View.VISIBLE and 8 is View.GONE: with smsDisableAhj true the message shows, with
        // false it is removed and takes no layout space.
        tvBody3.setVisibility(((DisableBrabeNiaFragmentArgs) navArgs$delegate.getValue()).smsDisableAhj ? 0 : 8);
    }

    @Override
    public final void observeViewModel() {
        // The base class subscriptions are set up first, before the three added here.
        super.observeViewModel();
        DisableBrabeNiaViewModel viewModel = getBrabeNiaViewModel();
        // Each ScreenEventHandler names a method of this fragment together with its JVM signature,
        // whose parameter type matches the flow's values: DialogModel from resultEvent, a kotlin
        // Pair from smsSent, and Boolean from liveLoading.
        ScreenEventHandler errorDialogHandler = new ScreenEventHandler(1, this, DisableBrabeNiaFragment.class, "showErrorDialog",
                "showErrorDialog(Lua/branoto/auto/presentation/features/model/DialogModel;)V", 0, 4);
        FlowCollectors.observe(this, viewModel.resultEvent, errorDialogHandler);
        FlowCollectors.observe(this, viewModel.formState.getSmsSent(),
                new ScreenEventHandler(1, this, DisableBrabeNiaFragment.class, "sendSms", "sendSms(Lkotlin/Pair;)V", 0, 5));
        ScreenEventHandler noDevicePhoneHandler = new ScreenEventHandler(1, this, DisableBrabeNiaFragment.class, "showNoDevicePhoneNewDialog",
                "showNoDevicePhoneNewDialog(Ljava/lang/Boolean;)V", 0, 6);
        FlowCollectors.observe(this, viewModel.liveLoading, noDevicePhoneHandler);
    }

    /**
     * Single access point to the lazy view model; createViewModel, initViews, onAfterCreate,
     * observeViewModel and getViewModel all go through it.
     */
    public final DisableBrabeNiaViewModel getBrabeNiaViewModel() {
        return (DisableBrabeNiaViewModel) viewModel$delegate.getValue();
    }

    /** The same view model, under the name the screen-event handler reads. */
    public final DisableBrabeNiaViewModel getViewModel() {
        return getBrabeNiaViewModel();
    }

    public DisableBrabeNiaFragment() {
        FragmentLambda ownerProducer = new FragmentLambda(22, this);
        H4.d_2 lazyOwner = L5.e_2.n(new OwnerProducerLambda(12, ownerProducer));
        // One lazyOwner feeds both LazyOwnerLambda instances and the FactoryProducerLambda, so the
        // view model comes from a single owner.
        viewModel$delegate = w5.d_2.n(this, q_2.a(DisableBrabeNiaViewModel.class), new LazyOwnerLambda(lazyOwner, 20), new LazyOwnerLambda(lazyOwner, 21), new FactoryProducerLambda(this, lazyOwner, 10));
        // The arguments supply the device model and the smsDisableAhj flag, which are read in
        // initViews and onBindingReady.
        navArgs$delegate = new NavArgsLazy(q_2.a(DisableBrabeNiaFragmentArgs.class), new FragmentLambda(21, this));
    }
}
