/*
 * Runs one of many fixed UI actions as a no-argument function. action picks the case, and receiver
 * is cast to the screen or sheet that case expects, so a receiver of another type fails with a
 * ClassCastException. Each case navigates, opens an activity, shows a dialog or changes views on
 * that receiver, then returns Unit. Several cases repeat one pattern for different screens, such
 * as the dialog whose positive button uses string 2132017745, or the move to MainActivity after
 * login. Any action number without its own case, including one above 28 or below 0, runs the
 * default case.
 */
package app.subscription;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Y_2;
import androidx.navigation.ActionOnlyNavDirections;

import dialogs.AlertParams;
import appSecurity.ActionAppSecurityToAccountPassword;
import app.dialog.NoOpClickListener;
import databinding.ChangeEmailBinding;
import bindings.FragmentPasswordLoginBinding;
import app.ui.bindings.DeviceCodeDialogBinding;
import databinding.PinCodeLoginBinding;
import alvivan.DcsChangeDataDialogListener;
import dialogs.AlertDialogBuilder;
import app.auth.login.DismissListener;
import keyboard.PinCodeCallback;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import V4.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import callbacks.ChatRepository;
import login.PasswordViewModel;
import androidx.navigation.fragment.NavHostFragment;
import navutils.NavUtils;
import app.pincode.PinCodeDialogClickListener;
import intents.HashUtils;
import androidx.fragment.app.Fragment;
import sheets.ActionsSheet;
import app.util.AppHelpers;
import android.webkit.WebView;
import app.agreement.SignAgreementViewModel;

import ua.branoto.auto.presentation.features.agreement.SignAgreementActivity;
import ua.branoto.auto.presentation.features.auth.login.LoginActivity;
import ua.branoto.auto.presentation.features.auth.login.password.PasswordLoginFragment;
import ua.branoto.auto.presentation.features.auth.login.pin.PinCodeLoginFragment;
import ua.branoto.auto.presentation.features.auth.password_recovery.codes.PasswordRecoveryCodesFragment;
import ua.branoto.auto.presentation.features.main.MainActivity;
import ua.branoto.auto.presentation.features.model.NotificationDataModel;
import ua.branoto.auto.presentation.features.security.app_security.AppSecurityFragment;
import ua.branoto.auto.presentation.features.settings.AccountSettingsActivity;
import ua.branoto.auto.presentation.features.settings.account_phone_number.AccountPhoneNumberFragment;
import ua.branoto.auto.presentation.features.settings.change_email.ChangeEmailFragment;
import ua.branoto.auto.presentation.features.settings.delete_account.not_owner.DeleteNotOwnerDeviceCodesFragment;
import ua.branoto.auto.presentation.features.settings.device_change_name.ChangeDeviceNameFragment;
import ua.branoto.auto.presentation.features.settings.subscription.select_devices.SelectSubscriptionDevicesFragment;
import ua.branoto.auto.presentation.features.settings.theme.ThemeSettingsFragment;
import ua.branoto.auto.presentation.features.ui.buttons.PinCodeKeyboardView;
import ua.branoto.auto.presentation.features.ui.buttons.PinDotsView;

public final class UiActionFunction extends FunctionReferenceImpl implements Function0 {
    /**
     * Fixed for each instance. invoke uses it as the switch key, and the other constructor
     * arguments go to FunctionReferenceImpl.
     */
    public final int action;

