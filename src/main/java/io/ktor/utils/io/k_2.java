package io.ktor.utils.io;

/** A ktor byte channel under its shrunk name; autoFlush as ktor's ByteChannel takes it. */
public final class k_2 {
    public final ByteChannel channel;

    public k_2(boolean autoFlush) {
        this.channel = new ByteChannel(autoFlush);
    }
}
