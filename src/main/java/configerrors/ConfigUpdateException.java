package configerrors;

/** The remote config's real-time updates failed (server unavailable, fetch retries used up). */
public class ConfigUpdateException extends Exception {
    public ConfigUpdateException(String message) {
        super(message);
    }
}
