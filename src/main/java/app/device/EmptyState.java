/*
 * Field-less screen model exposed as the shared static INSTANCE.
 */
package app.device;

public final class EmptyState extends ScreenModel {
    public static final EmptyState INSTANCE = new EmptyState();
}
