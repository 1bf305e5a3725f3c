/*
 * Reads DeviceListFragmentArgs from a Bundle under Robolectric. The fromSubscription flag comes
 * back as stored, and a bundle without that key gives false.
 */
package app.devices;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceListFragmentArgsTest {

    @Test
    public void readsFromSubscriptionAndDefaultsToFalse() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromSubscription", true);
        assertTrue(DeviceListFragmentArgs.fromBundle(bundle).fromSubscription);
        assertFalse(DeviceListFragmentArgs.fromBundle(new Bundle()).fromSubscription);
    }
}
