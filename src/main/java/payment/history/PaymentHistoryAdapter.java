/*
 * Shows payment history rows: the item list sits behind the delegated "collection" property held
 * by PropertyChangeHandler, onCreateViewHolder inflates and checks the row layout into an
 * AppSecurityHelper binding, and onBindViewHolder fills date, title, price and status from one
 * PaymentHistoryViewState.
 */
package payment.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import java.text.DecimalFormat;
import java.util.List;

import app.devices.PropertyChangeHandler;
import app.model.RegularMode;
import app.payment.PaymentHistoryViewState;
import app.branoto.security.AppSecurityHelper;
import kotlin.reflect.KProperty;
import views.ViewFinder;
import q0.Adapter;
import q0.ViewHolder;
import ua.branoto.auto.R;
import V4.Intrinsics;
import V4.MutablePropertyReference;
import V4.Reflection;
import w3.NavUtils;

public final class PaymentHistoryAdapter extends Adapter {
  /**
   * Property reference used as the key into changeHandler; getItemCount and onBindViewHolder both
   * read the list through it.
   */
  public static final KProperty[] $$delegatedProperties;

  public final PropertyChangeHandler changeHandler = new PropertyChangeHandler(this);

  static {
    MutablePropertyReference reference = new MutablePropertyReference(PaymentHistoryAdapter.class, "collection",
        "getCollection$app_release()Ljava/util/List;");
    Reflection.factory.getClass();
    $$delegatedProperties = new KProperty[] { reference };
  }

  @Override
  public final int getItemCount() {
    // The row count is the list size; an empty list gives no rows.
    return ((List) changeHandler.getValue($$delegatedProperties[0])).size();
  }

  @Override
  public final void onBindViewHolder(ViewHolder viewHolder, int i) {
    PaymentViewHolder paymentViewHolder = (PaymentViewHolder) viewHolder;
    PaymentHistoryViewState paymentHistoryViewState = (PaymentHistoryViewState) ((List) changeHandler.getValue(
        $$delegatedProperties[0])).get(i);
    Intrinsics.checkNotNullParameter("viewState", paymentHistoryViewState);
    AppSecurityHelper appSecurityHelper = paymentViewHolder.binding;
    TextView textView = (TextView) appSecurityHelper.quaternary;
    textView.setText(NavUtils.formatDate(2, paymentHistoryViewState.date, "dd.MM.yyyy HH:mm"));
    View card = (MaterialCardView) appSecurityHelper.primary;
    // The title resource takes the subscription name as its format argument.
    String title = card.getContext().getString(2132018025, paymentHistoryViewState.subscriptionName);
    Intrinsics.checkNotNullExpressionValue("getString(...)", title);
    RegularMode regularMode = paymentHistoryViewState.regularMode;
    // the first two payment modes get a label appended to the title
    if (regularMode != null) {
      StringBuilder stringBuilder;
      // Ordinals 0 and 1 append a space and a label; other modes and null keep the plain title.
      switch (regularMode.ordinal()) {
        case 0:
          stringBuilder = new StringBuilder();
          stringBuilder.append(title);
          stringBuilder.append(' ');
          title = stringBuilder.append(card.getContext().getString(2132018024)).toString();
          break;
        case 1:
          stringBuilder = new StringBuilder();
          stringBuilder.append(title);
          stringBuilder.append(' ');
          title = stringBuilder.append(card.getContext().getString(2132018023)).toString();
          break;
      }
    }
    ((TextView) appSecurityHelper.auxiliary).setText(title);
    StringBuilder priceBuilder = new StringBuilder();
    // "0.#" keeps at most one decimal and drops a zero one: 150.0 gives "150", 12.5 gives "12.5".
    priceBuilder.append(new DecimalFormat("0.#").format(paymentHistoryViewState.amount));
    priceBuilder.append(' ');
    String currency = paymentHistoryViewState.currency;
    // Null or "UAH" shows a string resource instead of the code; "USD" with 150 gives "150 USD".
    priceBuilder.append(currency == null || currency.equals("UAH") ? card.getContext().getString(2132018379) : currency);
    ((TextView) appSecurityHelper.tertiary).setText(priceBuilder.toString());
    TextView statusView = (TextView) appSecurityHelper.secondary;
    statusView.setText(paymentHistoryViewState.text);
    // The status text color comes from the status's colorRes.
    statusView.setTextColor(card.getContext().getColor(paymentHistoryViewState.status.colorRes));
  }

  @Override
  public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    Intrinsics.checkNotNullParameter("parent", viewGroup);
    // Inflated with the parent for layout params but not attached, as the adapter adds it itself.
    View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131558640, viewGroup, false);
    // missingId follows the view being checked, so the exception names the first absent one:
    // findButton, tv_message, tv_payment_price, tv_payment_sub_title, then tv_payment_title.
    int missingId = R.id.findButton;
    if ((Space) ViewFinder.findChildViewById(R.id.findButton, view) != null) {
      missingId = R.id.tv_message;
      TextView textView = (TextView) ViewFinder.findChildViewById(R.id.tv_message, view);
      if (textView != null) {
        missingId = R.id.tv_payment_price;
        TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.tv_payment_price, view);
        if (textView2 != null) {
          missingId = R.id.tv_payment_sub_title;
          TextView textView3 = (TextView) ViewFinder.findChildViewById(R.id.tv_payment_sub_title, view);
          if (textView3 != null) {
            missingId = R.id.tv_payment_title;
            TextView textView4 = (TextView) ViewFinder.findChildViewById(R.id.tv_payment_title, view);
            if (textView4 != null) {
              // Reached only when all five views exist; otherwise the NullPointerException below
              // is thrown.
              return new PaymentViewHolder(new AppSecurityHelper((MaterialCardView) view, textView, textView2, textView3, textView4, 16));
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
  }
}
