package app.settings.theme;

/**
 * The app's colour theme as the user picks it on the theme screen. The order matters: ordinal 0
 * is the light night mode (MODE_NIGHT_NO), 1 the dark one (MODE_NIGHT_YES), and SYSTEM follows
 * the system setting.
 */
public enum ThemeMode {
    LIGHT,
    DARK,
    SYSTEM
}
