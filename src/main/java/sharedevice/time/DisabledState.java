/*
 * Singleton state telling the observer to turn the continue button off.
 */
package sharedevice.time;

public final class DisabledState extends ContinueState {
    public static final DisabledState INSTANCE = new DisabledState();
}
