package app.ui.bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import ua.branoto.auto.presentation.features.ui.settings.SettingsItemView;

/**
 * Binds three SettingsItemView rows, main, search and services, in a LinearLayout root. All three
 * share a type, so argument order alone assigns them.
 */
public final class SettingsSectionBinding implements ViewBinding, binding.BindingHolder {
   public final LinearLayout rootView;
   public final SettingsItemView main;
   public final SettingsItemView search;
   public final SettingsItemView services;
    /** The same view as main, under the name its screens read. */
    public final SettingsItemView firstItem;
    /** The same view as search, under the name its screens read. */
    public final SettingsItemView secondItem;
    /** The same view as services, under the name its screens read. */
    public final SettingsItemView thirdItem;


   public SettingsSectionBinding(LinearLayout rootView, SettingsItemView main, SettingsItemView search, SettingsItemView services) {
      this.rootView = rootView;
      this.main = main;
      this.search = search;
      this.services = services;
           this.firstItem = this.main;
        this.secondItem = this.search;
        this.thirdItem = this.services;
}

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
