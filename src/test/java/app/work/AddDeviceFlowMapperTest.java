/*
 * Checks which minimum versions, given as strings, make the app require an update.
 */
package app.work;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AddDeviceFlowMapperTest {

    @Test
    public void updateIsRequiredOnlyBelowTheMinimumVersion() {
        // The installed version is 1.0; versions compare number by number, not as text.
        assertTrue(AddDeviceFlowMapper.requiresUpdate("1.1"));
        // A version with the same leading parts plus a non-zero extra part still counts as newer.
        assertTrue(AddDeviceFlowMapper.requiresUpdate("1.0.1"));
        assertTrue(AddDeviceFlowMapper.requiresUpdate("2"));
        assertFalse(AddDeviceFlowMapper.requiresUpdate("1.0"));
        assertFalse(AddDeviceFlowMapper.requiresUpdate("1"));
        assertFalse(AddDeviceFlowMapper.requiresUpdate("0.9.10"));
    }
}
