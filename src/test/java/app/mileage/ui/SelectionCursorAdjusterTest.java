/*
 * Puts "120 km" into a CustomSelectionTextInputEditText and places the cursor inside the suffix.
 * It then calls the adjuster's selection hook directly and expects the cursor at the end of the
 * number.
 */
package app.mileage.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ua.branoto.auto.presentation.features.ui.text.CustomSelectionTextInputEditText;

/** The mileage field keeps a collapsed cursor out of its unit suffix. */
@RunWith(RobolectricTestRunner.class)
public class SelectionCursorAdjusterTest {

    @Test
    public void cursorInsideSuffixMovesBeforeIt() {
        Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(),
                com.google.android.material.R.style.Theme_MaterialComponents_DayNight_NoActionBar);
        CustomSelectionTextInputEditText field = new CustomSelectionTextInputEditText(context, null);
        field.setText("120 km");
        field.setSelection(5);

        // The 3 passed matches the length of "120". With start and end both 5 the selection is
        // collapsed, and the adjuster moves it to index 3.
        new SelectionCursorAdjuster(field, 3).f(5, 5);

        assertEquals(3, field.getSelectionStart());
    }
}
