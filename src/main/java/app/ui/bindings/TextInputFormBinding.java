package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.text.BranotoTextInputLayout;
import views.ViewFinder;

public final class TextInputFormBinding implements ViewBinding, binding.BindingHolder {
   public final LinearLayout rootView;
   public final BranotoButton loginButton;
   public final TextInputEditText editText;
   public final BranotoTextInputLayout phoneInputLayout;
   public final TextView titleText;
   public final TextView hintText;
   public final TextView valueText;
    /** The same view as loginButton, under the name its screens read. */
    public final BranotoButton confirmButton;
    /** The same view as editText, under the name its screens read. */
    public final TextInputEditText etName;
    /** The same view as editText, under the name the name screen's event handler reads. */
    public final TextInputEditText codeEditText;
    /** The same view as phoneInputLayout, under the name its screens read. */
    public final BranotoTextInputLayout inputLayout;
    /** The same view as titleText, under the name its screens read. */
    public final TextView tvTitle;
    /** The same view as hintText, under the name its screens read. */
    public final TextView tvBody;
    /** The same view as valueText, under the name its screens read. */
    public final TextView tvNameFieldTitle;


   public TextInputFormBinding(LinearLayout rootView, BranotoButton loginButton, TextInputEditText editText, BranotoTextInputLayout phoneInputLayout, TextView titleText, TextView hintText, TextView valueText) {
      this.rootView = rootView;
      this.loginButton = loginButton;
      this.editText = editText;
      this.phoneInputLayout = phoneInputLayout;
      this.titleText = titleText;
      this.hintText = hintText;
      this.valueText = valueText;
           this.confirmButton = this.loginButton;
        this.etName = this.editText;
        this.codeEditText = this.editText;
        this.inputLayout = this.phoneInputLayout;
        this.tvTitle = this.titleText;
        this.tvBody = this.hintText;
        this.tvNameFieldTitle = this.valueText;
}

   /**
    * Inflates the layout with no parent and does not attach it, so the caller must add the root to
    * a hierarchy. Each required child is looked up in turn, and the first one missing stops the
    * chain.
    */
   public static TextInputFormBinding inflate(LayoutInflater inflater) {
      View view = inflater.inflate(2131558503, null, false);
      // id always holds the last ID tried, so after a failed lookup it names the view that was
      // missing.
      int id = 2131362150;
      BranotoButton loginButton = (BranotoButton)ViewFinder.findView(id, view);
      if (loginButton != null) {
         id = 2131362400;
         TextInputEditText editText = (TextInputEditText)ViewFinder.findView(id, view);
         if (editText != null) {
            id = 2131363105;
            BranotoTextInputLayout phoneInputLayout = (BranotoTextInputLayout)ViewFinder.findView(id, view);
            if (phoneInputLayout != null) {
               id = 2131363154;
               TextView titleText = (TextView)ViewFinder.findView(id, view);
               if (titleText != null) {
                  id = 2131363228;
                  TextView hintText = (TextView)ViewFinder.findView(id, view);
                  if (hintText != null) {
                     id = 2131363279;
                     TextView valueText = (TextView)ViewFinder.findView(id, view);
                     if (valueText != null) {
                        return new TextInputFormBinding((LinearLayout)view, loginButton, editText, phoneInputLayout, titleText, hintText, valueText);
                     }
                  }
               }
            }
         }
      }

      // Reports the missing view by its resource name. The exception is a NullPointerException, so
      // callers that catch other types will not see it.
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
