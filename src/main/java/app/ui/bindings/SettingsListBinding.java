/*
 * Holds seventeen SettingsItemView rows plus a LinearLayout and a SelectPaymentLayout, all passed
 * in by the caller. Two alias fields repeat existing references, so rootView and paymentSelector
 * are the same object, and so are llOldSubscription and root. getRoot returns the payment layout.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.LinearLayout;

import binding.BindingHolder;

import ua.branoto.auto.presentation.features.ui.payment.SelectPaymentLayout;
import ua.branoto.auto.presentation.features.ui.settings.SettingsItemView;

public final class SettingsListBinding implements BindingHolder {
    public final SelectPaymentLayout paymentSelector;
    /**
     * The field named root is not what getRoot returns; getRoot returns paymentSelector. This
     * LinearLayout is also exposed as llOldSubscription.
     */
    public final LinearLayout root;
    public final SettingsItemView firstSetting;
    public final SettingsItemView secondSetting;
    public final SettingsItemView thirdSetting;
    public final SettingsItemView fourthSetting;
    public final SettingsItemView fifthSetting;
    public final SettingsItemView sixthSetting;
    public final SettingsItemView seventhSetting;
    public final SettingsItemView eighthSetting;
    public final SettingsItemView ninthSetting;
    public final SettingsItemView tenthSetting;
    public final SettingsItemView eleventhSetting;
    public final SettingsItemView twelfthSetting;
    public final SettingsItemView thirteenthSetting;
    public final SettingsItemView fourteenthSetting;
    public final SettingsItemView fifteenthSetting;
    public final SettingsItemView sixteenthSetting;
    public final SettingsItemView seventeenthSetting;
    /** The screen's root (the payment layout) under the name the settings screen uses. */
    public final SelectPaymentLayout rootView;
    /** The old-subscription block (the LinearLayout root field) under the settings screen's name. */
    public final LinearLayout llOldSubscription;

    /**
     * The seventeen SettingsItemView arguments share one type and are told apart only by position,
     * first through seventeenth. Swapping two compiles and moves a row to another field. No
     * argument is checked for null.
     */
    public SettingsListBinding(SelectPaymentLayout selectPaymentLayout, LinearLayout linearLayout, SettingsItemView settingsItemView, SettingsItemView settingsItemView2, SettingsItemView settingsItemView3, SettingsItemView settingsItemView4, SettingsItemView settingsItemView5, SettingsItemView settingsItemView6, SettingsItemView settingsItemView7, SettingsItemView settingsItemView8, SettingsItemView settingsItemView9, SettingsItemView settingsItemView10, SettingsItemView settingsItemView11, SettingsItemView settingsItemView12, SettingsItemView settingsItemView13, SettingsItemView settingsItemView14, SettingsItemView settingsItemView15, SettingsItemView settingsItemView16, SettingsItemView settingsItemView17) {
        this.paymentSelector = selectPaymentLayout;
        this.root = linearLayout;
        this.firstSetting = settingsItemView;
        this.secondSetting = settingsItemView2;
        this.thirdSetting = settingsItemView3;
        this.fourthSetting = settingsItemView4;
        this.fifthSetting = settingsItemView5;
        this.sixthSetting = settingsItemView6;
        this.seventhSetting = settingsItemView7;
        this.eighthSetting = settingsItemView8;
        this.ninthSetting = settingsItemView9;
        this.tenthSetting = settingsItemView10;
        this.eleventhSetting = settingsItemView11;
        this.twelfthSetting = settingsItemView12;
        this.thirteenthSetting = settingsItemView13;
        this.fourteenthSetting = settingsItemView14;
        this.fifteenthSetting = settingsItemView15;
        this.sixteenthSetting = settingsItemView16;
        this.seventeenthSetting = settingsItemView17;
        this.rootView = selectPaymentLayout;
        this.llOldSubscription = linearLayout;
    }

    @Override
    public View getRoot() {
        // Returns the first constructor argument, which is the same object as rootView.
        return this.paymentSelector;
    }
}
