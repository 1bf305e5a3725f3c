package measurement;

import android.content.Context;

import clock.Clock;

/** What a service's parts reach through their owner: its monitor, clock, scheduler, context and log. */
public interface ComponentProvider {

    ServiceMonitor getMonitor();

    Clock getClock();

    Scheduler getScheduler();

    Context getContext();

    ServiceLogger getLogger();
}
