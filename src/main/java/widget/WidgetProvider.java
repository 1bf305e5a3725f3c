package widget;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ua.branoto.auto.presentation.widget.MediumButtonsWidget;
import ua.branoto.auto.presentation.widget.MediumIndicatorsWidget;
import ua.branoto.auto.presentation.widget.SmallButtonsWidget;
import ua.branoto.auto.presentation.widget.SmallIndicatorsWidget;
import ua.branoto.auto.presentation.widget.SmallMixedWidget;

/**
 * The app's home-screen widget providers, each with its receiver class.
 */
public enum WidgetProvider {
    SMALL_INDICATORS(SmallIndicatorsWidget.class),
    SMALL_BUTTONS(SmallButtonsWidget.class),
    SMALL_MIXED(SmallMixedWidget.class),
    MEDIUM_INDICATORS(MediumIndicatorsWidget.class),
    MEDIUM_BUTTONS(MediumButtonsWidget.class);

    public static final List<WidgetProvider> widgets = Collections.unmodifiableList(Arrays.asList(values()));

    public final Class<?> providerClass;

    WidgetProvider(Class<?> providerClass) {
        this.providerClass = providerClass;
    }
}
