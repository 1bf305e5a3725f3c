/*
 * One content observer serves two kinds of owner, and the constructor used decides which. Kind 0
 * wraps a CursorAdapter and uses a Handler made on the constructing thread's looper; kind 1 wraps
 * a ContentObservable with no Handler, so its onChange runs on whichever thread sends the
 * notification. For an adapter, a change requeries a live cursor when autoRequery is set and
 * stores whether the requery succeeded in dataValid. For an observable, it drops the cached values
 * and runs the change callback under the observable's lock.
 */
package adapter;

import android.database.ContentObserver;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.measurement.ContentObservable;

import common.HashUtils;

import java.util.Iterator;

public final class CursorChangeObserver extends ContentObserver {
    @NonNull
    public final Object owner;

    public final int kind;

    public CursorChangeObserver(@NonNull final CursorAdapter adapter) {
        super(new Handler());
        this.kind = 0;
        owner = adapter;
    }
    public CursorChangeObserver(@NonNull final ContentObservable observable) {
        super(null);
        this.kind = 1;
        owner = observable;
    }

    @Override
    public boolean deliverSelfNotifications() {
        // Adapter observers always accept notifications they caused themselves; observable ones
        // keep the platform default.
        switch (kind) {
            case 1:
                return super.deliverSelfNotifications();
            default:
                return true;
        }
    }

    @Override
    public final void onChange(final boolean selfChange) {
        switch (kind) {
            case 1:
                final var observable = (ContentObservable) owner;
                synchronized (observable.lock) {
                    observable.cachedValues = null;
                    observable.onChangeRunnable.run();
                }
                synchronized (observable) {
                    final Iterator iterator = observable.listeners.iterator();
                    // Any registered listener ends in an exception.
                    if (iterator.hasNext()) {
                        HashUtils.castListener(iterator.next());
                        throw null;
                    }
                }
                break;
            default:
                final var cursorAdapter = (CursorAdapter) owner;
                // A null or closed cursor is not requeried, so dataValid keeps whatever value it
                // had before.
                if (cursorAdapter.autoRequery && cursorAdapter.cursor != null && !cursorAdapter.cursor.isClosed()) {
                    cursorAdapter.dataValid = cursorAdapter.cursor.requery();
                }
        }
    }
}
