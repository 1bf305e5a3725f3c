/*
 * Holds one boolean flag and reports itself empty whatever the flag's value.
 */
package app.devices.model;

public final class EmptyFlagModel implements Emptyable {
    public final boolean flag;

    public EmptyFlagModel(boolean flag) {
        this.flag = flag;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }
}
