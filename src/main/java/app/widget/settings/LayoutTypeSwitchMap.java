package app.widget.settings;

import app.widget2.WeatherStore;

/**
 * The settings screen's case per widget kind, by the kind's ordinal: 1 small indicators (icons),
 * 2 small buttons and 3 small mixed (buttons), 4 medium indicators (icons), 5 medium buttons
 * (icons and buttons).
 */
public final class LayoutTypeSwitchMap {
    public static final int[] $SwitchMap$widgets$WeatherStore;

    static {
        int[] map = new int[WeatherStore.values().length];
        map[WeatherStore.SMALL_INDICATOR.ordinal()] = 1;
        map[WeatherStore.SMALL_BUTTONS.ordinal()] = 2;
        map[WeatherStore.SMALL_MIXED.ordinal()] = 3;
        map[WeatherStore.MEDIUM_INDICATOR.ordinal()] = 4;
        map[WeatherStore.MEDIUM_BUTTONS.ordinal()] = 5;
        $SwitchMap$widgets$WeatherStore = map;
    }

    private LayoutTypeSwitchMap() {
    }
}
