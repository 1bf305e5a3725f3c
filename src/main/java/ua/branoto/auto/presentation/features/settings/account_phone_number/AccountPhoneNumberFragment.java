/*
 * Shows the account's phone number and the actions around it. createBinding inflates the layout
 * and checks each required child. The constructor builds a lazy handle to AccountPhoneViewModel.
 * observeViewModel routes that view model's phone, code-requested, navigation, e-mail event and
 * error streams to methods on this fragment by name: the phone fills the text field, the
 * code-requested flag switches between the two buttons and the warning view, and an e-mail event
 * opens the code screen. setupListeners, onLoadingChanged and the show methods all cast and read
 * this.binding, so they rely on the binding being set before they run.
 */
package ua.branoto.auto.presentation.features.settings.account_phone_number;

import lazy.LazyHolder;
import lazy.LazyValue;

import app.branoto.security.AppSecurityHelper;

import V4.Reflection;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

import app.dialog.BaseViewModel2;

import app.subscription.UiActionFunction;

import appSecurity.AppSecurityArgsProvider;

import viewmodel.CallbackAdapter;
import app.adddevice.DefaultViewModelFactoryGetter;
import app.adddevice.ViewModelStoreGetter;

import app.accountphone.AccountPhoneActionHandler;
import app.accountphone.AccountPhoneClickListener;
import app.accountphone.AccountPhoneViewModel;
import app.accountphone.HiltAccountPhoneFragmentBase;

import app.ui.buttons.ButtonStyle;

import databinding.AccountPhoneNumberBinding;

import views.ViewFinder;

import binding.BindingHolder;

import utils.HashUtils;

import app.device.convert.BackPressedUtils;

import navigation.NavigationUtils;

import app.settings.theme.ThemeViewModelProvider;

import app.net.tls.ContextChecks;

import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.notification.WarningNotificationView;
import ua.branoto.auto.presentation.features.ui.text.BigTextInputView;

/**
 * Phone-number settings screen. apply() passes false with every BranotoButton it gets to
 * HashUtils.applyButtonState.
 */
public final class AccountPhoneNumberFragment extends HiltAccountPhoneFragmentBase<AccountPhoneNumberBinding> implements ButtonStyle {
    /**
     * Built in the constructor; every view-model access in this class goes through its getValue(),
     * directly or via getViewModel.
     */
    public final AppSecurityHelper viewModelLazy;

    @Override
    public final void apply(BranotoButton branotoButton) {
        HashUtils.applyButtonState(false, branotoButton);
    }

