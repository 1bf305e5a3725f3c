package z4;

/**
 * A NIO socket under its shrunk name: u and t are its reading and writing selectables; k attaches
 * a channel to one of them and starts the job moving the bytes; t (the method) closes it.
 */
public abstract class n_2 implements a_2, b_2 {
    public Object u;
    public Object t;

    public abstract Object k(String name, io.ktor.utils.io.ByteChannel channel, Object selectable, Object producer);

    public abstract void t();
}
