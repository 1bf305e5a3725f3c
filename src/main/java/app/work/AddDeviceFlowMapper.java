package app.work;

/**
 * Shared helpers of the app's flows. requiresUpdate tells whether the installed app is older than
 * the minimum version the backend asks for.
 */
public class AddDeviceFlowMapper {
    /**
     * The installed app's version; the same as android:versionName in the manifest.
     */
    public static final String APP_VERSION = "1.0";

    /** The store's in-app update manager of the about screen's query (null for the flow helpers). */
    private final com.google.android.play.core.appupdate.AppUpdateManager updateManager;

    public AddDeviceFlowMapper() {
        this.updateManager = null;
    }

    private AddDeviceFlowMapper(com.google.android.play.core.appupdate.AppUpdateManager updateManager) {
        this.updateManager = updateManager;
    }

    /** The app-update query of the about screen, through Play's in-app update manager. */
    public static AddDeviceFlowMapper create(android.content.Context context) {
        return new AddDeviceFlowMapper(com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(context));
    }

    /** The store's answer to the update query (see create). */
    public tasks.BaseViewHolder getInfo() {
        return new tasks.BaseViewHolder(updateManager.getAppUpdateInfo());
    }

    /**
     * True when APP_VERSION is lower than minimumVersion. Versions are compared part by part on
     * their dot-separated numbers ("1.10" is above "1.9"); a missing part counts as 0 and the
     * non-digit characters of a part are ignored. A blank minimum needs no update.
     */
    public static boolean requiresUpdate(String minimumVersion) {
        return compareVersions(APP_VERSION, minimumVersion) < 0;
    }

    public static int compareVersions(String version, String other) {
        String[] left = version == null ? new String[0] : version.trim().split("\\.");
        String[] right = other == null ? new String[0] : other.trim().split("\\.");
        int size = Math.max(left.length, right.length);
        for (int i = 0; i < size; i++) {
            long a = i < left.length ? versionPart(left[i]) : 0L;
            long b = i < right.length ? versionPart(right[i]) : 0L;
            if (a != b) {
                return a < b ? -1 : 1;
            }
        }
        return 0;
    }

    private static long versionPart(String part) {
        String digits = part.replaceAll("[^0-9]", "");
        if (digits.isEmpty()) {
            return 0L;
        }
        try {
            return Long.parseLong(digits);
        } catch (NumberFormatException e) {
            return Long.MAX_VALUE;
        }
    }

    /**
     * The add-device flow's info screen as the link screen shows it: header, description, the
     * flow's SMS (may be null) and the button, if the screen has one.
     */
    public static ua.branoto.auto.presentation.features.model.device.TorraTixScreenViewState mapLinkScreen(
            ua.branoto.auto.domain.model.response.device.AddDeviceInfoScreenModel screen, String sms) {
        ua.branoto.auto.domain.model.response.device.AddDeviceButtonModel button = screen.getButton();
        ua.branoto.auto.presentation.features.model.device.TorraTixButtonViewState buttonState = button == null ? null
                : new ua.branoto.auto.presentation.features.model.device.TorraTixButtonViewState(
                        button.getButtonText(), button.getLinkType(), button.getLinkData());
        return new ua.branoto.auto.presentation.features.model.device.TorraTixScreenViewState(
                screen.getHeader(), screen.getDescription(), sms, buttonState);
    }

    /** Same as mapLinkScreen, under the name the add-device info step uses. */
    public static ua.branoto.auto.presentation.features.model.device.TorraTixScreenViewState toLinkScreenViewState(
            ua.branoto.auto.domain.model.response.device.AddDeviceInfoScreenModel screen, String sms) {
        return mapLinkScreen(screen, sms);
    }
}
