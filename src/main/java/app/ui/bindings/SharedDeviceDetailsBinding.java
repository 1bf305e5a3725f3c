/*
 * Holds the views of a device-details layout: two text buttons, two filled buttons, the
 * cardSettings layout, a warning notification, a settings container and twelve settings rows. The
 * constructor stores the twenty views it receives, then points six alias fields at the same
 * buttons, cardSettings and warning view, so screens may use either name. Nothing here looks views
 * up, and getRoot returns the linear root.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoTextButton;
import ua.branoto.auto.presentation.features.ui.notification.WarningNotificationView;
import ua.branoto.auto.presentation.features.ui.settings.SettingsItemView;

public final class SharedDeviceDetailsBinding implements ViewBinding, binding.BindingHolder {
   public final LinearLayout rootView;
   public final BranotoTextButton firstTextButton;
   public final BranotoButton firstButton;
   public final BranotoTextButton secondTextButton;
   public final BranotoButton secondButton;
   public final LinearLayout cardSettings;
   public final WarningNotificationView warningNotification;
   public final LinearLayout settingsContainer;
   /**
    * Twelve rows of one type, filled from consecutive parameters; the ordinal names give only the
    * argument order.
    */
   public final SettingsItemView firstItem;
   public final SettingsItemView secondItem;
   public final SettingsItemView thirdItem;
   public final SettingsItemView fourthItem;
   public final SettingsItemView fifthItem;
   public final SettingsItemView sixthItem;
   public final SettingsItemView seventhItem;
   public final SettingsItemView eighthItem;
   public final SettingsItemView ninthItem;
   public final SettingsItemView tenthItem;
   public final SettingsItemView eleventhItem;
   public final SettingsItemView twelfthItem;
    /** The same view as firstButton, under the name its screens read. */
    public final BranotoButton applyButton;
    /** The same view as firstTextButton, under the name its screens read. */
    public final BranotoTextButton cancelButton;
    /** The same view as secondTextButton, under the name its screens read. */
    public final BranotoTextButton resetButton;
    /** The same view as secondButton, under the name its screens read. */
    public final BranotoButton saveButton;
    /** The same view as cardSettings (the action buttons' row), under the name its screens read. */
    public final LinearLayout actionsLayout;
    /** The same view as warningNotification, under the name its screens read. */
    public final WarningNotificationView warningView;


   /**
    * Makes no checks, and types repeat (two text buttons, two filled buttons, three LinearLayouts
    * counting the root, twelve settings rows), so a misordered call still compiles and binds the
    * wrong view.
    */
   public SharedDeviceDetailsBinding(LinearLayout rootView, BranotoTextButton firstTextButton, BranotoButton firstButton, BranotoTextButton secondTextButton, BranotoButton secondButton, LinearLayout cardSettings, WarningNotificationView warningNotification, LinearLayout settingsContainer, SettingsItemView firstItem, SettingsItemView secondItem, SettingsItemView thirdItem, SettingsItemView fourthItem, SettingsItemView fifthItem, SettingsItemView sixthItem, SettingsItemView seventhItem, SettingsItemView eighthItem, SettingsItemView ninthItem, SettingsItemView tenthItem, SettingsItemView eleventhItem, SettingsItemView twelfthItem) {
      this.rootView = rootView;
      this.firstTextButton = firstTextButton;
      this.firstButton = firstButton;
      this.secondTextButton = secondTextButton;
      this.secondButton = secondButton;
      this.cardSettings = cardSettings;
      this.warningNotification = warningNotification;
      this.settingsContainer = settingsContainer;
      this.firstItem = firstItem;
      this.secondItem = secondItem;
      this.thirdItem = thirdItem;
      this.fourthItem = fourthItem;
      this.fifthItem = fifthItem;
      this.sixthItem = sixthItem;
      this.seventhItem = seventhItem;
      this.eighthItem = eighthItem;
      this.ninthItem = ninthItem;
      this.tenthItem = tenthItem;
      this.eleventhItem = eleventhItem;
      this.twelfthItem = twelfthItem;
           // Aliases pair by argument position: applyButton and saveButton take the first and
           // second filled button, cancelButton and resetButton the first and second text button.
           // Each is copied after its source field is set, so it always equals that field.
           this.applyButton = this.firstButton;
        this.cancelButton = this.firstTextButton;
        this.resetButton = this.secondTextButton;
        this.saveButton = this.secondButton;
        // These two read the parameters rather than the fields; by this point both hold the same
        // references, so the result is identical.
        this.actionsLayout = cardSettings;
        this.warningView = warningNotification;
}

   /**
    * Returns rootView, the first constructor argument.
    */
   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
