package clock;

/** Where the current time is read from. */
public interface Clock {

    long currentTimeMillis();

    long elapsedRealtime();
}
