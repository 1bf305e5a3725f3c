package createpassword;

/**
 * Which of the four password rules the typed password meets, with the screen's mode (0
 * registration, 1 reset). A rule not checked yet counts as not met.
 */
public final class PasswordRequirements {
    public final int mode;
    public final boolean checkOne;
    public final boolean checkTwo;
    public final boolean checkThree;
    public final boolean checkFour;

    public PasswordRequirements(int mode, boolean checkOne, boolean checkTwo, boolean checkThree, boolean checkFour) {
        this.mode = mode;
        this.checkOne = checkOne;
        this.checkTwo = checkTwo;
        this.checkThree = checkThree;
        this.checkFour = checkFour;
    }

    /**
     * The Kotlin default-arguments form: each set mask bit takes the default instead of the
     * argument (1 the mode, 0; 2 to 16 the four rules, not met). Only the mode is passed here, so
     * 30 keeps it and 31 gives mode 0.
     */
    public PasswordRequirements(int mode, int mask) {
        this((mask & 1) != 0 ? 0 : mode, false, false, false, false);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PasswordRequirements)) {
            return false;
        }
        PasswordRequirements o = (PasswordRequirements) other;
        return mode == o.mode && checkOne == o.checkOne && checkTwo == o.checkTwo && checkThree == o.checkThree && checkFour == o.checkFour;
    }

    @Override
    public int hashCode() {
        return ((((mode * 31 + (checkOne ? 1 : 0)) * 31 + (checkTwo ? 1 : 0)) * 31 + (checkThree ? 1 : 0)) * 31) + (checkFour ? 1 : 0);
    }

    @Override
    public String toString() {
        return "PasswordRequirements(mode=" + mode + ", checkOne=" + checkOne + ", checkTwo=" + checkTwo + ", checkThree=" + checkThree + ", checkFour=" + checkFour + ")";
    }
}
