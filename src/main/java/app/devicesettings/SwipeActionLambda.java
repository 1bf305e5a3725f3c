package app.devicesettings;

/**
 * A swipe action of the custom settings list (SwipeRenderer): it gets the row's adapter position,
 * or a Boolean while a swipe starts or ends. The screen's SettingsValueFunction kinds are these.
 */
public interface SwipeActionLambda extends U4.ItemCallback {
}
