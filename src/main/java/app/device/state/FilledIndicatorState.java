/*
 * An indicator state holding text that always reports non-empty and pending, whatever the text.
 */
package app.device.state;

public final class FilledIndicatorState implements DeviceViewState {

    public final String text;

    public FilledIndicatorState(String text) {
        this.text = text;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final boolean isPending() {
        return true;
    }
}
