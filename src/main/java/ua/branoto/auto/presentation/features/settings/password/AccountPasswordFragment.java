/*
 * Shows a password form whose behaviour depends on a mode argument, with GeozoneViewModel holding
 * its state and sending events back. The mode is copied once in initViews from
 * AccountPasswordFragmentArgs into the view model's stepState and initial uiState. The main
 * button, the password text watcher and the forgot button are then wired. onAfterCreate collects
 * the view model's stateHolder, and observeViewModel routes the delete-success, clear-password,
 * change-password-success and create-PIN events to methods of this fragment. initViews reads
 * this.binding directly, so it must run after createBinding.
 */
package ua.branoto.auto.presentation.features.settings.password;

import app.clicks.ViewModelStoreProvider;
import app.clicks.DefaultViewModelFactoryLambda;
import app.clicks.DispatchingTextWatcher;

import lazy.LazyValue;

import app.settings.codes.StoreOwnerSupplier;

import app.branoto.security.AppSecurityHelper;

import app.auth.emailcode.FunctionReferenceWithUnit;

import app.device.convert.BackPressedUtils;

import app.device.transfer.FragmentArgumentProvider;

import app.devices.CallbackDispatcher;

import app.account.AccountPasswordClickListener;
import app.account.AccountPasswordFragmentArgs;
import app.account.AccountPasswordLifecycleCollector;
import app.account.AccountPasswordUiState;
import app.account.FragmentAction;
import app.account.GeozoneViewModel;
import app.account.HiltBaseFragment;

import app.car.info.CarInfoHandler;

import V4.Reflection;

import util.HashUtils;

import navigation.NavigationUtils;

import views.ViewFinder;

import app.net.tls.ContextChecks;

import app.ui.buttons.ButtonStyle;

import binding.BindingHolder;

import app.account.settings.AccountSettingsNavigator;

import app.support.AppBarConfig;

import app.ui.bindings.AccountPasswordBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.E_2;
import androidx.fragment.app.n_2;
import androidx.fragment.app.w_2;
import androidx.lifecycle.Y_2;

import app.dialog.BaseViewModel;

import app.coroutines.CoroutineLauncher;

import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoTextButton;
import ua.branoto.auto.presentation.features.ui.text.PasswordTextInputLayout;

public final class AccountPasswordFragment extends HiltBaseFragment<AccountPasswordBinding> implements ButtonStyle {
    /**
     * Lazy holder of GeozoneViewModel, read through getViewModel().
     */
    public final AppSecurityHelper viewModel28;
    /**
     * Supplies AccountPasswordFragmentArgs; only its mode is read, once, in initViews.
     */
    public final AppBarConfig argsProvider;
    public final n_2 resultLauncher2;

