/*
 * Checks under Robolectric that BranotoButton's loading state clears the text, disables the button
 * and sets an icon, and that ending it brings back the text and the enabled state that are due,
 * also after a setEnabled(false) during loading and after loading is switched on twice.
 */
package ua.branoto.auto.presentation.features.ui.buttons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BranotoButtonTest {

    private BranotoButton button() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light);
        BranotoButton button = new BranotoButton(context, null);
        button.setText("Sign in");
        return button;
    }

    @Test
    public void loadingHidesTextDisablesAndShowsSpinner() {
        BranotoButton button = button();
        button.setLoading(true);
        assertEquals("", button.getText().toString());
        assertFalse(button.isEnabled());
        assertNotNull(button.getIcon());
    }

    @Test
    public void endOfLoadingRestoresTextAndEnabledState() {
        BranotoButton button = button();
        button.setLoading(true);
        button.setLoading(false);
        assertEquals("Sign in", button.getText().toString());
        assertTrue(button.isEnabled());
        assertNull(button.getIcon());
    }

    @Test
    public void disablingWhileLoadingIsAppliedWhenLoadingEnds() {
        BranotoButton button = button();
        button.setLoading(true);
        // Disabling during loading must be kept for the end of loading, not overwritten by the
        // enabled state saved when loading began.
        button.setEnabled(false);
        button.setLoading(false);
        assertFalse(button.isEnabled());
    }

    @Test
    public void loadingShownTwiceStillEndsEnabled() {
        BranotoButton button = button();
        button.setLoading(true);
        // A second setLoading(true) must not save the blank, disabled state as the one to restore,
        // or the button would end disabled with no text.
        button.setLoading(true);
        button.setLoading(false);
        assertTrue(button.isEnabled());
        assertEquals("Sign in", button.getText().toString());
    }
}
