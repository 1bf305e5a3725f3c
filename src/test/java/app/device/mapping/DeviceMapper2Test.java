package app.device.mapping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.device.IndicatorState;
import app.device.TimerType;
import app.device.command.ButtonCommand;
import app.device.command.DeviceMainCommand;
import ua.branoto.auto.data.branoto.model.response.device.DeviceDashboardEntity;
import ua.branoto.auto.data.branoto.model.response.device.DeviceMainButtonEntity;
import ua.branoto.auto.data.branoto.model.response.device.DeviceTimerEntity;

public class DeviceMapper2Test {

    @Test
    public void dashboardStateIsParsedWithoutRegardToCaseAndUnknownIsNormal() {
        assertEquals(IndicatorState.WARNING, DeviceMapper2.mapDashboard(new DeviceDashboardEntity("arm", "warning")).getState());
        assertEquals(IndicatorState.ALARM, DeviceMapper2.mapDashboard(new DeviceDashboardEntity("arm", "Alarm")).getState());
        assertEquals(IndicatorState.NORMAL, DeviceMapper2.mapDashboard(new DeviceDashboardEntity("arm", "bogus")).getState());
        assertEquals(IndicatorState.NORMAL, DeviceMapper2.mapDashboard(new DeviceDashboardEntity("arm", null)).getState());
    }

    @Test
    public void timerCodesMapToTypes() {
        assertEquals(TimerType.WEBASTO, DeviceMapper2.mapTimer(new DeviceTimerEntity(1, 60)).type);
        assertEquals(TimerType.ENGINE, DeviceMapper2.mapTimer(new DeviceTimerEntity(2, 60)).type);
        assertEquals(TimerType.DVR, DeviceMapper2.mapTimer(new DeviceTimerEntity(3, 60)).type);
        assertEquals(TimerType.UNKNOWN, DeviceMapper2.mapTimer(new DeviceTimerEntity(7, null)).type);
    }

    @Test
    public void mainButtonNameGivesCommandGroupAndCheckedState() {
        DeviceMainCommand engineOff = DeviceMapper2.mapMainButton(new DeviceMainButtonEntity("btnEngine", true, "Engine", "IGN_OFF_CMD", null, null));
        assertEquals(ButtonCommand.ENGINE, engineOff.type);
        assertTrue(engineOff.isChecked);
        assertTrue(engineOff.isEnabled);

        DeviceMainCommand engineOn = DeviceMapper2.mapMainButton(new DeviceMainButtonEntity("btnEngine", null, "Engine", "IGN_ON_CMD", null, null));
        assertFalse(engineOn.isChecked);
        assertFalse(engineOn.isEnabled);

        assertEquals(ButtonCommand.SERVICE, DeviceMapper2.mapMainButton(new DeviceMainButtonEntity("btnService", true, "", "VALET_OFF_CMD", null, null)).type);
        assertEquals(ButtonCommand.POKE, DeviceMapper2.mapMainButton(new DeviceMainButtonEntity("btnPoke", true, "", "POKE_CMD", null, null)).type);
        assertEquals(ButtonCommand.ALL_COMMANDS, DeviceMapper2.mapMainButton(new DeviceMainButtonEntity("btnWhatever", true, "", null, null, null)).type);
    }
}
