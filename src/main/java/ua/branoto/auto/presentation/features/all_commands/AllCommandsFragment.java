/*
 * Shows a device's commands in a recycler view and turns DeviceViewModel events into dialogs,
 * banners, navigation and SMS actions. The constructor sets up the view model, the adapter and the
 * navigation arguments. initViews copies the DeviceIdentifierModel from the arguments into the
 * view model, starts two loaders, and wires the adapter's command and SMS callbacks back to the
 * view model. onBindingReady starts collecting the commands live data. U and V forward start and
 * stop to the view model, and observeViewModel subscribes eight handlers. showFailureDialog deals
 * with two event types itself and passes any other event to the superclass.
 */
package ua.branoto.auto.presentation.features.all_commands;

import app.devicesettings.SettingsDialogClickListener;

import binding.BindingHolder;

import views.ViewFinder;

import lazy.LazyValue;

import app.branoto.security.AppSecurityHelper;

import app.car.info.PhoneVerificationViewModel;

import app.support.AppBarConfig;

import runtime.ClassRefs;

import app.device.event.DeviceEvent;

import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.Y_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import text.TextSearch;

import app.dialog.BaseViewModel;
import app.dialog.NoOpClickListener;

import java.util.List;

import app.ui2.BannerFactory;

import loaders.InitializationLoader;

import producers.OwnerProducer;

import app.adddevice.CallbackAdapter;
import app.adddevice.DefaultViewModelFactoryGetter;
import app.adddevice.ViewModelStoreGetter;

import app.device2.AllCommandsAdapter;
import app.device2.AllCommandsFragmentArgs;
import app.device2.BaseHiltFragment;
import app.device2.CollectWhenStartedContinuation;
import app.device2.DeviceByIdLoader;
import app.device2.DeviceInfoLoader;
import app.device2.DeviceViewModel;

import dialogs.AlertDialogBuilder;

import dialogs.AlertParams;

import app.util.AppHelpers;

import app.ui.bindings.RecyclerListBinding;

import android.widget.Toast;

import coroutines.Launcher;

import app.net.tls.ContextChecks;

import lazies.LazyFactory;

import app.devicepush.DevicePushActionReference;

import app.device.commands.ButtonsEvent;
import app.device.commands.CommandAction;

import devicecommands.DeviceButtonCommandModel;

import app.devices.model.DeviceInnerCommandModel;

import collections.IndexUtils;

import navigation.NavigationUtils;

import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

public final class AllCommandsFragment extends BaseHiltFragment<RecyclerListBinding> {

    /**
     * Holds the DeviceViewModel. getViewModel casts its value to that class, and every other
     * method goes through getViewModel.
     */
    public final AppSecurityHelper viewModel;

    public final AllCommandsAdapter adapter;
    /**
     * Supplies AllCommandsFragmentArgs. initViews reads the model field from it.
     */
    public final AppBarConfig argsLazy;

