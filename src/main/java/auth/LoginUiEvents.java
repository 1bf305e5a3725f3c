package auth;

/**
 * Which variant of the password login screen is shown. changeMode is the screen's mode argument;
 * mode 1 shows the title and subtitle.
 */
public final class LoginUiEvents {
    public final int changeMode;

    public LoginUiEvents(int changeMode) {
        this.changeMode = changeMode;
    }

    /**
     * Bit 1 of defaults leaves changeMode at its default, 0.
     */
    public LoginUiEvents(int changeMode, int defaults) {
        this((defaults & 1) != 0 ? 0 : changeMode);
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof LoginUiEvents && ((LoginUiEvents) obj).changeMode == this.changeMode);
    }

    @Override
    public int hashCode() {
        return this.changeMode;
    }

    @Override
    public String toString() {
        return "LoginUiEvents(changeMode=" + this.changeMode + ")";
    }
}
