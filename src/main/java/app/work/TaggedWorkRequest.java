/*
 * A work request type that adds nothing to BaseWorkRequest and passes its id, callbacks and set
 * straight to the base constructor.
 */
package app.work;

import app.support.NoOpCallbacks;

import java.util.Set;
import java.util.UUID;

public final class TaggedWorkRequest extends BaseWorkRequest {
    public TaggedWorkRequest(UUID uuid, NoOpCallbacks noOpCallbacks, Set set) {
        super(uuid, noOpCallbacks, set);
    }
}
