package app.device.command;

import ua.branoto.auto.R;

/**
 * What a main command button of the car screen does, from its server name: btnEngine,
 * btnPoke, btnService, or btnAllCmd (opens the list of all commands; also any unknown name).
 * Each kind also carries how its button looks: whether the "on" mark shows while it is active,
 * its icons (inactive, active) and the active card, text and icon colours.
 */
public enum ButtonCommand {
    ENGINE(true, R.drawable.ic_command_engine, R.drawable.ic_command_engine),
    POKE(false, R.drawable.ic_command_poke, R.drawable.ic_command_poke),
    SERVICE(true, R.drawable.ic_command_service, R.drawable.ic_command_service),
    ALL_COMMANDS(false, R.drawable.ic_command_all, R.drawable.ic_command_all);

    public final boolean showOnMarker;
    public final int unactiveIcon;
    public final int activeIcon;
    public final int activeColor;
    public final int activeTextColor;
    public final int activeIconTint;
    public final int unactiveIconTint;

    ButtonCommand(boolean showOnMarker, int unactiveIcon, int activeIcon) {
        this.showOnMarker = showOnMarker;
        this.unactiveIcon = unactiveIcon;
        this.activeIcon = activeIcon;
        this.activeColor = R.color.surface_variant_40;
        this.activeTextColor = R.color.light_gray;
        this.activeIconTint = R.color.white_tint;
        this.unactiveIconTint = R.color.white_tint;
    }
}
