/*
 * Builds a PasswordTextInputLayout under Robolectric and sets text into its edit field to check
 * its input filter. Latin letters, digits and the shown symbols pass unchanged. Text holding a
 * space or a non-Latin letter is rejected as a whole and leaves the field empty, rather than
 * losing only the bad characters.
 */
package app.inputs;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ua.branoto.auto.presentation.features.ui.text.PasswordTextInputLayout;

@RunWith(RobolectricTestRunner.class)
public class PasswordCharFilterTest {

    private TextView passwordField() {
        // The layout is a Material component, so it is built on a Material theme wrapped around
        // the application context, which has no such theme of its own.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light);
        return new PasswordTextInputLayout(context, null).getEditText();
    }

    @Test
    public void lettersDigitsAndSymbolsAreAccepted() {
        TextView field = passwordField();
        field.setText("Abc123!?_");
        assertEquals("Abc123!?_", field.getText().toString());
    }

    @Test
    public void textWithSpaceIsDroppedWhole() {
        TextView field = passwordField();
        field.setText("ab c");
        assertEquals("", field.getText().toString());
    }

    @Test
    public void nonLatinLettersAreRejected() {
        TextView field = passwordField();
        field.setText("пароль1");
        assertEquals("", field.getText().toString());
    }
}
