package sharedevice.time;

/**
 * Any value the share-time screen's flows carry: the continue button's ContinueState or the
 * reply's ShareResponse.
 */
public interface ShareDeviceTimeState {
}
