/*
 * Carries a button list and an index as a TextEvent whose text is always null.
 */
package app.device.commands;

import app.device.event.TextEvent;

import java.util.List;

public final class ButtonsEvent extends TextEvent {
    public final List buttons;
    public final int index;

    public ButtonsEvent(int index, List buttons) {
        super(null);
        this.index = index;
        this.buttons = buttons;
    }
}
