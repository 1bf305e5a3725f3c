/*
 * An indicator state that always reports empty and never pending; isOn and isVisible are stored,
 * but these two methods ignore them.
 */
package app.device.state;

public final class EmptyIndicatorState implements DeviceViewState {
    public final boolean isOn;
    public final boolean isVisible;

    public EmptyIndicatorState(boolean isOn, boolean isVisible) {
        this.isOn = isOn;
        this.isVisible = isVisible;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final boolean isPending() {
        return false;
    }
}
