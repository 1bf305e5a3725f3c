package runtime;

/** A mutable int result a callback writes for its caller to read afterwards (Kotlin's Ref.IntRef): the byte count of the last channel read. */
public final class ResultHolder {
    public int bytesRead;
}
