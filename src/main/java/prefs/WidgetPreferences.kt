package prefs

import android.content.SharedPreferences
import ui.compat.PreferencesStorage

/** The app's preference storage, by the names the widget state holder reads it with. */
typealias LocalPreferences = PreferencesStorage
typealias WidgetPreferences = PreferencesStorage

/** The storage itself. */
val PreferencesStorage.storage: PreferencesStorage get() = this

/** The underlying shared preferences. */
val PreferencesStorage.sharedPrefs: SharedPreferences get() = sharedPreferences

/** The object stored under [key] as JSON, or null when there is none. */
fun <T> PreferencesStorage.get(type: Class<T>, key: String): T? = type.cast(getObject(type, key))

/** Stores [value] under [key] as JSON. */
fun PreferencesStorage.put(key: String, value: Any) {
    putObject(key, value)
}
