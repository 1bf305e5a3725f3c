/*
 * Screen item for a selected slot that adds trial, tooltip and description fields to the
 * SubscriptionItem base. RenvaRioViewModel.updateSubscriptionState fills it, and tooltipText and
 * description may be null.
 */
package renvario;

public final class SubscriptionDetailsItem extends SubscriptionItem {
    public final String description;
    public final boolean isRegularEnabled;
    public final boolean isTrial;
    public final String tooltipText;
    public final Boolean trialActive;

    public SubscriptionDetailsItem(String name, double price, boolean discountActive, String discountAmount, Long discountDate, boolean isRegularEnabled, Boolean trialActive, boolean isTrial, String tooltipText, String description) {
        super(name, price, discountActive, discountAmount, discountDate);
        this.isRegularEnabled = isRegularEnabled;
        this.trialActive = trialActive;
        this.isTrial = isTrial;
        this.tooltipText = tooltipText;
        this.description = description;
    }
}
