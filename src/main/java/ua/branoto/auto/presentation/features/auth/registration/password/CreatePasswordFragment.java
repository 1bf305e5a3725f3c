/*
 * Runs the create-password step of registration: it binds the screen's layout, seeds the view
 * model with the registration model and mode from the navigation arguments, and tints four
 * requirement icons from a PasswordRequirements state. initViews builds a fresh requirements state
 * from the mode, puts it into the view model's requirements flow and fills the input with the
 * phone from the arguments. setupViews starts a coroutine that collects the view model's uiState.
 * setupListeners hands typed text and action-button clicks to helpers that hold this fragment, and
 * observeViewModel routes pinCodeEvent values to a handler bound to navigateToPinCode. The view
 * model and the arguments are both lazy and are resolved on first use through fields built in the
 * constructor.
 */
package ua.branoto.auto.presentation.features.auth.registration.password;

import app.dialog.BaseViewModel2;

import app.ui.bindings.CreatePasswordBinding;

import buttonstate.ButtonStates;

import app.clicks.ClickActionListener;
import app.clicks.DefaultViewModelFactoryLambda;
import app.clicks.DispatchingTextWatcher;
import app.clicks.FragmentArgumentsProvider;
import app.clicks.NavigationHandler;
import clicks.StoreOwnerInitializer;
import app.clicks.ViewModelProducer;

import app.device.convert.BackPressedUtils;

import coroutines.CoroutineLauncher;

import app.auth.registration.CreatePasswordFragmentArgs;
import app.auth.registration.CreatePasswordFragmentBase;
import app.auth.registration.CreatePasswordLifecycleCollector;
import app.auth.registration.CreatePasswordViewModel;
import createpassword.PasswordRequirements;

import flow.StateFlowImpl;

import V4.Intrinsics;
import V4.Reflection;

import lazy.Lazy;

import lifecyclektx.ViewModelLazy;

import navigation.NavigationUtils;

import app.ui.buttons.ButtonStyle;

import androidx.navigation.NavArgsLazy;

import binding.BindingHolder;

import viewmodels.FragmentViewModelLazyKt;

import views.ViewFinder;

import app.ui.ViewUtils;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Y_2;

import ua.branoto.auto.presentation.features.model.RegistrationModel;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.text.PasswordTextInputLayout;

/**
 * Every binding cast in this class assumes the base holds the CreatePasswordBinding that
 * createBinding returns.
 */
public final class CreatePasswordFragment extends CreatePasswordFragmentBase<CreatePasswordBinding> implements ButtonStyle {
    /**
     * Resolves the view model on first getValue through the owner set up in the constructor;
     * createViewModel, getPasswordViewModel and getViewModel all read it, so they share one
     * instance.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Builds CreatePasswordFragmentArgs from the fragment's arguments on first getValue; initViews
     * reads registrationModel and mode from it.
     */
    public final NavArgsLazy argsLazy;

    // Tints the four requirement icons; without a requirements state every check counts as met.
    public static final void bindRequirementIcons(CreatePasswordFragment createPasswordFragment, PasswordRequirements passwordRequirements) {
        // Each local is named one step off from the flag it holds: checkTwo holds checkOne,
        // checkThree holds checkTwo, checkFour holds checkThree and checkOne holds checkFour, and
        // each is paired with the icon of the flag it holds.
        boolean checkTwo;
        boolean checkThree;
        boolean checkFour;
        CreatePasswordBinding createPasswordBinding = (CreatePasswordBinding) createPasswordFragment.binding;
        Context context1 = createPasswordFragment.b0();
        // Starts true so a null state leaves the fourth icon treated as met; the first three get
        // the same value through their else branches.
        boolean checkOne = true;
        if (passwordRequirements != null) {
            checkTwo = passwordRequirements.checkOne;
        } else {
            checkTwo = true;
        }
        ImageView ivCheckOne = createPasswordBinding.ivCheckOne;
        Intrinsics.f("ivCheckOne", ivCheckOne);
        // Example: a state with checkOne false and the rest true passes false here and true for
        // the other three icons.
        ViewUtils.applyIconTint(context1, checkTwo, ivCheckOne);
        Context context2 = createPasswordFragment.b0();
        if (passwordRequirements != null) {
            checkThree = passwordRequirements.checkTwo;
        } else {
            checkThree = true;
        }
        ImageView ivCheckTwo = createPasswordBinding.ivCheckTwo;
        Intrinsics.f("ivCheckTwo", ivCheckTwo);
        ViewUtils.applyIconTint(context2, checkThree, ivCheckTwo);
        Context context3 = createPasswordFragment.b0();
        if (passwordRequirements != null) {
            checkFour = passwordRequirements.checkThree;
        } else {
            checkFour = true;
        }
        ImageView ivCheckThree = createPasswordBinding.ivCheckThree;
        Intrinsics.f("ivCheckThree", ivCheckThree);
        ViewUtils.applyIconTint(context3, checkFour, ivCheckThree);
        Context context4 = createPasswordFragment.b0();
        if (passwordRequirements != null) {
            checkOne = passwordRequirements.checkFour;
        }
        ImageView ivCheckFour = createPasswordBinding.ivCheckFour;
        Intrinsics.f("ivCheckFour", ivCheckFour);
        ViewUtils.applyIconTint(context4, checkOne, ivCheckFour);
    }

