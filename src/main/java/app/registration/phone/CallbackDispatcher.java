/*
 * Routes one-argument callbacks from the phone registration, SMS code, agreement and
 * device-settings screens to handling for a specific receiver, picked by the switchId fixed at
 * construction. Each instance wraps a receiver through FunctionReferenceImpl. invoke casts that
 * receiver and the argument to the types its case expects, so a mismatched id and receiver fails
 * with ClassCastException. Case 21 builds further instances (ids 23 to 25) bound to the
 * change-data view model, and PhoneNumberViewModel builds id 0 and invokes it at once. Every case
 * returns Unit except case 17, which returns the boolean from the external-URL helper.
 */
package app.registration.phone;

import app.devicesettings.ChangeDataNavigationAction;
import app.devicesettings.DeviceCoreSettingsCustomViewModel;
import app.devicesettings.DeviceCoreSettingsManager;
import app.devicesettings.SelfNavigationAction;
import app.devicesettings.SettingsDialogCallback;
import app.devicesettings.SettingsDialogClickListener;
import app.devicesettings.SettingsDialogDismissListener;
import alvivan.TorraTixArgs;
import app.devicesettings.changedata.ChangeDataConfirmListener;
import app.devicesettings.changedata.DcsChangeDataBarBottomSheet;
import alvivan.DcsChangeDataInfoUi;
import alvivan.DcsChangeDataViewModel;
import app.dialog2.BottomSelectDialogModel;
import app.devicesettings.dialogs.NumberPickerDialog;
import app.devicesettings.dialogs.SelectOptionDialog;
import app.ui.items.BaseItem;

import app.device.CoreSettingsScreenModel;
import app.device.DeviceEditableInfo;
import app.device.ScreenModel;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.button.MaterialButton;

import dialogs.AlertDialogBuilder;
import app.ui2.BannerFactory;
import app.dialog.BaseViewModel;
import app.dialog.DismissClickListener;
import app.device.event.DeviceEvent;
import support.utils.MaskUtils;
import app.devicesettings.CustomFragmentIntAction;
import auth.registration.agreement.AgreementToSmsCodeArgs;
import app.auth.emailcode.FunctionReferenceWithUnit;
import app.registration.smscode.ActionSmsCodeFragmentToCreateEmailFragment;
import app.registration.smscode.CodeEntered;
import app.registration.smscode.SmsCodeViewModel;
import app.fragment.BaseDialogFragment;
import text.StringUtils;
import views.ViewFinder;
import app.util.AppHelpers;

import java.util.Collection;
import java.util.List;

import layouts.DcsChangeDataBinding;
import app.ui.bindings.DeviceCoreSettingsCustomBinding;
import app.ui.bindings.DeviceCodeViewBinding;

import swipe.unlock.IconTintView;

import ua.branoto.auto.domain.model.response.user.InAppNotificationButtonModel;
import ua.branoto.auto.presentation.features.auth.registration.policy.AgreementFragment;
import ua.branoto.auto.presentation.features.auth.registration.sms_code.SmsCodeFragment;
import ua.branoto.auto.presentation.features.model.RegistrationModel;
import ua.branoto.auto.presentation.features.model.device.TorraTixScreenViewState;
import ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.DeviceCoreSettingsCustomFragment;
import ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.DeviceCoreSettingsCustomNavigationModel;
import ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.alvivan.DcsChangeDataFragment;
import ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.alvivan.DcsChangeDataNavigationModel;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;

import app.navigation.NavUtils;

import kotlin.Pair;
import kotlin.Unit;
import collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference taking one argument; 'switchId' selects which receiver
// method body this instance runs.
public final class CallbackDispatcher extends FunctionReferenceImpl implements Function1 {

    /**
     * Set once in the constructor and never changed. Every id from 0 to 28 has its own case, and
     * any other value falls through to the SMS-code default branch.
     */
    private final int switchId;

    /**
     * arity, receiver, owner, name, signature and flags go unchanged to FunctionReferenceImpl;
     * only switchId is kept here.
     */
    public CallbackDispatcher(int arity, Object receiver, Class owner, String name,
            String signature, int flags, int switchId) {
        super(arity, receiver, owner, name, signature, flags);
        this.switchId = switchId;
    }

