package widget;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.widget2.WeatherStore;

/**
 * A home-screen widget provider: the receiver class of one widget kind.
 */
public final class WidgetProvider {
    /** One per widget kind, in WeatherStore's order. */
    public static final List<WidgetProvider> widgets;

    static {
        ArrayList<WidgetProvider> list = new ArrayList<>();
        for (WeatherStore kind : WeatherStore.values()) {
            list.add(new WidgetProvider(kind.providerClass));
        }
        widgets = Collections.unmodifiableList(list);
    }

    public final Class<?> providerClass;

    public WidgetProvider(Class<?> providerClass) {
        this.providerClass = providerClass;
    }
}
