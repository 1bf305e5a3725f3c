/*
 * Bottom sheet for entering a phone number with a country code picker. onCreateView inflates the
 * layout, checks every required child and stores the ones it needs in a PhoneDialogBinding.
 * onViewCreated then uses that binding to set the title, phone mask, country listener, text
 * watcher, settings switch and the three click routes. The callbacks are read when their events
 * fire, except onCountrySelected, which is also invoked once inside onViewCreated, so a
 * replacement set after that misses the first call.
 */
package app.car.info;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import java.lang.ref.WeakReference;

import helpers.DialogHelper;
import app.devicesettings.InputWatcher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import V4.Intrinsics;
import app.inputs.MaskedTextWatcher;
import app.auth.emailcode.RegistrationUiHandler;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.cpp.CountryCodePicker;
import ua.branoto.auto.presentation.features.ui.settings.SettingsItemView;
import ua.branoto.auto.presentation.features.ui.text.BranotoTextInputLayout;
import androidx.viewbinding.ViewBindings;

public final class PhoneInputDialog extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
   /**
    * Passed to onCancel by the primary button; it also picks the title in onViewCreated.
    */
   public final boolean alternateTitle;
   public PhoneDialogBinding binding;
   public Function1 onCancel;
   public Function0 onConfirm;
   public U4.l_2 onCountrySelected;
   public U4.l_2 onPhoneChanged;
   public Function1 onSkip;
   /**
    * Controls whether the settings row is visible (0) or gone (8).
    */
   public final boolean showSettings;

   /**
    * Every callback starts non-null, so invoking one before the caller replaces it does not hit a
    * null reference.
    */
   public PhoneInputDialog(boolean showSettings, boolean alternateTitle) {
      this.showSettings = showSettings;
      this.alternateTitle = alternateTitle;
      this.onCountrySelected = DefaultCallbacks.COUNTRY_SELECTED;
      this.onPhoneChanged = DefaultCallbacks.PHONE_CHANGED;
      this.onCancel = DefaultCallbacks.CANCEL;
      this.onSkip = DefaultCallbacks.SKIP;
      this.onConfirm = NoOpAction.CONFIRM;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(2131558447, container);
      int id = 2131362150;
      // Children are checked one at a time, with id set to the one being checked, so the
      // NullPointerException at the end names the first missing view.
      BranotoButton primaryButton = ViewBindings.findChildViewById(view, 2131362150);
      if (primaryButton != null) {
         id = 2131362163;
         MaterialButton secondaryButton = ViewBindings.findChildViewById(view, 2131362163);
         if (secondaryButton != null) {
            id = 2131362229;
            CountryCodePicker picker = ViewBindings.findChildViewById(view, 2131362229);
            if (picker != null) {
               id = 2131362290;
               // This child, 2131362650 and 2131363194 are only checked for presence and are not
               // kept in the binding.
               if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362290) != null) {
                  id = 2131362402;
                  TextInputEditText phoneInput = ViewBindings.findChildViewById(view, 2131362402);
                  if (phoneInput != null) {
                     id = 2131362519;
                     ImageView closeIcon = ViewBindings.findChildViewById(view, 2131362519);
                     if (closeIcon != null) {
                        id = 2131362650;
                        if ((MaterialCardView) ViewBindings.findChildViewById(view, 2131362650) != null) {
                           id = 2131362991;
                           SettingsItemView settingsItem = ViewBindings.findChildViewById(view, 2131362991);
                           if (settingsItem != null) {
                              id = 2131363107;
                              BranotoTextInputLayout inputLayout = ViewBindings.findChildViewById(view, 2131363107);
                              if (inputLayout != null) {
                                 id = 2131363194;
                                 if ((TextView) ViewBindings.findChildViewById(view, 2131363194) != null) {
                                    id = 2131363200;
                                    TextView title = ViewBindings.findChildViewById(view, 2131363200);
                                    if (title != null) {
                                       LinearLayout root;
                                       // binding is assigned only when every check succeeds; a
                                       // missing child leaves the field unchanged and throws.
                                       this.binding = new PhoneDialogBinding(root = (LinearLayout) view, primaryButton, secondaryButton,
                                             picker, phoneInput, closeIcon, settingsItem, inputLayout, title, 3);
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

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      // onCreateView must have run first, since binding is assigned only there.
      PhoneDialogBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // alternateTitle true picks 2132017585; false picks 2132017614.
      int titleRes = this.alternateTitle ? 2132017585 : 2132017614;
      ((TextView) binding.tvTitle).setText(titleRes);
      TextView etPhone = (TextInputEditText) binding.etPhone;
      // The mask watcher reaches the phone field through a WeakReference and is not added to the
      // field here; it goes only to the picker's change listener, together with the binding.
      WeakReference reference = new WeakReference<>(etPhone);
      MaskedTextWatcher maskWatcher = new MaskedTextWatcher(reference);
      maskWatcher.setMask("(##) ###-##-##");
      CountryCodePicker picker = (CountryCodePicker) binding.countryPicker;
      picker.setOnCountryChangeListener(new app.devicesettings.DeferredViewAction(picker, maskWatcher, binding, this, 2));
      Function1 countryCallback = this.onCountrySelected;
      String selectedCountryCodeWithPlus = picker.getSelectedCountryCodeWithPlus();
      // Reports the picker's starting code, with its plus sign, once before any change, so the
      // owner has a code even if the user never touches the picker.
      countryCallback.invoke(selectedCountryCodeWithPlus);
      // Registered after the country callback has fired, so the initial code is reported before
      // any phone text event.
      etPhone.addTextChangedListener(new InputWatcher(this, 2, binding));
      // Primary button invokes onCancel with alternateTitle, then calls dismiss.
      ClickRouter primaryRouter = new ClickRouter(this, 0);
      ((BranotoButton) binding.btnPrimary).setOnClickListener(primaryRouter);
      // Close icon only calls dismiss and invokes no callback.
      ClickRouter closeRouter = new ClickRouter(this, 1);
      ((ImageView) binding.ivClose).setOnClickListener(closeRouter);
      // Switch changes on the settings row go to a RegistrationUiHandler built with this dialog.
      RegistrationUiHandler switchHandler = new RegistrationUiHandler(10, this);
      SettingsItemView settingsItem = (SettingsItemView) binding.settingsItem;
      settingsItem.setOnSwitchListener(switchHandler);
      settingsItem.setVisibility(this.showSettings ? 0 : 8);
      // Secondary button invokes onConfirm and does not call dismiss.
      ClickRouter secondaryRouter = new ClickRouter(this, 2);
      ((MaterialButton) binding.btnSecondary).setOnClickListener(secondaryRouter);
   }

   @Override
   public final Dialog onCreateDialog(Bundle savedInstanceState) {
      Dialog dialog = super.onCreateDialog(savedInstanceState);
      // The superclass builds a BottomSheetDialog, which this cast relies on, and the dialog is
      // handed to DialogHelper.setup before being returned.
      DialogHelper.setup((com.google.android.material.bottomsheet.BottomSheetDialog) dialog);
      return dialog;
   }
}
