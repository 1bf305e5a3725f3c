package app.hilt;

import dagger.hilt.internal.GeneratedComponentManager;

/** A screen that hands out its Hilt component (GeneratedComponentManager), under the name its base imports. */
public interface ComponentOwner extends GeneratedComponentManager<Object> {
}
