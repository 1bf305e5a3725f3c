package app.auth.emailcode;

/** The owner StateCollector's kind 5 hands on with each value. */
public interface ValueOwner {
}
