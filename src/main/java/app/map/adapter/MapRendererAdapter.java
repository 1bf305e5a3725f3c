package app.map.adapter;

import app.content.ContentResolver2;
import app.network.LazyHolder;

/**
 * Adds nothing to ContentResolver2; both arguments pass straight through.
 */
public final class MapRendererAdapter extends ContentResolver2 {
    public MapRendererAdapter(
        LazyHolder deviceManagerProvider,
        int selectedDeviceId
    ) {
        super(deviceManagerProvider, selectedDeviceId);
    }
}
