/*
 * Checks when DeviceDataModel.isExpired reports a device's subscription as expired. A helper
 * builds a device whose other constructor arguments are fixed, varying only the trial date, the
 * next-payment date and the gap. Dates are set one hour before or after the current clock.
 * Defaults for all three give an expired device; any one of the three lying in the future gives an
 * active one.
 */
package ua.branoto.auto.presentation.features.model;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.timeout2.TimedGapModel;
import app.timeout2.TimedLongModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ua.branoto.auto.domain.model.BranotoGapModel;
import ua.branoto.auto.domain.model.BranotoLongModel;
import ua.branoto.auto.domain.model.DefaultGapModel;
import ua.branoto.auto.domain.model.DefaultLongModel;
import ua.branoto.auto.domain.model.EmptyGapModel;

/** A device's subscription is active while a grace gap runs or its trial or paid period lies ahead. */
@RunWith(RobolectricTestRunner.class)
public class DeviceDataModelTest {

    /**
     * Only the trial, next-payment and gap arguments change between cases; every other constructor
     * argument is the same, so the result depends on those three alone.
     */
    private static DeviceDataModel device(BranotoLongModel trial, BranotoLongModel nextPayment, BranotoGapModel gap) {
        return new DeviceDataModel("d1", "Car", true, true, true, true, false, 1, 0, trial, nextPayment, gap,
                null, new DeviceSettingsModel(false), 0);
    }

    @Test
    public void subscriptionIsActiveOnlyWhileAGapOrADateLiesAhead() {
        long hour = 60 * 60 * 1000L;
        long now = System.currentTimeMillis();
        // With no dates and the default gap, the device counts as expired.
        assertTrue(device(DefaultLongModel.DEFAULT, DefaultLongModel.DEFAULT, DefaultGapModel.DEFAULT).isExpired());
        // Both dates an hour past and an empty gap: nothing lies ahead, so the device is expired.
        assertTrue(device(new TimedLongModel(now - hour), new TimedLongModel(now - hour), EmptyGapModel.EMPTY).isExpired());
        // A trial ending an hour from now is enough on its own to keep the device active.
        assertFalse(device(new TimedLongModel(now + hour), DefaultLongModel.DEFAULT, DefaultGapModel.DEFAULT).isExpired());
        assertFalse(device(DefaultLongModel.DEFAULT, new TimedLongModel(now + hour), DefaultGapModel.DEFAULT).isExpired());
        // A gap ending an hour from now keeps the device active even with both dates left at their
        // defaults.
        assertFalse(device(DefaultLongModel.DEFAULT, DefaultLongModel.DEFAULT, new TimedGapModel(now + hour)).isExpired());
    }
}
