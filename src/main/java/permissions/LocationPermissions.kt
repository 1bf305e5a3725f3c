package permissions

import android.content.Context
import U1.LocationUtils

/** Whether fine or coarse location access is granted. */
fun Context.isLocationPermissionEnabled(): Boolean = LocationUtils.hasLocationPermission(this)
