package app.device.command;

/**
 * What a main command button of the car screen does, from its server name: btnEngine,
 * btnPoke, btnService, or btnAllCmd (opens the list of all commands; also any unknown name).
 */
public enum ButtonCommand {
    ENGINE,
    POKE,
    SERVICE,
    ALL_COMMANDS
}
