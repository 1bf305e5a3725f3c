/*
 * Continuation that takes a prior Void result and returns a completed task holding the source
 * container. When storeResult is true it also saves such a task in the holder's field c while
 * holding the holder's lock.
 */
package app.calendarmap;

import d2.q_2;

import app.meldalix.TrackWrapper;

import ua.branoto.auto.presentation.features.main.map.logic.OsMapController;

public final class LocationPersistTask implements d2.h_2 {
    public final Object holder;
    public final boolean storeResult;
    public final Object source;

    public LocationPersistTask(Y3.c holder, Y3.d_2 source) {
        this.holder = holder;
        // Tasks built through this constructor always cache their result.
        this.storeResult = true;
        this.source = source;
    }

    public LocationPersistTask(OsMapController controller, boolean storeResult, TrackWrapper trackWrapper) {
        this.holder = controller;
        this.storeResult = storeResult;
        this.source = trackWrapper;
    }

    // Wraps the source in a completed task, caching it in the holder when storeResult is set.
    @Override
    public q_2 j(Object obj) {
        Y3.c cache = (Y3.c) this.holder;
        boolean store = this.storeResult;
        Y3.d_2 container = (Y3.d_2) this.source;
        Void previousResult = (Void) obj;
        if (store) {
            // Assigning c inside the holder's monitor orders this write with other code
            // synchronized on the same holder.
            synchronized (cache) {
                cache.c = w3.d0_2.i(container);
            }
        } else {
            cache.getClass();
        }
        return w3.d0_2.i(container);
    }
}
