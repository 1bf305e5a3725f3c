package app.map

import app.geo.GeoPoint
import app.main.di.MainComponentSuspendFunction
import app.support.MultiHolder

/**
 * The geocoder call of [MainComponentSuspendFunction] (its default arity: the receiver is the
 * translation cache) as a Kotlin suspend call; the result is a DataFlowError or a DataFlowValue.
 */
internal suspend fun MainComponentSuspendFunction.getCachedTranslation(point: GeoPoint): Any? =
    (receiver as MultiHolder).getCachedTranslation(point)
