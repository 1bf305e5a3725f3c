package I2;

/** The drop-down end icon of a text field (shrunk name): u opens or closes the drop-down. */
public abstract class j_2 {
    public abstract void u();
}
