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
public final class SelectionInputBinding implements ViewBinding {
   public final FrameLayout rootView;
   public final BranotoButton button;
   public final CustomSelectionTextInputEditText editText;

   public SelectionInputBinding(FrameLayout rootView, BranotoButton button, CustomSelectionTextInputEditText editText) {
      this.rootView = rootView;
      this.button = button;
      this.editText = editText;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
