/*
 * Payment state that carries a loaded list of view states; a null list is rejected. Equality and
 * hash use only the list, so two instances with equal lists are equal, and toString prints
 * "Data(list=...)".
 */
package payment.history;

import java.util.List;

import V4.Intrinsics;
import app.payment.PaymentHistoryViewState;

public final class PaymentsLoaded extends PaymentState {
  public final List<PaymentHistoryViewState> list;

  public PaymentsLoaded(List<PaymentHistoryViewState> list) {
    Intrinsics.checkNotNullParameter("list", list);
    this.list = list;
  }

  @Override
  public final boolean equals(Object obj) {
    boolean result = false;
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof PaymentsLoaded)) {
      return result;
    }
    PaymentsLoaded paymentsLoaded = (PaymentsLoaded) obj;
    if (!Intrinsics.areEqual(this.list, paymentsLoaded.list)) {
      return result;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return this.list.hashCode();
  }

  @Override
  public final String toString() {
    StringBuilder stringBuilder = new StringBuilder("Data(list=");
    stringBuilder.append(this.list);
    stringBuilder.append(')');
    return stringBuilder.toString();
  }
}
