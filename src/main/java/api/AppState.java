/*
 * Holds one mutable public static string and an eagerly created instance of the class.
 */
package api;

public final class AppState {
    public static String sharedValue;

    public static final AppState instance = new AppState();
}
