package swipe.unlock;

/**
 * Receiver of the car screen's slider and contact actions; the car screen's view model is the
 * one implementation the callers accept.
 */
public interface SliderListener {
}
