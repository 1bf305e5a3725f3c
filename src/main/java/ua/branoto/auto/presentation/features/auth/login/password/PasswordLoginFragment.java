/*
 * Drives the phone-and-password login screen through hook methods of its InjectableFragment base.
 * createBinding inflates the layout and fails fast on any missing view. initViews seeds
 * PasswordLoginViewModel from the navigation arguments and consumes the one-shot isEditing flag
 * from PasswordViewModel. onBindingReady wires the text watchers, buttons and keyboard actions.
 * onAfterCreate and observeViewModel collect the view model's flows and route each event to a
 * navigation or focus method. showFailureDialog replaces the base dialog for MessageError only.
 * Two view models are used: this screen's own, created through a lazily resolved store owner, and
 * PasswordViewModel, which is read for cross-screen flags.
 */
package ua.branoto.auto.presentation.features.auth.login.password;

import dialogs.AlertDialogBuilder;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Y_2;

import app.dialog.BaseViewModel;

import binding.BindingHolder;

import bindings.FragmentPasswordLoginBinding;

import app.util.AppHelpers;

import coroutines.CoroutineBuilders;

import dialogs.AlertParams;

import app.auth.login.EditorActionHandler;

import app.device.commands.MessageError;

import app.device.event.DeviceEvent;

import app.adddevice.DefaultViewModelFactoryGetter;

import flow.ValueFlow;

import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.functions.Function0;

import app.widget.devices.ScreenEventHandler;

import helpers.NavigationUtils;

import auth.ErrorEvent;
import auth.LoginUiEvents;
import login.PasswordViewModel;

import androidx.navigation.NavArgsLazy;

import owners.FragmentOwnerProvider;

import password.login.InjectableFragment;
import password.login.LoginEventObserver;
import password.login.LoginStateObserver;
import password.login.PasswordDialogClickListener;
import password.login.PasswordLoginFragmentArgs;
import password.login.PasswordLoginViewModel;
import password.login.PasswordTextWatcher;
import password.login.PasswordViewClickListener;

import app.settings.deletecodes.DeleteCodesViewModelLazy;

import app.settings.theme.ThemeViewModelProvider;

import app.subscription.UiActionFunction;

import V4.ClassReferences;
import V4.NullChecks;

import app.ui.buttons.ButtonStyle;

import app.util.HashUtils;

import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoTextButton;
import ua.branoto.auto.presentation.features.ui.text.PasswordTextInputLayout;
import ua.branoto.auto.presentation.features.ui.text.PhoneTextInputLayout;
import ua.branoto.auto.presentation.features.ui.text.BranotoTextInputLayout;

import app.device.convert.BackPressedUtils;

import lazy.LazyValue;

import kotlin.Lazy;

import views.ViewFinder;

public final class PasswordLoginFragment extends InjectableFragment<FragmentPasswordLoginBinding> implements ButtonStyle {
    public final Lazy viewModel;
    public final Lazy loginViewModel;
    public final NavArgsLazy navArgs;

