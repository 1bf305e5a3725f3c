package app.devicelist;

import devicelist.DefaultValueCallbacks;

/**
 * The fragment component's side of DefaultValueCallbacks.
 */
public interface DeviceListComponent extends DefaultValueCallbacks {
}
