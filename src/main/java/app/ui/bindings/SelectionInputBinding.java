package app.ui.bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.text.CustomSelectionTextInputEditText;

/**
 * Binds a CustomSelectionTextInputEditText and a button inside a FrameLayout root. The constructor
 * keeps the references as given, with no null checks.
 */
public final class SelectionInputBinding implements ViewBinding, binding.BindingHolder {
   public final FrameLayout rootView;
   public final BranotoButton button;
   public final CustomSelectionTextInputEditText editText;
    /** The same view as button, under the name its screens read. */
    public final BranotoButton actionButton;
    /** The same view as editText, under the name its screens read. */
    public final CustomSelectionTextInputEditText inputField;


   public SelectionInputBinding(FrameLayout rootView, BranotoButton button, CustomSelectionTextInputEditText editText) {
      this.rootView = rootView;
      this.button = button;
      this.editText = editText;
           this.actionButton = this.button;
        this.inputField = this.editText;
}

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
