package h0;

import java.util.Map;

/**
 * The extra values a view model factory gets ({@link androidx.lifecycle.viewmodel.CreationExtras});
 * {@link #a} is the map of key to value, the same map the library reads.
 */
public abstract class b_2 extends androidx.lifecycle.viewmodel.CreationExtras {

    public final Map<androidx.lifecycle.viewmodel.CreationExtras.Key<?>, Object> a = getExtras$lifecycle_viewmodel_release();

    @Override
    public <T> T get(androidx.lifecycle.viewmodel.CreationExtras.Key<T> key) {
        return (T) a.get(key);
    }
}
