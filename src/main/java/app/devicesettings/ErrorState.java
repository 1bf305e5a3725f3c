/*
 * A stateless marker for the settings screen's error state, with one shared INSTANCE created when
 * the class loads.
 */
package app.devicesettings;

public final class ErrorState extends DeviceCoreSettingsState {
    public static final ErrorState INSTANCE;

    static {
        ErrorState errorState = new ErrorState();
        INSTANCE = errorState;
    }

    public ErrorState() {
        super();
    }
}