    @Override
    public final BindingHolder createBinding() {
        View view = getLayoutInflater().inflate(2131558497, null, false);
        // id tracks the view being looked up. When the progress bar or recycler is missing, the
        // exception names that view's resource.
        int id = 2131362765;
        ProgressBar progressBar = (ProgressBar) ViewFinder.findById(2131362765, view);
        if (progressBar != null) {
            id = 2131362811;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findById(2131362811, view);
            if (recyclerView != null) {
                return new RecyclerListBinding((FrameLayout) view, progressBar, recyclerView);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final BaseViewModel createViewModel() {
        return getViewModel();
    }

    /**
     * Only ButtonsEvent and CommandAction are handled here. Every other DeviceEvent keeps the
     * superclass behavior.
     */
    @Override
    public final void showFailureDialog(DeviceEvent deviceEvent) {
        if (deviceEvent instanceof ButtonsEvent) {
            List buttons = ((ButtonsEvent) deviceEvent).buttons;
            String string = getString(2132017436);
            StringBuilder sb = new StringBuilder();
            // Builds a comma-separated list of button texts. For example, buttons "Lock" and
            // "Unlock" give "Lock, Unlock", and an empty list gives an empty string.
            int index = 0;
            for (Object button : buttons) {
                int nextIndex = index + 1;
                // The index can only become negative after int overflow. In that case IndexUtils
                // raises its error, and the throw null line is never reached.
                if (index < 0) {
                    IndexUtils.throwIndexOverflow();
                    throw null;
                }
                sb.append(((DeviceInnerCommandModel) button).text);
                // The separator is skipped only after the last index, so the list has no trailing
                // comma.
                if (index != IndexUtils.getLastIndex(buttons)) {
                    sb.append(", ");
                }
                index = nextIndex;
            }
            // The heading and the list are joined with one space. With no buttons, the banner text
            // is just the heading and that space.
            SpannableString spannableString = new SpannableString(string + " " + sb);
            // StyleSpan(1) is Typeface.BOLD. It covers the whole heading from 0 up to its length,
            // and the button list stays in regular style.
            spannableString.setSpan(new StyleSpan(1), 0, string.length(), 33);
            int duration = Toast.LENGTH_LONG;
            FrameLayout root = ((RecyclerListBinding) this.binding).root;
            // The banner is attached to the binding's root FrameLayout.
            BannerFactory.show(root, spannableString, Y_2.f(this));
        } else if (deviceEvent instanceof CommandAction) {
            // The confirmation dialog names the command that is about to run.
            DeviceButtonCommandModel command = ((CommandAction) deviceEvent).command;
            AlertDialogBuilder createConfigured = AppHelpers.createConfigured(requireContext());
            String message = getString(2132017439, command.name);
            ((AlertParams) createConfigured.params).message = message;
            createConfigured.setTitle(2132017438);
            // The positive button passes this fragment, 5 and the command to
            // SettingsDialogClickListener. The negative button only dismisses the dialog.
            createConfigured.setPositiveButton(2132017437, new SettingsDialogClickListener(this, 5, command));
            createConfigured.setNegativeButton(2132017421, new NoOpClickListener(0));
            createConfigured.show();
        } else {
            super.showFailureDialog(deviceEvent);
        }
    }

    @Override
    public final void initViews() {
        // The model is assigned before the two loaders are launched, so it is already set when
        // they start.
        DeviceViewModel deviceViewModel = getViewModel();
        DeviceIdentifierModel model = ((AllCommandsFragmentArgs) this.argsLazy.getValue()).model;
        deviceViewModel.model = model;
        Launcher.launch(Y_2.h(deviceViewModel), null, new DeviceByIdLoader(deviceViewModel, null), 3);
        Launcher.launch(Y_2.h(deviceViewModel), null, new DeviceInfoLoader(deviceViewModel, null), 3);
        RecyclerView recyclerView = ((RecyclerListBinding) this.binding).recyclerView;
        requireContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the normal, non-reversed
        // item order.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        AllCommandsAdapter adapter = this.adapter;
        recyclerView.setAdapter(adapter);
        // A separate view model lookup is made for each adapter callback, and each lookup returns
        // the same view model through getViewModel.
        DeviceViewModel commandViewModel = getViewModel();
        // Command clicks call the view model's onControlButtonClicked with the command wrapper and a flag.
        // SMS clicks call onSmsClick with the wrapper only.
        adapter.commandListener = (wrapper, checked) -> {
            commandViewModel.onControlButtonClicked((devicecommands.DeviceCommandViewWrapper) wrapper, (Boolean) checked);
            return kotlin.Unit.INSTANCE;
        };
        // SMS taps pass the tapped DeviceCommandViewWrapper to the view model's onSmsClick.
        DeviceViewModel smsViewModel = getViewModel();
        adapter.smsClickListener = new app.deviceevents.FunctionItemCallback(new CallbackAdapter(1, smsViewModel, DeviceViewModel.class, "onSmsClick", "onSmsClick(Lua/branoto/auto/presentation/features/model/command/DeviceCommandViewWrapper;)V", 0, 12));
    }

    @Override
    public final void onBindingReady() {
        DeviceViewModel deviceViewModel = getViewModel();
        // The continuation is handed this fragment and the view model's commands live data, so
        // command list updates reach this screen's adapter path.
        Launcher.launch(Y_2.f(this), null, new CollectWhenStartedContinuation(this, deviceViewModel.get_commandsLiveData(), null, this), 3);
    }

    /** The screen is shown: its view model loads the device's commands. */
    @Override
    public final void U() {
        super.U();
        getViewModel().onStart();
    }

    /**
     * Mirrors U: the superclass step runs first, then the view model's onStop.
     */
    @Override
    public final void V() {
        super.V();
        getViewModel().onStop();
    }

    @Override
    public final void observeViewModel() {
        // The superclass subscriptions run first. The eight below follow: five events come from
        // DeviceViewModel and three come from its phone verification model.
        super.observeViewModel();
        DeviceViewModel deviceViewModel = getViewModel();
        CallbackAdapter vibrate = new CallbackAdapter(1, this, AllCommandsFragment.class, "vibrate", "vibrate(Ljava/lang/Long;)V", 0, 13);
        NavigationUtils.observeEvent(this, deviceViewModel.vibrationEvent, vibrate);
        CallbackAdapter showConfirmCommandDialog = new CallbackAdapter(1, this, AllCommandsFragment.class, "showConfirmCommandDialog", "showConfirmCommandDialog(Ljava/lang/String;)V", 0, 14);
        NavigationUtils.observeEvent(this, deviceViewModel.confirmCommandEvent, showConfirmCommandDialog);
        CallbackAdapter navigateToBrabeNia = new CallbackAdapter(1, this, AllCommandsFragment.class, "navigateToBrabeNia", "navigateToBrabeNia(Lua/branoto/auto/presentation/features/model/device/DeviceIdentifierModel;)V", 0, 15);
        NavigationUtils.observeEvent(this, deviceViewModel.brabeNiaEvent, navigateToBrabeNia);
        // The phone verification model supplies the SMS phone, SMS-sent and owner-state events,
        // which lead to navigateToCall, sendSms and showEnterPhoneDialog.
        PhoneVerificationViewModel phoneViewModel = deviceViewModel.getPhoneVerification();
        NavigationUtils.observeEvent(this, phoneViewModel.getSmsPhone(), new CallbackAdapter(1, this, AllCommandsFragment.class, "navigateToCall", "navigateToCall(Ljava/lang/String;)V", 0, 16));
        CallbackAdapter showCommandSuccessToast = new CallbackAdapter(1, this, AllCommandsFragment.class, "showCommandSuccessToast", "showCommandSuccessToast(Ljava/lang/String;)V", 0, 17);
        NavigationUtils.observeEvent(this, deviceViewModel.getMessageMessage(), showCommandSuccessToast);
        CallbackAdapter sendSms = new CallbackAdapter(1, this, AllCommandsFragment.class, "sendSms", "sendSms(Lkotlin/Pair;)V", 0, 18);
        NavigationUtils.observeEvent(this, phoneViewModel.getSmsSent(), sendSms);
        CallbackAdapter showNoDevicePhoneDialog = new CallbackAdapter(1, this, AllCommandsFragment.class, "showNoDevicePhoneDialog", "showNoDevicePhoneDialog(Ljava/lang/Boolean;)V", 0, 19);
        NavigationUtils.observeEvent(this, deviceViewModel.getSendSms(), showNoDevicePhoneDialog);
        CallbackAdapter showEnterPhoneDialog = new CallbackAdapter(1, this, AllCommandsFragment.class, "showEnterPhoneDialog", "showEnterPhoneDialog(Lkotlin/Pair;)V", 0, 20);
        NavigationUtils.observeEvent(this, phoneViewModel.getOwnerState(), showEnterPhoneDialog);
    }

    public final DeviceViewModel getViewModel() {
        return (DeviceViewModel) this.viewModel.getValue();
    }

    public AllCommandsFragment() {
        InitializationLoader initializationLoader = new InitializationLoader(12, this);
        LazyValue ownerLazy = LazyFactory.create(new OwnerProducer(6, initializationLoader));
        // The two store getters and the factory getter share ownerLazy, so the store and the
        // default factory come from the same owner.
        this.viewModel = ContextChecks.viewModels(this, ClassRefs.of(DeviceViewModel.class), new ViewModelStoreGetter(ownerLazy, 8), new ViewModelStoreGetter(ownerLazy, 9), new DefaultViewModelFactoryGetter(this, ownerLazy, 4));
        this.adapter = new AllCommandsAdapter();
        // The arguments class is paired with InitializationLoader 11, while the view model owner
        // uses loader 12.
        this.argsLazy = new AppBarConfig(ClassRefs.of(AllCommandsFragmentArgs.class), new InitializationLoader(11, this));
    }
}
