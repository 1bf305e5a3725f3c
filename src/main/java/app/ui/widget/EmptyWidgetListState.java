package app.ui.widget;

/** No widget is placed on the home screen. One instance serves every time. */
public final class EmptyWidgetListState implements StatusLevel {
    public static final EmptyWidgetListState INSTANCE = new EmptyWidgetListState();

    private EmptyWidgetListState() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
