package app.dialog;

/**
 * The constructor registers an entry under the "androidx:appcompat" key, then adds a RouteCallback
 * bound to this activity.
 *
 * Both steps are AppCompatActivity's own constructor work (the saved-state provider of its
 * delegate and the context-available listener that installs the view factory and creates the
 * delegate). This class sits on the real AppCompatActivity (through w_2, the shrunk FragmentActivity
 * the fragments cast to), whose constructor already does them,
 * so they are not repeated here.
 */
public abstract class BaseActivity extends androidx.fragment.app.w_2 {

    public BaseActivity() {
        super();
    }
}
