package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoTextButton;
import ua.branoto.auto.presentation.features.ui.text.DeviceCodeEditText;
import views.ViewFinder;

/**
 * Binds the device code layout under a ConstraintLayout root: four buttons, a DeviceCodeEditText,
 * two LinearLayouts and five text views. Fields are final and set once.
 */
public final class DeviceCodeViewBinding implements ViewBinding, binding.BindingHolder {
   public final ConstraintLayout rootView;
   public final BranotoTextButton button1;
   public final BranotoButton button2;
   public final BranotoTextButton button3;
   public final BranotoTextButton button4;
   public final LinearLayout buttonsLayout;
   public final DeviceCodeEditText deviceCodeEditText;
   public final LinearLayout contentLayout;
   public final TextView errorText;
   public final TextView infoText;
   public final TextView valueText;
   public final TextView hintText;
   public final TextView titleText;
    /** The same view as button4, under the name its screens read. */
    public final BranotoTextButton btnSupport;
    /** The same view as deviceCodeEditText, under the name its screens read. */
    public final DeviceCodeEditText codeInput;
    /** The same view as contentLayout, under the name its screens read. */
    public final LinearLayout changeNumberContainer;
    /** The same view as infoText, under the name its screens read. */
    public final TextView subtitleText;
    /** The same view as button3 (the resend button in the footer), under the name its screens read. */
    public final BranotoTextButton skipButton;
    /** The same view as buttonsLayout, under the name its screens read. */
    public final LinearLayout footerLayout;
    /** The same view as button2, under the name its screens read. */
    public final BranotoButton btnEnter;
    /** The same view as button2, under the name its screens read. */
    public final BranotoButton nextButton;
    /** The same view as button1, under the name its screens read. */
    public final BranotoTextButton backButton;
    /** The same view as contentLayout, under the name its screens read. */
    public final LinearLayout codeRow;
    /** The same view as valueText, under the name its screens read. */
    public final TextView counterText;



   /**
    * Stores the arguments unchecked and by position. button1, button3 and button4 share a type, as
    * do the five TextViews, so a misordered call compiles and binds the wrong view.
    */
   public DeviceCodeViewBinding(ConstraintLayout rootView, BranotoTextButton button1, BranotoButton button2, BranotoTextButton button3, BranotoTextButton button4, LinearLayout buttonsLayout, DeviceCodeEditText deviceCodeEditText, LinearLayout contentLayout, TextView errorText, TextView infoText, TextView valueText, TextView hintText, TextView titleText) {
      this.rootView = rootView;
      this.button1 = button1;
      this.button2 = button2;
      this.button3 = button3;
      this.button4 = button4;
      this.buttonsLayout = buttonsLayout;
      this.deviceCodeEditText = deviceCodeEditText;
      this.contentLayout = contentLayout;
      this.errorText = errorText;
      this.infoText = infoText;
      this.valueText = valueText;
      this.hintText = hintText;
      this.titleText = titleText;
           this.btnSupport = this.button4;
        this.codeInput = this.deviceCodeEditText;
        this.changeNumberContainer = this.contentLayout;
        this.subtitleText = this.infoText;
        this.skipButton = this.button3;
        this.footerLayout = this.buttonsLayout;
        this.btnEnter = this.button2;
        this.nextButton = this.button2;
        this.backButton = this.button1;
        this.codeRow = this.contentLayout;
        this.counterText = this.valueText;
}

   /**
    * Inflates with no parent and without attaching, so the caller adds the root to a hierarchy.
    * Lookups run in a fixed order and stop at the first absent view. Only that view is reported,
    * even if several are missing.
    */
   public static DeviceCodeViewBinding inflate(LayoutInflater inflater) {
      View view = inflater.inflate(2131558555, null, false);
      // id is reassigned before every lookup, so on failure it still holds the ID that was not
      // found.
      int id = 2131362145;
      BranotoTextButton button1 = (BranotoTextButton)ViewFinder.findView(id, view);
      if (button1 != null) {
         id = 2131362159;
         BranotoButton button2 = (BranotoButton)ViewFinder.findView(id, view);
         if (button2 != null) {
            id = 2131362192;
            BranotoTextButton button3 = (BranotoTextButton)ViewFinder.findView(id, view);
            if (button3 != null) {
               id = 2131362199;
               BranotoTextButton button4 = (BranotoTextButton)ViewFinder.findView(id, view);
               if (button4 != null) {
                  id = 2131362246;
                  LinearLayout buttonsLayout = (LinearLayout)ViewFinder.findView(id, view);
                  if (buttonsLayout != null) {
                     id = 2131362405;
                     DeviceCodeEditText deviceCodeEditText = (DeviceCodeEditText)ViewFinder.findView(id, view);
                     if (deviceCodeEditText != null) {
                        id = 2131362875;
                        LinearLayout contentLayout = (LinearLayout)ViewFinder.findView(id, view);
                        if (contentLayout != null) {
                           id = 2131363162;
                           TextView errorText = (TextView)ViewFinder.findView(id, view);
                           if (errorText != null) {
                              id = 2131363171;
                              TextView infoText = (TextView)ViewFinder.findView(id, view);
                              if (infoText != null) {
                                 id = 2131363263;
                                 TextView valueText = (TextView)ViewFinder.findView(id, view);
                                 if (valueText != null) {
                                    id = 2131363276;
                                    TextView hintText = (TextView)ViewFinder.findView(id, view);
                                    if (hintText != null) {
                                       id = 2131363279;
                                       TextView titleText = (TextView)ViewFinder.findView(id, view);
                                       if (titleText != null) {
                                          // The root is cast to ConstraintLayout here. If the
                                          // layout's root has another type, this throws
                                          // ClassCastException, just as each child cast above does
                                          // on a type mismatch.
                                          return new DeviceCodeViewBinding((ConstraintLayout)view, button1, button2, button3, button4, buttonsLayout, deviceCodeEditText, contentLayout, errorText, infoText, valueText, hintText, titleText);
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
      }

      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
