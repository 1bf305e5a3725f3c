/*
 * Checks the static steps of DeviceEntityMapper that turn backend device entities into app models.
 * These steps cover dashboard indicators, timers, single command buttons, the device mode and the
 * whole button layout. Each test builds entities directly and compares one mapping's output, so
 * every rule appears as an input and its expected result. Strings or codes it does not know fall
 * back to NORMAL, UNKNOWN or ALL_COMMANDS instead of failing.
 */
package app.device.mapping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.device.DeviceButtonsHolderModel;
import app.device.IndicatorState;
import app.device.TimerType;
import app.device.command.ButtonCommand;
import app.device.command.DeviceMainCommand;
import app.device.state.DeviceMode;
import java.util.Collections;
import swipe.unlock.ArmingState;
import ua.branoto.auto.data.branoto.model.response.device.DeviceButtonsEntity;
import ua.branoto.auto.data.branoto.model.response.device.DeviceDashboardEntity;
import ua.branoto.auto.data.branoto.model.response.device.DeviceMainButtonEntity;
import ua.branoto.auto.data.branoto.model.response.device.DeviceStateEntity;
import ua.branoto.auto.data.branoto.model.response.device.DeviceTimerEntity;

public class DeviceEntityMapperTest {

    @Test
    public void dashboardStateIsParsedWithoutRegardToCaseAndUnknownIsNormal() {
        // The first argument selects the indicator, and the next test shows it also drives the
        // hint. Only the second argument, the state, is checked here.
        assertEquals(IndicatorState.WARNING, DeviceEntityMapper.mapDashboard(new DeviceDashboardEntity("arm", "warning")).getState());
        assertEquals(IndicatorState.ALARM, DeviceEntityMapper.mapDashboard(new DeviceDashboardEntity("arm", "Alarm")).getState());
        assertEquals(IndicatorState.NORMAL, DeviceEntityMapper.mapDashboard(new DeviceDashboardEntity("arm", "bogus")).getState());
        assertEquals(IndicatorState.NORMAL, DeviceEntityMapper.mapDashboard(new DeviceDashboardEntity("arm", null)).getState());
    }

    @Test
    public void shockSensorLevelsGetTheirOwnTexts() {
        // Each of the two shock sensor keys gets its own hint, whatever state is passed with it.
        assertEquals("Спрацював датчик удару", DeviceEntityMapper.mapDashboard(new DeviceDashboardEntity("shock_sensor_alarm_level", "normal")).getHint());
        assertEquals("Спрацював попереджувальний датчик удару", DeviceEntityMapper.mapDashboard(new DeviceDashboardEntity("shock_sensor_warn_level", "normal")).getHint());
    }

    @Test
    public void timerCodesMapToTypes() {
        // Codes 1, 2 and 3 give WEBASTO, ENGINE and DVR. Any other code, such as 7, gives UNKNOWN,
        // and a null second value is accepted.
        assertEquals(TimerType.WEBASTO, DeviceEntityMapper.mapTimer(new DeviceTimerEntity(1, 60)).type);
        assertEquals(TimerType.ENGINE, DeviceEntityMapper.mapTimer(new DeviceTimerEntity(2, 60)).type);
        assertEquals(TimerType.DVR, DeviceEntityMapper.mapTimer(new DeviceTimerEntity(3, 60)).type);
        assertEquals(TimerType.UNKNOWN, DeviceEntityMapper.mapTimer(new DeviceTimerEntity(7, null)).type);
    }

