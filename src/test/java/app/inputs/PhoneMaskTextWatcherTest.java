/*
 * Attaches a PhoneMaskTextWatcher to an EditText under Robolectric and sets raw input to check the
 * mask it applies. Nine digits fill the mask, and a shorter number stops at its last digit. A
 * leading country code is dropped in favour of the nine-digit local part.
 */
package app.inputs;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import java.lang.ref.WeakReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PhoneMaskTextWatcherTest {

    private EditText phoneField() {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        // The watcher is not kept in a variable; constructing it with the field's reference is all
        // the tests below need for the field to be formatted.
        new PhoneMaskTextWatcher(new WeakReference<>(editText));
        return editText;
    }

    @Test
    public void nineDigitsFillTheMask() {
        EditText editText = phoneField();
        editText.setText("971234567");
        assertEquals("(97) 123-45-67", editText.getText().toString());
    }

    @Test
    public void partialNumberStopsAfterLastDigit() {
        EditText editText = phoneField();
        editText.setText("12345");
        // Five digits fill the two-digit group and three of the next, and no dash follows the last
        // one.
        assertEquals("(12) 345", editText.getText().toString());
    }

    @Test
    public void numberWithCountryCodeKeepsLocalPart() {
        EditText editText = phoneField();
        editText.setText("+380 97 123 45 67");
        assertEquals("(97) 123-45-67", editText.getText().toString());
    }

    @Test
    public void backspaceOverTheLastDashRemovesTheDigitBeforeIt() {
        EditText editText = phoneField();
        editText.setText("971234567");
        editText.getText().delete(11, 12);
        assertEquals("(97) 123-46-7", editText.getText().toString());
    }
}
