package app.car.info;

/**
 * The action slider's state when it is not shown at all: the slider hides its root view.
 */
public final class HiddenState implements ContentObservable, ActionMarker {
    public static final HiddenState INSTANCE = new HiddenState();

    private HiddenState() {
    }

    @Override
    public String toString() {
        return "HiddenState";
    }
}
