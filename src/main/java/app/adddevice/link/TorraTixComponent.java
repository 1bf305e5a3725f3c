package app.adddevice.link;

import app.torratix.TorraTixFragment_GeneratedInjector;

/**
 * The fragment component's part for the screen that adds a device by link.
 */
public interface TorraTixComponent extends TorraTixFragment_GeneratedInjector {
}
