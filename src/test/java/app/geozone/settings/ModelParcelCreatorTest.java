/*
 * Writes a DeviceDataModel, and a SubscriptionSlotViewState that contains one, into an Android
 * Parcel under Robolectric. The parcel is rewound and read back through DeviceDataModel.CREATOR or
 * a ModelCreator. The checks cover plain fields and the nested share and device settings. They
 * also cover the date wrappers: the shared DEFAULT and EMPTY objects must come back as the very
 * same instances, and a timed date must keep its millis. For the slot, reading must consume
 * exactly the bytes the writers produced.
 */
package app.geozone.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Parcel;

import app.devices.model.ModelCreator;
import app.model.RegularMode;
import app.timeout2.TimedLongModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ua.branoto.auto.domain.model.DefaultGapModel;
import ua.branoto.auto.domain.model.DefaultLongModel;
import ua.branoto.auto.domain.model.EmptyLongModel;
import ua.branoto.auto.presentation.features.model.DeviceDataModel;
import ua.branoto.auto.presentation.features.model.DeviceSettingsModel;
import ua.branoto.auto.presentation.features.model.SharingDeviceSettingsModel;
import ua.branoto.auto.presentation.features.model.subscription.SubscriptionSlotViewState;

/** A device passed between screens comes back from the shared creators as it was written. */
@RunWith(RobolectricTestRunner.class)
public class ModelParcelCreatorTest {

    private static DeviceDataModel device() {
        // The trial date is the DEFAULT marker, the payment date a real time and the gap the
        // DEFAULT gap. One parcel therefore covers both a marker date and a valued date.
        return new DeviceDataModel("d1", "Car", true, false, true, true, false, 3, 1,
                DefaultLongModel.DEFAULT, new TimedLongModel(1_900_000_000L), DefaultGapModel.DEFAULT,
                new SharingDeviceSettingsModel(true, false, true, false, true, false, true, false),
                new DeviceSettingsModel(true), 4);
    }

    @Test
    public void deviceReadsBackThroughTheSharedCreator() {
        Parcel parcel = Parcel.obtain();
        device().writeToParcel(parcel, 0);
        // Writing leaves the position at the end of the data, so without this rewind the creator
        // would read past what was written.
        parcel.setDataPosition(0);

        DeviceDataModel read = DeviceDataModel.CREATOR.createFromParcel(parcel);

        assertEquals("d1", read.getId());
        assertEquals(3, read.getType());
        assertEquals(4, read.getPosition());
        // the -10 sentinel brings the date without a value back as DEFAULT
        assertSame(DefaultLongModel.DEFAULT, read.getTrialToDate());
        assertEquals(1_900_000_000L, ((TimedLongModel) read.getNextPaymentDate()).millis);
        assertSame(DefaultGapModel.DEFAULT, read.getGapToDate());
        // A fresh device() supplies the expected share settings, so this equality compares against
        // a copy that never went through the parcel.
        assertEquals(device().getShareSettings(), read.getShareSettings());
        assertEquals(new DeviceSettingsModel(true), read.getDeviceSettingsModel());
        parcel.recycle();
    }

    @Test
    public void subscriptionSlotWrittenByItsParcelersReadsBackThroughModelCreator() {
        SubscriptionSlotViewState slot = new SubscriptionSlotViewState("s1", device(), EmptyLongModel.EMPTY,
                DefaultGapModel.DEFAULT, true, RegularMode.values()[0], DefaultLongModel.DEFAULT);
        Parcel parcel = Parcel.obtain();
        slot.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);

        // The cast requires the ModelCreator built with -1 to hand back a
        // SubscriptionSlotViewState for this parcel.
        SubscriptionSlotViewState read = (SubscriptionSlotViewState) new ModelCreator(-1).createFromParcel(parcel);

        assertEquals("s1", read.getId());
        assertEquals("d1", read.getDevice().getId());
        assertSame(EmptyLongModel.EMPTY, read.getNextPaymentDate());
        assertSame(DefaultGapModel.DEFAULT, read.getGapToDate());
        assertEquals(true, read.isRegularEnabled());
        assertSame(RegularMode.values()[0], read.getRegularMode());
        assertSame(DefaultLongModel.DEFAULT, read.getTrialDate());
        // Equal position and size means the reader consumed every byte the slot's writers put in,
        // no more and no fewer.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
    }
}
