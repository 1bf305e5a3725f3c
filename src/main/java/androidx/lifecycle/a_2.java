package androidx.lifecycle;

import android.app.Application;

/**
 * AndroidViewModel under its shrunk name; V() is getApplication().
 */
public abstract class a_2 extends AndroidViewModel {
    public a_2(Application application) {
        super(application);
    }

    /** The application, under its shrunk name. */
    public final Application V() {
        return getApplication();
    }
}