    public PasswordLoginFragment() {
        super();
        // storeOwner is resolved once, on first use, and is shared by the store and extras
        // producers, so both refer to the same owner.
        LazyValue storeOwner = BackPressedUtils.lazyOf(new ThemeViewModelProvider(18, new FragmentOwnerProvider(8, this)));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, ClassReferences.classOf(PasswordLoginViewModel.class), (Function0) new DeleteCodesViewModelLazy(storeOwner, 2), (Function0) new DeleteCodesViewModelLazy(storeOwner, 3), (Function0) new DefaultViewModelFactoryGetter(this, storeOwner, 16));
        // PasswordViewModel is looked up through its own FragmentOwnerProvider producers, separate
        // from storeOwner.
        this.loginViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, ClassReferences.classOf(PasswordViewModel.class), (Function0) new FragmentOwnerProvider(4, this), (Function0) new FragmentOwnerProvider(5, this), (Function0) new FragmentOwnerProvider(6, this));
        // The arguments are parsed on the first getValue call; initViews reads mode and phone from
        // them.
        this.navArgs = new NavArgsLazy(ClassReferences.classOf(PasswordLoginFragmentArgs.class), new FragmentOwnerProvider(7, this));
    }

    @Override
    public final BindingHolder createBinding() {
        final var view = getLayoutInflater().inflate(2131558537, null, false);
        // id always names the view being looked up, so the exception at the end reports the first
        // one that is missing.
        int id = 2131362159;
        var submitButton = (BranotoButton) ViewFinder.find(2131362159, view);
        if (submitButton != null) {
            id = 2131362165;
            var registrationButton = (BranotoTextButton) ViewFinder.find(2131362165, view);
            if (registrationButton != null) {
                id = 2131362184;
                var forgotPasswordButton = (BranotoTextButton) ViewFinder.find(2131362184, view);
                if (forgotPasswordButton != null) {
                    id = 2131363106;
                    var customPasswordLayout = (PasswordTextInputLayout) ViewFinder.find(2131363106, view);
                    if (customPasswordLayout != null) {
                        id = 2131363107;
                        var customPhoneLayout = (PhoneTextInputLayout) ViewFinder.find(2131363107, view);
                        if (customPhoneLayout != null) {
                            id = 2131363240;
                            // These two TextViews must exist, but they are not kept in the
                            // binding.
                            if ((TextView) ViewFinder.find(2131363240, view) != null) {
                                id = 2131363246;
                                if ((TextView) ViewFinder.find(2131363246, view) != null) {
                                    id = 2131363276;
                                    var forgotPasswordTitle = (TextView) ViewFinder.find(2131363276, view);
                                    if (forgotPasswordTitle != null) {
                                        id = 2131363279;
                                        var infoText = (TextView) ViewFinder.find(2131363279, view);
                                        if (infoText != null) {
                                            return new FragmentPasswordLoginBinding((ConstraintLayout) view, submitButton, registrationButton, forgotPasswordButton, customPasswordLayout, customPhoneLayout, forgotPasswordTitle, infoText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if everything up to the phone layout is found but the first TextView is
        // not, id still holds that TextView's ID and its resource name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final BaseViewModel createViewModel() {
        // Gives the base class this screen's view model, the same cached instance that
        // getViewModel returns.
        return this.getViewModel();
    }

    @Override
    public final void initViews() {
        PasswordLoginViewModel model = this.getViewModel();
        NavArgsLazy args = this.navArgs;
        // The mode from the arguments is stored as attemptCount and also wrapped in a
        // LoginUiEvents value that is pushed to phoneInputState.
        int mode = model.attemptCount = ((PasswordLoginFragmentArgs) args.getValue()).mode;
        LoginUiEvents uiState = new LoginUiEvents(mode, 2);
        ValueFlow stateFlow = model.phoneInputState;
        stateFlow.update(null, uiState);
        String phone = ((PasswordLoginFragmentArgs) args.getValue()).phone;
        // Only a phone number passed in the arguments pre-fills the form. It is stored on the view
        // model and sent to loginFormState as an ErrorEvent.
        if (phone != null) {
            PasswordLoginViewModel phoneModel = this.getViewModel();
            phoneModel.phoneNumber = phone;
            ErrorEvent phoneState = new ErrorEvent(phone, 2, false);
            ValueFlow stateFlow2 = phoneModel.loginFormState;
            stateFlow2.update(null, phoneState);
        }

        // binding is the object createBinding returned, cast to this screen's binding type.
        FragmentPasswordLoginBinding into = (FragmentPasswordLoginBinding) this.binding;

        TextView actionButton = into.phoneInput.getEditText();
        if (actionButton != null) {
            // IME option 5 is the platform's IME_ACTION_NEXT, so the keyboard moves on from the
            // phone field; 6 on the password field is IME_ACTION_DONE.
            actionButton.setImeOptions(5);
        }

        TextView editText3 = into.passwordInput.getEditText();
        if (editText3 != null) {
            editText3.setImeOptions(6);
        }

        into.phoneInput.requestFocus();
        Lazy sharedViewModel = this.loginViewModel;
        // isEditing is cleared before posting, so each time the flag is set, null is posted to
        // navigateLiveData once, even if initViews runs again. postValue delivers the value on the
        // main thread later.
        if (((PasswordViewModel) sharedViewModel.getValue()).isEditing) {
            ((PasswordViewModel) sharedViewModel.getValue()).isEditing = false;
            this.getViewModel().navigateLiveData.postValue(null);
        }
    }

    @Override
    public final void onAfterCreate() {
        PasswordLoginViewModel model = this.getViewModel();
        // Two separate collectors are started: LoginStateObserver follows phoneInputFlow and
        // LoginEventObserver follows loginFormFlow. model is read again before the second, but it
        // is the same cached instance.
        CoroutineBuilders.launch(Y_2.f(this), null, new LoginStateObserver(this, model.phoneInputFlow, null, this), 3);

        model = this.getViewModel();
        CoroutineBuilders.launch(Y_2.f(this), null, new LoginEventObserver(this, model.loginFormFlow, null, this), 3);
    }

    @Override
    public final void onBindingReady() {
        FragmentPasswordLoginBinding into = (FragmentPasswordLoginBinding) this.binding;

        TextView editText = into.phoneInput.getEditText();
        if (editText != null) {
            // Watcher index 0 is attached to the phone field and index 1 to the password field.
            editText.addTextChangedListener(new PasswordTextWatcher(this, 0));
        }

        BranotoTextInputLayout passwordInput = into.passwordInput;
        TextView editText2 = passwordInput.getEditText();
        if (editText2 != null) {
            editText2.addTextChangedListener(new PasswordTextWatcher(this, 1));
        }

        BranotoButton submitButton = into.submitButton;
        // The listener index selects the action: 0 for submit, 1 for the forgot-password button
        // and 2 for registration.
        submitButton.setOnClickListener(new PasswordViewClickListener(this, 0));

        BranotoTextButton forgotPasswordButton = into.forgotPasswordButton;
        forgotPasswordButton.setOnClickListener(new PasswordViewClickListener(this, 1));

        BranotoTextButton registrationButton = into.registrationButton;
        registrationButton.setOnClickListener(new PasswordViewClickListener(this, 2));

        TextView phoneEditText = into.phoneInput.getEditText();
        if (phoneEditText != null) {
            // The phone field's handler receives the binding, while the password field's handler
            // receives the fragment under a different index.
            phoneEditText.setOnEditorActionListener(new EditorActionHandler(1, into));
        }

        TextView passwordEditText = passwordInput.getEditText();
        if (passwordEditText != null) {
            passwordEditText.setOnEditorActionListener(new EditorActionHandler(2, this));
        }
    }

    @Override
    public final void observeViewModel() {
        // The base class registers its observers first.
        super.observeViewModel();
        final var model = this.getViewModel();

        // Each collector calls the method named in its descriptor, and the pairs are fixed by the
        // code. For example, loginSuccessState leads to navigateToRegistration, errorState to
        // clearPassword and phoneErrorState to focusPassword. agreementEvent passes a String, and
        // passwordErrorState passes a PinNavigationModel to navigateToPin.
        NavigationUtils.collectEvent(this, model.mainNavigationEvent, new UiActionFunction(0, this, PasswordLoginFragment.class, "navigateToMain", "navigateToMain()V", 0, 15));
        NavigationUtils.collectText(this, model.agreementEvent, new ScreenEventHandler(1, this, PasswordLoginFragment.class, "navigateToAgreement", "navigateToAgreement(Ljava/lang/String;)V", 0, 22));
        NavigationUtils.collectEvent(this, model.loginSuccessState, new UiActionFunction(0, this, PasswordLoginFragment.class, "navigateToRegistration", "navigateToRegistration()V", 0, 16));
        NavigationUtils.collectEvent(this, model.navigateState, new UiActionFunction(0, this, PasswordLoginFragment.class, "navigateToPasswordRecovery", "navigateToPasswordRecovery()V", 0, 17));
        NavigationUtils.collectEvent(this, model.errorState, new UiActionFunction(0, this, PasswordLoginFragment.class, "clearPassword", "clearPassword()V", 0, 18));
        NavigationUtils.collectEvent(this, model.sessionState, new UiActionFunction(0, this, PasswordLoginFragment.class, "navigateToSupport", "navigateToSupport()V", 0, 19));
        NavigationUtils.collectEvent(this, model.phoneErrorState, new UiActionFunction(0, this, PasswordLoginFragment.class, "focusPassword", "focusPassword()V", 0, 20));
        NavigationUtils.collectValue(this, model.passwordErrorState, new ScreenEventHandler(1, this, PasswordLoginFragment.class, "navigateToPin", "navigateToPin(Lua/branoto/auto/presentation/features/model/PinNavigationModel;)V", 0, 23));
    }

    public final PasswordLoginViewModel getViewModel() {
        return (PasswordLoginViewModel) this.viewModel.getValue();
    }

    @Override
    public final void apply(BranotoButton button) {
        HashUtils.applyStyle(false, button);
    }

    @Override
    public final void showFailureDialog(DeviceEvent event) {
        // Only a MessageError gets this custom dialog; any other event goes to the base
        // implementation.
        if (event instanceof MessageError) {
            final String message = ((MessageError) event).message;
            final AlertDialogBuilder builder = AppHelpers.createConfigured(this.b0());

            final Context context = this.b0();
            final String text = context.getString(2132017999);
            NullChecks.checkExpression("getString(...)", text);
            ForegroundColorSpan span = new ForegroundColorSpan(context.getColor(2131099791));
            SpannableStringBuilder messageText = new SpannableStringBuilder(text);
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, and the span runs from index 0 to the
            // text's length, so the whole message is colored.
            messageText.setSpan(span, 0, text.length(), 33);

            // Colored message and title are set directly on the dialog parameters.
            AlertParams params = (AlertParams) builder.params;
            params.message = messageText;
            params.title = this.b0().getString(2132017996);

            // The three buttons share PasswordDialogClickListener and are told apart by indices 0,
            // 1 and 2.
            builder.setPositiveButton(2132017998, new PasswordDialogClickListener(this, 0));
            builder.setNegativeButton(2132017776, new PasswordDialogClickListener(this, 1));
            builder.setNeutralButton(2132017631, new PasswordDialogClickListener(this, 2));
            builder.show();
        } else {
            super.showFailureDialog(event);
        }
    }
}
