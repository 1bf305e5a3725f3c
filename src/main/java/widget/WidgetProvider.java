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
 * The home-screen widget kinds of the app, one entry per widget provider.
 */
public final class WidgetProvider {
    public static final List<WidgetProvider> widgets = Collections.unmodifiableList(Arrays.asList(
            new WidgetProvider(SmallIndicatorsWidget.class),
            new WidgetProvider(MediumIndicatorsWidget.class),
            new WidgetProvider(SmallButtonsWidget.class),
            new WidgetProvider(MediumButtonsWidget.class),
            new WidgetProvider(SmallMixedWidget.class)));

    public final Class<?> providerClass;

    public WidgetProvider(Class<?> providerClass) {
        this.providerClass = providerClass;
    }
}
