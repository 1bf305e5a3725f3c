/*
 * Holds a phone-entry layout's root, its phone input and a submit button; phoneInput and
 * phoneInputLayout are one object.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.text.PhoneTextInputLayout;

public final class ChangeAccountPhoneBinding implements ViewBinding, binding.BindingHolder {
   public final LinearLayout rootView;
   public final BranotoButton submitButton;
   public final PhoneTextInputLayout phoneInputLayout;
    /** The same view as phoneInputLayout, under the name its screens read. */
    public final PhoneTextInputLayout phoneInput;


   public ChangeAccountPhoneBinding(LinearLayout rootView, BranotoButton submitButton, PhoneTextInputLayout phoneInputLayout) {
      this.rootView = rootView;
      this.submitButton = submitButton;
      this.phoneInputLayout = phoneInputLayout;
           // Copied from the field just set, so the alias always matches phoneInputLayout, even
           // when the argument is null.
           this.phoneInput = this.phoneInputLayout;
}

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
