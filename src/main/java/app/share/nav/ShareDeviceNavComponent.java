package app.share.nav;

import app.sharedevice.nav.ShareDeviceDataFragment_GeneratedInjector;

/**
 * The fragment component's side of ShareDeviceDataFragment_GeneratedInjector.
 */
public interface ShareDeviceNavComponent extends ShareDeviceDataFragment_GeneratedInjector {
}
