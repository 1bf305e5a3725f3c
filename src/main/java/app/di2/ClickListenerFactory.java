package app.di2;

/**
 * Injector of the application's members, served by the singleton component (AppComponent).
 */
public interface ClickListenerFactory {}
