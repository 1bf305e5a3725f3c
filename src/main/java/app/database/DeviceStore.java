/*
 * Keeps two insertion-ordered maps, devicesById and settingsById, plus a dirty flag, and exposes
 * two list properties, deviceList and deviceScreenSettingsList. Writes to those properties go
 * through a PropertyChangeHandler that is given this store, keyed by property references built
 * once in the static initializer.
 */
package app.database;

import V4.i_2;
import V4.k_2;
import V4.q_2;

import app.devices.PropertyChangeHandler;

import java.util.LinkedHashMap;
import java.util.List;

public final class DeviceStore {
    public static final c5.c[] $$delegatedProperties;
    /** The same property references, by the name Kotlin callers use. */
    public static final c5.c[] PROPERTIES;
    public final LinkedHashMap devicesById = new LinkedHashMap();
    public boolean dirty;
    public final PropertyChangeHandler observable = new PropertyChangeHandler(this);
    public final LinkedHashMap settingsById = new LinkedHashMap();

    static {
        // Builds one property reference per list property; setDeviceList depends on deviceList
        // staying at index 0 of the array.
        k_2 mutablePropertyReference1 = new k_2(DeviceStore.class, "deviceList", "getDeviceList()Ljava/util/List;");
        q_2.a.getClass();
        $$delegatedProperties = new c5.c[]{mutablePropertyReference1, new k_2(DeviceStore.class, "deviceScreenSettingsList", "getDeviceScreenSettingsList()Ljava/util/List;")};
        // Both array fields point to the same array object, not to copies.
        PROPERTIES = $$delegatedProperties;
    }

    public final void setDeviceList(List list) {
        i_2.g("<set-?>", list);
        // The new list is handed to the handler under the deviceList reference rather than being
        // stored in a field here.
        this.observable.setValue($$delegatedProperties[0], list);
    }
}
