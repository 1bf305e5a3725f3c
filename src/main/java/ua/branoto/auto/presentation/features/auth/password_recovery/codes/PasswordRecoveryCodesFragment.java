/*
 * Runs the password recovery screen where the user enters codes sent by SMS and email. initScreen
 * takes the credentials from the navigation arguments and stores them on the view model. It then
 * publishes the formatted phone and a masked email as a CodesSentEvent and starts the view model's
 * timer. setupViews collects the UI state to update the confirm button, setupListeners forwards
 * text changes and clicks, and observeEvents maps view model events to navigation, focus and
 * countdown display.
 */
package ua.branoto.auto.presentation.features.auth.password_recovery.codes;

import binding.BindingHolder;

import phone.PhoneNumberUtils;

import V4.Intrinsics;
import V4.Reflection;

import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import coroutines.CoroutineLauncher;
import app.dialog.BaseViewModel2;
import buttonstate.HashUtils;
import app.ui.buttons.ButtonStyle;
import app.device.convert.BackPressedUtils;
import app.ui.bindings.DeviceCodeDialogBinding;
import app.branoto.security.AppSecurityHelper;
import app.adddevice.DefaultViewModelFactoryGetter;
import distinct.MutableStateFlow;
import app.subscription.UiActionFunction;
import lazy.LazyMode;
import lazy.LazyValue;
import app.support.AppBarConfig;
import observers.NavigationUtils;
import app.settings.theme.ThemeViewModelProvider;
import providers.FragmentProvider;
import app.passwordrecovery.codes.CodesLifecycleCollector;
import app.passwordrecovery.codes.CodesSentEvent;
import app.passwordrecovery.codes.HiltBaseFragment;
import app.passwordrecovery.codes.PasswordRecoveryCodesViewModel;
import app.passwordrecovery.codes.RecoveryClickListener;
import app.passwordrecovery.codes.RecoveryCodeTextWatcher;
import app.passwordrecovery.codes.RecoveryCodesFragmentArgs;
import app.devicedetails.args.DeviceFragmentDispatcher;
import app.settings.deletecodes.DeleteCodesViewModelLazy;
import text.StringsKt;
import app.net.tls.ContextChecks;

import ua.branoto.auto.presentation.features.model.PasswordRecoveryModel;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.text.DeviceCodeEditText;

public final class PasswordRecoveryCodesFragment extends HiltBaseFragment<DeviceCodeDialogBinding> implements ButtonStyle {

    /**
     * Lazily resolves the PasswordRecoveryCodesViewModel; read only through getViewModel.
     */
    public final AppSecurityHelper recoveryViewModelDelegate;
    /**
     * Lazily parses RecoveryCodesFragmentArgs from the bundle supplied by FragmentProvider(18,
     * this).
     */
    public final AppBarConfig codesArgsDelegate;

    /**
     * Ignores any incoming state and always applies false to the given button.
     */
    @Override
    public final void apply(BranotoButton branotoButton) {
        HashUtils.applyState(false, branotoButton);
    }

    @Override
    public final BindingHolder createBinding() {
        return DeviceCodeDialogBinding.inflate(getLayoutInflater());
    }

    @Override
    public final BaseViewModel2 getScreenViewModel() {
        return getViewModel();
    }

    /**
     * The base setup runs first. The SMS field is then stored in the inherited codeEditText before
     * the view model receives the credentials.
     */
    @Override
    public final void initScreen() {
        super.initScreen();
        DeviceCodeEditText etSmsCode = ((DeviceCodeDialogBinding) this.binding).secondCodeInput;
        Intrinsics.checkNotNullValue("etSmsCode", etSmsCode);
        this.codeEditText = etSmsCode;
        PasswordRecoveryCodesViewModel viewModel = getViewModel();
        PasswordRecoveryModel passwordRecoveryModel = ((RecoveryCodesFragmentArgs) this.codesArgsDelegate.getValue()).credentials;
        Intrinsics.checkNotNullParam("credentials", passwordRecoveryModel);
        viewModel.recoveryModel = passwordRecoveryModel;
        String strG = PhoneNumberUtils.format(passwordRecoveryModel.getPhone());
        String maskEmail = passwordRecoveryModel.getEmail();
        Intrinsics.checkNotNullParam("email", maskEmail);
        // Keeps the first three characters and the domain, masking the rest of the local part
        StringBuilder sb = new StringBuilder();
        int i2 = 0;
        // Index of the first '@', or -1 if there is none. Masking happens only when it exceeds 3.
        // For "abcdefg@host", the index is 7, so the result is "abc" plus four bullets plus
        // "@host". Emails like "ab@host", or ones with no '@', are shown unchanged.
        int iZ = StringsKt.indexOf(maskEmail, "@", 0, false, 6);
        if (iZ > 3) {
            sb.append(StringsKt.take(maskEmail, 3));
            int i = iZ - 3;
            for (; i2 < i; i2++) {
                sb.append('\u2022');
            }
            maskEmail = sb.append(StringsKt.drop(maskEmail, iZ)).toString();
            Intrinsics.checkNotNullValue("toString(...)", maskEmail);
        }
        CodesSentEvent codesSentEvent = new CodesSentEvent(strG, maskEmail);
        MutableStateFlow mutableStateFlow = viewModel.uiState;
        mutableStateFlow.getClass();
        // Pushes the phone and masked email to the state flow before the timer starts, so the
        // screen can show where the codes went.
        mutableStateFlow.updateState(null, codesSentEvent);
        viewModel.timerCallback.start();
    }

