package datasource;

import distinct.StateFlowImpl;

/**
 * Where the car screen's device data comes from: jsonRequestState tells whether a device-data
 * request is running (Boolean), eventHolder carries what the requests report.
 */
public final class DeviceDataSource {
    public final i5.w_2 jsonRequestState = new StateFlowImpl((Object) Boolean.FALSE);
    public final EventHolder eventHolder = new EventHolder();

    /** Marks a request as started or finished. */
    public void setRequestRunning(boolean running) {
        jsonRequestState.setValue(running);
    }

    /**
     * The last request event (a message text, a string resource id or a device event; null when
     * handled) and the last restriction (subscription or access limit) the server reported.
     */
    public static final class EventHolder {
        public final i5.w_2 requestEvents = new StateFlowImpl((Object) null);
        public final StateFlowImpl restrictionState = new StateFlowImpl((Object) null);
        public final i5.o restrictionEvents = new i5.o(restrictionState);

        public void postRequestEvent(Object event) {
            requestEvents.setValue(event);
        }

        public void postRestriction(Object restriction) {
            restrictionState.setValue(restriction);
        }
    }
}
