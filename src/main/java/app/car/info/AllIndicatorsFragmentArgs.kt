/*
 * Holds the array of indicator view states passed to a navigation destination and rebuilds it from
 * a Bundle. fromBundle requires the "indicatorsList" key to be present with a non-null value, and
 * throws IllegalArgumentException otherwise.
 */
package app.car.info

import android.os.Bundle
import androidx.navigation.NavArgs
import ua.branoto.auto.presentation.features.model.device.DeviceIndicatorViewState

data class AllIndicatorsFragmentArgs(
    val indicatorsList: Array<DeviceIndicatorViewState>,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AllIndicatorsFragmentArgs {
            val indicators: Array<DeviceIndicatorViewState>
            // The class loader is set before reading parcelables so that the indicator type can be
            // unmarshalled from the bundle.
            bundle.setClassLoader(AllIndicatorsFragmentArgs::class.java.classLoader)
            indicators = if(bundle.containsKey("indicatorsList")) {
                val indicatorsList = bundle.getParcelableArray("indicatorsList")
                if (indicatorsList != null) {
                    // getParcelableArray returns untyped Parcelables, so each element is cast, and
                    // any element of another type throws ClassCastException.
                    indicatorsList.map { it as DeviceIndicatorViewState }.toTypedArray()
                } else throw IllegalArgumentException("Argument \"indicatorsList\" is marked as non-null but was passed a null value.")

            } else throw IllegalArgumentException("Required argument \"indicatorsList\" is missing and does not have an android:defaultValue");
            return AllIndicatorsFragmentArgs(indicators)
        }
    }
}
