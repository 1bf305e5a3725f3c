package app.car.info;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * What CommandManager.getCommandState reports for one device: the button ids of its pending
 * commands, whether a swipe (main slider) command is pending, whether a pending command is of a
 * known mode type, and the slider's expected checked state while a swipe is pending (null when
 * none is).
 */
public final class CommandState {
    public boolean hasSwipe;
    public final Set<String> ids = new LinkedHashSet<>();
    public boolean isKnownType;
    public Boolean enabled;

    @Override
    public String toString() {
        return "CommandState(hasSwipe=" + hasSwipe + ", ids=" + ids + ", isKnownType=" + isKnownType
                + ", enabled=" + enabled + ')';
    }
}