    @Override
    public final BindingHolder createBinding() {
        // Inflated with a null root and attach set to false, so the returned view is the layout's
        // own top view, which is cast to ConstraintLayout for the binding.
        View view = getLayoutInflater().inflate(2131558488, null, false);
        // Tracks the id of the child being looked up so a missing one can be reported
        int id = 2131362159;
        // The lookups are nested and id is set before each one, so when the chain stops, id names
        // the first child that came back null. The two LinearLayouts and the BigTextInputView are
        // only checked for presence and are not kept in the binding.
        BranotoButton button = (BranotoButton) ViewFinder.findChildViewById(2131362159, view);
        if (button != null) {
            id = 2131362199;
            BranotoButton secondButton = (BranotoButton) ViewFinder.findChildViewById(2131362199, view);
            if (secondButton != null) {
                id = 2131362280;
                if ((LinearLayout) ViewFinder.findChildViewById(2131362280, view) != null) {
                    id = 2131362403;
                    TextInputEditText phoneText = (TextInputEditText) ViewFinder.findChildViewById(2131362403, view);
                    if (phoneText != null) {
                        id = 2131362437;
                        if ((LinearLayout) ViewFinder.findChildViewById(2131362437, view) != null) {
                            id = 2131363103;
                            if ((BigTextInputView) ViewFinder.findChildViewById(2131363103, view) != null) {
                                id = 2131363348;
                                WarningNotificationView warningView = (WarningNotificationView) ViewFinder.findChildViewById(2131363348, view);
                                if (warningView != null) {
                                    // Reached only when all seven lookups succeed; the binding
                                    // keeps the root, both buttons, the phone text field and the
                                    // warning view.
                                    return new AccountPhoneNumberBinding((ConstraintLayout) view, button, secondButton, phoneText, warningView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the first button is found but the second is not, id is 2131362199 here, and
        // that resource's name goes into the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final BaseViewModel2 createViewModel() {
        // Hands the base class the same lazily resolved view model that getViewModel returns,
        // typed as BaseViewModel2.
        return getViewModel();
    }

    public final AccountPhoneViewModel getViewModel() {
        return (AccountPhoneViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void setupListeners() {
        AccountPhoneNumberBinding accountPhoneNumberBinding = (AccountPhoneNumberBinding) this.binding;
        // One listener class serves both buttons and tells them apart by index, 0 and 1. The
        // warning view's action, ignore and neutral handlers likewise share one class with indices
        // 0, 1 and 2.
        accountPhoneNumberBinding.button.setOnClickListener(new AccountPhoneClickListener(this, 0));
        accountPhoneNumberBinding.secondButton.setOnClickListener(new AccountPhoneClickListener(this, 1));
        WarningNotificationView warningNotificationView = accountPhoneNumberBinding.warningView;
        warningNotificationView.setAction(new AccountPhoneActionHandler(this, 0));
        warningNotificationView.setIgnoreAction(new AccountPhoneActionHandler(this, 1));
        warningNotificationView.setNeutralAction(new AccountPhoneActionHandler(this, 2));
    }

    @Override
    public final void observeViewModel() {
        // The base class's observers are registered first; the five screen-specific subscriptions
        // follow.
        super.observeViewModel();
        AccountPhoneViewModel viewModel = getViewModel();
        // Each adapter carries this fragment, the target method's name and its JVM signature.
        // phoneData feeds showPhone(String), and codeRequestedData feeds
        // showConfirmEmail(boolean).
        NavigationUtils.observeState(this, viewModel.phoneData, new CallbackAdapter(1, this, AccountPhoneNumberFragment.class, "showPhone", "showPhone(Ljava/lang/String;)V", 0, 5));
        NavigationUtils.observeState(this, viewModel.codeRequestedData, new CallbackAdapter(1, this, AccountPhoneNumberFragment.class, "showConfirmEmail", "showConfirmEmail(Z)V", 0, 6));
        // navigateData and errorData are observed as payload-free actions, which matches the ()V
        // signatures of their targets.
        NavigationUtils.observeAction(this, viewModel.navigateData, new UiActionFunction(0, this, AccountPhoneNumberFragment.class, "navigateToChangePhoneCodes", "navigateToChangePhoneCodes()V", 0, 9));
        // emailEventData is observed as an event; its ConfirmEmailModel payload reaches
        // navigateToEmailCodes, which ignores null.
        NavigationUtils.observeEvent(this, viewModel.emailEventData, new CallbackAdapter(1, this, AccountPhoneNumberFragment.class, "navigateToEmailCodes", "navigateToEmailCodes(Lua/branoto/auto/presentation/features/settings/change_email/ConfirmEmailModel;)V", 0, 7));
        NavigationUtils.observeAction(this, viewModel.errorData, new UiActionFunction(0, this, AccountPhoneNumberFragment.class, "navigateToConfirmEmail", "navigateToConfirmEmail()V", 0, 10));
    }

    @Override
    public final void onLoadingChanged(boolean loading) {
        AccountPhoneNumberBinding accountPhoneNumberBinding = (AccountPhoneNumberBinding) this.binding;
        // The warning view's action and the first button show loading together; secondButton is
        // left as it is.
        accountPhoneNumberBinding.warningView.setActionLoading(loading);
        accountPhoneNumberBinding.button.setLoading(loading);
    }

    public AccountPhoneNumberFragment() {
        // ownerLazy wraps a provider built over this fragment's args provider. Both
        // ViewModelStoreGetter instances and the DefaultViewModelFactoryGetter are built over that
        // same ownerLazy object, so the store and factory share one owner.
        AppSecurityArgsProvider argsProvider = new AppSecurityArgsProvider(8, this);
        lazy.LazyMode[] modes = lazy.LazyMode.values();
        LazyHolder ownerLazy = BackPressedUtils.createLazy(new ThemeViewModelProvider(4, argsProvider));
        this.viewModelLazy = ContextChecks.createViewModelLazy(this, Reflection.classOf(AccountPhoneViewModel.class), new ViewModelStoreGetter(ownerLazy, 4), new ViewModelStoreGetter(ownerLazy, 5), new DefaultViewModelFactoryGetter(this, ownerLazy, 2));
    }

    /** Shows the account's phone number. */
    public final void showPhone(String phone) {
        ((AccountPhoneNumberBinding) this.binding).phoneText.setText(phone);
    }

    /**
     * With a phone only the warning view shows; without one only the enter and support buttons
     * show.
     */
    public final void showConfirmEmail(boolean hasPhone) {
        AccountPhoneNumberBinding accountPhoneNumberBinding = (AccountPhoneNumberBinding) this.binding;
        accountPhoneNumberBinding.button.setVisibility(hasPhone ? 8 : 0);
        accountPhoneNumberBinding.secondButton.setVisibility(hasPhone ? 8 : 0);
        accountPhoneNumberBinding.warningView.setVisibility(hasPhone ? 0 : 8);
    }

    /** Opens the e-mail code screen for the model; a null model does nothing. */
    public final void navigateToEmailCodes(ua.branoto.auto.presentation.features.settings.change_email.ConfirmEmailModel model) {
        if (model != null) {
            app.navigation.NavControllerExtensionsKt.navigateSafe(androidx.navigation.fragment.NavHostFragment.findNavController(this), new app.accountphone.ActionToEmailSmsCode(model));
        }
    }
}
