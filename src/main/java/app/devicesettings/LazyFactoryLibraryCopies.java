package app.devicesettings;

import java.util.List;

// The non-zero kind of app/devicesettings/LazyFactory.java, moved here verbatim: a library's
// lazy property-list factory (o5 shrunk internals); only SwipeRenderer constructs LazyFactory,
// always with kind 0.
public final class LazyFactoryLibraryCopies {
    public final Object first;
    public final Object second;
    public final Object third;

    public LazyFactoryLibraryCopies(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final Object b() {
        switch (0) {
            default:
                L5.d_2 target = ((o5.e_2) this.first).b;
                V4.i_2.d(target);

                List propertyList = ((o5.k_2) this.second).a();

                return target.c(((o5.a_2) this.third).h.d, propertyList);
        }
    }
}
