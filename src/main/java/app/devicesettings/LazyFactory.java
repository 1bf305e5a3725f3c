/*
 * Builds a new SwipeDeleteCallback on each b() call, using the Context held in a SwipeRenderer's
 * data together with the two listeners in second and third. The kind value is stored, but every
 * kind reaches the single default branch.
 */
package app.devicesettings;

import android.content.Context;

import java.util.List;

public final class LazyFactory extends V4.j_2 implements U4.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public LazyFactory(Object first, Object second, Object third, int kind) {
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // U4.a_2
    public final Object b() {

        switch (this.kind) {
            default:
                SwipeRenderer swipeRenderer = (SwipeRenderer) this.first;
                // The cast of swipeRenderer.data to Context holds only for a SwipeRenderer made
                // with the RecyclerView constructor.
                return new SwipeDeleteCallback((Context) swipeRenderer.data, (SwipeActionLambda) ((U4.l_2) this.second), (SwipeActionLambda) ((U4.l_2) this.third));

        }

    }
}
