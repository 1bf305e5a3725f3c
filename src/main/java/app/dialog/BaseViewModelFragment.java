/*
 * Abstract fragment base that creates its view model and binding, wires the view model's streams
 * to UI callbacks, and listens on the message bus between U and V. K builds the view. It creates
 * the view model first, then the binding, then calls initViews, setupListeners and setupViews in
 * that order and returns the binding's root. W then calls observeViewModel, so observers attach
 * only after the view model exists. U registers with MessageBus and calls onFirstOpen, V
 * unregisters, and M drops the binding.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.E_2;
import androidx.fragment.app.n_2;
import androidx.fragment.app.t_2;

import org.greenrobot.eventbus.ThreadMode;

import binding.BindingHolder;
import app.bus.MessageBus;
import org.greenrobot.eventbus.Subscribe;
import app.car.info.FunctionObserver;
import app.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import app.device.convert.BackPressedUtils;
import app.device.event.DeviceEvent;
import app.devicepush.SettingsActionsLambda;
import app.devices.CallbackDispatcher;
import app.messaging.FcmTokenEvent;
import app.navhost.BooleanUtils;
import app.observers.NavigationUtils;
import V4.Intrinsics;
import app.sharesms.CallbackHandler;
import androidx.appcompat.app.AlertDialog;

public abstract class BaseViewModelFragment<T> extends t_2 {
    public BindingHolder binding;
    public BaseViewModel2 viewModel;

    public AlertDialog dialog;

    public final n_2 resultLauncher = Z(new CallbackDispatcher(22, this),
        new E_2(3)
    );

    public abstract void initViews();
    public abstract BindingHolder createBinding();
    public abstract BaseViewModel2 createViewModel();


    public void setupListeners() {}
    public void setupViews() {
    }
    public void observeViewModel() {
        // Each entry point checks viewModel again and throws the uninitialized-property error if K
        // has not yet assigned it.
        if (this.viewModel == null) {
            Intrinsics.throwUninitialized("viewModel");
            throw null;
        }
        // Each stream is observed with this fragment as owner. The callbacks are bound references
        // to this fragment's methods, identified by name and signature.
        NavigationUtils.observeEvent(this, this.viewModel.showLoading, new DeviceFlowActions(0, this, BaseViewModelFragment.class, "goBack", "goBack()V", 0, 4));
        NavigationUtils.observeEvent(this, this.viewModel.goBack, new DeviceFlowActions(0, this, BaseViewModelFragment.class, "reAuth", "reAuth()V", 0, 5));
        NavigationUtils.observeEvent(this, this.viewModel.reAuth, new SettingsActionsLambda(17, this));
        NavigationUtils.observeString(this, this.viewModel.loading, new CallbackHandler(1, this, BaseViewModelFragment.class, "showMessageDialog", "showMessageDialog(Ljava/lang/String;)V", 0, 25));
        NavigationUtils.observeBoolean(this, this.viewModel.message, new CallbackHandler(1, this, BaseViewModelFragment.class, "finishOk", "finishOk(Z)V", 0, 26));
        NavigationUtils.observeBoolean(this, this.viewModel.done, new CallbackHandler(1, this, BaseViewModelFragment.class, "showLoading", "showLoading(Z)V", 0, 27));
        NavigationUtils.observeBoolean(this, this.viewModel.needsConfirm, new CallbackHandler(1, this, BaseViewModelFragment.class, "restart", "restart(Z)V", 0, 28));
        CallbackHandler observe = new CallbackHandler(1,  this, BaseViewModelFragment.class, "handleFailure", "handleFailure(Lua/branoto/auto/presentation/core/exception/Failure;)V", 0, 29);
        androidx.lifecycle.E_2 liveData = this.viewModel.failure;

        Intrinsics.checkNotNull("liveData", liveData);
        // The failure stream is observed directly, with z() as owner, by wrapping the callback in
        // a FunctionObserver instead of going through NavigationUtils.
        liveData.e(z(), new FunctionObserver(1, observe));
    }

    @Override
    public final void R() {
        super.R();
        if (this.viewModel == null) {
            Intrinsics.throwUninitialized("viewModel");
            throw null;
        }
    }

    @Override
    public final void S() {
        super.S();
        if (this.viewModel == null) {
            Intrinsics.throwUninitialized("viewModel");
            throw null;
        }
    }

    @Override
    public void U() {
        super.U();
        // The registration made here is undone in V, so bus events reach this fragment only
        // between those two calls.
        MessageBus.getDefault().register(this);
        BaseViewModel2 vm = this.viewModel;
        if (vm == null) {
            Intrinsics.throwUninitialized("viewModel");
            throw null;
        }
        // onFirstOpen runs on every call of U, so the confirmation check repeats whenever this
        // lifecycle step recurs.
        vm.onFirstOpen();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FcmTokenEvent event) {
        Intrinsics.checkNotNull("event", event);
        BaseViewModel2 vm = this.viewModel;
        if (vm == null) {
            Intrinsics.throwUninitialized("viewModel");
            throw null;
        }
        // Token events are ignored while the view model forbids proceeding.
        if (!vm.isProceedAllowed()) {
            return;
        }
        // A new scope is created for each event rather than reusing one owned by the fragment or
        // the view model.
        CoroutineScope scope = BuildersKt.createScope(BuildersKt.defaultContext());
        StartPaymentAction content = new StartPaymentAction(vm, event, null);

        BuildersKt.launch(scope, null, content, 3);
    }


    public void onLoadingChanged(boolean yes) {
    }
    public void goBack() {
        BooleanUtils.findNavController(this).navigateUp();
    }

    public void handleFailure(DeviceEvent failure) {
        // createFailureDialog may return null; then nothing is shown and any current dialog stays.
        // Otherwise the previous dialog is cancelled and replaced by the one from c(), so at most
        // one failure dialog is tracked.
        s2.b_2 holder = BackPressedUtils.createFailureDialog(failure, this.b0());
        if (holder != null) {
            AlertDialog current = this.dialog;
            if (current != null) {
                current.cancel();
            }

            this.dialog = holder.c();
        }

    }

    @Override
    public void V() {
        super.V();
        MessageBus.getDefault().unregister(this);
        BaseViewModel2 vm = this.viewModel;
        if (vm == null) {
            Intrinsics.throwUninitialized("viewModel");
            throw null;
        }
    }

    @Override
    public void M() {
        super.M();
        // The binding is released here and only K creates it again, so code that runs between M
        // and the next K must not rely on it.
        this.binding = null;
    }

    @Override
    public final View K(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNull("inflater", inflater);
        // The view model is created before the binding, so createBinding, initViews and
        // setupListeners can all read it.
        this.viewModel = createViewModel();
        if (this.viewModel == null) {
            Intrinsics.throwUninitialized("viewModel");
            throw null;
        }
        this.binding = createBinding();
        initViews();
        setupListeners();
        if (this.viewModel != null) {
            setupViews();
            BindingHolder binding = this.binding;
            // The result is null when createBinding returned null.
            return binding != null ? binding.getRoot() : null;
        } else {
            Intrinsics.throwUninitialized("viewModel");
            throw null;
        }
    }

    @Override
    public final void W(View view) {
        Intrinsics.checkNotNull("view", view);
        // Observers attach only here, once the view exists.
        this.observeViewModel();
    }
}
