/*
 * Singleton state telling the observer to turn the continue button on.
 */
package sharedevice.time;

public final class EnabledState extends ContinueState {
    public static final EnabledState INSTANCE = new EnabledState();
}
