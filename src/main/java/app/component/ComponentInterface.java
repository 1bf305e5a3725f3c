package app.component;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Marks a hand-written component (singleton, retained, activity, view model ...) as one of Hilt's
 * generated components.
 */
public interface ComponentInterface extends GeneratedComponent {}
