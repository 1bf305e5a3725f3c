/*
 * Inflates the account subscription layout and holds its views, with nine of them also reachable
 * under names matching their ids. inflate looks each child up by id and builds the binding through
 * the positional constructor, which fills both the generic fields and their aliases. It then sets
 * the one non-final field, individualCounterContainer. Here a missing child is not reported:
 * findViewById returns null and the field is simply null. getRoot returns the SelectPaymentLayout
 * root.
 */
package app.ui.bindings;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import binding.BindingHolder;

import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.notification.WarningNotificationView;
import ua.branoto.auto.presentation.features.ui.payment.SelectPaymentLayout;
import ua.branoto.auto.presentation.features.ui.settings.SettingsItemView;

public final class SettingsScreenBinding implements BindingHolder {
    public final SelectPaymentLayout paymentSelector;
    public final BranotoButton actionButton;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final ConstraintLayout root;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final SettingsItemView firstSetting;
    public final SettingsItemView secondSetting;
    public final SettingsItemView thirdSetting;
    public final SettingsItemView fourthSetting;
    public final SettingsItemView fifthSetting;
    public final SettingsItemView sixthSetting;
    public final SettingsItemView seventhSetting;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final TextView fourthLabel;
    public final WarningNotificationView warningView;
    public final WebView webView;
    /** The same view as secondButton, under the name its screens read. */
    public final MaterialButton btnSubscriptionDetails;
    /** The same view as firstSetting, under the name its screens read. */
    public final SettingsItemView sivType;
    /** The same view as secondSetting, under the name its screens read. */
    public final SettingsItemView sivPrice;
    /** The same view as thirdSetting, under the name its screens read. */
    public final SettingsItemView sivCorporateSubscriptionPrice;
    /** The same view as fourthSetting, under the name its screens read. */
    public final SettingsItemView sivRegularMode;
    /** The same view as fifthSetting, under the name its screens read. */
    public final SettingsItemView sivExpireDate;
    /** The same view as sixthSetting, under the name its screens read. */
    public final SettingsItemView sivIndividualDeviceCount;
    /** The same view as seventhSetting, under the name its screens read. */
    public final SettingsItemView sivIndividualDevicePrice;
    /** The same view as thirdLabel, under the name its screens read. */
    public final TextView tvIndividualChange;


    /**
     * Twenty-one arguments are stored by position without null checks. Two MaterialButtons, three
     * ImageViews, seven SettingsItemViews and four TextViews share types, so a swap compiles.
     * Because the aliases are copied from the generic fields, a swap also moves every alias that
     * depends on them.
     */
    public SettingsScreenBinding(SelectPaymentLayout selectPaymentLayout, BranotoButton branotoButton, MaterialButton materialButton, MaterialButton materialButton2, ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, SettingsItemView settingsItemView, SettingsItemView settingsItemView2, SettingsItemView settingsItemView3, SettingsItemView settingsItemView4, SettingsItemView settingsItemView5, SettingsItemView settingsItemView6, SettingsItemView settingsItemView7, TextView textView, TextView textView2, TextView textView3, TextView textView4, WarningNotificationView warningNotificationView, WebView webView) {
        this.paymentSelector = selectPaymentLayout;
        this.actionButton = branotoButton;
        this.firstButton = materialButton;
        this.secondButton = materialButton2;
        this.root = constraintLayout;
        this.firstIcon = imageView;
        this.secondIcon = imageView2;
        this.thirdIcon = imageView3;
        this.firstSetting = settingsItemView;
        this.secondSetting = settingsItemView2;
        this.thirdSetting = settingsItemView3;
        this.fourthSetting = settingsItemView4;
        this.fifthSetting = settingsItemView5;
        this.sixthSetting = settingsItemView6;
        this.seventhSetting = settingsItemView7;
        this.firstLabel = textView;
        this.secondLabel = textView2;
        this.thirdLabel = textView3;
        this.fourthLabel = textView4;
        this.warningView = warningNotificationView;
        this.webView = webView;
            // Each alias is copied from a field assigned above, so an alias and its generic field
            // hold the same view.
            this.btnSubscriptionDetails = this.secondButton;
        this.sivType = this.firstSetting;
        this.sivPrice = this.secondSetting;
        this.sivCorporateSubscriptionPrice = this.thirdSetting;
        this.sivRegularMode = this.fourthSetting;
        this.sivExpireDate = this.fifthSetting;
        this.sivIndividualDeviceCount = this.sixthSetting;
        this.sivIndividualDevicePrice = this.seventhSetting;
        this.tvIndividualChange = this.thirdLabel;
}

    @Override
    public View getRoot() {
        // The root is the SelectPaymentLayout. The ConstraintLayout stored as root is found within
        // the inflated tree by the subscriptionContent id in inflate.
        return this.paymentSelector;
    }

    /** The block with the individual device count, price and change link; set by inflate. */
    public android.widget.LinearLayout individualCounterContainer;

    /** Inflates the account subscription screen (fragment_account_subscription), unattached. */
    public static SettingsScreenBinding inflate(android.view.LayoutInflater inflater) {
        // The view is inflated with no parent and not attached, so the caller adds the returned
        // root to its container. The root element must be a SelectPaymentLayout, or the cast below
        // throws ClassCastException.
        View view = inflater.inflate(ua.branoto.auto.R.layout.fragment_account_subscription, null, false);
        // Each findViewById result is typed by inference from the matching constructor parameter.
        // A view of another class under that id throws ClassCastException, while an absent id
        // yields null with no error. The siv ids, btnSubscriptionDetails and tvIndividualChange
        // fill the generic fields whose aliases carry the same names, and subscriptionContent
        // fills root.
        SettingsScreenBinding binding = new SettingsScreenBinding((SelectPaymentLayout) view,
                view.findViewById(ua.branoto.auto.R.id.actionButton),
                view.findViewById(ua.branoto.auto.R.id.firstButton),
                view.findViewById(ua.branoto.auto.R.id.btnSubscriptionDetails),
                view.findViewById(ua.branoto.auto.R.id.subscriptionContent),
                view.findViewById(ua.branoto.auto.R.id.firstIcon),
                view.findViewById(ua.branoto.auto.R.id.secondIcon),
                view.findViewById(ua.branoto.auto.R.id.thirdIcon),
                view.findViewById(ua.branoto.auto.R.id.sivType),
                view.findViewById(ua.branoto.auto.R.id.sivPrice),
                view.findViewById(ua.branoto.auto.R.id.sivCorporateSubscriptionPrice),
                view.findViewById(ua.branoto.auto.R.id.sivRegularMode),
                view.findViewById(ua.branoto.auto.R.id.sivExpireDate),
                view.findViewById(ua.branoto.auto.R.id.sivIndividualDeviceCount),
                view.findViewById(ua.branoto.auto.R.id.sivIndividualDevicePrice),
                view.findViewById(ua.branoto.auto.R.id.firstLabel),
                view.findViewById(ua.branoto.auto.R.id.secondLabel),
                view.findViewById(ua.branoto.auto.R.id.tvIndividualChange),
                view.findViewById(ua.branoto.auto.R.id.fourthLabel),
                view.findViewById(ua.branoto.auto.R.id.warningView),
                view.findViewById(ua.branoto.auto.R.id.webView));
        // This field is set after construction. It is null until inflate reaches this line, stays
        // null for instances built with the constructor directly, and is also null when the layout
        // has no view with this id.
        binding.individualCounterContainer = view.findViewById(ua.branoto.auto.R.id.individualCounterContainer);
        return binding;
    }
}
