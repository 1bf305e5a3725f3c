package app.sharedevice.nav;

/**
 * State of the share-device form: LoadingState while input is incomplete, IdleState once it is filled.
 */
public abstract class ShareDeviceState {
}
