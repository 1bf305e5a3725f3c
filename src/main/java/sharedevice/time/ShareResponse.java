package sharedevice.time;

/**
 * Reply shown under the share-time picker: ResponseNone before any reply, NamedResponse once a name is known.
 */
public abstract class ShareResponse implements ShareDeviceTimeState {
}
