package z4;

/** What a socket runs to move bytes for a channel: direction 0 reads, 1 writes. */
public final class k_2 {
    public final n_2 socket;
    public final io.ktor.utils.io.ByteChannel channel;
    public final int direction;

    public k_2(n_2 socket, io.ktor.utils.io.ByteChannel channel, int direction) {
        this.socket = socket;
        this.channel = channel;
        this.direction = direction;
    }
}
