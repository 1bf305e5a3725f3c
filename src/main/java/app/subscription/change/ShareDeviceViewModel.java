package app.subscription.change;

/**
 * The loading state of the change-subscription screen (its first value, until a list state is
 * published): the screen shows its progress bar and hides the list.
 */
public final class ShareDeviceViewModel extends ScreenState {
    public static final ShareDeviceViewModel INSTANCE = new ShareDeviceViewModel();

    private ShareDeviceViewModel() {
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
