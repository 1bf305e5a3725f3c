package app.view;

import android.view.View;

import ua.branoto.auto.domain.model.response.payment.AvailablePaymentModel;
import ua.branoto.auto.presentation.features.model.subscription.SubscriptionViewState;

/**
 * View and view-state helpers under the name their callers import: showing, hiding and enabling
 * views (as views.ViewFinder), and a payment option as the subscription row the payment sheet shows.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static void hide(View view) {
        views.ViewFinder.hide(view);
    }

    public static void show(View view) {
        views.ViewFinder.show(view);
    }

    /** Enables or disables the view; a disabled view is drawn half transparent. */
    public static void setViewEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
        view.setAlpha(enabled ? 1f : 0.5f);
    }

    /**
     * The payment option as a subscription row; it is the selected row when its id is selectedId.
     * The period starts as monthly; paidTo keeps its default.
     */
    public static SubscriptionViewState toViewState(AvailablePaymentModel payment, int selectedId) {
        return new SubscriptionViewState(payment.getId(), payment.getName(), payment.getDescription(),
                payment.getDescriptionOriginal(), payment.getPriceFrom(), payment.getPriceMonth(), payment.getPriceYear(),
                ua.branoto.auto.domain.model.DefaultLongModel.DEFAULT, payment.getId() == selectedId, false,
                payment.isEnabled(), payment.isOptimal(), payment.getMaxDevicesCount(), payment.getMaxUsersCount());
    }

    /**
     * The payment option as a row of the change-subscription list: the row of the current plan
     * (selectedId) is selected and carries the plan's paid-to date; isAnnually follows the plan's
     * billing period.
     */
    public static SubscriptionViewState toViewState(AvailablePaymentModel payment, int selectedId,
            ua.branoto.auto.domain.model.BranotoLongModel paidTo, app.model.RegularMode regularMode) {
        boolean selected = payment.getId() == selectedId;
        return new SubscriptionViewState(payment.getId(), payment.getName(), payment.getDescription(),
                payment.getDescriptionOriginal(), payment.getPriceFrom(), payment.getPriceMonth(), payment.getPriceYear(),
                selected ? paidTo : ua.branoto.auto.domain.model.DefaultLongModel.DEFAULT, selected,
                regularMode == app.model.RegularMode.ANNUALLY,
                payment.isEnabled(), payment.isOptimal(), payment.getMaxDevicesCount(), payment.getMaxUsersCount());
    }

    /** The same row, under the name the subscription screen's view model uses. */
    public static SubscriptionViewState buildState(AvailablePaymentModel payment, int selectedId) {
        return toViewState(payment, selectedId);
    }
}
