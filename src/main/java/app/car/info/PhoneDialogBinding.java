/*
 * Holds the phone-number dialog's views for the code that builds and drives the dialog. It only
 * stores views that are created and found elsewhere, and getRoot hands back the top layout.
 */
package app.car.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.cpp.CountryCodePicker;
import ua.branoto.auto.presentation.features.ui.settings.SettingsItemView;
import ua.branoto.auto.presentation.features.ui.text.BranotoTextInputLayout;

/**
 * Binding of layout/dialog_phone_input (the phone number dialog). The dialog names its views
 * btnPrimary, etPhone, tvTitle ...; the country and text watchers name the same views
 * confirmButton, phoneInput, phoneInputLayout.
 */
public final class PhoneDialogBinding implements ViewBinding {
    public final LinearLayout root;
    public final BranotoButton btnPrimary;
    public final MaterialButton btnSecondary;
    public final CountryCodePicker countryPicker;
    public final TextInputEditText etPhone;
    public final ImageView ivClose;
    public final SettingsItemView settingsItem;
    public final BranotoTextInputLayout inputLayout;
    public final TextView tvTitle;
    public final int kind;

    /** The same views under the watchers' names. */
    public final BranotoButton confirmButton;
    public final TextInputEditText phoneInput;
    public final BranotoTextInputLayout phoneInputLayout;

    /**
     * Nothing is inflated, looked up or checked here, so each view, null included, is stored
     * exactly as passed in.
     */
    public PhoneDialogBinding(LinearLayout root, BranotoButton btnPrimary, MaterialButton btnSecondary,
                              CountryCodePicker countryPicker, TextInputEditText etPhone, ImageView ivClose,
                              SettingsItemView settingsItem, BranotoTextInputLayout inputLayout, TextView tvTitle, int kind) {
        this.root = root;
        this.btnPrimary = btnPrimary;
        this.btnSecondary = btnSecondary;
        this.countryPicker = countryPicker;
        this.etPhone = etPhone;
        this.ivClose = ivClose;
        this.settingsItem = settingsItem;
        this.inputLayout = inputLayout;
        this.tvTitle = tvTitle;
        this.kind = kind;
        // These aliases are set from the same parameters as btnPrimary, etPhone and inputLayout,
        // so each pair always points to the same view object. Because all of them are final, the
        // two names can't drift apart later.
        this.confirmButton = btnPrimary;
        this.phoneInput = etPhone;
        this.phoneInputLayout = inputLayout;
    }

    /**
     * Meets ViewBinding's contract by returning the outermost view of the layout, which is the
     * LinearLayout given to the constructor.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
