/*
 * Checks that AccountPasswordFragmentArgs reads the integer "mode" key from a bundle. An absent
 * key gives 0 instead of an error.
 */
package app.account;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The account password screen reads its mode from the navigation arguments. */
@RunWith(RobolectricTestRunner.class)
public class AccountPasswordFragmentArgsTest {

    @Test
    public void modeIsReadFromTheArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("mode", 2);

        assertEquals(2, AccountPasswordFragmentArgs.fromBundle(bundle).mode);
    }

    @Test
    public void missingModeMeansZero() {
        // Unlike a required argument, a missing mode does not throw.
        assertEquals(0, AccountPasswordFragmentArgs.fromBundle(new Bundle()).mode);
    }
}
