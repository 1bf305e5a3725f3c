package measurement;

/** Counts the events a service reports about its own work. */
public class ServiceMonitor {

    private int eventCount;

    public synchronized void report() {
        eventCount++;
    }

    public synchronized int getEventCount() {
        return eventCount;
    }
}
