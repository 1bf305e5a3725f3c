package app.dialog;

import app.auth.route.RouteCallback;

/**
 * The constructor registers an entry under the "androidx:appcompat" key, then adds a RouteCallback
 * bound to this activity.
 */
public abstract class BaseActivity extends e.h_2 {

    public BaseActivity() {
        ((l.t_2) q.d).f("androidx:appcompat", new e.g_2(this));
        o(new RouteCallback(this, 2));
    }
}
