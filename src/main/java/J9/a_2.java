package J9;

/**
 * Play Core's InstallStateUpdatedListener under its shrunk name (Play Core isn't part of the
 * build): a receives each new install state of an in-app update.
 */
public interface a_2 {
    void a(Object installState);
}
