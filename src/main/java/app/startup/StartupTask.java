package app.startup;

/**
 * Member of the application injected by HiltBaseApplication; the id names which start-up task it
 * stands for.
 */
public final class StartupTask {
    public final int id;

    public StartupTask(int id) {
        this.id = id;
    }
}
