package devicesettings2;

/**
 * State of the my-devices list: Loading, Empty, or DevicesListState with the rows. The screen
 * enables its back callback only while the state is a DevicesListState.
 */
public abstract class NoOpCallbacks {
}
