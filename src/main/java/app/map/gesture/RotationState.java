/*
 * Mutable gesture state: enabled flag, listener and last pointer angle in degrees.
 */
package app.map.gesture;

public final class RotationState {

    public boolean enabled;

    public SwitchListener listener;

    public float lastAngle;
}
