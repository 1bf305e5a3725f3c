package configerrors;

/** A real-time config update message could not be parsed. */
public class ConfigParseException extends Exception {
    public ConfigParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
