/*
 * Binds one settings row of four kinds (check, text, slider, switch) to its view binding. Each
 * constructor stores the binding, the row's callback and a fixed type, and bind switches on that
 * type to cast both the binding and the item back to their concrete classes. Every bind fills the
 * views from the item and installs fresh listeners that carry the holder and the current item.
 * Check, slider and switch rows always apply SettingsItemHolder.applyItemLayout with the item's
 * bgType, while text rows apply it only when they have a background.
 */
package app.devicesettings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.bindings.SingleChildBinding;
import com.google.android.gms.internal.measurement.DisplayUtils;
import com.google.android.material.divider.MaterialDivider;

import app.devices.ViewClickListener;
import app.branoto.security.AppSecurityHelper;
import app.ui.bindings.CountryPickerBinding;
import app.ui.items.BaseItem;
import app.ui.items.Check;
import app.ui.items.Slider;
import app.ui.items.Switcher;
import app.ui.items.Text;
import app.ui.slider.SliderBinding;
import binding.BindingHolder;
import U4.ItemCallback;
import U4.ValueCallback;
import V4.NullChecks;
import text.StringUtils;
import views.ViewUtils;

import ua.branoto.auto.presentation.features.ui.BranotoSlider;
import ua.branoto.auto.presentation.features.ui.BranotoSwitch;
import ua.branoto.auto.presentation.features.ui.settings.SettingsItemView;

/**
 * Holder for four row kinds. Each constructor fixes type (0 check, 1 text, 2 slider, 3 switch),
 * and bind casts the item to match it.
 */
public final class ControlItemHolder extends SettingsItemHolder {

    /**
     * Holds a ValueCallback for types 0, 2 and 3 and an ItemCallback for type 1, so its declared
     * type is a common supertype that fits all four.
     */
    public final kotlin.Function onValueChanged;

    /**
     * Set once by the constructor and never changed; bind must get an item of the matching class,
     * or its cast throws ClassCastException.
     */
    public final int type;
    /**
     * The concrete binding passed to the constructor, kept under a common type and cast back in
     * bind according to type.
     */
    public final BindingHolder binding;

    /**
     * Java requires the super call first, so the root view is handed on before the callback's null
     * check runs.
     */
    public ControlItemHolder(CountryPickerBinding binding, ValueCallback valueCallback) {
        super(binding.root);
        this.type = 0;
        NullChecks.checkParameter("onValueChanged", valueCallback);
        this.binding = binding;
        this.onValueChanged = valueCallback;
    }

    /**
     * For text rows, the item click callback is stored in onValueChanged.
     */
    public ControlItemHolder(SingleChildBinding textBinding, ItemCallback itemCallback) {
        // The text row's root is field n, taken as a FrameLayout; bind later reads the title
        // TextView from field o.
        super((FrameLayout) textBinding.n);
        this.type = 1;
        NullChecks.checkParameter("onClick", itemCallback);
        this.binding = textBinding;
        this.onValueChanged = itemCallback;
    }

    public ControlItemHolder(SliderBinding binding, ValueCallback valueCallback) {
        super((LinearLayout) binding.root);
        this.type = 2;
        NullChecks.checkParameter("onValueChanged", valueCallback);
        this.binding = binding;
        this.onValueChanged = valueCallback;
    }

    public ControlItemHolder(AppSecurityHelper binding, ValueCallback valueCallback) {
        super((LinearLayout) binding.primary);
        this.type = 3;
        NullChecks.checkParameter("onValueChanged", valueCallback);
        this.binding = binding;
        this.onValueChanged = valueCallback;
    }

