package titles;

/** A host activity whose toolbar shows the current screen's title. */
public interface TitledActivity {
    void showTitle(int titleRes);
}
