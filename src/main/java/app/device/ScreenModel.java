package app.device;

/**
 * What the core-settings screen loads: the settings screen itself (CoreSettingsScreenModel), or
 * EmptyState when there is nothing to show.
 */
public abstract class ScreenModel {
}
