package app.menu.compat;

import android.content.res.Configuration;
import android.os.LocaleList;

public abstract class LocaleHelper {
    /**
     * Copies configuration2's locales into configuration3 only when they differ from
     * configuration1's. Both setLocales and the locale field are written so both readers agree.
     */
    public static void copyLocales(Configuration configuration1, Configuration configuration2, Configuration configuration3) {
        LocaleList localeList1 = configuration1.getLocales();
        LocaleList localeList2 = configuration2.getLocales();
        if (PlatformHelper.equalsLocales(localeList2, localeList1)) {
            return;
        }
        configuration3.setLocales(localeList2);
        configuration3.locale = configuration2.locale;
    }

    public static M.m_2 getAppLocales(Configuration configuration) {
        return M.m_2.b(configuration.getLocales().toLanguageTags());
    }

    /**
     * Changes the process-wide default locale list, not only one configuration.
     */
    public static void setDefaultLocales(M.m_2 locales) {
        LocaleList.setDefault(LocaleList.forLanguageTags(locales.a.b()));
    }

    public static void setConfigLocales(Configuration configuration, M.m_2 locales) {
        configuration.setLocales(LocaleList.forLanguageTags(locales.a.b()));
    }
}
