package app.ui.bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;

/**
 * Binds a TextInputEditText and a button inside a FrameLayout root. The references are stored as
 * given and never read from the layout again.
 */
public final class TextFieldBinding implements ViewBinding, binding.BindingHolder {
   public final FrameLayout rootView;
   public final BranotoButton button;
   public final TextInputEditText editText;
    /** The same view as editText, under the name its screens read. */
    public final TextInputEditText inputField;
    /** The same view as button, under the name its screens read. */
    public final BranotoButton actionButton;


   public TextFieldBinding(FrameLayout rootView, BranotoButton button, TextInputEditText editText) {
      this.rootView = rootView;
      this.button = button;
      this.editText = editText;
           this.inputField = this.editText;
        this.actionButton = this.button;
}

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
