/*
 * Checks under Robolectric that an AddDeviceFlowModel survives a Parcel round trip. One flow with
 * a nested link button, an info screen and a one-item notification-button list is written, rewound
 * and read back through CREATOR, and then selected fields are compared.
 */
package A6;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import java.util.Collections;

import app.model.ActionButtonStyle;
import app.model.NotificationButtonStyle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ua.branoto.auto.domain.model.response.device.AddDeviceButtonModel;
import ua.branoto.auto.domain.model.response.device.AddDeviceFlowModel;
import ua.branoto.auto.domain.model.response.device.AddDeviceInfoScreenModel;
import ua.branoto.auto.domain.model.response.user.InAppNotificationButtonModel;
import ua.branoto.auto.domain.model.response.user.InAppNotificationDataModel;

/** The add-device flow travels between screens as a parcel and comes back whole. */
@RunWith(RobolectricTestRunner.class)
public class ModelCreatorTest {

    @Test
    public void addDeviceFlowReadsBackWhatItWrote() {
        // The 8 and the null that follows are read back as the minimum and maximum length, so both
        // a set and an absent nullable integer are tested.
        AddDeviceFlowModel flow = new AddDeviceFlowModel("IMEI", "XXXX XXXX", true, false, "Enter the IMEI",
                "On the box", "number", "imei", "XXXXXXXX", "sms", 8, null, "Footer", "https://help.example",
                "Next", "ADD 1234", new AddDeviceButtonModel("Where is it?", "web", "https://help.example/imei"),
                new AddDeviceInfoScreenModel("Info", "Text", null),
                Collections.singletonList(new InAppNotificationButtonModel(NotificationButtonStyle.POSITIVE, "OK",
                        ActionButtonStyle.CLOSE, null, new InAppNotificationDataModel("d1", null, "n1"))));
        Parcel parcel = Parcel.obtain();
        flow.writeToParcel(parcel, 0);
        // Rewinds to the start; without it createFromParcel would begin reading at the end of the
        // written data.
        parcel.setDataPosition(0);

        AddDeviceFlowModel read = AddDeviceFlowModel.CREATOR.createFromParcel(parcel);

        assertEquals("XXXX XXXX", read.getInputFieldMask());
        assertEquals(Integer.valueOf(8), read.getMinLength());
        assertEquals(null, read.getMaxLength());
        assertEquals("ADD 1234", read.getSms());
        // assertEquals compares with equals, so these nested checks pass only when each model read
        // back equals the one written, down to the notification button's data model.
        assertEquals(flow.getInfoLinkButton(), read.getInfoLinkButton());
        assertEquals(flow.getInfoScreenData(), read.getInfoScreenData());
        assertEquals(flow.getButtons(), read.getButtons());
        // Returns the parcel obtained above to the pool.
        parcel.recycle();
    }
}
