package app.account.settings;

/**
 * Setters matching the navigation and url fields of AccountSettingsActivityArgs.
 */
public interface AccountSettingsNavigator {
    void setNavigation(int i);

    void setUrl(String str);
}
