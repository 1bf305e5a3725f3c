package io.ktor.utils.io;

/** The job that moves bytes between a socket and a channel, under its shrunk name. */
public interface o {
    void cancel();
}
