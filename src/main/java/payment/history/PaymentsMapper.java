/*
 * Maps a list of PaymentHistoryModel into PaymentHistoryViewState items in the same order,
 * deriving a status from reasonCode and replacing a null reason with an empty string. It is used
 * as a one-argument function through the shared mapper instance.
 */
package payment.history;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import collections.CollectionsKt;
import U4.ItemCallback;
import V4.Intrinsics;
import runtime.LambdaBase;
import app.model.PaymentHistoryModel;
import app.payment.PaymentHistoryViewState;
import app.payment.PaymentStatus;

public final class PaymentsMapper extends LambdaBase implements ItemCallback {
  /**
   * Shared instance with arity 1, the single list argument.
   */
  public static final PaymentsMapper mapper = new PaymentsMapper(1);

  @Override
  public final Object invoke(Object object) {
    List list = (List) object;
    Intrinsics.checkNotNullParameter("it", list);
    Iterable iterable = (Iterable) list;
    // Sized from the input so the result does not need to grow.
    Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable));
    Iterator it = iterable.iterator();
    while (it.hasNext()) {
      PaymentHistoryModel paymentHistoryModel = (PaymentHistoryModel) it.next();
      Intrinsics.checkNotNullParameter("<this>", paymentHistoryModel);
      Integer reasonCode = paymentHistoryModel.reasonCode;
      // 1100 gives SUCCESS, 1131 gives PENDING, any other code or null gives FAIL.
      PaymentStatus paymentStatus = (reasonCode == null || reasonCode.intValue() != 1100) ? (reasonCode == null || reasonCode.intValue() != 1131) ? PaymentStatus.FAIL : PaymentStatus.PENDING : PaymentStatus.SUCCESS;
      String reason = paymentHistoryModel.reason;
      // A null reason becomes "" so the view state always has text.
      if (reason == null) {
        reason = "";
      }
      arrayList.add(new PaymentHistoryViewState(paymentHistoryModel.orderDate, paymentHistoryModel.subscriptionName, paymentHistoryModel.amount, paymentHistoryModel.regularMode, paymentHistoryModel.currency, paymentStatus, reason));
    }
    return (List) arrayList;
  }

  public PaymentsMapper(int arity) {
    super(arity);
  }
}