    /**
     * As for the view model in the device list, one LazyValue is shared by both StoreOwnerSupplier
     * instances and the factory lambda.
     */
    public AccountPasswordFragment() {
        FragmentArgumentProvider fragmentArgumentProvider = new FragmentArgumentProvider(20, this);
        LazyValue lazyValue = BackPressedUtils.createLazy(new ViewModelStoreProvider(fragmentArgumentProvider, 22));
        this.viewModel28 = ContextChecks.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(GeozoneViewModel.class), new StoreOwnerSupplier(lazyValue, 14), new StoreOwnerSupplier(lazyValue, 15), new DefaultViewModelFactoryLambda(this, lazyValue, 22));
        this.argsProvider = new AppBarConfig(Reflection.getOrCreateKotlinClass(AccountPasswordFragmentArgs.class), new FragmentArgumentProvider(19, this));
        this.resultLauncher2 = Z(new CallbackDispatcher(10, this), new E_2(3));
    }

    /**
     * Returns null when the object from q() is not an AccountSettingsNavigator, so callers have to
     * check before use.
     */
    public static final AccountSettingsNavigator getHostActivity(AccountPasswordFragment fragment) {
        w_2 activity = fragment.q();
        return activity instanceof AccountSettingsNavigator ? (AccountSettingsNavigator) activity : null;
    }

    /**
     * Every button styled through this ButtonStyle is set disabled, whatever its current state.
     */
    @Override
    public final void apply(BranotoButton button) {
        HashUtils.setButtonEnabled(false, button);
    }

    /**
     * Looks up each required child of fragment_account_password in order, and i2 holds the id
     * being looked up, so the exception names the view that is absent; for example, a missing
     * buttonForgot leaves i2 as R.id.buttonForgot.
     */
    @Override
    public final BindingHolder createBinding() {
        View viewInflate = t().inflate(R.layout.fragment_account_password, null, false);
        int i2 = R.id.button;
        BranotoButton branotoButton = (BranotoButton) ViewFinder.findChildViewById(R.id.button, viewInflate);
        if (branotoButton != null) {
            i2 = R.id.buttonForgot;
            BranotoTextButton branotoTextButton = (BranotoTextButton) ViewFinder.findChildViewById(R.id.buttonForgot, viewInflate);
            if (branotoTextButton != null) {
                i2 = R.id.constraintLayout;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.constraintLayout, viewInflate);
                if (constraintLayout != null) {
                    i2 = R.id.ivHeader;
                    ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.ivHeader, viewInflate);
                    if (imageView != null) {
                        i2 = R.id.ivHeader2;
                        ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(R.id.ivHeader2, viewInflate);
                        if (imageView2 != null) {
                            i2 = R.id.ivHeader3;
                            ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(R.id.ivHeader3, viewInflate);
                            if (imageView3 != null) {
                                i2 = R.id.password;
                                PasswordTextInputLayout passwordTextInputLayout = (PasswordTextInputLayout) ViewFinder.findChildViewById(R.id.password, viewInflate);
                                if (passwordTextInputLayout != null) {
                                    // these text views are only required to exist, they are not kept in the binding
                                    i2 = 2131363166;
                                    if ((TextView) ViewFinder.findChildViewById(2131363166, viewInflate) != null) {
                                        i2 = 2131363167;
                                        if ((TextView) ViewFinder.findChildViewById(2131363167, viewInflate) != null) {
                                            i2 = 2131363168;
                                            if ((TextView) ViewFinder.findChildViewById(2131363168, viewInflate) != null) {
                                                i2 = 2131363180;
                                                TextView textView = (TextView) ViewFinder.findChildViewById(2131363180, viewInflate);
                                                if (textView != null) {
                                                    i2 = 2131363226;
                                                    TextView textView2 = (TextView) ViewFinder.findChildViewById(2131363226, viewInflate);
                                                    if (textView2 != null) {
                                                        i2 = 2131363273;
                                                        TextView textView3 = (TextView) ViewFinder.findChildViewById(2131363273, viewInflate);
                                                        if (textView3 != null) {
                                                            i2 = 2131363279;
                                                            TextView textView4 = (TextView) ViewFinder.findChildViewById(2131363279, viewInflate);
                                                            if (textView4 != null) {
                                                                // The root is cast rather than looked up, so a root
                                                                // that is not a LinearLayout fails with a
                                                                // ClassCastException, not the missing-view message.
                                                                return new AccountPasswordBinding((LinearLayout) viewInflate, branotoButton, branotoTextButton, constraintLayout, imageView, imageView2, imageView3, passwordTextInputLayout, textView, textView2, textView3, textView4);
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
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i2)));
    }

    @Override
    public final BaseViewModel createViewModel() {
        return getViewModel();
    }

    /**
     * Casts the delegate's value; createViewModel and every method here use it.
     */
    public final GeozoneViewModel getViewModel() {
        return (GeozoneViewModel) this.viewModel28.getValue();
    }

    /**
     * stepState and a fresh AccountPasswordUiState are both set from the same mode before any
     * listener is attached. AccountPasswordClickListener case 0 goes on the main button and case 1
     * on the forgot button.
     */
    @Override
    public final void initViews() {
        GeozoneViewModel viewModel = getViewModel();
        int mode = ((AccountPasswordFragmentArgs) this.argsProvider.getValue()).mode;
        viewModel.stepState = mode;
        viewModel.uiState.updateState(null, new AccountPasswordUiState(mode, 59));
        AccountPasswordBinding binding = (AccountPasswordBinding) this.binding;
        binding.button.setOnClickListener(new AccountPasswordClickListener(this, 0));
        // getEditText may return null, and then no text watcher is added, so typing never reaches
        // DispatchingTextWatcher.
        TextView editText = binding.password.getEditText();
        if (editText != null) {
            editText.addTextChangedListener(new DispatchingTextWatcher(8, this));
        }
        binding.buttonForgot.setOnClickListener(new AccountPasswordClickListener(this, 1));
    }

    /**
     * Starts one coroutine, in the scope that Y_2.f(this) returns, that collects the view model's
     * stateHolder through AccountPasswordLifecycleCollector.
     */
    @Override
    public final void onAfterCreate() {
        CoroutineLauncher.launch(Y_2.f(this), null, new AccountPasswordLifecycleCollector(this, getViewModel().stateHolder, null, this), 3);
    }

    /**
     * Adds four subscriptions after the parent's. Delete success shows the dialog below,
     * clear-password calls clearPasswordField, and change-password success calls
     * showChangePasswordSuccessDialog. The create-PIN event passes its String on to
     * navigateToCreatePin.
     */
    @Override
    public final void observeViewModel() {
        super.observeViewModel();
        NavigationUtils.collectEvent(this, getViewModel().successDeleteEvent, new FunctionReferenceWithUnit(0, this, AccountPasswordFragment.class, "showSuccessDeleteDialog", "showSuccessDeleteDialog()V", 0, 29));
        NavigationUtils.collectEvent(this, getViewModel().clearPasswordEvent, new FragmentAction(0, this, AccountPasswordFragment.class, "clearPasswordField", "clearPasswordField()V", 0, 0));
        NavigationUtils.collectEvent(this, getViewModel().changePasswordSuccessEvent, new FragmentAction(0, this, AccountPasswordFragment.class, "showChangePasswordSuccessDialog", "showChangePasswordSuccessDialog()V", 0, 1));
        NavigationUtils.collectValueEvent(this, getViewModel().navigateToCreatePinEvent, new CarInfoHandler(1, this, AccountPasswordFragment.class, "navigateToCreatePin", "navigateToCreatePin(Ljava/lang/String;)V", 0, 24));
    }

    /** The account was deleted: a dialog says so, and its button restarts the app at the route screen. */
    public final void showSuccessDeleteDialog() {
        dialogs.AlertDialogBuilder builder = app.util.AppHelpers.createConfigured(requireContext());
        builder.setMessage(ua.branoto.auto.R.string.main_done);
        // With cancelling turned off, the positive button's AccountPasswordDialogListener of case
        // 1 is the way out of this dialog.
        builder.setCancelable(false);
        builder.setPositiveButton(ua.branoto.auto.R.string.ok_button, new app.account.AccountPasswordDialogListener(this, 1));
        builder.show();
    }
}
