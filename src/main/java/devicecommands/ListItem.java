package devicecommands;

/**
 * A row of the all-commands list: a section header or a command.
 */
public interface ListItem {
}
