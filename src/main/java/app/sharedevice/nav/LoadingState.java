/*
 * Holds a loading flag; it is published with false while the share input is incomplete.
 */
package app.sharedevice.nav;

public final class LoadingState extends ShareDeviceState {
    public final boolean loading;

    public LoadingState(boolean loading) {
        this.loading = loading;
    }
}
