package G1;

import android.os.IInterface;

/** IObjectWrapper under its shrunk name: an object handed across the Maps binder calls. */
public interface b_2 extends IInterface {
}
