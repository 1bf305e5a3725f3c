/*
 * Reads and writes the widget device list as one object stored under a single repository key. The
 * getter returns a new empty wrapper when nothing is stored, and the two alias methods forward to
 * the getter and setter.
 */
package app.devices.widget;

import core.BaseHolder;

import app.network.LazyHolder;

import app.device.remote.RepositoryHolder;

import ua.branoto.auto.presentation.features.settings.widget.WidgetModelWrapper;

public final class DeviceWidgetStore extends BaseHolder {

    public DeviceWidgetStore(LazyHolder lazyValue, int i) {
        super(lazyValue, i);
    }

    public WidgetModelWrapper getWidgetDevices() {
        WidgetModelWrapper wrapper = (WidgetModelWrapper) ((RepositoryHolder) value).repository
                .getObject(WidgetModelWrapper.class, "widget_devices");
        // When nothing is stored, a fresh wrapper is returned, so callers never receive null.
        if (wrapper == null) {
            return new WidgetModelWrapper();
        }
        return wrapper;
    }

    public void setWidgetDevices(WidgetModelWrapper wrapper) {
        ((RepositoryHolder) value).repository.putObject("widget_devices", wrapper);
    }

    /** The saved widgets, same as getWidgetDevices(). */
    public WidgetModelWrapper getSavedWidgets() {
        return getWidgetDevices();
    }

    /** Stores the saved-widget list, same as setWidgetDevices(wrapper). */
    public void save(WidgetModelWrapper wrapper) {
        setWidgetDevices(wrapper);
    }
}
