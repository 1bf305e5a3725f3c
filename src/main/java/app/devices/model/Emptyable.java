/*
 * Contract for models that tell callers whether they count as empty.
 */
package app.devices.model;

public interface Emptyable {
    boolean isEmpty();
}
