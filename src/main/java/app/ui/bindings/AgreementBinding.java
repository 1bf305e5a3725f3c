/*
 * Holds the seven views of a consent layout: a web view with a progress bar, a title, a checkbox,
 * and accept and decline buttons, all fixed once by the constructor.
 */
package app.ui.bindings;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import ua.branoto.auto.presentation.features.ui.buttons.BranotoTextButton;

public final class AgreementBinding implements ViewBinding, binding.BindingHolder {
   public final ConstraintLayout rootView;
   public final BranotoTextButton acceptButton;
   public final BranotoTextButton declineButton;
   public final MaterialCheckBox checkBox;
   public final ProgressBar progressBar;
   public final TextView titleText;
   public final WebView webView;

   /**
    * Stores references only: it loads nothing into webView and wires no listeners, so any link
    * between checkBox and the two buttons lives in the code that uses this binding.
    */
   public AgreementBinding(ConstraintLayout rootView, BranotoTextButton acceptButton, BranotoTextButton declineButton, MaterialCheckBox checkBox, ProgressBar progressBar, TextView titleText, WebView webView) {
      this.rootView = rootView;
      this.acceptButton = acceptButton;
      this.declineButton = declineButton;
      this.checkBox = checkBox;
      this.progressBar = progressBar;
      this.titleText = titleText;
      this.webView = webView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
