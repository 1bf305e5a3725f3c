package carinfo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.E_2;
import androidx.lifecycle.h0_2;

import app.device.event.DeviceEvent;
import app.device.state.DeviceStateViewState;
import app.dialog.BaseBindingFragment;
import app.dialog.BaseViewModel;
import app.util.AppHelpers;

import w3.d0_2;

import v4.b_2;

/**
 * Hilt base of the device screen. It wraps the fragment's context once, builds the generated
 * component on demand, and maps the base binding fragment's steps onto the names the device screen
 * overrides: inflateBinding and getViewModel supply the binding and the view model,
 * onViewCreatedSetup and onLoadingStateChanged run when the views are ready, onViewBound (the base
 * observers) and onObserve attach the observers, and onDeviceEvent handles a failure event.
 */
public abstract class CarInfoBaseFragment<T> extends BaseBindingFragment<T> implements b_2 {
    public dagger.hilt.android.internal.managers.i_2 componentManager;
    public volatile dagger.hilt.android.internal.managers.g_2 generatedComponent;
    public boolean injected = false;
    public final Object componentLock = new Object();
    public boolean disableGetContextFix;
    /**
     * The screen's binding under its own type, set with the base binding in onCreateView and
     * cleared with it in onDestroyView.
     */
    public T binding;

    @Override
    public final void H(Activity activity) {
        P = true;
        dagger.hilt.android.internal.managers.i_2 manager = this.componentManager;
        // A repeated attach must come from the activity the wrapper already holds.
        AppHelpers.checkState(manager == null || dagger.hilt.android.internal.managers.g_2.b(manager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }

    @Override
    public final void I(Context context) {
        super.I(context);
        initComponentManager();
        inject();
    }

    /** Members are injected once, on whichever attach path runs first. */
    public final void inject() {
        if (!injected) {
            injected = true;
            e();
        }
    }

    @Override
    public final LayoutInflater O(Bundle savedInstanceState) {
        LayoutInflater inflater = super.O(savedInstanceState);
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(inflater, this));
    }

    @Override
    public final Object e() {
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return this.generatedComponent.e();
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new dagger.hilt.android.internal.managers.i_2(super.s(), this);
            this.disableGetContextFix = d0_2.m(super.s());
        }
    }

    @Override
    public final Context s() {
        if (super.s() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final h0_2 m() {
        return E_2.j(this, super.m());
    }

    /** The screen's binding, inflated in onCreateView. */
    public abstract G0.a_2 inflateBinding();

    /** The screen's view model. */
    public abstract BaseViewModel getViewModel();

    @Override
    @SuppressWarnings("unchecked")
    public final G0.a_2 createBinding() {
        G0.a_2 created = inflateBinding();
        this.binding = (T) created;
        return created;
    }

    @Override
    public void M() {
        super.M();
        this.binding = null;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return getViewModel();
    }

    @Override
    public final void initViews() {
        onViewCreatedSetup();
    }

    @Override
    public final void onBindingReady() {
        onLoadingStateChanged();
    }

    @Override
    public final void observeViewModel() {
        onViewBound();
        onObserve();
    }

    @Override
    public final void showFailureDialog(DeviceEvent failure) {
        onDeviceEvent(failure);
    }

    /** Sets up the views once the binding exists. */
    public void onViewCreatedSetup() {
    }

    /** Binds the screen's shared layouts after the views are set up. */
    public void onLoadingStateChanged() {
    }

    /** Attaches the base observers; subclasses add theirs after calling super. */
    public void onViewBound() {
        super.observeViewModel();
    }

    /** Attaches the screen's own flow collectors. */
    public void onObserve() {
    }

    /** A failure or command event; by default shown in the base failure dialog. */
    public void onDeviceEvent(DeviceEvent event) {
        super.showFailureDialog(event);
    }

    /** The current device's state changed. */
    public void onStateChanged(DeviceStateViewState state) {
    }
}
