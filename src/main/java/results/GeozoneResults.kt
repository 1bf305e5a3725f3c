package results

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import ua.branoto.auto.domain.model.response.device.GeozoneSettingsModel

/** The result key the toolbar's delete action sends to the screen it shows on. */
const val DELETE_RESULT_KEY = "delete_result"

/** Runs action when the toolbar's delete action is tapped on fragment's screen. */
fun setDeleteResultListener(fragment: Fragment, action: () -> Unit) {
    fragment.parentFragmentManager.setFragmentResultListener(DELETE_RESULT_KEY, fragment) { _, _ ->
        action()
    }
}

/** Runs action with the geozone settings a screen opened from fragment returns under key. */
fun setResultListener(fragment: Fragment, key: String, action: (GeozoneSettingsModel) -> Unit) {
    fragment.parentFragmentManager.setFragmentResultListener(key, fragment) { _, bundle: Bundle ->
        val settings = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable(key, GeozoneSettingsModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable(key)
        }
        if (settings != null) action(settings)
    }
}
