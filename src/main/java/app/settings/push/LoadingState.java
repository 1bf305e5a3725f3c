/*
 * Field-less ScreenState singleton, so one shared INSTANCE serves every use.
 */
package app.settings.push;

public final class LoadingState extends ScreenState {
    public static final LoadingState INSTANCE = new LoadingState();
}
