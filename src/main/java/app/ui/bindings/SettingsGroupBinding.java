/*
 * Holds a linear root and three settings rows, named by position and set once by the constructor.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import ua.branoto.auto.presentation.features.ui.settings.SettingsItemView;

public final class SettingsGroupBinding implements ViewBinding, binding.BindingHolder {
   public final LinearLayout rootView;
   public final SettingsItemView first;
   public final SettingsItemView second;
   public final SettingsItemView third;

   /**
    * Makes no null checks, and all three rows share one type, so the argument order alone decides
    * which field gets which row.
    */
   public SettingsGroupBinding(LinearLayout rootView, SettingsItemView first, SettingsItemView second, SettingsItemView third) {
      this.rootView = rootView;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
