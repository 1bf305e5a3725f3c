package app.map.adapter;

import app.content.GeoRepositoryHolder;
import app.network.LazyHolder;

/**
 * Adds nothing to GeoRepositoryHolder; both arguments pass straight through.
 */
public final class MapRendererAdapter extends GeoRepositoryHolder {
    public MapRendererAdapter(
        LazyHolder deviceManagerProvider,
        int selectedDeviceId
    ) {
        super(deviceManagerProvider, selectedDeviceId);
    }
}
