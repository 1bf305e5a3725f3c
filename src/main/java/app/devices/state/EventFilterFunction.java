/*
 * One function class with three behaviours chosen by variant. Variant 0 tests whether a
 * DeviceIdentifierHolder is an AlarmStateListWrapper. Variant 1 maps it to its device identifier's
 * id. Variant 2, like any other value, takes a DeviceEvent and returns Unit. The three shared
 * constants cover variants 0, 1 and 2 in that order.
 */
package app.devices.state;

import V4.i_2;

import app.device.state.DeviceIdentifierHolder;

import app.device.state.AlarmStateListWrapper;

import app.device.event.DeviceEvent;

public final class EventFilterFunction extends V4.j_2 implements U4.l_2 {

    public static final EventFilterFunction FILTER_TYPE_CHECK = new EventFilterFunction(1, 0);

    public static final EventFilterFunction ID_MAPPER = new EventFilterFunction(1, 1);

    public static final EventFilterFunction UNIT_CONSUMER = new EventFilterFunction(1, 2);

    public final int variant;

    public EventFilterFunction(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object j(Object object) {
        // Variant 2 and any unlisted value land on default, where the cast throws
        // ClassCastException for anything that is not a DeviceEvent.
        switch (this.variant) {
            default:
            		i_2.g("it", (DeviceEvent)object);
                return kotlin.Unit.INSTANCE;
            case 1: {
                DeviceIdentifierHolder dataIaction = (DeviceIdentifierHolder)object;
                i_2.g("it", dataIaction);
                return dataIaction.deviceIdentifier.getId();
            }
            case 0: {
                DeviceIdentifierHolder dataIaction = ((DeviceIdentifierHolder)object);
                i_2.g("it", dataIaction);
                // The result is a boxed Boolean that is true only for AlarmStateListWrapper
                // instances.
                return dataIaction instanceof AlarmStateListWrapper;
            }
        }
    }
}
