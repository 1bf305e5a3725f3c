/*
 * The contract for a style that is applied to a BranotoButton through apply.
 */
package app.ui.buttons;

import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;

public interface ButtonStyle {
    void apply(BranotoButton branotoButton);
}
