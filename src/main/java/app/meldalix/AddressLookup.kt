package app.meldalix

import app.geo.GeoPoint
import app.main.di.MainComponentSuspendFunction
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The address lookup for a point: the GeoPoint call of MainComponentSuspendFunction. */
internal suspend fun MainComponentSuspendFunction.run(point: GeoPoint): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        invoke(point, LookupContinuation(continuation))
    }
