/*
 * Runs the phone-number step of registration: it binds a layout with an enter button, a login text
 * button and a phone input, and hands typed text and both buttons' clicks to helpers that hold
 * this fragment. initViews asks the Google Identity sign-in client for a phone number hint intent.
 * A result launcher registered in the constructor passes results to a HintResultCallback bound to
 * this fragment. setupViews collects the view model's uiState together with the enter button, and
 * observeViewModel maps passwordEvent, offerEvent and loginEvent to the navigation methods named
 * in their handlers.
 */
package ua.branoto.auto.presentation.features.auth.registration.phone_number;

import app.dialog.BaseViewModel2;

import app.ui.bindings.PhoneNumberBinding;

import buttonstate.ButtonStates;

import app.clicks.DefaultViewModelFactoryLambda;
import app.clicks.DispatchingTextWatcher;
import app.clicks.FragmentArgumentsProvider;
import app.clicks.NavigationHandler;
import clicks.StoreOwnerInitializer;
import app.clicks.ViewModelProducer;

import app.device.convert.BackPressedUtils;

import coroutines.CoroutineLauncher;

import app.auth.emailcode.FunctionReferenceWithUnit;
import app.auth.emailcode.RegistrationUiHandler;

import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest;

import com.google.android.gms.auth.api.identity.Identity;




import V4.Intrinsics;
import V4.Reflection;

import lazy.Lazy;

import lifecyclektx.ViewModelLazy;

import navigation.NavigationUtils;

import app.registration.phone.HiltBaseFragment;
import app.registration.phone.LifecycleButtonLoadingCollector;
import phone.PhoneActionListener;
import app.registration.phone.PhoneNumberViewModel;
import phone.PhoneStateCallback;

import results.HintResultCallback;

import app.ui.buttons.ButtonStyle;

import app.support.ConfigStore;

import androidx.core.content.ContextCompat;
import com.google.android.gms.tasks.Task;

import binding.BindingHolder;

import viewmodels.FragmentViewModelLazyKt;

import views.ViewFinder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.E_2;
import androidx.fragment.app.n_2;
import androidx.lifecycle.Y_2;

import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoTextButton;
import ua.branoto.auto.presentation.features.ui.text.PhoneTextInputLayout;

/**
 * Every binding cast here assumes the base holds the PhoneNumberBinding that createBinding
 * returns.
 */
public final class CreatePhoneNumberFragment extends HiltBaseFragment<PhoneNumberBinding> implements ButtonStyle {
    public final ViewModelLazy viewModelLazy;
    /**
     * Set once in the constructor, paired with a HintResultCallback bound to this fragment.
     */
    public final n_2 resultLauncher;

