package app.component;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * An object that owns a component: generatedComponent() hands it out (see HiltBaseApplication).
 */
public interface ComponentSource extends GeneratedComponentManager<Object> {}
