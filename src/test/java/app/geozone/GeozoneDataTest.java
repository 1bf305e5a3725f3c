/*
 * Checks that withHint keeps name and radius while setting a fixed hint id and its icon flag. Also
 * checks how the mask form of the constructor drops or keeps the hint.
 */
package app.geozone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GeozoneDataTest {

    @Test
    public void withHintKeepsNameAndRadiusAndShowsTheHint() {
        GeozoneData zone = new GeozoneData("Home", 300, null, false);

        GeozoneData hinted = GeozoneData.withHint(zone);

        assertEquals("Home", hinted.name);
        assertEquals(300, hinted.radius);
        assertEquals(Integer.valueOf(2132017270), hinted.hint);
        assertTrue(hinted.showHintIcon);
    }

    @Test
    public void defaultMaskDropsTheHint() {
        // In this mask form, 4 marks the hint for its default of null and leaves the icon flag
        // false. With 8, the hint 42 is kept.
        GeozoneData zone = new GeozoneData("Work", 150, 42, 4);

        assertNull(zone.hint);
        assertFalse(zone.showHintIcon);
        assertEquals(Integer.valueOf(42), new GeozoneData("Work", 150, 42, 8).hint);
    }
}
