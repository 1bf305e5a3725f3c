package I2;

import android.widget.EditText;

/** The clear-text end icon of a text field (shrunk name): i is the field, q refreshes the icon after a change. */
public abstract class d_2 {
    public EditText i;

    public abstract void q();
}
