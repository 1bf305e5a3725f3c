/*
 * A DataState that holds only a name and an active flag and always reports isValid as true.
 */
package model;

public final class ValidState implements DataState {
    public final boolean active;
    public final String name;

    public ValidState(String name, boolean active) {
        this.name = name;
        this.active = active;
    }

    @Override
    public final boolean isValid() {
        return true;
    }
}
