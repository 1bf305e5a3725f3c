package app.ui.bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import ua.branoto.auto.presentation.features.ui.settings.SettingsItemView;

/**
 * Binds three SettingsItemView rows, main, search and services, in a LinearLayout root. All three
 * share a type, so argument order alone assigns them.
 */
public final class SettingsSectionBinding implements ViewBinding {
   public final LinearLayout rootView;
   public final SettingsItemView main;
   public final SettingsItemView search;
   public final SettingsItemView services;

   public SettingsSectionBinding(LinearLayout rootView, SettingsItemView main, SettingsItemView search, SettingsItemView services) {
      this.rootView = rootView;
      this.main = main;
      this.search = search;
      this.services = services;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
