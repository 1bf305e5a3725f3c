/*
 * Holds a DEFAULT_MODE constant of 0; its static block also calls four WindowInsetsHelper
 * extension-version getters and discards what they return.
 */
package app.compat.util;

import support.utils.WindowInsetsHelper;

public abstract class AppConstants {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        WindowInsetsHelper.getRExtensionVersion();
        WindowInsetsHelper.getSExtensionVersion();
        WindowInsetsHelper.getTiramisuExtensionVersion();
        WindowInsetsHelper.getAdServicesExtensionVersion();
    }
}