    @Override
    public final void setupViews() {
        BranotoButton btnEnter = ((DeviceCodeDialogBinding) this.binding).confirmButton;
        Intrinsics.checkNotNullValue("btnEnter", btnEnter);
        PasswordRecoveryCodesViewModel viewModel = getViewModel();
        // The collector is given the confirm button so it can update it from each new UI state,
        // and it stops with the fragment's lifecycle scope.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new CodesLifecycleCollector(this, viewModel.uiStateFlow, null, this, btnEnter), 3);
    }

    /**
     * Text watchers use index 0 for the SMS field and 1 for the email field. The click listeners
     * use 0 for support, 1 for send-again and 2 for confirm; each shared listener class branches
     * on that index.
     */
    @Override
    public final void setupListeners() {
        DeviceCodeDialogBinding deviceCodeDialogBinding = (DeviceCodeDialogBinding) this.binding;
        TextView etSmsCode = deviceCodeDialogBinding.secondCodeInput;
        Intrinsics.checkNotNullValue("etSmsCode", etSmsCode);
        etSmsCode.addTextChangedListener(new RecoveryCodeTextWatcher(this, 0));
        TextView etEmailCode = deviceCodeDialogBinding.firstCodeInput;
        Intrinsics.checkNotNullValue("etEmailCode", etEmailCode);
        etEmailCode.addTextChangedListener(new RecoveryCodeTextWatcher(this, 1));
        deviceCodeDialogBinding.btnSupport.setOnClickListener(new RecoveryClickListener(this, 0));
        deviceCodeDialogBinding.btnSendAgain.setOnClickListener(new RecoveryClickListener(this, 1));
        deviceCodeDialogBinding.confirmButton.setOnClickListener(new RecoveryClickListener(this, 2));
    }

    /**
     * navigateToCreatePassword receives a RegistrationModel, showCountdown receives a long, and
     * the other two handlers take no arguments.
     */
    @Override
    public final void observeEvents() {
        super.observeEvents();
        PasswordRecoveryCodesViewModel viewModel = getViewModel();
        NavigationUtils.observeEventData(this, viewModel.navigateToCreatePasswordEvent, new DeviceFragmentDispatcher(1, this, PasswordRecoveryCodesFragment.class, "navigateToCreatePassword", "navigateToCreatePassword(Lua/branoto/auto/presentation/features/model/RegistrationModel;)V", 0, 1));
        NavigationUtils.observeAction(this, viewModel.navigateToSupportEvent, new UiActionFunction(0, this, PasswordRecoveryCodesFragment.class, "navigateToSupport", "navigateToSupport()V", 0, 28));
        NavigationUtils.observeAction(this, viewModel.focusEmailCodeEvent, new UiActionFunction(0, this, PasswordRecoveryCodesFragment.class, "focusEmailCode", "focusEmailCode()V", 0, 29));
        NavigationUtils.observeData(this, viewModel.countdownEvent, new DeviceFragmentDispatcher(1, this, PasswordRecoveryCodesFragment.class, "showCountdown", "showCountdown(J)V", 0, 2));
    }

    /**
     * A null code leaves the SMS field as it is; otherwise its text is replaced.
     */
    @Override
    public final void setSmsCode(String smsCode) {
        if (smsCode == null) {
            return;
        }
        ((DeviceCodeDialogBinding) this.binding).secondCodeInput.setText(smsCode);
    }

    @Override
    public final PasswordRecoveryCodesViewModel getViewModel() {
        return (PasswordRecoveryCodesViewModel) this.recoveryViewModelDelegate.getValue();
    }

    /**
     * Only builds delegates; the view model and arguments are resolved on first getValue, which
     * happens in initScreen.
     */
    public PasswordRecoveryCodesFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(19, this);
        LazyMode[] lazyModes = LazyMode.$VALUES;
        LazyValue lazyValueN = BackPressedUtils.createLazy(new ThemeViewModelProvider(22, fragmentProvider));
        this.recoveryViewModelDelegate = ContextChecks.createViewModelLazy(this, Reflection.classOf(PasswordRecoveryCodesViewModel.class), new DeleteCodesViewModelLazy(lazyValueN, 10), new DeleteCodesViewModelLazy(lazyValueN, 11), new DefaultViewModelFactoryGetter(this, lazyValueN, 20));
        this.codesArgsDelegate = new AppBarConfig(Reflection.classOf(RecoveryCodesFragmentArgs.class), new FragmentProvider(18, this));
    }
}