    public UiActionFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int action) {
        super(arity, receiver, owner, name, signature, flags);
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Used only by case 12 as the cursor position; it stays 0 when the field has no text.
        int selection = 0;
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        switch (action) {
            case 0: {
                SelectSubscriptionDevicesFragment fragment = (SelectSubscriptionDevicesFragment) receiver;
                // popBackStack returns false when nothing was popped, for example when that
                // destination is not on the back stack; the screen is then closed through
                // NavUtils.closeScreen instead.
                if (!NavHostFragment.findNavController(fragment).popBackStack(2131361918, false)) {
                    NavUtils.closeScreen(fragment);
                }
                return unit;
            }
            case 1: {
                AppSecurityFragment fragment = (AppSecurityFragment) receiver;
                // The intent names LoginActivity with mode 1 and is handed to the fragment's f0.
                Intent intent = new Intent(fragment.b0(), LoginActivity.class);
                intent.putExtra("mode", 1);
                fragment.f0(intent);
                return unit;
            }
            case 2: {
                AppSecurityFragment fragment = (AppSecurityFragment) receiver;
                // Cases 2, 3 and 4 differ only in the value given to
                // ActionAppSecurityToAccountPassword: 1, 2 or 3.
                NavUtils.safeNavigate(NavHostFragment.findNavController(fragment), new ActionAppSecurityToAccountPassword(1));
                return unit;
            }
            case 3: {
                AppSecurityFragment fragment = (AppSecurityFragment) receiver;
                NavUtils.safeNavigate(NavHostFragment.findNavController(fragment), new ActionAppSecurityToAccountPassword(2));
                return unit;
            }
            case 4: {
                AppSecurityFragment fragment = (AppSecurityFragment) receiver;
                NavUtils.safeNavigate(NavHostFragment.findNavController(fragment), new ActionAppSecurityToAccountPassword(3));
                return unit;
            }
            case 5:
                ((ThemeSettingsFragment) receiver).showExitConfirmation();
                return unit;
            case 6: {
                SignAgreementActivity activity = (SignAgreementActivity) receiver;
                int stable = SignAgreementActivity.$stable;
                // The dialog gets a title, a message, a colored positive button and a negative
                // button. DcsChangeDataDialogListener receives this activity together with the
                // value 8.
                AlertDialogBuilder dialogBuilder = AppHelpers.createDialogBuilder(activity);
                dialogBuilder.setTitle(2132017963);
                dialogBuilder.setMessage(2132017962);
                String string = activity.getString(2132017961);
                Intrinsics.f("getString(...)", string);
                ForegroundColorSpan span = new ForegroundColorSpan(activity.getColor(2131099791));
                SpannableStringBuilder text = new SpannableStringBuilder(string);
                // The span runs from 0 to the string's length, so the whole label takes the color.
                text.setSpan(span, 0, string.length(), 33);
                dialogBuilder.setPositiveButton(text, new DcsChangeDataDialogListener(8, activity));
                // The negative button's NoOpClickListener gets 1, while cases 11 and 14 give 0 to
                // the one on their positive button.
                dialogBuilder.setNegativeButton(2132017370, new NoOpClickListener(1));
                dialogBuilder.show();
                return unit;
            }
            case 7: {
                SignAgreementActivity activity = (SignAgreementActivity) receiver;
                int stable = SignAgreementActivity.$stable;
                // Only hides the web view; case 8 is the one that shows it again.
                activity.hideWebView();
                return unit;
            }
            case 8: {
                SignAgreementActivity activity = (SignAgreementActivity) receiver;
                // The page has loaded: the loading overlay goes and the web view shows.
                SignAgreementViewModel agreementViewModel = activity.getViewModel();
                agreementViewModel.keepLoading = false;
                agreementViewModel.mutableDone.k(Boolean.FALSE);
                ((WebView) activity.binding.webView).setVisibility(0);
                return unit;
            }
            case 9: {
                AccountPhoneNumberFragment fragment = (AccountPhoneNumberFragment) receiver;
                // Cases 9 and 10 differ only in the action id, and both go through
                // NavUtils.safeNavigate like cases 2 to 4.
                ActionOnlyNavDirections directions = new ActionOnlyNavDirections(2131361960);
                NavUtils.safeNavigate(NavHostFragment.findNavController(fragment), directions);
                return unit;
            }
            case 10: {
                AccountPhoneNumberFragment fragment = (AccountPhoneNumberFragment) receiver;
                ActionOnlyNavDirections directions = new ActionOnlyNavDirections(2131361959);
                NavUtils.safeNavigate(NavHostFragment.findNavController(fragment), directions);
                return unit;
            }
            case 11: {
                ChangeEmailFragment fragment = (ChangeEmailFragment) receiver;
                AlertDialogBuilder dialogBuilder = AppHelpers.createDialogBuilder(fragment.b0());
                dialogBuilder.setTitle(2132017378);
                dialogBuilder.setPositiveButton(2132017745, new NoOpClickListener(0));
                DismissListener dismissCallback = new DismissListener(3, fragment);
                ((AlertParams) dialogBuilder.params).onDismissListener = dismissCallback;
                dialogBuilder.show();
                return unit;
            }
            case 12: {
                ChangeEmailFragment fragment = (ChangeEmailFragment) receiver;
                EditText editText = ((ChangeEmailBinding) fragment.binding).emailInput;
                // With no email field nothing happens. Otherwise focus comes first, then the
                // keyboard request, which is skipped when no InputMethodManager is available, then
                // the cursor move.
                if (editText != null) {
                    Context context = fragment.b0();
                    editText.requestFocus();
                    InputMethodManager manager = ContextCompat.getSystemService(context, InputMethodManager.class);
                    if (manager != null) {
                        manager.showSoftInput(editText, 1);
                    }
                    Editable text = editText.getText();
                    if (text != null) {
                        String s = text.toString();
                        if (s != null) {
                            selection = s.length();
                        }
                    }
                    // Put the cursor after the current text
                    editText.setSelection(selection);
                }
                return unit;
            }
            case 13:
                // Opens AccountSettingsActivity through HashUtils.openActivity with "navigation"
                // and 3, using this fragment's requireContext. Case 19 does the same from
                // PasswordLoginFragment using b0().
                HashUtils.openActivity(((Fragment) receiver).requireContext(), AccountSettingsActivity.class, "navigation", 3);
                return unit;
            case 14: {
                DeleteNotOwnerDeviceCodesFragment fragment = (DeleteNotOwnerDeviceCodesFragment) receiver;
                AlertDialogBuilder dialogBuilder = AppHelpers.createDialogBuilder(fragment.b0());
                dialogBuilder.setTitle(2132017519);
                dialogBuilder.setPositiveButton(2132017745, new NoOpClickListener(0));
                DismissListener dismissCallback = new DismissListener(4, fragment);
                ((AlertParams) dialogBuilder.params).onDismissListener = dismissCallback;
                dialogBuilder.show();
                return unit;
            }
            case 15: {
                PasswordLoginFragment fragment = (PasswordLoginFragment) receiver;
                Intent intent = new Intent(fragment.b0(), MainActivity.class);
                // Cases 15 and 23 build the same intent and differ only in where the
                // PasswordViewModel comes from: loginViewModel here and sharedViewModelDelegate
                // there.
                intent.addFlags(67108864);
                Lazy viewModelLazy = fragment.loginViewModel;
                intent.putExtra("device_id", ((PasswordViewModel) viewModelLazy.getValue()).pinCode);
                intent.putExtra("widget_devices", ((PasswordViewModel) viewModelLazy.getValue()).isVerified);
                NotificationDataModel notificationData = ((PasswordViewModel) viewModelLazy.getValue()).notificationData;
                // notification_data is added only when present, so otherwise the intent carries no
                // such extra.
                if (notificationData != null) {
                    intent.putExtra("notification_data", notificationData);
                }
                fragment.f0(intent);
                // finishAffinity ends the activity a0() returns together with the activities
                // directly below it in its task that share its affinity, so none of them stays
                // behind.
                fragment.a0().finishAffinity();
                return unit;
            }
            case 16: {
                PasswordLoginFragment fragment = (PasswordLoginFragment) receiver;
                ActionOnlyNavDirections directions = new ActionOnlyNavDirections(2131361924);
                // Unlike cases 2 to 4, 9 and 10, cases 16, 17 and 28 call navigate directly rather
                // than go through NavUtils.safeNavigate.
                NavHostFragment.findNavController(fragment).navigate(directions);
                return unit;
            }
            case 17: {
                PasswordLoginFragment fragment = (PasswordLoginFragment) receiver;
                ActionOnlyNavDirections directions = new ActionOnlyNavDirections(2131362028);
                NavHostFragment.findNavController(fragment).navigate(directions);
                return unit;
            }
            case 18:
                ((FragmentPasswordLoginBinding) ((PasswordLoginFragment) receiver).binding).passwordInput.setText(null);
                return unit;
            case 19:
                HashUtils.openActivity(((PasswordLoginFragment) receiver).b0(), AccountSettingsActivity.class, "navigation", 3);
                return unit;
            case 20: {
                ((FragmentPasswordLoginBinding) ((PasswordLoginFragment) receiver).binding).passwordInput.requestFocus();
                return unit;
            }
            case 21:
                ((ActionsSheet) receiver).onPrimaryAction();
                return unit;
            case 22:
                ((ActionsSheet) receiver).onSecondaryAction();
                return unit;
            case 23: {
                PinCodeLoginFragment fragment = (PinCodeLoginFragment) receiver;
                Intent intent = new Intent(fragment.b0(), MainActivity.class);
                intent.addFlags(67108864);
                Lazy viewModelLazy = fragment.sharedViewModelDelegate;
                intent.putExtra("device_id", ((PasswordViewModel) viewModelLazy.getValue()).pinCode);
                intent.putExtra("widget_devices", ((PasswordViewModel) viewModelLazy.getValue()).isVerified);
                NotificationDataModel notificationData = ((PasswordViewModel) viewModelLazy.getValue()).notificationData;
                if (notificationData != null) {
                    intent.putExtra("notification_data", notificationData);
                }
                fragment.f0(intent);
                fragment.a0().finishAffinity();
                return unit;
            }
            case 24: {
                PinCodeLoginFragment fragment = (PinCodeLoginFragment) receiver;
                // If there was nothing to pop, the controller navigates to a fixed destination
                // instead.
                if (!NavHostFragment.findNavController(fragment).popBackStack()) {
                    NavHostFragment.findNavController(fragment).navigate(2131362754, null, null);
                }
                return unit;
            }
            case 25: {
                // The keyboard view comes from the fragment's binding. Its callback and its dots
                // view may each be null, and either one is then skipped.
                PinCodeKeyboardView keyboardView = ((PinCodeLoginBinding) ((PinCodeLoginFragment) receiver).binding).vPinKeyboard;
                PinCodeCallback callback = keyboardView.callback;
                // The callback must be a ChatRepository whose owner is a PinCodeLoginFragment, and
                // the pin is emptied only when a callback is set.
                if (callback != null) {
                    ((PinCodeLoginFragment) ((ChatRepository) callback).owner).getPinViewModel().pin = "";
                }
                PinDotsView dotsView = keyboardView.pinDotsView;
                if (dotsView != null) {
                    // removeDot must lower filledCount or this loop never ends. Each pass removes
                    // one dot, so four filled dots take four calls.
                    while (dotsView.filledCount > 0) {
                        dotsView.removeDot();
                    }
                }
                return unit;
            }
            case 26: {
                PinCodeLoginFragment fragment = (PinCodeLoginFragment) receiver;
                AlertDialogBuilder dialogBuilder = AppHelpers.createDialogBuilder(fragment.b0());
                dialogBuilder.setTitle(2132018027);
                // The positive button gets PinCodeDialogClickListener with this fragment and 0,
                // and this dialog has no negative button.
                dialogBuilder.setPositiveButton(2132017745, new PinCodeDialogClickListener(fragment, 0));
                dialogBuilder.show();
                return unit;
            }
            case 27: {
                ChangeDeviceNameFragment fragment = (ChangeDeviceNameFragment) receiver;
                AlertDialogBuilder dialogBuilder = AppHelpers.createDialogBuilder(fragment.b0());
                dialogBuilder.setTitle(2132017381);
                // Same dialog shape as case 26. DcsChangeDataDialogListener gets 10 and this
                // fragment here, as case 6 gives it 8 and the activity.
                dialogBuilder.setPositiveButton(2132017745, new DcsChangeDataDialogListener(10, fragment));
                dialogBuilder.show();
                return unit;
            }
            case 28: {
                PasswordRecoveryCodesFragment fragment = (PasswordRecoveryCodesFragment) receiver;
                ActionOnlyNavDirections directions = new ActionOnlyNavDirections(2131362030);
                NavHostFragment.findNavController(fragment).navigate(directions);
                return unit;
            }
            default: {
                ((DeviceCodeDialogBinding) ((PasswordRecoveryCodesFragment) receiver).binding).firstCodeInput.requestFocus();
                return unit;
            }
        }
    }
}
