package app.widget2;

/**
 * A widget kind as the settings view model compares it; every WeatherStore constant is one.
 */
public interface WidgetLayoutType {
    WeatherStore SMALL_INDICATOR = WeatherStore.SMALL_INDICATOR;
    WeatherStore SMALL_BUTTONS = WeatherStore.SMALL_BUTTONS;
    WeatherStore SMALL_MIXED = WeatherStore.SMALL_MIXED;
    WeatherStore MEDIUM_INDICATOR = WeatherStore.MEDIUM_INDICATOR;
    WeatherStore MEDIUM_BUTTONS = WeatherStore.MEDIUM_BUTTONS;
}
