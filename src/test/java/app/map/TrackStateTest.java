/*
 * Copies a TrackState through its copy$default helper and checks that the chosen period survives
 * the copy.
 */
package app.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;

public class TrackStateTest {

    @Test
    public void copyKeepsTheChosenPeriod() {
        TrackState state = new TrackState(true, Collections.emptyList(), false, Collections.emptyList(), null,
                true, false, false, Collections.emptyList(), false, false, 2, true, "01.05 - 07.05");

        // None of the values passed here is 2 or the period title, so the selected tab and title
        // asserted below can only come from the original state.
        TrackState copy = TrackState.copy$default(state, new ArrayList(), true, new ArrayList(), null,
                true, true, Collections.emptyList(), true, true, 0);

        assertEquals(2, copy.getSelectedTab());
        assertTrue(copy.isEnabled());
        assertEquals("01.05 - 07.05", copy.getTitle());
        assertTrue(copy.isDotMode);
        assertFalse(copy.isLoading);
    }
}
