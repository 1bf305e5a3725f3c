package app.auth.emailcode;

/** A value handed on to a {@link PostedValueConsumer} (StateCollector's kind 5). */
public class PostedValue {
}
