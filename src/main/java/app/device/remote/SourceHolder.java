/*
 * Keeps one RemoteDataSource in a final field that the constructor sets once.
 */
package app.device.remote;

import app.api.RemoteDataSource;

public final class SourceHolder {
    public final RemoteDataSource source;

    public SourceHolder(final RemoteDataSource source) {
        this.source = source;
    }
}
