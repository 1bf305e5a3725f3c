package devicesettings2;

/**
 * Singleton with no data. Compare it by identity.
 */
public final class Loading extends NoOpCallbacks {
    public static final Loading INSTANCE = new Loading();
}
