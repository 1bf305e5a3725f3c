package options;

/**
 * The choices a settings picker offers (their labels, in the order of their enum) and the one
 * currently selected.
 */
public final class SettingsOption {
    public final CharSequence[] labels;
    public final int selected;

    public SettingsOption(CharSequence[] labels, int selected) {
        this.labels = labels;
        this.selected = selected;
    }
}
