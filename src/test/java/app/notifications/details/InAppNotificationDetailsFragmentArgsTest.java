package app.notifications.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ua.branoto.auto.domain.model.response.user.InAppNotificationModel;

/**
 * The details screen is opened either with the whole notification (from the list) or with its id
 * only (from a push); the arguments say which one it got.
 */
@RunWith(RobolectricTestRunner.class)
public class InAppNotificationDetailsFragmentArgsTest {

    @Test
    public void argumentsCarryEitherTheNotificationOrItsId() {
        InAppNotificationModel model = new InAppNotificationModel("n1", "info", null, "Title", "<p>Text</p>", null,
                1700000000L, Collections.emptyList(), false);
        Bundle fromList = new Bundle();
        fromList.putParcelable("model", model);
        Bundle fromPush = new Bundle();
        fromPush.putString("id", "n2");

        InAppNotificationDetailsFragmentArgs listArgs = InAppNotificationDetailsFragmentArgs.fromBundle(fromList);
        InAppNotificationDetailsFragmentArgs pushArgs = InAppNotificationDetailsFragmentArgs.fromBundle(fromPush);

        assertEquals(model, listArgs.model);
        assertNull(listArgs.id);
        assertNull(pushArgs.model);
        assertEquals("n2", pushArgs.id);
    }
}
