/*
 * Common read-only view of a device command, implemented in this package by the button,
 * call-button and toggle models, each of which fixes its own getType result.
 */
package devicecommands;

import buttons.ButtonType;

public interface DeviceCommandModel {

    String getCommand();

    String getDescription();

    String getHeader();

    String getName();

    ButtonType getType();

    boolean isActive();
}
