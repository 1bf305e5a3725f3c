/*
 * Singleton response without a name, used as the view model's starting response state.
 */
package sharedevice.time;

public final class ResponseNone extends ShareResponse {
    public static final ResponseNone INSTANCE = new ResponseNone();
}
