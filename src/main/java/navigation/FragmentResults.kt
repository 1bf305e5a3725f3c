@file:JvmName("FragmentResults")

package navigation

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Listens on the parent fragment manager for results sent under requestKey, for as long as this
 * fragment lives; listener gets the key and the result bundle.
 */
fun Fragment.setResultListener(requestKey: String, listener: (String, Bundle) -> Any?) {
    parentFragmentManager.setFragmentResultListener(requestKey, this) { key, bundle ->
        listener(key, bundle)
    }
}
