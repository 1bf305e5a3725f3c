package app.auth.emailcode;

/** Takes the values StateCollector's kind 5 collects, with the owner given alongside. */
public interface PostedValueConsumer {
    void accept(ValueOwner owner, PostedValue value);
}
