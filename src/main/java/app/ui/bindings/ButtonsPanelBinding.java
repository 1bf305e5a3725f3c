/*
 * Holds a panel's root, two buttons and two text views, and publishes each of those four views
 * under a second name as well, so two groups of callers read the same instances.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;

public final class ButtonsPanelBinding implements ViewBinding, binding.BindingHolder {
   public final LinearLayout rootView;
   public final BranotoButton button1;
   public final BranotoButton button2;
   public final TextView description;
   public final TextView title;
   // The same views under the names the anti-hijack screen reads (its constructor call passes the
   // title text third and the subtitle fourth).
   public final BranotoButton primaryButton;
   public final BranotoButton secondaryButton;
   public final TextView titleText;
   public final TextView subtitleText;

   /**
    * Eight fields end up pointing at four views; since all are final and set together here, an
    * alias can never drift from its original.
    */
   public ButtonsPanelBinding(LinearLayout rootView, BranotoButton button1, BranotoButton button2, TextView description, TextView title) {
      this.rootView = rootView;
      this.button1 = button1;
      this.button2 = button2;
      this.description = description;
      this.title = title;
      this.primaryButton = button1;
      this.secondaryButton = button2;
      // The names cross: titleText gets the view passed as description, and subtitleText gets the
      // one passed as title, so setting text through titleText changes description too.
      this.titleText = description;
      this.subtitleText = title;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