    public CreatePhoneNumberFragment() {
        FragmentArgumentsProvider ownerProducer = new FragmentArgumentsProvider(12, this);
        // One lazy owner serves the store producer, the extras producer and the default factory,
        // so all three agree on where the view model lives.
        Lazy ownerLazy = BackPressedUtils.lazy(new StoreOwnerInitializer(ownerProducer, 6));
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PhoneNumberViewModel.class), new ViewModelProducer(ownerLazy, 12), new ViewModelProducer(ownerLazy, 13), new DefaultViewModelFactoryLambda(this, ownerLazy, 6));
        E_2 e_2 = new E_2(4);
        this.resultLauncher = Z(new HintResultCallback(1, this), e_2);
    }

    @Override
    public final void apply(BranotoButton branotoButton) {
        // Passes false for each button it is given, whatever the screen's state.
        ButtonStates.update(false, branotoButton);
    }

    @Override
    public final BindingHolder createBinding() {
        View viewInflate = t().inflate(2131558512, null, false);
        // i is set to each id just before its lookup, so the exception names the first view not
        // found.
        int i = 2131362159;
        BranotoButton branotoButton = (BranotoButton) ViewFinder.findChildViewById(2131362159, viewInflate);
        if (branotoButton != null) {
            i = 2131362169;
            BranotoTextButton branotoTextButton = (BranotoTextButton) ViewFinder.findChildViewById(2131362169, viewInflate);
            if (branotoTextButton != null) {
                i = 2131363107;
                PhoneTextInputLayout phoneTextInputLayout = (PhoneTextInputLayout) ViewFinder.findChildViewById(2131363107, viewInflate);
                if (phoneTextInputLayout != null) {
                    i = 2131363198;
                    // These three TextViews are only checked for presence; the binding keeps the
                    // root and three other views.
                    if ((TextView) ViewFinder.findChildViewById(2131363198, viewInflate) != null) {
                        i = 2131363276;
                        if ((TextView) ViewFinder.findChildViewById(2131363276, viewInflate) != null) {
                            i = 2131363279;
                            if ((TextView) ViewFinder.findChildViewById(2131363279, viewInflate) != null) {
                                return new PhoneNumberBinding((ConstraintLayout) viewInflate, branotoButton, branotoTextButton, phoneTextInputLayout);
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the six lookups returned null; the id in i becomes its resource name
        // in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final BaseViewModel2 createViewModel() {
        return getPhoneViewModel();
    }

    @Override
    public final void initViews() {
        Context context = b0();
        // Phone number hint request; its PendingIntent is handed to the registration handler on
        // the main thread, which opens the picker.
        GetPhoneNumberHintIntentRequest hintRequest = GetPhoneNumberHintIntentRequest.builder().build();
        // The request completes asynchronously and only success is handled here; a failed task
        // leaves the screen without a hint.
        Task taskRequest = Identity.getSignInClient(context).getPhoneNumberHintIntent(hintRequest);
        RegistrationUiHandler registrationUiHandler = new RegistrationUiHandler(1, this);
        PhoneStateCallback phoneStateCallback = new PhoneStateCallback(0, registrationUiHandler);
        // The main executor runs the callback on the main thread, where the handler can work with
        // the views.
        taskRequest.addOnSuccessListener(ContextCompat.getMainExecutor(context), phoneStateCallback);
    }

    @Override
    public final void setupViews() {
        BranotoButton branotoButton = ((PhoneNumberBinding) this.binding).btnEnter;
        Intrinsics.f("btnEnter", branotoButton);
        PhoneNumberViewModel phoneViewModel = getPhoneViewModel();
        // The enter button is passed into the collector so uiState changes can be applied to it.
        CoroutineLauncher.launch(Y_2.f(this), null, new LifecycleButtonLoadingCollector(this, phoneViewModel.uiState, null, this, branotoButton), 3);
    }

    @Override
    public final void setupListeners() {
        PhoneNumberBinding phoneNumberBinding = (PhoneNumberBinding) this.binding;
        TextView editText = phoneNumberBinding.phoneLayout.getEditText();
        if (editText != null) {
            editText.addTextChangedListener(new DispatchingTextWatcher(3, this));
        }
        // Both buttons use the same listener class and are told apart only by the second argument:
        // 0 for loginButton, 1 for btnEnter.
        PhoneActionListener phoneActionListener = new PhoneActionListener(this, 0);
        phoneNumberBinding.loginButton.setOnClickListener(phoneActionListener);
        PhoneActionListener phoneActionListener2 = new PhoneActionListener(this, 1);
        phoneNumberBinding.btnEnter.setOnClickListener(phoneActionListener2);
    }

    @Override
    public final void observeViewModel() {
        // Base observers are registered before the three navigation events.
        super.observeViewModel();
        PhoneNumberViewModel phoneViewModel = getPhoneViewModel();
        FunctionReferenceWithUnit functionReferenceWithUnit = new FunctionReferenceWithUnit(0, this, CreatePhoneNumberFragment.class, "navigateToPassword", "navigateToPassword()V", 0, 2);
        // passwordEvent carries no value, so a unit observer calls navigateToPassword with no
        // arguments.
        NavigationUtils.observeUnitEvent(this, phoneViewModel.passwordEvent, functionReferenceWithUnit);
        NavigationHandler navigationHandler = new NavigationHandler(1, this, CreatePhoneNumberFragment.class, "navigateToOffer", "navigateToOffer(Lua/branoto/auto/presentation/features/model/RegistrationModel;)V", 0, 27);
        // offerEvent carries a RegistrationModel and loginEvent a String, each passed to the
        // method named in its handler.
        NavigationUtils.observeValueEvent(this, phoneViewModel.offerEvent, navigationHandler);
        NavigationHandler navigationHandler2 = new NavigationHandler(1, this, CreatePhoneNumberFragment.class, "navigateToLogin", "navigateToLogin(Ljava/lang/String;)V", 0, 28);
        NavigationUtils.observeValueEvent(this, phoneViewModel.loginEvent, navigationHandler2);
    }

    public final PhoneNumberViewModel getPhoneViewModel() {
        // The first call creates or fetches the view model, and later calls return that same
        // instance.
        return (PhoneNumberViewModel) this.viewModelLazy.getValue();
    }

    /** The phone already has an account: back to the password login screen. */
    public final void navigateToPassword() {
        // Runs for each passwordEvent through the reference registered in observeViewModel, using
        // this screen's action to the password login fragment.
        w3.NavUtils.navigate(app.navigation.BooleanUtils.findNavController(this), new k0.NavAction(ua.branoto.auto.R.id.action_createPhoneNumberFragment_to_passwordLoginFragment));
    }
}
