package app.state;

/**
 * A fragment special effect's final state, coded 1 to 4 (REMOVED, VISIBLE, GONE, INVISIBLE, as
 * ViewUtils.getVisibilityName names them), as the 0-based state ViewUtils.applyVisibility acts on.
 */
public final class EffectStateMapper {
    private EffectStateMapper() {
    }

    public static int toState(int finalState) {
        if (finalState < 1 || finalState > 4) {
            throw new IllegalArgumentException("Unknown visibility state " + finalState);
        }
        return finalState - 1;
    }
}
