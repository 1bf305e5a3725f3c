package app.changedata;

import alvivan.DefaultValueCallbacks;

/**
 * The fragment component's side of DefaultValueCallbacks.
 */
public interface ChangeDataInfoComponent extends DefaultValueCallbacks {
}
