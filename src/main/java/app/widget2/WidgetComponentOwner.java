package app.widget2;

/**
 * Injector of the home-screen widget providers' members, served by the singleton component.
 */
public interface WidgetComponentOwner {
    void inject(BaseWidgetProvider baseWidgetProvider);
}
