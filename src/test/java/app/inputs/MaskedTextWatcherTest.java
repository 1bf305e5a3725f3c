/*
 * Formats digits typed into an EditText with a MaskedTextWatcher set to a phone-style mask. It
 * then checks what happens when a backspace hits a mask character instead of a digit.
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
public class MaskedTextWatcherTest {

    private EditText phoneField() {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        new MaskedTextWatcher(new WeakReference<>(editText)).setMask("(##) ###-##-##");
        return editText;
    }

    @Test
    public void backspaceOverTheLastDashRemovesTheDigitBeforeIt() {
        EditText editText = phoneField();
        editText.setText("971234567");
        assertEquals("(97) 123-45-67", editText.getText().toString());
        // Index 11 is the dash between 45 and 67. Removing it also takes the 5 before it, and 6
        // and 7 shift left: digits 971234567 become 97123467.
        editText.getText().delete(11, 12);
        assertEquals("(97) 123-46-7", editText.getText().toString());
    }
}
