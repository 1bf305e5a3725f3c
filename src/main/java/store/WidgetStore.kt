package store

import app.device.remote.RepositoryHolder
import app.devices.widget.DeviceWidgetStore
import ui.compat.PreferencesStorage

/** The widget settings store, by the name the widget state holder uses. */
typealias WidgetStore = DeviceWidgetStore

/** The preference storage the store keeps its objects in. */
val DeviceWidgetStore.preferences: PreferencesStorage
    get() = (value as RepositoryHolder).repository
