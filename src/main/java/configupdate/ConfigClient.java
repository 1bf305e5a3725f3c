package configupdate;

/** The remote config client the real-time handler fetches new templates through. */
public interface ConfigClient {
    /** Fetches the latest template; the handler compares versions afterwards. */
    void fetch();
}
