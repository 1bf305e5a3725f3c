/*
 * Single shared default BaseState instance, with no fields of its own.
 */
package app.registration.phone;

public final class DefaultState extends BaseState {
    public static final DefaultState INSTANCE = new DefaultState();
}