    @Override
    public final void apply(BranotoButton branotoButton) {
        ButtonStates.update(false, branotoButton);
    }

    @Override
    public final BindingHolder createBinding() {
        // Inflates without a parent and without attaching, so the returned view is the layout's
        // own root, which the binding casts to ConstraintLayout.
        View viewInflate = t().inflate(2131558511, null, false);
        // i is set to each id just before its lookup, so on failure it holds the first id that was
        // not found.
        int i = 2131362159;
        BranotoButton branotoButton = (BranotoButton) ViewFinder.findChildViewById(2131362159, viewInflate);
        if (branotoButton != null) {
            i = 2131362394;
            EditText editText = (EditText) ViewFinder.findChildViewById(2131362394, viewInflate);
            if (editText != null) {
                i = 2131362515;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(2131362515, viewInflate);
                if (imageView != null) {
                    i = 2131362516;
                    ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(2131362516, viewInflate);
                    if (imageView2 != null) {
                        i = 2131362517;
                        ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(2131362517, viewInflate);
                        if (imageView3 != null) {
                            i = 2131362518;
                            ImageView imageView4 = (ImageView) ViewFinder.findChildViewById(2131362518, viewInflate);
                            if (imageView4 != null) {
                                i = 2131363106;
                                PasswordTextInputLayout passwordTextInputLayout = (PasswordTextInputLayout) ViewFinder.findChildViewById(2131363106, viewInflate);
                                if (passwordTextInputLayout != null) {
                                    i = 2131363165;
                                    // This and the next five TextView lookups only check that the
                                    // views exist; none of them is kept in the binding.
                                    if ((TextView) ViewFinder.findChildViewById(2131363165, viewInflate) != null) {
                                        i = 2131363166;
                                        if ((TextView) ViewFinder.findChildViewById(2131363166, viewInflate) != null) {
                                            i = 2131363167;
                                            if ((TextView) ViewFinder.findChildViewById(2131363167, viewInflate) != null) {
                                                i = 2131363168;
                                                if ((TextView) ViewFinder.findChildViewById(2131363168, viewInflate) != null) {
                                                    i = 2131363240;
                                                    if ((TextView) ViewFinder.findChildViewById(2131363240, viewInflate) != null) {
                                                        i = 2131363276;
                                                        if ((TextView) ViewFinder.findChildViewById(2131363276, viewInflate) != null) {
                                                            i = 2131363279;
                                                            TextView textView5 = (TextView) ViewFinder.findChildViewById(2131363279, viewInflate);
                                                            if (textView5 != null) {
                                                                // Reached only when all fourteen lookups returned a
                                                                // view; textView5 is the only TextView the binding
                                                                // keeps.
                                                                return new CreatePasswordBinding((ConstraintLayout) viewInflate, branotoButton, editText, imageView, imageView2, imageView3, imageView4, passwordTextInputLayout, textView5);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; getResourceName turns the stored id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final BaseViewModel2 createViewModel() {
        // Returns the same lazy instance as getPasswordViewModel, so the base and this class work
        // on one view model.
        return getPasswordViewModel();
    }

    @Override
    public final void initViews() {
        CreatePasswordViewModel passwordViewModel = getPasswordViewModel();
        // Both reads come from the same argsLazy; the first supplies the registration model and
        // the second the mode.
        CreatePasswordFragmentArgs createPasswordFragmentArgs = (CreatePasswordFragmentArgs) this.argsLazy.getValue();
        CreatePasswordFragmentArgs createPasswordFragmentArgs2 = (CreatePasswordFragmentArgs) this.argsLazy.getValue();
        RegistrationModel registrationModel = createPasswordFragmentArgs.registrationModel;
        Intrinsics.g("registrationModel", registrationModel);
        // The view model keeps the model taken from the arguments; the phone put into the input
        // below comes from the same arguments.
        passwordViewModel.registrationModel = registrationModel;
        // The chained assignment stores the mode on the view model and also keeps it locally, so
        // the requirements built next use the same mode the view model holds.
        int mode = passwordViewModel.mode = createPasswordFragmentArgs2.mode;
        PasswordRequirements passwordRequirements = new PasswordRequirements(mode, 30);
        StateFlowImpl requirements = passwordViewModel.requirements;
        requirements.getClass();
        // Puts the freshly built requirements into the view model's requirements flow each time
        // initViews runs.
        requirements.updateState(null, passwordRequirements);
        ((CreatePasswordBinding) this.binding).inputText.setText(((CreatePasswordFragmentArgs) this.argsLazy.getValue()).registrationModel.getPhone());
    }

    @Override
    public final void setupViews() {
        CreatePasswordViewModel passwordViewModel = getPasswordViewModel();
        // Collects the view model's uiState in a coroutine started from this fragment; the
        // collector receives this fragment in two argument positions.
        CoroutineLauncher.launch(Y_2.f(this), null, new CreatePasswordLifecycleCollector(this, passwordViewModel.uiState, null, this), 3);
    }

    @Override
    public final void setupListeners() {
        CreatePasswordBinding createPasswordBinding = (CreatePasswordBinding) this.binding;
        TextView editText = createPasswordBinding.inputLayout.getEditText();
        // getEditText may return null; in that case no watcher is attached and typing reaches no
        // handler from here.
        if (editText != null) {
            editText.addTextChangedListener(new DispatchingTextWatcher(2, this));
        }
        ClickActionListener clickActionListener = new ClickActionListener(5, this);
        createPasswordBinding.actionButton.setOnClickListener(clickActionListener);
    }

    @Override
    public final void observeViewModel() {
        super.observeViewModel();
        CreatePasswordViewModel passwordViewModel = getPasswordViewModel();
        // The handler is bound by name to navigateToPinCode taking a String, and each pinCodeEvent
        // value is passed to it.
        NavigationHandler navigationHandler = new NavigationHandler(1, this, CreatePasswordFragment.class, "navigateToPinCode", "navigateToPinCode(Ljava/lang/String;)V", 0, 15);
        NavigationUtils.observeValueEvent(this, passwordViewModel.pinCodeEvent, navigationHandler);
    }

    public final CreatePasswordViewModel getPasswordViewModel() {
        // The first call creates or fetches the view model, and later calls return that same
        // object.
        return (CreatePasswordViewModel) this.viewModelLazy.getValue();
    }

    public CreatePasswordFragment() {
        // The owner is built lazily from a provider over this fragment; the store producer, the
        // extras producer and the default factory all share it, so they agree on scope.
        FragmentArgumentsProvider ownerProducer = new FragmentArgumentsProvider(9, this);
        Lazy ownerLazy = BackPressedUtils.lazy(new StoreOwnerInitializer(ownerProducer, 4));
        // No view model is created here; createViewModelLazy only records how to obtain one on the
        // first getValue.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CreatePasswordViewModel.class), new ViewModelProducer(ownerLazy, 8), new ViewModelProducer(ownerLazy, 9), new DefaultViewModelFactoryLambda(this, ownerLazy, 4));
        this.argsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(CreatePasswordFragmentArgs.class), new FragmentArgumentsProvider(8, this));
    }

    /** A failed attempt marks the password input red (errorText carries the message); null clears it. */
    public static final void showError(CreatePasswordFragment fragment, password.ActionError error) {
        ((CreatePasswordBinding) fragment.binding).inputLayout.setError(error != null ? "" : null);
    }

    /** The screen's view model, under the name the click handler uses. */
    public final CreatePasswordViewModel getViewModel() {
        return getPasswordViewModel();
    }
}
