package app.account.settings;

/**
 * Setters matching the navigation and url fields of AccountSettingsActivityArgs. Hosts implement
 * either pair: setNavigation/setUrl or the toolbar-title names (AccountSettingsActivity); each pair
 * hands on to the other, so a host must override at least one of each.
 */
public interface AccountSettingsNavigator {
    default void setNavigation(int i) {
        setToolbarTitleRes(i);
    }

    default void setUrl(String str) {
        setToolbarTitle(str);
    }

    default void setToolbarTitleRes(int resId) {
        setNavigation(resId);
    }

    default void setToolbarTitle(String title) {
        setUrl(title);
    }

    default void setToolbarTitle(int resId) {
        setToolbarTitleRes(resId);
    }
}
