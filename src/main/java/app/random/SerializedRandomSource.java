/*
 * Adds Serializable to RandomSourceHolder with no members of its own; RandomSourceHolder keeps one
 * instance of it.
 */
package app.random;

import java.io.Serializable;

public final class SerializedRandomSource extends RandomSourceHolder implements Serializable {
}
