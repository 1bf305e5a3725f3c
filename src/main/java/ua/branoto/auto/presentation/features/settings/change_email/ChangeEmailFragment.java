/*
 * Lets the user view and change the account e-mail address. createBinding requires five children
 * and keeps all of them with the root. setupViews starts a lifecycle-scoped collector over the
 * view model's uiState, and setupListeners forwards text changes, focus changes, button clicks and
 * the warning view's action to dispatcher objects. observeViewModel binds four view-model streams
 * by name: emailFlow fills the field, emailResult and confirmMessageLive trigger
 * showEmailChangedDialog and focusEmail, and emailMessageLive carries a ConfirmEmailModel to
 * navigateToSmsCode.
 */
package ua.branoto.auto.presentation.features.settings.change_email;

import app.clicks.DispatchingTextWatcher;

import app.devicepush.SettingsActionsLambda;

import views.ViewFinder;

import lazy.LazyHolder;
import lazy.LazyValue;

import app.branoto.security.AppSecurityHelper;

import V4.Intrinsics;
import V4.Reflection;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.textfield.TextInputEditText;

import app.dialog.BaseViewModel2;

import focus.FocusChangeListener;

import notifications.ClickDispatcher;

import app.subscription.UiActionFunction;

import appSecurity.AppSecurityArgsProvider;

import app.widget.devices.ScreenEventHandler;

import app.changeemail.ChangeEmailViewModel;
import app.changeemail.HiltChangeEmailFragment;
import app.changeemail.LifecycleEmailChangeCollector;

import app.ui.buttons.ButtonStyle;

import databinding.ChangeEmailBinding;

import binding.BindingHolder;

import utils.HashUtils;

import app.coroutines.BuildersKt;

import navigation.NavigationUtils;

import app.device.convert.BackPressedUtils;

import app.settings.theme.ThemeViewModelProvider;

import app.adddevice.DefaultViewModelFactoryGetter;
import app.adddevice.ViewModelStoreGetter;

import app.net.tls.ContextChecks;

import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.notification.WarningNotificationView;
import ua.branoto.auto.presentation.features.ui.text.BigTextInputView;

public final class ChangeEmailFragment extends HiltChangeEmailFragment<ChangeEmailBinding> implements ButtonStyle {
    /**
     * Built in the constructor; getViewModel reads it, and every other view-model access in this
     * class goes through getViewModel.
     */
    public final AppSecurityHelper viewModelLazy;

    @Override
    public final void apply(BranotoButton branotoButton) {
        HashUtils.applyButtonState(false, branotoButton);
    }

    @Override
    public final BindingHolder createBinding() {
        // id tracks the lookup in progress, and the five checks are nested. For example, if the
        // button and layout exist but the e-mail field does not, the exception names 2131362397.
        View view = getLayoutInflater().inflate(2131558505, null, false);
        // Tracks the id of the child being looked up so a missing one can be reported
        int id = 2131362159;
        BranotoButton button = (BranotoButton) ViewFinder.findChildViewById(2131362159, view);
        if (button != null) {
            id = 2131362280;
            LinearLayout layout = (LinearLayout) ViewFinder.findChildViewById(2131362280, view);
            if (layout != null) {
                id = 2131362397;
                TextInputEditText emailText = (TextInputEditText) ViewFinder.findChildViewById(2131362397, view);
                if (emailText != null) {
                    id = 2131363103;
                    BigTextInputView bigTextInputView = (BigTextInputView) ViewFinder.findChildViewById(2131363103, view);
                    if (bigTextInputView != null) {
                        id = 2131363347;
                        WarningNotificationView warningView = (WarningNotificationView) ViewFinder.findChildViewById(2131363347, view);
                        if (warningView != null) {
                            // Unlike the phone-number screen, every child found here, including
                            // the LinearLayout and the BigTextInputView, is passed into the
                            // binding.
                            return new ChangeEmailBinding((ConstraintLayout) view, button, layout, emailText, bigTextInputView, warningView);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final BaseViewModel2 createViewModel() {
        return getViewModel();
    }

    public final ChangeEmailViewModel getViewModel() {
        return (ChangeEmailViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void setupViews() {
        ChangeEmailViewModel viewModel = getViewModel();
        // The collector receives uiState and this fragment and runs in the fragment's lifecycle
        // scope, so it is cancelled when that scope ends.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new LifecycleEmailChangeCollector(this, viewModel.uiState, null, this), 3);
    }

    @Override
    public final void setupListeners() {
        ChangeEmailBinding changeEmailBinding = (ChangeEmailBinding) this.binding;
        TextView textView = changeEmailBinding.emailInput;
        Intrinsics.checkNotNullExpression("etEmail", textView);
        // Text changes, focus changes, button clicks and the warning action each get their own
        // dispatcher instance, built with an index and this fragment.
        textView.addTextChangedListener(new DispatchingTextWatcher(17, this));
        // The same emailInput view receives both the text watcher and the focus listener.
        changeEmailBinding.emailInput.setOnFocusChangeListener(new FocusChangeListener(2, this));
        changeEmailBinding.button.setOnClickListener(new ClickDispatcher(8, this));
        changeEmailBinding.warningView.setAction(new SettingsActionsLambda(29, this));
    }

    @Override
    public final void observeViewModel() {
        super.observeViewModel();
        ChangeEmailViewModel viewModel = getViewModel();
        // emailFlow is observed as state and feeds showEmail(String).
        NavigationUtils.observeState(this, viewModel.emailFlow, new ScreenEventHandler(1, this, ChangeEmailFragment.class, "showEmail", "showEmail(Ljava/lang/String;)V", 0, 8));
        // emailResult and confirmMessageLive are payload-free actions, matching the ()V signatures
        // of showEmailChangedDialog and focusEmail.
        NavigationUtils.observeAction(this, viewModel.emailResult, new UiActionFunction(0, this, ChangeEmailFragment.class, "showEmailChangedDialog", "showEmailChangedDialog()V", 0, 11));
        NavigationUtils.observeAction(this, viewModel.confirmMessageLive, new UiActionFunction(0, this, ChangeEmailFragment.class, "focusEmail", "focusEmail()V", 0, 12));
        // emailMessageLive is observed as an event whose ConfirmEmailModel payload goes to
        // navigateToSmsCode.
        NavigationUtils.observeEvent(this, viewModel.emailMessageLive, new ScreenEventHandler(1, this, ChangeEmailFragment.class, "navigateToSmsCode", "navigateToSmsCode(Lua/branoto/auto/presentation/features/settings/change_email/ConfirmEmailModel;)V", 0, 9));
    }

    public ChangeEmailFragment() {
        // Both store getters and the factory getter are built over the same ownerLazy, as in the
        // other settings screens.
        AppSecurityArgsProvider argsProvider = new AppSecurityArgsProvider(23, this);
        lazy.LazyMode[] modes = lazy.LazyMode.values();
        LazyHolder ownerLazy = BackPressedUtils.createLazy(new ThemeViewModelProvider(13, argsProvider));
        this.viewModelLazy = ContextChecks.createViewModelLazy(this, Reflection.classOf(ChangeEmailViewModel.class), new ViewModelStoreGetter(ownerLazy, 22), new ViewModelStoreGetter(ownerLazy, 23), new DefaultViewModelFactoryGetter(this, ownerLazy, 11));
    }
}
