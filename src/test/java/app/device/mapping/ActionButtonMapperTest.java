/*
 * Passes ActionSettingsButtonEntity values through ActionButtonMapper.invoke and checks the
 * ActionButtonModel it returns. The id argument becomes the model id, and the action type string
 * is matched without regard to case. An unrecognised type, or an entity left entirely at its
 * defaults, falls back to CLOSE.
 */
package app.device.mapping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import app.model.ActionButtonStyle;
import ua.branoto.auto.data.branoto.model.response.device.ActionButtonDataEntity;
import ua.branoto.auto.data.branoto.model.response.device.ActionSettingsButtonEntity;
import ua.branoto.auto.presentation.features.model.ActionButtonModel;

public class ActionButtonMapperTest {

    @Test
    public void actionTypeIsReadWithoutRegardToCaseAndAnythingElseCloses() {
        ActionButtonModel navigation = (ActionButtonModel) ActionButtonMapper.INSTANCE.invoke(3,
                new ActionSettingsButtonEntity("Settings", null, null, null, "navigation", "open", new ActionButtonDataEntity(7)));
        assertEquals(3, navigation.getId());
        assertEquals(ActionButtonStyle.NAVIGATION, navigation.getActionType());
        assertEquals(Integer.valueOf(7), navigation.getData().getSectionId());

        ActionButtonModel unknown = (ActionButtonModel) ActionButtonMapper.INSTANCE.invoke(0,
                new ActionSettingsButtonEntity(null, null, null, null, "bogus", null, null));
        assertEquals(ActionButtonStyle.CLOSE, unknown.getActionType());
        assertEquals("", unknown.getTitle());
        assertNull(unknown.getData());

        ActionButtonModel missing = (ActionButtonModel) ActionButtonMapper.INSTANCE.invoke(1, new ActionSettingsButtonEntity());
        assertEquals(ActionButtonStyle.CLOSE, missing.getActionType());
    }
}
