package app.widget2;

import entries.WidgetProviderList;

import ua.branoto.auto.presentation.widget.MediumButtonsWidget;
import ua.branoto.auto.presentation.widget.MediumIndicatorsWidget;
import ua.branoto.auto.presentation.widget.SmallButtonsWidget;
import ua.branoto.auto.presentation.widget.SmallIndicatorsWidget;
import ua.branoto.auto.presentation.widget.SmallMixedWidget;

/**
 * The kinds of home-screen widget, each with the provider that draws it. The settings screen
 * reads a kind's slots from it: indicator slots (3, or 6 for MEDIUM_INDICATOR) and button slots
 * (2, or 1 for SMALL_MIXED).
 */
public enum WeatherStore implements WidgetLayoutType {
    SMALL_INDICATOR(SmallIndicatorsWidget.class),
    SMALL_BUTTONS(SmallButtonsWidget.class),
    SMALL_MIXED(SmallMixedWidget.class),
    MEDIUM_INDICATOR(MediumIndicatorsWidget.class),
    MEDIUM_BUTTONS(MediumButtonsWidget.class);

    /** Every kind, in declaration order. */
    public static final WidgetProviderList providers = new WidgetProviderList(values());
    public static final WidgetProviderList ENTRIES = providers;

    public final Class<?> providerClass;

    WeatherStore(Class<?> providerClass) {
        this.providerClass = providerClass;
    }
}
