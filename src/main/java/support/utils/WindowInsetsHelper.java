/*
 * Static pass-throughs to platform window-inset and SDK-extension APIs. Every method except noOp
 * calls classes added in API 30, so callers must check the SDK level first.
 */
package support.utils;

import android.graphics.Insets;
import android.os.ext.SdkExtensions;

public abstract class WindowInsetsHelper {
    public static android.view.WindowInsetsAnimation.Bounds newBounds(Insets min, Insets max) {
        return new android.view.WindowInsetsAnimation.Bounds(min, max);
    }

    public static android.view.WindowInsetsAnimation newAnimation(int typeMask, android.view.animation.Interpolator interpolator, long durationMillis) {
        return new android.view.WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static void noOp() {
    }

    public static void setInsets(android.view.WindowInsets.Builder builder, int typeMask, Insets insets) {
        builder.setInsets(typeMask, insets);
    }

    public static int getRExtensionVersion() {
        // Each getter passes its SDK level to getExtensionVersion and returns the extension
        // version the device reports for that level.
        return SdkExtensions.getExtensionVersion(30);
    }

    public static int getSExtensionVersion() {
        return SdkExtensions.getExtensionVersion(31);
    }

    public static int getTiramisuExtensionVersion() {
        return SdkExtensions.getExtensionVersion(33);
    }

    public static int getAdServicesExtensionVersion() {
        return SdkExtensions.getExtensionVersion(1000000);
    }
}
