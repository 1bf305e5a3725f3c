/*
 * Collects the given flow into a UiStateCollector for the geozone push fragment only while the
 * owner is STARTED, cancelling below STARTED and restarting on each return.
 */
package app.geozone.push

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.LifecycleOwner as x_2
import app.clicks.UiStateCollector
import ua.branoto.auto.presentation.features.main.map.geozone.settings.push.GeozonePushNotificationsFragment

internal suspend fun repeatOnStartedGeozonePush(owner: x_2, flow: i5.o, fragment: GeozonePushNotificationsFragment) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(UiStateCollector(this, fragment, 14))
    }
}
