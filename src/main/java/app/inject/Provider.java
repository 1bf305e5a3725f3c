package app.inject;

import G4.a_2;

/**
 * Adds no members of its own. ScopedProvider.create accepts and wraps any implementation.
 */
public interface Provider extends a_2 {}
