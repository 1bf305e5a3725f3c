/*
 * Row holder whose item view is the binding's card root; the binding keeps the row's text views
 * for onBindViewHolder.
 */
package payment.history;

import com.google.android.material.card.MaterialCardView;

import app.branoto.security.AppSecurityHelper;
import q0.ViewHolder;

public final class PaymentViewHolder extends ViewHolder {
  public final AppSecurityHelper binding;

  public PaymentViewHolder(AppSecurityHelper appSecurityHelper) {
    super((MaterialCardView) appSecurityHelper.primary);
    this.binding = appSecurityHelper;
  }
}
