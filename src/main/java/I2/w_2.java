package I2;

import android.widget.EditText;

/** The password-toggle end icon of a text field (shrunk name): f is the field, q refreshes the icon after a toggle. */
public abstract class w_2 {
    public EditText f;

    public abstract void q();
}
