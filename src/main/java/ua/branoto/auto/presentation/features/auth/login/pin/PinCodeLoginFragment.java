/*
 * Runs the PIN code login screen. It builds the view binding by checking each required child view,
 * connects the PIN keyboard to its dot indicator, and applies the navigation argument mode to the
 * view model once. That step can start biometric or stored-PIN login. The screen then reacts to
 * the view model through a lifecycle-scoped collector of its UI state and five event subscriptions
 * that navigate or show dialogs. All screen logic goes through the view model returned by
 * getPinViewModel, and the lazy navigation arguments are read in initViews.
 */
package ua.branoto.auto.presentation.features.auth.login.pin;

import binding.BindingHolder;

import views.ViewFinder;

import kotlin.Lazy;

import app.device.convert.BackPressedUtils;
import common.PinCodeUiFlow;

import androidx.navigation.NavArgsLazy;
import app.support.ViewModelProviderHelper;

import V4.Intrinsics;
import V4.Reflection;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import app.analytics.Analytics;
import app.coroutines.CoroutineLauncher;
import app.dialog.BaseViewModel;
import util.ObjectUtils;
import notifications.ClickDispatcher;
import auth.pin.EncryptedMessage;
import databinding.PinCodeLoginBinding;
import support.utils.DialogClickListener;
import dialogs.AlertDialogBuilder;
import app.device.commands.NoneError;
import app.device.event.DeviceEvent;
import app.device.event.TextEvent;
import app.adddevice.DefaultViewModelFactoryGetter;
import distinct.MutableStateFlow;
import app.subscription.UiActionFunction;
import app.widget.devices.ScreenEventHandler;
import callbacks.ChatRepository;
import lazy.LazyMode;
import lazy.LazyValue;
import app.util.NavigationUtils;
import app.settings.theme.ThemeViewModelProvider;
import login.PasswordViewModel;
import app.pincode.HiltPinCodeFragment;
import app.pincode.LifecycleCollectorLambda;
import app.pincode.PinCodeDialogClickListener;
import app.pincode.PinCodeLoginFragmentArgs;
import app.pincode.PinCodeLoginViewModel;
import app.pincode.PinCodeToggleHandler;
import app.pincode.PinCodeUiFlowIdle;
import app.pincode.PinCodeUiFlowNone;
import app.pincode.PinCodeUiFlowPassword;
import app.pincode.PinCodeUiState;
import providers.FragmentProvider;
import app.model.UserSecurityModel;
import app.settings.deletecodes.DeleteCodesViewModelLazy;
import app.cache.SharedPool;
import app.util.AppHelpers;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.functions.Function0;

import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.ui.buttons.PinCodeKeyboardView;
import ua.branoto.auto.presentation.features.ui.buttons.PinDotsView;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoTextButton;

public final class PinCodeLoginFragment extends HiltPinCodeFragment<PinCodeLoginBinding> {

    /**
     * Lazily resolves the PinCodeLoginViewModel; the value is read only through getPinViewModel.
     */
    public final Lazy pinViewModelDelegate;
    /**
     * Lazily resolves a PasswordViewModel whose store, extras and factory come from three
     * FragmentProvider producers rather than from the fragment's own view model owner.
     */
    public final Lazy sharedViewModelDelegate;
    /**
     * Parses the navigation arguments into PinCodeLoginFragmentArgs the first time getValue is
     * called, using the bundle supplied by FragmentProvider(14, this).
     */
    public final NavArgsLazy pinStateDelegate;

    /**
     * Set to true in the constructor and returned as is by hasBackPressHandler.
     */
    public final boolean hasBackPressHandler;

