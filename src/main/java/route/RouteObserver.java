package route;

import androidx.lifecycle.Observer;

/**
 * Keeps the launch screen's route event observed while the activity is started; the route itself
 * is acted on by the route collector, so a value needs nothing more here.
 */
public final class RouteObserver implements Observer<Object> {
    @Override
    public void onChanged(Object value) {
    }
}
