/*
 * A stateless marker for the settings screen's idle state, with the shared INSTANCE created when
 * the class loads.
 */
package app.devicesettings;

public final class IdleState extends DeviceCoreSettingsState {
    public static final IdleState INSTANCE;

    static {
        IdleState idleState = new IdleState();
        INSTANCE = idleState;
    }

    public IdleState() {
        super();
    }
}
