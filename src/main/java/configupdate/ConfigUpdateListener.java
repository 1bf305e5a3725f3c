package configupdate;

/** Listens for real-time remote config updates; told when they fail. */
public interface ConfigUpdateListener {
    void onError();
}
