/*
 * Single shared idle BaseState instance, carrying no data.
 */
package app.registration.phone;

public final class IdleState extends BaseState {
    public static final IdleState INSTANCE = new IdleState();
}
