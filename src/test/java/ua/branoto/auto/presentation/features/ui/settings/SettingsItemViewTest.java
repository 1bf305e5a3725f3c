/*
 * Checks under Robolectric that SettingsItemView shows its data text only when it is not blank,
 * and that the switch's checked state reads back after the switch is shown.
 */
package ua.branoto.auto.presentation.features.ui.settings;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsItemViewTest {

    private SettingsItemView item() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light);
        return new SettingsItemView(context, null);
    }

    @Test
    public void dataIsShownOnlyWhenNotBlank() {
        SettingsItemView item = item();
        item.setData("Kyiv");
        assertEquals(View.VISIBLE, item.getDataView().getVisibility());
        assertEquals("Kyiv", item.getDataView().getText().toString());
        // Two spaces count as blank, so the data view is set GONE, taking no space, rather than
        // showing empty text.
        item.setData("  ");
        assertEquals(View.GONE, item.getDataView().getVisibility());
    }

    @Test
    public void switchCheckedStateIsReadBack() {
        SettingsItemView item = item();
        item.setSwitchVisible(true);
        item.setSwitchChecked(true);
        assertEquals(true, item.isSwitchChecked());
        // With the switch shown, the title is expected to wrap to at most two lines.
        assertEquals(2, item.getBinding().tvTitle.getMaxLines());
    }
}
