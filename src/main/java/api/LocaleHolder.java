package api;

import java.util.Locale;

/**
 * The language the app talks to its servers in: the device's current language, read on each use
 * so a change of the system language reaches the next request.
 */
public final class LocaleHolder {

    /** A two-letter code such as "uk" or "en". */
    public String getLanguage() {
        return Locale.getDefault().getLanguage();
    }
}
