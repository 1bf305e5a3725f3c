/*
 * Turns a Boolean switch callback from DeviceEventsFragment into a toggleEventFilter call on its
 * view model, with kind choosing the event type: 0 ALARM, 2 ARM, 3 STATUS, 4 ENGINE, 5 SENSOR, any
 * other value INFO, and 1 passing null to toggle all types at once. Each call returns Unit.
 */
package app.deviceevents;

import app.device.EventType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ua.branoto.auto.presentation.features.main.events.DeviceEventsFragment;

public final class EventFilterToggle extends Lambda implements Function1 {
    public final int kind;
    public final DeviceEventsFragment fragment;

    public EventFilterToggle(DeviceEventsFragment deviceEventsFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = deviceEventsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // The argument must be a non-null Boolean; anything else fails on the cast or the unboxing
        // before the view model is reached.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (i) {
            case 0: {
                (this.fragment.getViewModel()).toggleEventFilter(booleanValue, EventType.ALARM);
                return Unit.INSTANCE;
            }
            case 1: {
                (this.fragment.getViewModel()).toggleEventFilter(booleanValue, null);
                return Unit.INSTANCE;
            }
            case 2: {
                (this.fragment.getViewModel()).toggleEventFilter(booleanValue, EventType.ARM);
                return Unit.INSTANCE;
            }
            case 3: {
                (this.fragment.getViewModel()).toggleEventFilter(booleanValue, EventType.STATUS);
                return Unit.INSTANCE;
            }
            case 4: {
                (this.fragment.getViewModel()).toggleEventFilter(booleanValue, EventType.ENGINE);
                return Unit.INSTANCE;
            }
            case 5: {
                (this.fragment.getViewModel()).toggleEventFilter(booleanValue, EventType.SENSOR);
                return Unit.INSTANCE;
            }
            default: {
                (this.fragment.getViewModel()).toggleEventFilter(booleanValue, EventType.INFO);
                return Unit.INSTANCE;
            }
        }
    }
}