    @Test
    public void mainButtonNameGivesCommandGroupAndCheckedState() {
        // The button name picks the command group. Here, with the second argument true and
        // IGN_OFF_CMD, both flags come out true. The next case, with null and IGN_ON_CMD, leaves
        // both false.
        DeviceMainCommand engineOff = DeviceEntityMapper.mapMainButton(new DeviceMainButtonEntity("btnEngine", true, "Engine", "IGN_OFF_CMD", null, null));
        assertEquals(ButtonCommand.ENGINE, engineOff.type);
        assertTrue(engineOff.isChecked);
        assertTrue(engineOff.isEnabled);

        DeviceMainCommand engineOn = DeviceEntityMapper.mapMainButton(new DeviceMainButtonEntity("btnEngine", null, "Engine", "IGN_ON_CMD", null, null));
        assertFalse(engineOn.isChecked);
        assertFalse(engineOn.isEnabled);

        assertEquals(ButtonCommand.SERVICE, DeviceEntityMapper.mapMainButton(new DeviceMainButtonEntity("btnService", true, "", "VALET_OFF_CMD", null, null)).type);
        assertEquals(ButtonCommand.POKE, DeviceEntityMapper.mapMainButton(new DeviceMainButtonEntity("btnPoke", true, "", "POKE_CMD", null, null)).type);
        assertEquals(ButtonCommand.ALL_COMMANDS, DeviceEntityMapper.mapMainButton(new DeviceMainButtonEntity("btnWhatever", true, "", null, null, null)).type);
    }

    /**
     * Builds a state entity with only the car state code, the connection flag and ahj set. Every
     * other field is null.
     */
    private static DeviceStateEntity state(Integer carState, Boolean connected, Boolean ahj) {
        return new DeviceStateEntity(carState, connected, ahj, null, null, null, null, null, null, null, null, null, null, null);
    }

    @Test
    public void deviceModeFollowsConnectionThenAntiHijackThenCarState() {
        // The rows trace the order of precedence. connected false gives NO_CONNECTION even when
        // ahj is true. A null connection is not treated as false, so ahj true then gives
        // ANTI_HIJACK. Only after that does the car state count: 2 gives ALARM, 3 gives SERVICE,
        // and 7 or an all-null entity gives NORMAL.
        assertEquals(DeviceMode.NO_CONNECTION, DeviceEntityMapper.mapDeviceState(state(2, false, true)));
        assertEquals(DeviceMode.ANTI_HIJACK, DeviceEntityMapper.mapDeviceState(state(2, null, true)));
        assertEquals(DeviceMode.ALARM, DeviceEntityMapper.mapDeviceState(state(2, true, false)));
        assertEquals(DeviceMode.SERVICE, DeviceEntityMapper.mapDeviceState(state(3, true, null)));
        assertEquals(DeviceMode.NORMAL, DeviceEntityMapper.mapDeviceState(state(7, true, null)));
        assertEquals(DeviceMode.NORMAL, DeviceEntityMapper.mapDeviceState(state(null, null, null)));
    }

    @Test
    public void mainSliderIsOfferedOnlyWhenActiveWithACommand() {
        // A main button named btnMainLockOn with LOCK_CMD comes out active, checked and in the
        // LOCK arming state. The one side entity yields one side button, and the null bottom list
        // becomes an empty list.
        DeviceButtonsHolderModel lockOn = DeviceEntityMapper.mapButtons(new DeviceButtonsEntity(
                new DeviceMainButtonEntity("btnMainLockOn", true, "Lock", "LOCK_CMD", null, null),
                Collections.singletonList(new DeviceMainButtonEntity("btnPoke", true, "", "POKE_CMD", null, null)), null));
        assertTrue(lockOn.mainButton.isActive);
        assertTrue(lockOn.mainButton.isChecked);
        assertEquals(ArmingState.LOCK, lockOn.mainButton.state);
        assertEquals(1, lockOn.sideButtons.size());
        assertTrue(lockOn.bottomButtons.isEmpty());

        DeviceButtonsHolderModel noCommand = DeviceEntityMapper.mapButtons(new DeviceButtonsEntity(
                new DeviceMainButtonEntity("btnMainArmOff", true, "Arm", null, null, null), null, null));
        assertFalse(noCommand.mainButton.isActive);
        assertFalse(noCommand.mainButton.isChecked);
        assertEquals(ArmingState.ARM, noCommand.mainButton.state);
    }
}
