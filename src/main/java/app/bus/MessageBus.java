package app.bus;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus: the default EventBus, reached under the name the fragments use.
 */
public final class MessageBus {
    private MessageBus() {
    }

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }
}
