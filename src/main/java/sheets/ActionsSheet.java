package sheets;

/**
 * A view that opens a sheet or dialog with two outcomes: the primary action (its button) and the
 * secondary one (the sheet closed without it). app.subscription.UiActionFunction cases 21 and 22
 * hand those two outcomes on to the view that opened the sheet.
 */
public interface ActionsSheet {
    /** The sheet's button was pressed. */
    void onPrimaryAction();

    /** The sheet was closed without its button. */
    void onSecondaryAction();
}