    @Override
    public final Object invoke(Object p0) {
        // The bound object held by FunctionReferenceImpl; each case casts it to the class it
        // expects.
        Object receiver = this.receiver;
        switch (switchId) {
            case 28: {
                final DeviceEvent failure = (DeviceEvent) p0;
                ((SmsCodeViewModel) receiver).handleFailure(failure);
                return Unit.INSTANCE;
            }
            case 27: {
                // The argument arrives as a Number and is read as the seconds remaining; 0 means
                // the countdown is over.
                final long seconds = ((Number) p0).longValue();
                final SmsCodeFragment fragment = (SmsCodeFragment) receiver;
                boolean resendCodeIsActive = seconds == 0L;
                DeviceCodeViewBinding binding = (DeviceCodeViewBinding) fragment.binding;
                TextView tvTimer = binding.counterText;
                // 0 and 8 are View.VISIBLE and View.GONE. The timer shows while seconds is above 0
                // and hides at 0. For example, seconds = 42 shows the timer and keeps the resend
                // button and footer disabled.
                tvTimer.setVisibility(!resendCodeIsActive ? 0 : 8);
                // The text is refreshed even when the timer is hidden, so it always holds the last
                // formatted value.
                tvTimer.setText(fragment.getString(2132018291, Long.valueOf(seconds)));
                binding.button3.setEnabled(resendCodeIsActive);
                View resendContainer = binding.footerLayout;
                // The footer is focusable and clickable only once resending is allowed, matching
                // the enabled state of button3.
                resendContainer.setFocusable(resendCodeIsActive);
                resendContainer.setClickable(resendCodeIsActive);
                return Unit.INSTANCE;
            }
            case 26: {
                final RegistrationModel model = (RegistrationModel) p0;
                final SmsCodeFragment fragment = (SmsCodeFragment) receiver;
                // A null model leaves the screen unchanged; only a non-null model navigates to the
                // create-email step.
                if (model != null) {
                    NavHostFragment.findNavController(fragment).navigate(new ActionSmsCodeFragmentToCreateEmailFragment(model));
                }
                return Unit.INSTANCE;
            }
            case 25: {
                final String code = (String) p0;
                final DcsChangeDataViewModel viewModel = (DcsChangeDataViewModel) receiver;
                // Stores the code as given, with no filtering unlike case 24, then recomputes the
                // view state.
                viewModel.value = code;
                viewModel.updateState();
                return Unit.INSTANCE;
            }
            case 24: {
                final String input = (String) p0;
                final DcsChangeDataViewModel viewModel = (DcsChangeDataViewModel) receiver;
                String value;
                // With a country picker only the digits are kept, so "(050) 123-45" becomes
                // "05012345". Without a picker, the screen's input mask is applied to the tail
                // through MaskUtils.
                if (viewModel.model.getScreenModel().getHasCountryPicker()) {
                    // keep only the digits of the input
                    StringBuilder digits = new StringBuilder();
                    int length = input.length();
                    for (int i = 0; i < length; i++) {
                        char charAt = input.charAt(i);
                        if (Character.isDigit(charAt)) {
                            digits.append(charAt);
                        }
                    }
                    value = digits.toString();
                } else {
                    value = MaskUtils.applyMaskTail(input, viewModel.model.getScreenModel().getInputFieldMask());
                }
                // Both branches write value before updateState, so the recomputed state always
                // sees the normalized text.
                viewModel.value = value;
                viewModel.updateState();
                return Unit.INSTANCE;
            }
            case 23: {
                final String countryCode = (String) p0;
                final DcsChangeDataViewModel viewModel = (DcsChangeDataViewModel) receiver;
                // The country code is stored as given; updateState then recomputes the state from
                // it and the current value.
                viewModel.countryCode = countryCode;
                viewModel.updateState();
                return Unit.INSTANCE;
            }
            case 22: {
                final DeviceEditableInfo info = (DeviceEditableInfo) p0;
                final DcsChangeDataFragment fragment = (DcsChangeDataFragment) receiver;
                // A null info does nothing; otherwise a confirm dialog with the info's title and
                // message is shown.
                if (info != null) {
                    AlertDialogBuilder builder = AppHelpers.createDialogBuilder(fragment.requireContext());
                    builder.setTitle(info.editableConfirmTitle);
                    builder.setMessage(info.editableConfirmMessage);
                    Context context = fragment.requireContext();
                    String string = context.getString(2132017511);
                    int color = context.getColor(2131099791);
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(string);
                    // The positive label is recoloured over its full length, from 0 to
                    // string.length().
                    spannableStringBuilder.setSpan(foregroundColorSpan, 0, string.length(), 33);
                    // Confirming goes to ChangeDataConfirmListener with the fragment; the negative
                    // button only dismisses.
                    builder.setPositiveButton(spannableStringBuilder, new ChangeDataConfirmListener(0, fragment));
                    builder.setNegativeButton(2132017370, new DismissClickListener(0));
                    builder.show();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                final DcsChangeDataInfoUi info = (DcsChangeDataInfoUi) p0;
                final DcsChangeDataFragment fragment = (DcsChangeDataFragment) receiver;
                if (info != null) {
                    BaseDialogFragment dialogFragment = fragment.dataDialog;
                    // Any sheet still held in dataDialog is dismissed first. This keeps at most
                    // one tracked sheet open, and the field always points at the visible one.
                    if (dialogFragment != null) {
                        dialogFragment.dismiss();
                    }
                    DcsChangeDataBarBottomSheet customBottomSheet = new DcsChangeDataBarBottomSheet(info);
                    // The sheet's three text callbacks are new instances of this class bound to
                    // the fragment's view model. Ids 23, 24 and 25 select the country-code, value
                    // and code cases above.
                    customBottomSheet.onCountryCodeChanged =
                            new CallbackDispatcher(1, fragment.getViewModel(), DcsChangeDataViewModel.class, "onCountryCodeChanged",
                                    "onCountryCodeChanged(Ljava/lang/String;)V", 0, 23);
                    customBottomSheet.onValueChanged = new CallbackDispatcher(1, fragment.getViewModel(), DcsChangeDataViewModel.class,
                            "onValueChanged", "onValueChanged(Ljava/lang/String;)V", 0, 24);
                    customBottomSheet.onCodeChanged = new CallbackDispatcher(1, fragment.getViewModel(), DcsChangeDataViewModel.class,
                            "onCodeChanged", "onCodeChanged(Ljava/lang/String;)V", 0, 25);
                    // Save is a zero-argument reference of another class; its last argument 6 is
                    // read by that class, not by case 6 of this switch.
                    customBottomSheet.onSaveClick =
                            new FunctionReferenceWithUnit(0, fragment.getViewModel(), DcsChangeDataViewModel.class, "onSaveClick",
                                    "onSaveClick()V", 0, 6);
                    // Stored before show, so the next run of this case can dismiss it.
                    fragment.dataDialog = customBottomSheet;
                    customBottomSheet.show(fragment.getChildFragmentManager(), "ModalBottomSheet");
                }
                return Unit.INSTANCE;
            }
            case 20: {
                final TorraTixScreenViewState state = (TorraTixScreenViewState) p0;
                final DcsChangeDataFragment fragment = (DcsChangeDataFragment) receiver;
                // Navigation with TorraTixArgs happens only for a non-null state.
                if (state != null) {
                    NavUtils.navigateSafe(NavHostFragment.findNavController(fragment), new TorraTixArgs(state));
                }
                return Unit.INSTANCE;
            }
            case 19: {
                final DcsChangeDataInfoUi info = (DcsChangeDataInfoUi) p0;
                final DcsChangeDataFragment fragment = (DcsChangeDataFragment) receiver;
                // Unlike cases 21 and 22, this case has no null check, so info must be non-null
                // here.
                DcsChangeDataBinding bind = (DcsChangeDataBinding) fragment.binding;
                bind.tvCurrentValue.setText(info.currentValue);
                MaterialButton textButton = bind.btnText;
                String footerText = info.footerText;
                textButton.setText(footerText);
                // The footer button shows only when footerText is non-null and not blank; for
                // example, "  " hides it.
                textButton.setVisibility(footerText != null && !StringUtils.isBlank(footerText) ? 0 : 8);
                WebView htmlDescription = bind.wvDescription;
                // Colour 0 makes the WebView background transparent before the HTML loads.
                htmlDescription.setBackgroundColor(0);
                // MaskUtils builds the description as base64 HTML with "12" and "14" passed
                // through, and it is loaded with the matching "base64" encoding.
                htmlDescription.loadData(MaskUtils.buildHtmlBase64(fragment.requireContext(), info.description, "12", "14"),
                        "text/html", "base64");

                View buttonContainer = bind.buttonsContainer;
                List buttons = info.buttons;
                // The button row and the single continue button exclude each other. A non-empty
                // buttons list shows the row and hides continue; a null or empty list does the
                // reverse.
                buttonContainer.setVisibility(buttons != null && !buttons.isEmpty() ? 0 : 8);
                BranotoButton dialogInfoBtnContinue = bind.btnContinue;
                dialogInfoBtnContinue.setVisibility(buttons != null && !buttons.isEmpty() ? 8 : 0);
                if (buttons != null && !buttons.isEmpty()) {
                    BranotoButton dialogInfoBtnPositive = bind.btnPositive;
                    ViewFinder.show(dialogInfoBtnPositive);
                    BranotoButton dialogInfoBtnNegative = bind.btnNegative;
                    ViewFinder.show(dialogInfoBtnNegative);
                    BranotoButton dialogInfoBtnNeutral = bind.btnNeutral;
                    ViewFinder.show(dialogInfoBtnNeutral);
                    int index = 0;
                    // Buttons are mapped by position: index 0 to positive, 1 to neutral and 2 to
                    // negative, and entries past the third are ignored. All three views were
                    // already shown, so a one-item list leaves neutral and negative visible
                    // without setupButton.
                    for (Object buttonModel : buttons) {
                        int nextIndex = index + 1;
                        // index goes negative only after int overflow, and that case throws
                        // through CollectionsKt.
                        if (index >= 0) {
                            InAppNotificationButtonModel model = (InAppNotificationButtonModel) buttonModel;
                            if (index == 0) {
                                fragment.setupButton(dialogInfoBtnPositive, model);
                            } else if (index == 1) {
                                fragment.setupButton(dialogInfoBtnNeutral, model);
                            } else if (index == 2) {
                                fragment.setupButton(dialogInfoBtnNegative, model);
                            }
                            index = nextIndex;
                        } else {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                    }
                } else {
                    // Only the single-button layout uses buttonText.
                    dialogInfoBtnContinue.setText(info.buttonText);
                }
                ((app.account.settings.AccountSettingsNavigator) fragment.requireActivity()).setUrl(info.header);
                return Unit.INSTANCE;
            }
            case 18: {
                final RegistrationModel model = (RegistrationModel) p0;
                final AgreementFragment fragment = (AgreementFragment) receiver;
                if (model != null) {
                    NavUtils.navigateSafe(NavHostFragment.findNavController(fragment),
                            new AgreementToSmsCodeArgs(model));
                }
                return Unit.INSTANCE;
            }
            case 17: {
                final String link = (String) p0;
                final AgreementFragment fragment = (AgreementFragment) receiver;
                // The helper's result decides both whether the in-app agreement page opens and
                // what this case returns.
                boolean matches = AppHelpers.openExternalUrl(fragment.requireContext(), link);
                if (matches) {
                    fragment.openWebPage("https://vendor.example/user-agreement/?webview=true",
                            2132017965);
                }
                // Returns a Boolean instead of Unit, so the caller can read whether the link was
                // handled.
                return matches;
            }
            case 16: {
                final ScreenModel model = (ScreenModel) p0;
                final DeviceCoreSettingsManager manager = (DeviceCoreSettingsManager) receiver;
                // Only a CoreSettingsScreenModel replaces listItems, with a mutable copy of its
                // views. Every model, null included, is still passed to liveState.
                if (model instanceof CoreSettingsScreenModel) {
                    manager.listItems = CollectionsKt.toMutableList((Collection) ((CoreSettingsScreenModel) model).views);
                }
                manager.liveState.k(model);
                return Unit.INSTANCE;
            }
            case 15: {
                // Cases 14 and 15 are identical: both pass the failure to onFailure.
                final DeviceEvent failure = (DeviceEvent) p0;
                ((DeviceCoreSettingsCustomViewModel) receiver).onFailure(failure);
                return Unit.INSTANCE;
            }
            case 14: {
                final DeviceEvent failure = (DeviceEvent) p0;
                ((DeviceCoreSettingsCustomViewModel) receiver).onFailure(failure);
                return Unit.INSTANCE;
            }
            case 13: {
                final String message = (String) p0;
                // A null message is dropped and any other goes to webEvents; case 2 does the same.
                final BaseViewModel viewModel = (DeviceCoreSettingsCustomViewModel) receiver;
                if (message != null) {
                    viewModel.webEvents.k(message);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                // Same as case 1: the clicked item goes to onItemClick.
                final BaseItem item = (BaseItem) p0;
                ((DeviceCoreSettingsCustomViewModel) receiver).onItemClick(item);
                return Unit.INSTANCE;
            }
            case 11: {
                final DeviceCoreSettingsCustomNavigationModel model = (DeviceCoreSettingsCustomNavigationModel) p0;
                final DeviceCoreSettingsCustomFragment fragment = (DeviceCoreSettingsCustomFragment) receiver;
                if (model != null) {
                    NavUtils.navigateSafe(NavHostFragment.findNavController(fragment), new SelfNavigationAction(model));
                }
                return Unit.INSTANCE;
            }
            case 10: {
                final Pair pair = (Pair) p0;
                final DeviceCoreSettingsCustomFragment fragment = (DeviceCoreSettingsCustomFragment) receiver;
                if (pair != null) {
                    AlertDialogBuilder builder = AppHelpers.createDialogBuilder(fragment.requireContext());
                    // The pair's second element must be a DeviceEditableInfo. The whole pair goes
                    // to the click and dismiss listeners.
                    DeviceEditableInfo info = (DeviceEditableInfo) pair.getSecond();
                    builder.setTitle(info.editableConfirmTitle);
                    builder.setMessage(info.editableConfirmMessage);
                    Context context = fragment.requireContext();
                    String string = context.getString(2132017511);
                    int color = context.getColor(2131099791);
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(string);
                    spannableStringBuilder.setSpan(foregroundColorSpan, 0, string.length(), 33);
                    builder.setPositiveButton(spannableStringBuilder,
                            new SettingsDialogClickListener(fragment, 0, pair));
                    builder.setNegativeButton(2132017370, new DismissClickListener(0));
                    // The dismiss listener gets the same pair and runs on any dismissal of the
                    // dialog, not only after a button press.
                    builder.setOnDismissListener(new SettingsDialogDismissListener(fragment, pair, 0));
                    builder.show();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                final BottomSelectDialogModel model = (BottomSelectDialogModel) p0;
                final DeviceCoreSettingsCustomFragment fragment = (DeviceCoreSettingsCustomFragment) receiver;
                if (model != null) {
                    BaseDialogFragment dialogFragment = fragment.selectDialog;
                    // As with dataDialog, the previous select dialog is dismissed and replaced, so
                    // selectDialog holds only the open one.
                    if (dialogFragment != null) {
                        dialogFragment.dismiss();
                    }
                    SelectOptionDialog dialog = new SelectOptionDialog();
                    dialog.state = model;
                    // Same callback class as case 8, but built with 0 instead of 1.
                    dialog.onItemClick = new SettingsDialogCallback(fragment, 0);
                    fragment.selectDialog = dialog;
                    dialog.show(fragment.getChildFragmentManager(), "ModalBottomSheet");
                }
                return Unit.INSTANCE;
            }
            case 8: {
                final BottomSelectDialogModel model = (BottomSelectDialogModel) p0;
                final DeviceCoreSettingsCustomFragment fragment = (DeviceCoreSettingsCustomFragment) receiver;
                if (model != null) {
                    // The picker has its own field, pickerDialog, so an open select dialog is not
                    // dismissed here.
                    BaseDialogFragment dialogFragment = fragment.pickerDialog;
                    if (dialogFragment != null) {
                        dialogFragment.dismiss();
                    }
                    NumberPickerDialog dialog = new NumberPickerDialog();
                    dialog.state = model;
                    dialog.onValueConfirmed = new SettingsDialogCallback(fragment, 1);
                    fragment.pickerDialog = dialog;
                    dialog.show(fragment.getChildFragmentManager(), "ModalBottomSheet");
                }
                return Unit.INSTANCE;
            }
            case 7: {
                final Pair result = (Pair) p0;
                final DeviceCoreSettingsCustomFragment fragment = (DeviceCoreSettingsCustomFragment) receiver;
                FragmentManager manager = fragment.getParentFragmentManager();
                // The first element must be the String key and the second a Bundle. Any pending
                // result for the key is cleared before the new one is set.
                String key = (String) result.getFirst();
                manager.clearFragmentResult(key);
                fragment.getParentFragmentManager().setFragmentResult(key, (Bundle) result.getSecond());
                return Unit.INSTANCE;
            }
            case 6: {
                final String key = (String) p0;
                final DeviceCoreSettingsCustomFragment fragment = (DeviceCoreSettingsCustomFragment) receiver;
                // Clears the pending "inner_changed" result, which may differ from key, then
                // reports success under key with is_result_ok set to true.
                fragment.getParentFragmentManager().clearFragmentResult("inner_changed");
                FragmentManager manager = fragment.getParentFragmentManager();
                manager.setFragmentResult(key,
                        ViewFinder.toBundle(new Pair("is_result_ok", Boolean.TRUE)));
                return Unit.INSTANCE;
            }
            case 5: {
                final String message = (String) p0;
                final DeviceCoreSettingsCustomFragment fragment = (DeviceCoreSettingsCustomFragment) receiver;
                if (message != null) {
                    FrameLayout innerRoot = ((DeviceCoreSettingsCustomBinding) fragment.binding).innerRoot;
                    // The banner is attached to innerRoot and tied to the fragment's lifecycle
                    // scope.
                    IconTintView banner = BannerFactory.make(innerRoot, message,
                            LifecycleOwnerKt.getLifecycleScope(fragment));
                    banner.setIcon(2131231520);
                    banner.setTint(2131100468);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                final long seconds = ((Number) p0).longValue();
                final DeviceCoreSettingsCustomFragment fragment = (DeviceCoreSettingsCustomFragment) receiver;
                // Same countdown rule as case 27. At seconds = 0, Save is enabled with its plain
                // label. At seconds = 5, it is disabled and 5 is formatted into the waiting label.
                boolean saveIsActive = seconds == 0L;
                DeviceCoreSettingsCustomBinding binding = (DeviceCoreSettingsCustomBinding) fragment.binding;
                binding.btnSave.setText(saveIsActive ? fragment.getString(2132017553)
                        : fragment.getString(2132017554, Long.valueOf(seconds)));
                binding.btnSave.setEnabled(saveIsActive);
                return Unit.INSTANCE;
            }
            case 3: {
                final DcsChangeDataNavigationModel model = (DcsChangeDataNavigationModel) p0;
                final DeviceCoreSettingsCustomFragment fragment = (DeviceCoreSettingsCustomFragment) receiver;
                // A null model is ignored; any other opens the change-data screen through
                // ChangeDataNavigationAction.
                if (model != null) {
                    NavUtils.navigateSafe(NavHostFragment.findNavController(fragment), new ChangeDataNavigationAction(model));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final String message = (String) p0;
                final BaseViewModel viewModel = (DeviceCoreSettingsCustomViewModel) receiver;
                if (message != null) {
                    viewModel.webEvents.k(message);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final BaseItem item = (BaseItem) p0;
                ((DeviceCoreSettingsCustomViewModel) receiver).onItemClick(item);
                return Unit.INSTANCE;
            }
            case 0: {
                // p0 is never read; this case works only on the view model's stored phoneNumber.
                final PhoneNumberViewModel viewModel = (PhoneNumberViewModel) receiver;
                // The UI state is reset to an empty MessageState before the check, whether or not
                // the number passes.
                viewModel.mutableUiState.setValue(new MessageState(null));
                String phoneNumber = viewModel.phoneNumber;
                // Only a number that starts with "+380" and is exactly 13 characters long is
                // wrapped in a RegistrationModel, leaving nine characters after the prefix, as in
                // "+380501234567". Any other number stops here.
                if (phoneNumber != null && StringUtils.startsWith(phoneNumber,
                        "+380") && phoneNumber.length() == 13) {
                    String phoneNumber1 = viewModel.phoneNumber;
                    // Only the phone slot of the model is filled; the other five arguments are
                    // null.
                    RegistrationModel registrationModel = new RegistrationModel(null, phoneNumber1, null, null, null, null);
                    viewModel.mutableRegistration.k(registrationModel);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any id outside 0 to 28 lands here. It expects an SmsCodeViewModel receiver,
                // marks the code as entered and sends the stored registrationModel again.
                final SmsCodeViewModel viewModel = (SmsCodeViewModel) receiver;
                viewModel.uiState.setValue(new app.registration.smscode.CodeEntered(null));
                viewModel.mutableRegistration.k(viewModel.registrationModel);
                return Unit.INSTANCE;
            }
        }
    }
}