    /**
     * Looks up the required children in order, and i always holds the id being checked, so the
     * exception names the first missing view. For example, if background is found but btn_sign_out
     * is not, i is R.id.btn_sign_out when the throw runs. The background view is only checked for
     * presence and is not stored in the binding.
     */
    @Override
    public final BindingHolder createBinding() {
        // Inflated without a parent and not attached; the root is later cast to FrameLayout, so
        // the layout's root must be a FrameLayout.
        View inflate = getLayoutInflater().inflate(2131558542, null, false);
        int i = R.id.background;
        if (((ConstraintLayout) ViewFinder.findChildView(R.id.background, inflate)) != null) {
            i = R.id.btn_sign_out;
            BranotoTextButton rtbSignOut = (BranotoTextButton) ViewFinder.findChildView(R.id.btn_sign_out, inflate);
            if (rtbSignOut != null) {
                i = R.id.flContainer;
                FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildView(R.id.flContainer, inflate);
                if (frameLayout != null) {
                    i = R.id.pin_code_login_title;
                    TextView textView = (TextView) ViewFinder.findChildView(R.id.pin_code_login_title, inflate);
                    if (textView != null) {
                        i = R.id.pin_code_login_tv_username;
                        TextView textView2 = (TextView) ViewFinder.findChildView(R.id.pin_code_login_tv_username, inflate);
                        if (textView2 != null) {
                            i = R.id.vPinDots;
                            PinDotsView pinDotsView = (PinDotsView) ViewFinder.findChildView(R.id.vPinDots, inflate);
                            if (pinDotsView != null) {
                                i = R.id.vPinKeyboard;
                                PinCodeKeyboardView pinCodeKeyboardView = (PinCodeKeyboardView) ViewFinder.findChildView(R.id.vPinKeyboard, inflate);
                                if (pinCodeKeyboardView != null) {
                                    return new PinCodeLoginBinding((FrameLayout) inflate, rtbSignOut, frameLayout, textView, textView2, pinDotsView, pinCodeKeyboardView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final boolean hasBackPressHandler() {
        return hasBackPressHandler;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return getPinViewModel();
    }

    /**
     * NoneError opens a two-button dialog where both buttons share one PinCodeToggleHandler, told
     * apart by the DialogClickListener index 0 or 1. TextEvent shows the event's own text with a
     * single button, and any other event falls back to the base dialog.
     */
    @Override
    public final void showFailureDialog(DeviceEvent event) {
        if (event instanceof NoneError) {
            Context contextRequireContext = requireContext();
            PinCodeToggleHandler actionListener = new PinCodeToggleHandler(this, 2);
            AlertDialogBuilder alertDialogBuilder = AppHelpers.createConfigured(contextRequireContext);
            alertDialogBuilder.setTitle(2132018033);
            alertDialogBuilder.setMessage(2132018030);
            alertDialogBuilder.setPositiveButton(2132018032, new DialogClickListener(0, actionListener));
            alertDialogBuilder.setNegativeButton(2132018031, new DialogClickListener(1, actionListener));
            alertDialogBuilder.show();
            return;
        }
        if (event instanceof TextEvent) {
            String messageText = ((TextEvent) event).message;
            AlertDialogBuilder alertDialogBuilder2 = AppHelpers.createConfigured(requireContext());
            alertDialogBuilder2.setTitle(2132017672);
            // Assigned to the params directly because the message is a runtime string, not a
            // resource id like the title.
            alertDialogBuilder2.params.message = messageText;
            alertDialogBuilder2.setPositiveButton(2132017967, new PinCodeDialogClickListener(this, 1));
            alertDialogBuilder2.show();
            return;
        }
        super.showFailureDialog(event);
    }

    /**
     * Must bind the dots view before the keyboard callback so key presses can update the
     * indicator.
     */
    @Override
    public final void initViews() {
        PinCodeLoginBinding pinCodeLoginBinding = (PinCodeLoginBinding) this.binding;
        PinCodeKeyboardView pinCodeKeyboardView = pinCodeLoginBinding.vPinKeyboard;
        PinDotsView vPinDots = pinCodeLoginBinding.vPinDots;
        Intrinsics.checkNotNullValue("vPinDots", vPinDots);
        pinCodeKeyboardView.setPinDotsView(vPinDots);
        ChatRepository keyboardCallbackAdapter = new ChatRepository(8, this);
        pinCodeLoginBinding.vPinKeyboard.setCallback(keyboardCallbackAdapter);
        pinCodeLoginBinding.btnSignOut.setOnClickListener(new ClickDispatcher(15, this));
        PinCodeLoginViewModel pinViewModel = getPinViewModel();
        NavArgsLazy pinStateDelegate = this.pinStateDelegate;
        PinCodeLoginFragmentArgs pinCodeLoginFragmentArgs = (PinCodeLoginFragmentArgs) pinStateDelegate.getValue();
        PinCodeLoginFragmentArgs pinCodeLoginFragmentArgs2 = (PinCodeLoginFragmentArgs) pinStateDelegate.getValue();
        // The mode is applied only once per view model
        if (pinViewModel.mode == -1) {
            SharedPool.pool.tag("PinCode");
            Analytics.log();
            // Writing the argument mode makes pinViewModel.mode differ from -1, so a later
            // initViews on the same view model skips this whole block.
            int modeType = pinViewModel.mode = pinCodeLoginFragmentArgs2.mode;
            MutableStateFlow stateFlow;
            Object value;
            PinCodeUiState pinCodeUiState;
            PinCodeUiFlow pinCodeUiFlow;
            // Compare-and-set loop: it rereads the current state and retries if another writer
            // changed it between the read and the set, so neither update is lost. Mode 1 gives
            // PinCodeUiFlowNone whether or not a password was passed. Any other mode with password
            // "abc" gives PinCodeUiFlowPassword("abc"), and with no password it gives
            // PinCodeUiFlowIdle.
            do {
                stateFlow = pinViewModel.mutableUiState;
                value = stateFlow.getValue();
                pinCodeUiState = (PinCodeUiState) value;
                if (modeType == 1) {
                    pinCodeUiFlow = PinCodeUiFlowNone.instance;
                } else {
                    String password = pinCodeLoginFragmentArgs.password;
                    pinCodeUiFlow = password != null ? new PinCodeUiFlowPassword(password) : PinCodeUiFlowIdle.instance;
                }
            } while (!stateFlow.compareAndSet(value, PinCodeUiState.copy(pinCodeUiState, pinCodeUiFlow, false, false, false, false, null, 126)));
            SharedPool.pool.tag("PinCode");
            Analytics.log();
            // Automatic login is attempted only when this status is 0 and the flow just written is
            // Idle.
            int iD = ViewModelProviderHelper.of(pinViewModel.getAppContext()).getStatus();
            if (((PinCodeUiState) pinViewModel.uiState.flow.getValue()).uiFlow instanceof PinCodeUiFlowIdle && iD == 0) {
                // Biometrics take priority; otherwise a stored encrypted PIN logs in directly.
                // With neither, nothing starts here and the keyboard stays waiting for input.
                if (pinViewModel.biometricSettings.isBiometricEnabled()) {
                    pinViewModel.startBiometricAuth();
                } else {
                    UserSecurityModel userSecurityModel = pinViewModel.securityModel;
                    EncryptedMessage encryptedMessage = null;
                    if (ObjectUtils.isPresent(userSecurityModel != null ? userSecurityModel.pinCode : null)) {
                        if (userSecurityModel != null) {
                            encryptedMessage = userSecurityModel.pinCode;
                        }
                        Intrinsics.checkNotNull(encryptedMessage);
                        pinViewModel.loginWithPin(encryptedMessage);
                    }
                }
            }
        }
    }

    /**
     * The collector runs in the fragment's lifecycleScope, so it is cancelled when the fragment's
     * lifecycle is destroyed and never outlives the fragment.
     */
    @Override
    public final void onAfterCreate() {
        PinCodeLoginViewModel pinViewModel = getPinViewModel();
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new LifecycleCollectorLambda(this, pinViewModel.uiState, null, this), 3);
    }

    /**
     * Binds each view model event to a fragment method by name: navigateToAgreement receives a
     * String, and the other four take no arguments.
     */
    @Override
    public final void observeViewModel() {
        super.observeViewModel();
        PinCodeLoginViewModel pinViewModel = getPinViewModel();
        NavigationUtils.observeAction(this, pinViewModel.navigateToMainEvent, new UiActionFunction(0, this, PinCodeLoginFragment.class, "navigateToMain", "navigateToMain()V", 0, 23));
        NavigationUtils.observeData(this, pinViewModel.navigateToAgreementEvent, new ScreenEventHandler(1, this, PinCodeLoginFragment.class, "navigateToAgreement", "navigateToAgreement(Ljava/lang/String;)V", 0, 27));
        NavigationUtils.observeAction(this, pinViewModel.navigateToPasswordEvent, new UiActionFunction(0, this, PinCodeLoginFragment.class, "navigateToPassword", "navigateToPassword()V", 0, 24));
        NavigationUtils.observeAction(this, pinViewModel.clearPinCodeEvent, new UiActionFunction(0, this, PinCodeLoginFragment.class, "clearPinCode", "clearPinCode()V", 0, 25));
        NavigationUtils.observeAction(this, pinViewModel.pinChangedEvent, new UiActionFunction(0, this, PinCodeLoginFragment.class, "showSuccessPinChangeDialog", "showSuccessPinChangeDialog()V", 0, 26));
    }

    public final PinCodeLoginViewModel getPinViewModel() {
        return (PinCodeLoginViewModel) this.pinViewModelDelegate.getValue();
    }

    /**
     * Only builds delegates; no view model or argument is resolved until its getValue is first
     * called.
     */
    public PinCodeLoginFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(15, this);
        LazyMode[] lazyModes = LazyMode.$VALUES;
        // One shared lazy owner backs the view model store, the extras and the default factory, so
        // all three come from the same owner.
        LazyValue lazyValueN = BackPressedUtils.createLazy(new ThemeViewModelProvider(20, fragmentProvider));
        this.pinViewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.classOf(PinCodeLoginViewModel.class), (Function0) new DeleteCodesViewModelLazy(lazyValueN, 6), (Function0) new DeleteCodesViewModelLazy(lazyValueN, 7), (Function0) new DefaultViewModelFactoryGetter(this, lazyValueN, 18));
        this.sharedViewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.classOf(PasswordViewModel.class), (Function0) new FragmentProvider(11, this), (Function0) new FragmentProvider(12, this), (Function0) new FragmentProvider(13, this));
        this.pinStateDelegate = new NavArgsLazy(Reflection.classOf(PinCodeLoginFragmentArgs.class), new FragmentProvider(14, this));
        this.hasBackPressHandler = true;
    }
}