    @Override
    public void bind(BaseItem view) {
        // Only the constructors set type, to 0 through 3, so the default branch handles the switch
        // row (type 3).
        switch (type) {
            case 0:
                // The null check runs before the cast, so a null item fails here with a parameter
                // error rather than in the cast.
                NullChecks.checkParameter("view", view);
                Check check = (Check) view;
                CountryPickerBinding countryPickerBinding = (CountryPickerBinding) this.binding;
                SettingsItemView settingsItemView = countryPickerBinding.settingsItem;
                settingsItemView.setTitle(check.title);
                settingsItemView.setSubTitle(check.subTitle);
                settingsItemView.setForwardIcon(2131231315);
                settingsItemView.setForwardIconTint(2131100487);
                settingsItemView.adjustTextContainer();
                ImageView ivForward = settingsItemView.getBinding().forwardIcon;
                NullChecks.checkExpression("ivForward", ivForward);
                // The forward icon is visible only while the item is checked.
                ViewUtils.setVisible(ivForward, check.isChecked);
                // The subtitle is limited to two lines after the item's text has been set.
                settingsItemView.getBinding().subTitleView.setMaxLines(2);
                settingsItemView.setDividerVisible(check.hasSeparator);
                View root = countryPickerBinding.root;
                NullChecks.checkExpression("getRoot(...)", root);
                LinearLayout clContainer = settingsItemView.getBinding().container;
                NullChecks.checkExpression("cl", clContainer);
                // For check rows the layout goes on the whole root, with the settings item's inner
                // container as the second view.
                SettingsItemHolder.applyItemLayout(root, clContainer, view.getBgType(), true);
                // A new listener is created on each bind, so a click refers to the current item.
                root.setOnClickListener(new ViewClickListener(this, 6, check));
                break;
            case 1:
                NullChecks.checkParameter("view", view);
                SingleChildBinding textBinding = (SingleChildBinding) this.binding;
                TextView textView = (TextView) textBinding.o;
                Text text = (Text) view;
                textView.setText(text.title);
                // The click listener goes on the frame root, so a click anywhere in the row
                // reaches it, whatever background branch follows.
                ViewClickListener viewClickListener = new ViewClickListener(this, 7, view);
                FrameLayout frameLayout = (FrameLayout) textBinding.n;
                frameLayout.setOnClickListener(viewClickListener);
                // With a background, bgType 3 and 4 get DisplayUtils.dpToPx(16) bottom padding, and every other
                // bgType gets DisplayUtils.dpToPx(0).
                if (text.hasBackground) {
                    SettingsItemHolder.applyItemLayout(frameLayout, frameLayout, view.getBgType(), false);
                    int bottomPadding = view.getBgType() != 4 && view.getBgType() != 3 ? DisplayUtils.dpToPx(0) : DisplayUtils.dpToPx(16);
                    // Only the bottom padding is replaced; left, top and right keep their current
                    // values.
                    frameLayout.setPadding(frameLayout.getPaddingLeft(), frameLayout.getPaddingTop(), frameLayout.getPaddingRight(), bottomPadding);
                } else {
                    // Without a background, the top and bottom padding are zeroed and the
                    // background removed, so nothing is left over from an earlier bind to a text
                    // item that had one.
                    int top = DisplayUtils.dpToPx(0);
                    int bottom = DisplayUtils.dpToPx(0);
                    frameLayout.setPadding(frameLayout.getPaddingLeft(), top, frameLayout.getPaddingRight(), bottom);
                    frameLayout.setBackground(null);
                }
                break;
            case 2:
                NullChecks.checkParameter("view", view);
                SliderBinding sliderBinding = (SliderBinding) this.binding;
                TextView textView2 = (TextView) sliderBinding.title;
                Slider slider = (Slider) view;
                textView2.setText(slider.title);
                TextView textView3 = (TextView) sliderBinding.subTitle;
                String description = slider.description;
                textView3.setText(description);
                // The description is GONE when null or blank.
                textView3.setVisibility(description == null || StringUtils.isBlank(description) ? 8 : 0);
                float valueFrom = slider.valueFrom;
                BranotoSlider branotoSlider = (BranotoSlider) sliderBinding.slider;
                // Range and step are applied before the value. The value is then set against this
                // item's bounds, not those of the item this holder showed last.
                branotoSlider.setValueFrom(valueFrom);
                branotoSlider.setValueTo(slider.valueTo);
                branotoSlider.setStepSize(slider.step);
                // The saved value and unit are set before the current value, together with the
                // range and step.
                branotoSlider.setSavedValue(slider.savedValue);
                branotoSlider.setUnit(slider.unit);
                float currentValue = slider.currentValue;
                // The same currentValue goes to both setValue and setCurrentValue, so both start
                // from the item's value.
                branotoSlider.setValue(currentValue);
                branotoSlider.setCurrentValue(currentValue);
                // The change listener is replaced on each bind, so it always reports against the
                // current item.
                branotoSlider.setOnChangeListener(new SwitchLambda(this, 0, view));
                // Both views passed to applyItemLayout are the slider row's root.
                LinearLayout root2 = (LinearLayout) sliderBinding.root;
                NullChecks.checkExpression("getRoot(...)", root2);
                SettingsItemHolder.applyItemLayout(root2, root2, view.getBgType(), true);
                break;
            default:
                NullChecks.checkParameter("view", view);
                AppSecurityHelper appSecurityHelper = (AppSecurityHelper) this.binding;
                BranotoSwitch switchView = (BranotoSwitch) appSecurityHelper.tertiary;
                Switcher switcher = (Switcher) view;
                // The old listener is removed before setChecked, so loading the item's state does
                // not report a change through the listener from the previous bind.
                switchView.setOnCheckedChangeListener(null);
                switchView.setChecked(switcher.currentValue);
                ((TextView) appSecurityHelper.auxiliary).setText(switcher.title);
                TextView textView4 = (TextView) appSecurityHelper.quaternary;
                String hint = switcher.hint;
                textView4.setText(hint);
                // The hint is hidden when null or blank.
                textView4.setVisibility((hint == null || StringUtils.isBlank(hint)) ? 8 : 0);
                // Title and hint are set before the layout, and the layout goes on the root as
                // both views.
                LinearLayout root3 = (LinearLayout) appSecurityHelper.primary;
                NullChecks.checkExpression("getRoot(...)", root3);
                SettingsItemHolder.applyItemLayout(root3, root3, view.getBgType(), true);
                MaterialDivider divider = (MaterialDivider) appSecurityHelper.secondary;
                NullChecks.checkExpression("divider", divider);
                // The divider is shown (0) when the item has a separator and removed from layout
                // (8) when it does not.
                divider.setVisibility(switcher.hasSeparator ? 0 : 8);
                // The new listener is attached only after the checked state, texts and layout are
                // set, so only the user's later toggles reach it.
                CheckedListener checkedListener = new CheckedListener(this, view, 0);
                ((BranotoSwitch) appSecurityHelper.tertiary).setOnCheckedChangeListener(checkedListener);
                break;
        }
    }
}
