package swipe.unlock;

/**
 * What the main slider button of a device does: arm the alarm (btnMainArmOn/Off) or lock the
 * doors (btnMainLockOn/Off).
 */
public enum ArmingState {
    ARM,
    LOCK
}
