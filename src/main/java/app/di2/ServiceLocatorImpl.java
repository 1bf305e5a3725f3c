package app.di2;

import app.database.MigrationContainer;

import java.util.Collections;
import java.util.Map;

/**
 * One instance joins an AppComponent and a NominatimComponent and serves every injector interface
 * listed here.
 */
public final class ServiceLocatorImpl implements t4.a_2, dagger.hilt.android.internal.managers.h_2, v4.ComponentInterface, app.devices.fetch.Injector,
        app.agreement.Injector, app.device2.Injector, app.loginerror.Injector, v7.Injector, G7.Injector, L7.Injector, app.account.settings.Injector {
    public final NominatimComponent activityComponent;
    public final ServiceLocatorImpl self = this;
    public final AppComponent appComponent;

    public ServiceLocatorImpl(AppComponent appComponent, NominatimComponent nominatimComponent) {
        this.appComponent = appComponent;
        this.activityComponent = nominatimComponent;
    }

    /**
     * Builds a new map and a new T0.l_2 on every call; nothing is cached.
     */
    public final T0.l_2 a() {
        MigrationContainer migrationContainer = new MigrationContainer(2);
        // Every key maps to the same TRUE, so only which keys are present varies.
        Boolean boolValueOf = Boolean.TRUE;
        // Entries go into the container's own map, not a copy. Keys are plain strings, so the
        // compiler never checks them; a repeated key overwrites its entry.
        Map map = migrationContainer.migrationsByVersion;
        // Class names that are looked up through the key map
        map.put("N8.o", boolValueOf);
        map.put("o8.i", boolValueOf);
        map.put("m8.e", boolValueOf);
        map.put("q8.d", boolValueOf);
        map.put("g9.u", boolValueOf);
        map.put("i7.k", boolValueOf);
        map.put("j7.d", boolValueOf);
        map.put("k7.h", boolValueOf);
        map.put("l7.g", boolValueOf);
        map.put("m7.h", boolValueOf);
        map.put("n7.j", boolValueOf);
        map.put("h7.i", boolValueOf);
        map.put("P7.K", boolValueOf);
        map.put("E7.i", boolValueOf);
        map.put("p7.D", boolValueOf);
        map.put("q7.f", boolValueOf);
        map.put("l8.h", boolValueOf);
        map.put("M7.f0", boolValueOf);
        map.put("p8.g", boolValueOf);
        map.put("x8.k", boolValueOf);
        map.put("T8.a", boolValueOf);
        map.put("y8.h", boolValueOf);
        map.put("r8.j", boolValueOf);
        map.put("L8.j", boolValueOf);
        map.put("f9.s", boolValueOf);
        map.put("H8.d", boolValueOf);
        map.put("J8.g", boolValueOf);
        map.put("I8.g", boolValueOf);
        map.put("K8.g", boolValueOf);
        map.put("A7.r", boolValueOf);
        map.put("C7.m", boolValueOf);
        map.put("D7.j", boolValueOf);
        map.put("E8.t", boolValueOf);
        map.put("w8.h", boolValueOf);
        map.put("u8.g", boolValueOf);
        map.put("D8.V", boolValueOf);
        map.put("C8.n", boolValueOf);
        map.put("F8.e", boolValueOf);
        map.put("z8.E", boolValueOf);
        map.put("N7.h", boolValueOf);
        map.put("A8.y", boolValueOf);
        map.put("B8.o", boolValueOf);
        map.put("D8.b0", boolValueOf);
        map.put("s7.s", boolValueOf);
        map.put("r7.k", boolValueOf);
        map.put("B7.l", boolValueOf);
        map.put("s9.g", boolValueOf);
        map.put("K7.f", boolValueOf);
        map.put("S7.h", boolValueOf);
        map.put("R7.o", boolValueOf);
        map.put("k8.l", boolValueOf);
        map.put("j8.q", boolValueOf);
        map.put("h9.q", boolValueOf);
        map.put("u7.o", boolValueOf);
        map.put("v7.l", boolValueOf);
        map.put("L7.C", boolValueOf);
        map.put("U7.p", boolValueOf);
        map.put("O7.W", boolValueOf);
        map.put("M8.s", boolValueOf);
        map.put("t9.h", boolValueOf);
        map.put("w7.o", boolValueOf);
        map.put("y7.o", boolValueOf);
        map.put("z7.h", boolValueOf);
        map.put("O8.m", boolValueOf);
        map.put("i9.e", boolValueOf);
        map.put("x7.n", boolValueOf);
        map.put("P8.v", boolValueOf);
        map.put("G7.l", boolValueOf);
        map.put("Q8.r", boolValueOf);
        map.put("j9.x", boolValueOf);
        map.put("X7.p", boolValueOf);
        map.put("S8.j", boolValueOf);
        map.put("U8.g", boolValueOf);
        map.put("V8.l", boolValueOf);
        map.put("X8.f", boolValueOf);
        map.put("Z8.j", boolValueOf);
        map.put("a9.n", boolValueOf);
        map.put("c9.s", boolValueOf);
        map.put("b9.l", boolValueOf);
        map.put("W8.r", boolValueOf);
        map.put("Y8.r", boolValueOf);
        map.put("o7.g", boolValueOf);
        map.put("d9.q", boolValueOf);
        map.put("F7.j", boolValueOf);
        map.put("m9.i", boolValueOf);
        map.put("V7.s", boolValueOf);
        map.put("l9.j", boolValueOf);
        map.put("p9.j", boolValueOf);
        map.put("n9.k", boolValueOf);
        map.put("o9.i", boolValueOf);
        map.put("q9.s", boolValueOf);
        // The map is never empty after the puts above, so the unmodifiable view is always used and
        // no keys can be added through it.
        return new T0.l_2(new w4.b_2(map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map)), 16, new T0.e_2(this.appComponent, 9, this.activityComponent));
    }
}
