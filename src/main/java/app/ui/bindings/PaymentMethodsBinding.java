/*
 * Holds a payment-method list layout: a custom selection layout as the root, with a progress bar
 * and a recycler view inside, set once by the constructor.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ua.branoto.auto.presentation.features.ui.payment.SelectPaymentLayout;

public final class PaymentMethodsBinding implements ViewBinding, binding.BindingHolder {
   public final SelectPaymentLayout rootView;
   public final ProgressBar progressBar;
   public final RecyclerView recyclerView;

   public PaymentMethodsBinding(SelectPaymentLayout rootView, ProgressBar progressBar, RecyclerView recyclerView) {
      this.rootView = rootView;
      this.progressBar = progressBar;
      this.recyclerView = recyclerView;
   }

   /**
    * Widens rootView to View; callers that need the custom layout's own methods must read rootView
    * directly.
    */
   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
