/*
 * Code-entry screen for deleting data. One lazily resolved DeleteDataViewModel backs every getter:
 * getBaseViewModel and getDeviceCodeViewModel both return what getViewModel returns. On first
 * initialisation it copies the device identifier from the navigation arguments into the view
 * model, starts the countdown and fetches the code; later initialisations leave the view model as
 * it is. Protocol and message errors open a three-button dialog, other errors go to the base
 * handling, and the view model's result stream is routed to returnSuccess.
 */
package ua.branoto.auto.presentation.features.settings.double_codes.delete_data;

import dialogs.AlertDialogBuilder;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import app.clicks.DefaultViewModelFactoryLambda;
import app.clicks.FragmentArgumentsProvider;
import app.clicks.ViewModelStoreProvider;

import dialogs.AlertParams;

import app.device.convert.BackPressedUtils;

import app.net.tls.ContextChecks;

import app.settings.codes.CodesDeleteDataFragmentArgs;
import app.settings.codes.DeleteDataClickListener;
import app.settings.codes.DeleteDataViewModel;
import app.settings.codes.HiltCodesDeleteDataFragment;
import app.settings.codes.StoreOwnerSupplier;

import devicesettings.CallbackDispatcher;

import app.dialog.BaseViewModel2;

import app.device.event.DeviceEvent;
import app.device.event.MessageEvent;
import events.ProtocolError;

import app.util.AppHelpers;

import lazy.LazyMode;
import lazy.LazyValue;

import app.auth.login.DeviceCodeViewModel;

import k0.NavAction;

import app.navigation.NavigationUtils;

import V4.Reflection;

import app.branoto.security.AppSecurityHelper;

import app.support.AppBarConfig;

import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

public final class CodesDeleteDataFragment extends HiltCodesDeleteDataFragment {
    public final AppSecurityHelper viewModelLazy;
    public final AppBarConfig args;
    public final int titleRes;
    public final NavAction closeAction;

    public CodesDeleteDataFragment() {
        FragmentArgumentsProvider ownerProducer = new FragmentArgumentsProvider(28, this);
        LazyMode[] modes = LazyMode.values();
        LazyValue ownerLazy = BackPressedUtils.lazy(new ViewModelStoreProvider(ownerProducer, 15));
        viewModelLazy = ContextChecks.viewModels(this, Reflection.getOrCreateKotlinClass(DeleteDataViewModel.class),
                new StoreOwnerSupplier(ownerLazy, 0), new StoreOwnerSupplier(ownerLazy, 1),
                new DefaultViewModelFactoryLambda(this, ownerLazy, 15));
        // Typed navigation arguments read through a provider bound to this fragment; onInitialize
        // takes the device identifier from them.
        args = new AppBarConfig(Reflection.getOrCreateKotlinClass(CodesDeleteDataFragmentArgs.class),
                new FragmentArgumentsProvider(27, this));
        titleRes = 2132017519;
        closeAction = new NavAction(2131362013);
    }

    @Override
    public final BaseViewModel2 getBaseViewModel() {
        // Delegates to getViewModel so the cast to DeleteDataViewModel is done in one place.
        return getViewModel();
    }

    @Override
    public final void onErrorEvent(DeviceEvent errorEventWrappers) {
        // Both ProtocolError and MessageEvent take the dialog path. Every other DeviceEvent falls
        // through to the superclass handler.
        if (errorEventWrappers instanceof ProtocolError ? true : errorEventWrappers instanceof MessageEvent) {
            // Failure dialog with a tinted title and three choices
            AlertDialogBuilder dialogBuilder = AppHelpers.createConfigured(requireContext());
            Context context = requireContext();
            String title = context.getString(2132017530);
            ForegroundColorSpan span = new ForegroundColorSpan(context.getColor(2131099791));
            SpannableStringBuilder builder = new SpannableStringBuilder(title);
            // The colour span runs from 0 to title.length(), so every character of the title is
            // tinted; a 12-character title gets a span from 0 to 12.
            builder.setSpan(span, 0, title.length(), 33);
            ((AlertParams) dialogBuilder.params).title = builder;
            dialogBuilder.setMessage(2132017529);
            // All three buttons use the same listener class bound to this fragment. They differ
            // only by the index passed in: 0 for positive, 1 for negative and 2 for neutral.
            dialogBuilder.setPositiveButton(2132017632, new DeleteDataClickListener(this, 0));
            dialogBuilder.setNegativeButton(2132017633, new DeleteDataClickListener(this, 1));
            dialogBuilder.setNeutralButton(2132017631, new DeleteDataClickListener(this, 2));
            dialogBuilder.show();
        } else {
            super.onErrorEvent(errorEventWrappers);
        }
    }

    @Override
    public final void onInitialize() {
        super.onInitialize();
        DeleteDataViewModel viewModel = getViewModel();
        DeviceIdentifierModel deviceIdentifierModel = ((CodesDeleteDataFragmentArgs) args.getValue()).identifier;
        // A null device marks a fresh view model. A repeated onInitialize on a retained view model
        // neither restarts the countdown nor fetches a second code.
        if (viewModel.device == null) {
            // device is assigned before startCountdown and fetchCode, and it also serves as the
            // guard for later calls.
            viewModel.device = deviceIdentifierModel;
            viewModel.startCountdown();
            viewModel.fetchCode();
        }
    }

    @Override
    public final void observeViewModel() {
        super.observeViewModel();
        // Each value on result calls returnSuccess on this fragment with a boolean, as the "(Z)V"
        // signature in the reference shows.
        NavigationUtils.observe(this, getViewModel().result,
                new CallbackDispatcher(1, this, CodesDeleteDataFragment.class, "returnSuccess", "returnSuccess(Z)V", 0, 6));
    }

    @Override
    public final int getTitleRes() {
        return titleRes;
    }

    @Override
    public final NavAction getCloseAction() {
        return closeAction;
    }

    @Override
    public final DeviceCodeViewModel getDeviceCodeViewModel() {
        return getViewModel();
    }

    @Override
    public final DeleteDataViewModel getViewModel() {
        return (DeleteDataViewModel) viewModelLazy.getValue();
    }
}
