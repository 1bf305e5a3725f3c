/*
 * Carries three navigation flags for the splash screen as a value type: equality, hash and text
 * form all use exactly those three booleans. A bit mask passed to the constructor can force any of
 * the flags to false.
 */
package app.auth.route;

import app.util.HashUtils;

public final class SplashRouteModel {

    public final boolean navigateToLogin;

    public final boolean navigateToUpdate;

    public final boolean navigateToWidgetSettings;

    // Each set bit of the mask resets the matching flag to false.
    public SplashRouteModel(boolean navigateToLogin, boolean navigateToUpdate, boolean navigateToWidgetSettings, int mask) {
        // Example: mask 3 clears bits 1 and 2, so navigateToLogin and navigateToUpdate are false
        // whatever was passed, and navigateToWidgetSettings keeps its argument.
        this.navigateToLogin = (mask & 1) != 0 ? false : navigateToLogin;
        this.navigateToUpdate = (mask & 2) != 0 ? false : navigateToUpdate;
        this.navigateToWidgetSettings = (mask & 4) != 0 ? false : navigateToWidgetSettings;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SplashRouteModel)) {
            return false;
        }
        SplashRouteModel splashRouteModel = (SplashRouteModel) obj;
        return this.navigateToLogin == splashRouteModel.navigateToLogin && this.navigateToUpdate == splashRouteModel.navigateToUpdate && this.navigateToWidgetSettings == splashRouteModel.navigateToWidgetSettings;
    }

    @Override
    public final int hashCode() {
        // Example: true, false, true gives (1*31 + 0)*31 + 1 = 962.
        return ((((this.navigateToLogin ? 1 : 0) * 31) + (this.navigateToUpdate ? 1 : 0)) * 31) + (this.navigateToWidgetSettings ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Prints as SplashRouteModel(navigateToLogin=…, navigateToUpdate=…,
        // navigateToWidgetSettings=…), with endWithBoolean appending the last flag and the closing
        // parenthesis.
        return HashUtils.endWithBoolean(new StringBuilder("SplashRouteModel(navigateToLogin=").append(this.navigateToLogin).append(", navigateToUpdate=")
                .append(this.navigateToUpdate).append(", navigateToWidgetSettings="), this.navigateToWidgetSettings, ')');
    }
}
