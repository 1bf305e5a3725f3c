package toasts;

/** The default display time of the app's top banners and toasts (Toast.LENGTH_LONG). */
public final class ToastDefaults {
    public static final int duration = android.widget.Toast.LENGTH_LONG;

    private ToastDefaults() {
    }
}
