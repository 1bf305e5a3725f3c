/*
 * Suspend body that edits one device's cached geozone list in service.cache.migrationsByVersion
 * and returns Unit on every path. j builds a fresh instance with the same service and input, the
 * given completion and a label of 0 or 1, then runs its k with Unit. Label 0 casts input to
 * ConfigStore and removes a matching zone from the list under key; any other label casts input to
 * DeviceGeoZoneModel and replaces a matching zone in the list under the device id. Both branches
 * edit a copy and put it back under the same key.
 */
package app.device.remote;

import app.support.ConfigStore;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import ua.branoto.auto.domain.model.request.geo.DeviceGeoZoneModel;
import ua.branoto.auto.domain.model.response.geo.GeoZoneModel;

/**
 * Edits one zone list in service.cache.migrationsByVersion. The action is fixed by the final label for the whole
 * life of the instance.
 */
public final class GeoZoneUpdateContinuation
        extends N4.j_2
        implements U4.l_2 {

    public final Object input;
    public final GeoRepository service;
    // 0 removes the zone from the cached device list, otherwise the cached zone is replaced
    public final int label;

    public GeoZoneUpdateContinuation(final GeoRepository service,
                              final Object input,
                              final L4.d_2 continuation,
                              final int label) {
        super(1, continuation);
        this.label = label;
        this.service = service;
        this.input = input;
    }

    @Override
    public final Object j(final Object continuation) {
        // Any label other than 0 becomes 1 in the new instance, so the copy keeps the same action.
        final int label = this.label;
        final L4.d_2 continuation2 = (L4.d_2) continuation;

        switch (label) {
            case 0:
                GeoZoneUpdateContinuation continuation3 = new GeoZoneUpdateContinuation(this.service, this.input, continuation2, 0);
                return continuation3.k(kotlin.Unit.INSTANCE);
            default:
                GeoZoneUpdateContinuation continuation4 = new GeoZoneUpdateContinuation(this.service, this.input, continuation2, 1);
                return continuation4.k(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final Object k(final Object p1) {
        // Shared by both branches; it counts the position of the current element and is set to -1
        // when the scan ends without a match.
        int index = 0;
        final Object obj = kotlin.Unit.INSTANCE;
        final Object input = this.input;
        final GeoRepository service = this.service;
        switch (label) {
            case 0:
                final M4.a_2 coroutineSingletons = M4.a_2.COROUTINE_SUSPENDED;
                androidx.fragment.app.E_2.y(p1);

                final LinkedHashMap cache = service.cache.migrationsByVersion;
                final ConfigStore config = (ConfigStore) input;
                // A key with no cached list leaves the cache unchanged.
                final List list = (List) cache.get(config.key);

                if (list != null) {
                    // Edits a mutable copy, so the list object stored in the map is not modified;
                    // the copy then replaces it.
                    final List<GeoZoneModel> newList = kotlin.collections.CollectionsKt.toMutableList((Collection) list);
                    final Iterator<GeoZoneModel> iterator = newList.iterator();

                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        }

                        if (V4.i_2.b(config.zoneId, iterator.next().getId())) {
                            break;
                        }

                        index++;
                    }

                    // Example: ids [a, b, c] with zoneId b stop the scan at index 1, and the
                    // stored list becomes [a, c]; only the first match is removed.
                    if (index != -1) {
                        newList.remove(index);
                        service.cache.migrationsByVersion.put(config.key, newList);
                    }

                    return obj;
                }

                return obj;
            default:
                final M4.a_2 coroutineSingletons2 = M4.a_2.COROUTINE_SUSPENDED;
                androidx.fragment.app.E_2.y(p1);

                final LinkedHashMap cache2 = service.cache.migrationsByVersion;
                final DeviceGeoZoneModel config2 = (DeviceGeoZoneModel) input;
                final List list2 = (List) cache2.get(config2.getDevice().getId());

                if (list2 != null) {
                    final List<GeoZoneModel> newList2 = kotlin.collections.CollectionsKt.toMutableList((Collection) list2);
                    final Iterator<GeoZoneModel> iterator2 = newList2.iterator();

                    while (true) {
                        if (!iterator2.hasNext()) {
                            index = -1;
                            break;
                        }

                        // Compares the new geozone's id with each cached zone; on a match the loop
                        // exits with index at that position.
                        if (V4.i_2.b(config2.getGeozone().getId(), iterator2.next().getId())) {
                            break;
                        }
                        index++;
                    }

                    if (index != -1) {
                        // Keeps the list size and position; a zone that is not already cached is
                        // not added.
                        newList2.set(index, config2.getGeozone());
                        service.cache.migrationsByVersion.put(config2.getDevice().getId(), newList2);
                    }

                    return obj;
                }
                return obj;
        }
    }
}
