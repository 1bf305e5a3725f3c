package app.devices.state;

/**
 * The host of the all-devices drawer (MainActivity). Screens inside it cast their activity to this
 * type before reaching the drawer.
 */
public interface DrawerStateListener {
}
