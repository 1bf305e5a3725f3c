package app.auth.emailcode;

/** Something that is completed with a value (RegistrationUiHandler kind 26 completes it with Unit). */
public interface ValueCompleter {
    void complete(Object value);
}
