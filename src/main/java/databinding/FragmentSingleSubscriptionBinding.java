/*
 * Holds the single subscription screen's views. Most of them are stored once under a positional
 * name and again under the name the state collector uses. There is no inflate or bind, so the
 * screen finds the views and calls the constructor. Every alias is the very object passed in, so
 * reading a view through either name gives the same widget.
 */
package databinding;

import android.view.View;

/**
 * View binding of the single subscription screen; the screen finds the views and builds it.
 */
public final class FragmentSingleSubscriptionBinding implements binding.BindingHolder {
    public final ua.branoto.auto.presentation.features.ui.payment.SelectPaymentLayout root;
    public final android.widget.LinearLayout firstContainer;
    public final android.widget.LinearLayout secondContainer;
    public final android.widget.LinearLayout thirdContainer;
    /**
     * warningView and cardTypeItem have no second name, unlike the containers, the progress bar
     * and the other items.
     */
    public final ua.branoto.auto.presentation.features.ui.notification.WarningNotificationView warningView;
    public final android.widget.ProgressBar progressBar;
    public final ua.branoto.auto.presentation.features.ui.settings.SettingsItemView cardTypeItem;
    public final ua.branoto.auto.presentation.features.ui.settings.SettingsItemView secondItem;
    public final ua.branoto.auto.presentation.features.ui.settings.SettingsItemView thirdItem;
    public final ua.branoto.auto.presentation.features.ui.settings.SettingsItemView fourthItem;
    public final ua.branoto.auto.presentation.features.ui.settings.SettingsItemView fifthItem;
    public final ua.branoto.auto.presentation.features.ui.settings.SettingsItemView subscriptionItem;
    public final ua.branoto.auto.presentation.features.ui.settings.SettingsItemView switchItem;
    // The same views under the names the state collector reads.
    public final android.widget.ProgressBar progressView;
    /**
     * dataContainer, userSubDataContainer and discountContainer alias firstContainer,
     * secondContainer and thirdContainer, in that order.
     */
    public final android.widget.LinearLayout dataContainer;
    public final android.widget.LinearLayout userSubDataContainer;
    public final android.widget.LinearLayout discountContainer;
    /**
     * regularModeItem aliases switchItem, the last positional item, not the first.
     */
    public final ua.branoto.auto.presentation.features.ui.settings.SettingsItemView regularModeItem;
    /**
     * titleItem through trialItem map one by one onto secondItem through fifthItem: title to
     * second, price to third, description to fourth and trial to fifth.
     */
    public final ua.branoto.auto.presentation.features.ui.settings.SettingsItemView titleItem;
    public final ua.branoto.auto.presentation.features.ui.settings.SettingsItemView priceItem;
    public final ua.branoto.auto.presentation.features.ui.settings.SettingsItemView descriptionItem;
    public final ua.branoto.auto.presentation.features.ui.settings.SettingsItemView trialItem;
    /**
     * devicesItem aliases subscriptionItem.
     */
    public final ua.branoto.auto.presentation.features.ui.settings.SettingsItemView devicesItem;

    public FragmentSingleSubscriptionBinding(ua.branoto.auto.presentation.features.ui.payment.SelectPaymentLayout root, android.widget.LinearLayout firstContainer, android.widget.LinearLayout secondContainer, android.widget.LinearLayout thirdContainer, ua.branoto.auto.presentation.features.ui.notification.WarningNotificationView warningView, android.widget.ProgressBar progressBar, ua.branoto.auto.presentation.features.ui.settings.SettingsItemView cardTypeItem, ua.branoto.auto.presentation.features.ui.settings.SettingsItemView secondItem, ua.branoto.auto.presentation.features.ui.settings.SettingsItemView thirdItem, ua.branoto.auto.presentation.features.ui.settings.SettingsItemView fourthItem, ua.branoto.auto.presentation.features.ui.settings.SettingsItemView fifthItem, ua.branoto.auto.presentation.features.ui.settings.SettingsItemView subscriptionItem, ua.branoto.auto.presentation.features.ui.settings.SettingsItemView switchItem) {
        this.root = root;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.thirdContainer = thirdContainer;
        this.warningView = warningView;
        this.progressBar = progressBar;
        this.cardTypeItem = cardTypeItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.fifthItem = fifthItem;
        this.subscriptionItem = subscriptionItem;
        this.switchItem = switchItem;
        // Each alias is set from the same parameter as its positional field, so changing which
        // view a constructor argument holds changes both names at once.
        this.progressView = progressBar;
        this.dataContainer = firstContainer;
        this.userSubDataContainer = secondContainer;
        this.discountContainer = thirdContainer;
        this.regularModeItem = switchItem;
        this.titleItem = secondItem;
        this.priceItem = thirdItem;
        this.descriptionItem = fourthItem;
        this.trialItem = fifthItem;
        this.devicesItem = subscriptionItem;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
