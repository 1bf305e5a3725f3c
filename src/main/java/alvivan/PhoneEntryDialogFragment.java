/*
 * Shows a bottom sheet in which the user enters one value, laid out according to a
 * DcsChangeDataInfoUi: a country code picker with a masked phone field, a single masked value
 * field, or a separated code field. onCreateView inflates the layout and builds the binding, and
 * onViewCreated, which depends on that binding, sets visibility, masks, hints, length limits and
 * listeners. Text typed into any field flows through PhoneDialogTextWatcher to phoneCallback or
 * valueCallback, while the confirm button and close icon go through PhoneDialogDismissListener.
 * The callback fields start as do-nothing defaults; countryCodeCallback is invoked during
 * onViewCreated, so a host must assign it before the view is created.
 */
package alvivan;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import java.lang.ref.WeakReference;

import bindings.PhoneEntryDialogBinding;

import support.utils.MaskUtils;

import app.devicesettings.DeferredViewAction;

import app.inputs.MaskedTextWatcher;

import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.cpp.CountryCodePicker;
import ua.branoto.auto.presentation.features.ui.text.DeviceCodeEditText;
import ua.branoto.auto.presentation.features.ui.text.BranotoTextInputLayout;
import androidx.viewbinding.ViewBindings;

public final class PhoneEntryDialogFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    /**
     * Null until onCreateView finds every required child view; the checks in onViewCreated end
     * with throw null when it is still unset.
     */
    public PhoneEntryDialogBinding binding;
    /**
     * Receives the country picker's selected code with a leading plus once during onViewCreated in
     * country phone mode.
     */
    public U4.l_2 countryCodeCallback;
    /**
     * Called by the confirm button after the dialog is dismissed; the close icon does not call it.
     */
    public U4.a_2 dismissCallback;
    /**
     * Only referenced in onDismiss, where its b() is not invoked.
     */
    public final PhoneDialogUnitAction dismissAction = PhoneDialogUnitAction.SECOND;
    /**
     * Receives the text of both etValue and etPhone after each edit.
     */
    public U4.l_2 phoneCallback = PhoneDialogValueCallback.THREE;
    /**
     * Receives the text of the separated code field after each edit.
     */
    public U4.l_2 valueCallback = PhoneDialogValueCallback.ONE;
    public final DcsChangeDataInfoUi ui;

    public PhoneEntryDialogFragment(DcsChangeDataInfoUi dcsChangeDataInfoUi) {
        V4.i_2.g("ui", dcsChangeDataInfoUi);
        this.ui = dcsChangeDataInfoUi;
        this.countryCodeCallback = PhoneDialogValueCallback.TWO;
        this.dismissCallback = PhoneDialogUnitAction.FIRST;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        V4.i_2.g("inflater", layoutInflater);
        View view = layoutInflater.inflate(2131558446, viewGroup);
        // missingId always holds the ID currently being looked up, so when a lookup returns null
        // the chain stops and the exception below names that first missing view.
        int missingId = 2131362144;
        BranotoButton button = ViewBindings.findChildViewById(view, 2131362144);
        if (button != null) {
            missingId = 2131362229;
            CountryCodePicker countryPicker = ViewBindings.findChildViewById(view, 2131362229);
            if (countryPicker != null) {
                missingId = 2131362290;
                LinearLayout phoneContainer = ViewBindings.findChildViewById(view, 2131362290);
                if (phoneContainer != null) {
                    missingId = 2131362402;
                    TextInputEditText etPhone = ViewBindings.findChildViewById(view, 2131362402);
                    if (etPhone != null) {
                        missingId = 2131362406;
                        TextInputEditText etValue = ViewBindings.findChildViewById(view, 2131362406);
                        if (etValue != null) {
                            missingId = 2131362407;
                            DeviceCodeEditText etValueCode = ViewBindings.findChildViewById(view, 2131362407);
                            if (etValueCode != null) {
                                missingId = 2131362519;
                                ImageView closeIcon = ViewBindings.findChildViewById(view, 2131362519);
                                if (closeIcon != null) {
                                    missingId = 2131362650;
                                    MaterialCardView ccpCard = ViewBindings.findChildViewById(view, 2131362650);
                                    if (ccpCard != null) {
                                        missingId = 2131363107;
                                        BranotoTextInputLayout phoneLayout = ViewBindings.findChildViewById(view, 2131363107);
                                        if (phoneLayout != null) {
                                            missingId = 2131363109;
                                            BranotoTextInputLayout valueLayout = ViewBindings.findChildViewById(view, 2131363109);
                                            if (valueLayout != null) {
                                                missingId = 2131363194;
                                                TextView inputFieldTitleView = ViewBindings.findChildViewById(view, 2131363194);
                                                if (inputFieldTitleView != null) {
                                                    missingId = 2131363200;
                                                    TextView titleText = ViewBindings.findChildViewById(view, 2131363200);
                                                    if (titleText != null) {
                                                        // The cast requires the inflated root to be a
                                                        // LinearLayout; any other root type throws
                                                        // ClassCastException.
                                                        LinearLayout root = (LinearLayout) view;
                                                        this.binding = new PhoneEntryDialogBinding(root, button,
                                                                countryPicker, phoneContainer, etPhone, etValue,
                                                                etValueCode, closeIcon, ccpCard, phoneLayout,
                                                                valueLayout, inputFieldTitleView, titleText);
                                                        V4.i_2.f("getRoot(...)", root);
                                                        return root;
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
        // Reached only when one of the lookups above returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        V4.i_2.g("view", view);
        PhoneEntryDialogBinding phoneEntryDialogBinding = this.binding;
        if (phoneEntryDialogBinding == null) {
            V4.i_2.m("binding");
            throw null;
        }
        ((TextView) phoneEntryDialogBinding.titleText).setText(this.ui.buttonText);
        TextInputEditText textInputEditText = (TextInputEditText) phoneEntryDialogBinding.etValue;
        // The value field's watcher starts without a mask; only the single-field branch below
        // gives it one.
        MaskedTextWatcher maskedTextWatcherForEditText = new MaskedTextWatcher(new WeakReference<>(textInputEditText));
        MaskedTextWatcher maskedTextWatcherForEditText2 = new MaskedTextWatcher(new WeakReference<>((TextInputEditText) phoneEntryDialogBinding.etPhone));
        // The phone mask is fixed here; the same watcher is handed to the country change listener
        // together with the binding and this fragment.
        maskedTextWatcherForEditText2.setMask("(##) ###-##-##");
        ((TextView) phoneEntryDialogBinding.inputFieldTitleView).setText(this.ui.inputFieldTitle);
        MaterialCardView materialCardView = (MaterialCardView) phoneEntryDialogBinding.ccpCard;
        V4.i_2.f("mcvCcp", materialCardView);
        boolean isCountryPhoneInput = this.ui.isCountryPhoneInput;
        // 0 and 8 are View.VISIBLE and View.GONE. In country phone mode the picker card and phone
        // row show and both value fields hide; otherwise tilValue shows when the field is not
        // separated and etValueCode when it is. For example isCountryPhoneInput false with
        // isInputFieldSeparated true gives tilValue GONE and etValueCode VISIBLE.
        materialCardView.setVisibility(isCountryPhoneInput ? 0 : 8);
        LinearLayout linearLayout = (LinearLayout) phoneEntryDialogBinding.phoneContainer;
        V4.i_2.f("containerPhoneNumber", linearLayout);
        linearLayout.setVisibility(isCountryPhoneInput ? 0 : 8);
        BranotoTextInputLayout branotoTextInputLayout = (BranotoTextInputLayout) phoneEntryDialogBinding.valueLayout;
        V4.i_2.f("tilValue", branotoTextInputLayout);
        boolean isInputFieldSeparated = this.ui.isInputFieldSeparated;
        branotoTextInputLayout.setVisibility((isInputFieldSeparated || isCountryPhoneInput) ? 8 : 0);
        DeviceCodeEditText deviceCodeEditText = (DeviceCodeEditText) phoneEntryDialogBinding.etValueCode;
        V4.i_2.f("etValueCode", deviceCodeEditText);
        deviceCodeEditText.setVisibility((!isInputFieldSeparated || isCountryPhoneInput) ? 8 : 0);
        Integer num = this.ui.maxLength;
        String str = this.ui.footerText;
        if (isCountryPhoneInput) {
            CountryCodePicker countryCodePicker = (CountryCodePicker) phoneEntryDialogBinding.countryPicker;
            // Styles the picker from colour resources and sets the selected-country text to 17 in
            // unit 1, which is TypedValue.COMPLEX_UNIT_DIP.
            countryCodePicker.getTextView_selectedCountry().setTextColor(countryCodePicker.getContext().getColor(2131100481));
            countryCodePicker.getTextView_selectedCountry().setTextSize(1, 17.0f);
            countryCodePicker.setDialogTextColor(countryCodePicker.getContext().getColor(2131100478));
            countryCodePicker.setOnCountryChangeListener(new DeferredViewAction(countryCodePicker, maskedTextWatcherForEditText2, phoneEntryDialogBinding, this, 1));
            U4.l_2 itemCallback = this.countryCodeCallback;
            String selectedCountryCodeWithPlus = countryCodePicker.getSelectedCountryCodeWithPlus();
            V4.i_2.f("getSelectedCountryCodeWithPlus(...)", selectedCountryCodeWithPlus);
            // Reports the initially selected code once, so the host has a value before the user
            // changes country.
            itemCallback.j(selectedCountryCodeWithPlus);
            BranotoTextInputLayout branotoTextInputLayout2 = (BranotoTextInputLayout) phoneEntryDialogBinding.phoneLayout;
            // The helper line is enabled only when the footer text is not blank.
            branotoTextInputLayout2.setHelperTextEnabled(!kotlin.text.StringsKt.isBlank(str));
            branotoTextInputLayout2.setHelperText(str);
            branotoTextInputLayout2.requestFocus();
        } else if (!isInputFieldSeparated) {
            String str2 = this.ui.inputFieldMask;
            // The fixed part of the mask is shown as the layout's prefix text, so only the
            // remainder drives the hint and the watcher.
            String prefix = MaskUtils.getPrefix(str2);
            branotoTextInputLayout.setPrefixText(prefix);
            // the rest of the mask after the fixed prefix
            String mask = kotlin.text.StringsKt.drop(str2, prefix.length());
            Character customHintChar = this.ui.customHintChar;
            String strReplace;
            // The hint keeps the mask's X placeholders unless a custom hint character is set; for
            // example a remainder of "XXX-XX" with customHintChar '0' gives the hint "000-00".
            if (customHintChar != null) {
                strReplace = mask.replace('X', customHintChar.charValue());
                V4.i_2.f("replace(...)", strReplace);
            } else {
                strReplace = mask;
            }
            textInputEditText.setHint(strReplace);
            // The watcher always gets # placeholders, so "XXX-XX" becomes "###-##" whatever the
            // hint shows.
            String strReplace2 = mask.replace('X', '#');
            V4.i_2.f("replace(...)", strReplace2);
            maskedTextWatcherForEditText.setMask(strReplace2);
            branotoTextInputLayout.setHelperTextEnabled(!kotlin.text.StringsKt.isBlank(str));
            branotoTextInputLayout.setHelperText(str);
            // The counter is enabled only when maxLength is set; its limit is applied after the
            // branches.
            branotoTextInputLayout.setCounterEnabled(num != null);
            // Input type 2 is InputType.TYPE_CLASS_NUMBER and 1 is TYPE_CLASS_TEXT; only a
            // keyboardType equal to "digital" selects the number keyboard.
            textInputEditText.setInputType(V4.i_2.b(this.ui.keyboardType, "digital") ? 2 : 1);
            branotoTextInputLayout.requestFocus();
        } else {
            // The code field gets one cell per placeholder counted in the mask and a separator at
            // the index of the first '-', which is -1 when the mask has no dash; invalidate() then
            // redraws it with these settings.
            deviceCodeEditText.setMNumChars(MaskUtils.countPlaceholders(this.ui.inputFieldMask));
            deviceCodeEditText.setSeparatorPosition(kotlin.text.StringsKt.indexOf(this.ui.inputFieldMask, '-', 0, false));
            deviceCodeEditText.invalidate();
            deviceCodeEditText.setInputType(V4.i_2.b(this.ui.keyboardType, "digital") ? 2 : 1);
        }
        // Applied in every mode, even when tilValue is hidden.
        if (num != null) {
            branotoTextInputLayout.setCounterMaxLength(num.intValue());
        }
        TextInputEditText textInputEditText2 = (TextInputEditText) phoneEntryDialogBinding.etValue;
        // setFilters replaces the field's filter list, so without maxLength the empty array leaves
        // etValue with no length limit.
        if (num != null) {
            textInputEditText2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(num.intValue())});
        } else {
            textInputEditText2.setFilters(new InputFilter[0]);
        }
        // The binding is read again and checked the same way before the listeners are attached.
        PhoneEntryDialogBinding phoneEntryDialogBinding2 = this.binding;
        if (phoneEntryDialogBinding2 == null) {
            V4.i_2.m("binding");
            throw null;
        }
        BranotoButton branotoButton = (BranotoButton) phoneEntryDialogBinding2.button;
        // The confirm button starts disabled.
        branotoButton.setEnabled(false);
        // Action 0 makes the confirm button dismiss and then call dismissCallback; action 1 makes
        // the close icon only dismiss.
        PhoneDialogDismissListener phoneDialogDismissListener = new PhoneDialogDismissListener(this, 0);
        branotoButton.setOnClickListener(phoneDialogDismissListener);
        ((ImageView) phoneEntryDialogBinding2.closeIcon).setOnClickListener(new PhoneDialogDismissListener(this, 1));
        TextInputEditText textInputEditText3 = (TextInputEditText) phoneEntryDialogBinding2.etValue;
        V4.i_2.f("etValue", textInputEditText3);
        // Watchers go on all three fields whatever their visibility: etValue and etPhone both
        // report to phoneCallback, and etValueCode reports to valueCallback.
        textInputEditText3.addTextChangedListener(new PhoneDialogTextWatcher(this, 0));
        TextInputEditText textInputEditText4 = (TextInputEditText) phoneEntryDialogBinding2.etPhone;
        V4.i_2.f("etPhone", textInputEditText4);
        textInputEditText4.addTextChangedListener(new PhoneDialogTextWatcher(this, 1));
        DeviceCodeEditText deviceCodeEditText2 = (DeviceCodeEditText) phoneEntryDialogBinding2.etValueCode;
        V4.i_2.f("etValueCode", deviceCodeEditText2);
        deviceCodeEditText2.addTextChangedListener(new PhoneDialogTextWatcher(this, 2));
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        // The cast relies on BottomSheetDialogFragment creating a BottomSheetDialog.
        helpers.DialogHelper.setup((com.google.android.material.bottomsheet.BottomSheetDialog) dialog);
        return dialog;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public void onDismiss(DialogInterface dialogInterface) {
        V4.i_2.g("dialog", dialogInterface);
        // The superclass handles the dismissal first; dismissAction is only referenced through
        // getClass, so this hook does not call dismissCallback.
        super.onDismiss(dialogInterface);
        this.dismissAction.getClass();
    }
}
