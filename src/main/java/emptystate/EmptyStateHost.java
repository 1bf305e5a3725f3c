package emptystate;

import app.ui.bindings.EmptyStateBinding;

/**
 * A screen that shows the shared empty-state layout: title, message (resource or text), an extra
 * line, the button and the icon. A null argument leaves that part hidden; onButtonClick runs when
 * the button is pressed.
 */
public interface EmptyStateHost {
    void onDeviceChanged(EmptyStateBinding layout, Integer titleRes, Integer messageRes, String message,
            Integer extraRes, Integer buttonRes, Integer iconRes, U4.a_2 onButtonClick);
}
