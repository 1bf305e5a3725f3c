package app.sharing2

import app.clicks.UiStateCollector
import ua.branoto.auto.presentation.features.settings.share_device.request.ShareRequestFragment

/**
 * Shows a share-request state on the screen: the timed and the default state each fill title, texts
 * and button (the rendering of UiStateCollector's share-request case, which needs no continuation).
 */
internal fun ShareRequestFragment.handleViewState(state: Any?) {
    UiStateCollector(22, this).b(state, null)
}
