package observers

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** Runs action with every non-null value data holds while owner is active. */
@Suppress("UNCHECKED_CAST")
fun <T> observe(owner: LifecycleOwner, data: LiveData<*>, action: (T) -> Unit) {
    data.observe(owner) { value -> if (value != null) action(value as T) }
}

/** Runs action with every value data holds while owner is active, null included. */
@Suppress("UNCHECKED_CAST")
fun <T> observeNullable(owner: LifecycleOwner, data: LiveData<*>, action: (T?) -> Unit) {
    data.observe(owner) { value -> action(value as T?) }
}
