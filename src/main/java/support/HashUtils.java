package support;

/** hashCode/toString steps of the app's data classes (see app.util.HashUtils). */
public final class HashUtils {
    private HashUtils() {
    }

    /** (acc + hash of value, 0 for null) * multiplier. */
    public static int hashWith(int acc, int multiplier, String value) {
        return app.util.HashUtils.addHash(acc, multiplier, value);
    }

    /** Appends the boolean and the closing character and returns the text. */
    public static String appendBoolChar(StringBuilder sb, boolean value, char closing) {
        return app.util.HashUtils.appendAndFinish(sb, value, closing);
    }
}
