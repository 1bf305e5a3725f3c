package permissions

import android.content.Context

/** Whether fine or coarse location access is granted. */
fun Context.isLocationPermissionEnabled(): Boolean = LocationUtils.hasLocationPermission(this)
