/*
 * Builds a BranotoSlider over 0 to 100 with step 5 under Robolectric and checks the value it keeps
 * after setValue: rounded to the nearest step inside the range, and held at the upper bound beyond
 * it.
 */
package ua.branoto.auto.presentation.features.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A device setting's slider snaps to its step and keeps the value inside its range. */
@RunWith(RobolectricTestRunner.class)
public class BranotoSliderTest {

    private BranotoSlider slider() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light);
        BranotoSlider slider = new BranotoSlider(context, null);
        slider.setValueFrom(0f);
        slider.setValueTo(100f);
        slider.setStepSize(5f);
        return slider;
    }

    @Test
    public void valueSnapsToTheNearestStep() {
        BranotoSlider slider = slider();
        slider.setValue(12f);
        // 12 is 2 above 10 and 3 below 15, so it rounds to 10; 13 is 3 above 10 and 2 below 15, so
        // it rounds to 15. A delta of 0 demands the exact value.
        assertEquals(10f, slider.getValue(), 0f);
        slider.setValue(13f);
        assertEquals(15f, slider.getValue(), 0f);
    }

    @Test
    public void valueOutsideTheRangeIsClamped() {
        BranotoSlider slider = slider();
        slider.setValue(140f);
        assertEquals(100f, slider.getValue(), 0f);
    }
}
