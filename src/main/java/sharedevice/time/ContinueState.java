package sharedevice.time;

/**
 * State of the share-time continue button: DisabledState until an end time is chosen, then EnabledState.
 */
public abstract class ContinueState implements ShareDeviceTimeState {
}
