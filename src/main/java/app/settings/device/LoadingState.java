package app.settings.device;

/**
 * A stateless settings state, shared through one instance, that seeds the view model's stateFlow.
 */
public final class LoadingState extends DeviceSettingsState {
    public static final LoadingState instance = new LoadingState();
}
